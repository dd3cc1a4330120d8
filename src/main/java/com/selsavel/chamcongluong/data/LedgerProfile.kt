/*
 * Serializable ledger record holding identity, period, starting balance, lock flag and its
 * transactions.
 */
package com.selsavel.chamcongluong.data

import kotlinx.serialization.Serializable

/**
 * Only name is required; omitted id gets a fresh random UUID, other fields default to zero, false
 * or empty.
 */
@Serializable
data class LedgerProfile(
    val id: String = java.util.UUID.randomUUID().toString(),
    val name: String,
    val month: Int = 0,
    val year: Int = 0,
    val initialBalance: Double = 0.0,
    val isLocked: Boolean = false,
    val transactions: List<LedgerTransaction> = emptyList()
)
