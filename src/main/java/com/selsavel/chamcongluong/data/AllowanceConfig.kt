package com.selsavel.chamcongluong.data

import kotlinx.serialization.Serializable

/**
 * One allowance of a salary config, as a monthly or a daily amount.
 */
@Serializable
data class AllowanceConfig(
    val name: String,
    val amountPerMonth: Double = 0.0,
    val amountPerDay: Double = 0.0
)
