/*
 * Records one day's work entry; every field except day has a default.
 */
package com.selsavel.chamcongluong.data

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent from serialized input when decoding.
 */
@Serializable
data class WorkDay(
    val day: Int,
    val type: DayType = DayType.NORMAL,
    val normalWork: Double = 0.0,
    val overtimeHours: Double = 0.0,
    val allowance: Double = 0.0,
    val notes: String = ""
)
