package com.selsavel.chamcongluong.data

import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * One rank of the rank support table: its name and monthly amount.
 */
@Serializable
data class RankConfig(
    val id: String = UUID.randomUUID().toString(),
    val name: String,
    val amount: Double
)
