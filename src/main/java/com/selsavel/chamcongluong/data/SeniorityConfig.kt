package com.selsavel.chamcongluong.data

import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * One level of the seniority table: its milestone name and monthly amount.
 */
@Serializable
data class SeniorityConfig(
    val id: String = UUID.randomUUID().toString(),
    val name: String,
    val amount: Double
)
