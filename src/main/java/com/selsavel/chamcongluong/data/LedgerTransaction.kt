package com.selsavel.chamcongluong.data

import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * One income or expense of a ledger; note is the text its row shows.
 */
@Serializable
data class LedgerTransaction(
    val id: String = UUID.randomUUID().toString(),
    val dateMillis: Long,
    val type: TransactionType,
    val amount: Double,
    val note: String = ""
)
