package com.selsavel.chamcongluong.data

import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * A named salary config that a new salary table can start from.
 */
@Serializable
data class SalaryTemplate(
    val id: String = UUID.randomUUID().toString(),
    val name: String,
    val config: SalaryConfig
)
