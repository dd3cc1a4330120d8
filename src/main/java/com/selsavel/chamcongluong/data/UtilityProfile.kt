/*
 * Serializable named profile holding UtilityRecord entries, with month and year defaulting to
 * zero, unlocked by default and an empty record list.
 */
package com.selsavel.chamcongluong.data

import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
data class UtilityProfile(
    val id: String = UUID.randomUUID().toString(),
    val name: String,
    val month: Int = 0,
    val year: Int = 0,
    val isLocked: Boolean = false,
    val records: List<UtilityRecord> = emptyList()
)
