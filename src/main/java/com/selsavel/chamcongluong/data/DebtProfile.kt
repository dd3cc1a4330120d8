/*
 * Holds one named, serializable debt profile: its transactions, a month and year, and a locked
 * flag.
 */
package com.selsavel.chamcongluong.data

import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * Each new profile gets a random UUID string as its id, and month and year default to zero.
 */
@Serializable
data class DebtProfile(
    val id: String = UUID.randomUUID().toString(),
    val name: String,
    val month: Int = 0,
    val year: Int = 0,
    val isLocked: Boolean = false,
    val transactions: List<DebtTransaction> = emptyList()
)
