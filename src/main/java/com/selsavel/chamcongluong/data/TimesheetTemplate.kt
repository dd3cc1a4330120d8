/*
 * Named, serializable template of WorkDay entries keyed by Int, whose id defaults to a fresh
 * random UUID string.
 */
package com.selsavel.chamcongluong.data

import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
data class TimesheetTemplate(
    val id: String = UUID.randomUUID().toString(),
    val name: String,
    val workDays: Map<Int, WorkDay>
)
