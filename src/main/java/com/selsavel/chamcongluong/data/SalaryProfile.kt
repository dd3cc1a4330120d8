package com.selsavel.chamcongluong.data

import java.time.LocalDate
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * One salary table: a month's days and its salary config. Month and year default to the current
 * ones; the summary defaults to the totals of the given days.
 */
@Serializable
data class SalaryProfile(
    val id: String = UUID.randomUUID().toString(),
    val name: String,
    val month: Int = LocalDate.now().monthValue,
    val year: Int = LocalDate.now().year,
    val config: SalaryConfig = SalaryConfig(),
    val workDays: Map<Int, WorkDay> = emptyMap(),
    val isLocked: Boolean = false,
    val summary: WorkDay = WorkDay(
        day = 0,
        normalWork = workDays.values.sumOf { it.normalWork },
        overtimeHours = workDays.values.sumOf { it.overtimeHours },
        allowance = workDays.values.sumOf { it.allowance }
    ),
    val mode: TimekeepingMode = TimekeepingMode.DAILY
)
