/*
 * One serializable debt entry; each new instance gets a random UUID id unless one is given.
 */
package com.selsavel.chamcongluong.data

import kotlinx.serialization.Serializable

@Serializable
data class DebtTransaction(
    val id: String = java.util.UUID.randomUUID().toString(),
    val dateMillis: Long,
    val subjectName: String,
    val type: DebtType,
    val amount: Double,
    val notes: String = ""
)
