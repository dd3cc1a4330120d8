/*
 * One utility meter reading: old and new index plus unit price, in a kotlinx-serializable form.
 */
package com.selsavel.chamcongluong.data

import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * Id defaults to a fresh random UUID for each instance.
 */
@Serializable
data class UtilityRecord(
    val id: String = UUID.randomUUID().toString(),
    val dateMillis: Long,
    val type: UtilityType,
    val oldIndex: Double,
    val newIndex: Double,
    val unitPrice: Double,
    val notes: String = ""
)
