/*
 * Holds all saved app state in one serializable value: salary profiles, templates, ledgers, debts,
 * utility profiles and an optional app PIN.
 */
package com.selsavel.chamcongluong.data

import kotlinx.serialization.Serializable

/**
 * Each field has a default, so kotlinx.serialization fills in keys absent from stored JSON;
 * AppData() starts with one demo profile whose workDays map keys equal each WorkDay's day.
 */
@Serializable
data class AppData(
    val profiles: List<SalaryProfile> = listOf(
        SalaryProfile(
            id = "default",
            name = "Lương demo",
            config = SalaryConfig(10000000.0, 26, 50000.0, 30000.0, 500000.0, 1000000.0),
            workDays = mapOf(
                1 to WorkDay(day = 1, normalWork = 1.0, allowance = 30000.0),
                2 to WorkDay(day = 2, normalWork = 1.0, overtimeHours = 2.0, allowance = 30000.0),
                3 to WorkDay(day = 3, normalWork = 0.5, allowance = 15000.0, notes = "Nửa ngày")
            )
        )
    ),
    val templates: List<SalaryTemplate> = emptyList(),
    val timesheetTemplates: List<TimesheetTemplate> = emptyList(),
    val ledgers: List<LedgerProfile> = emptyList(),
    val debts: List<DebtProfile> = emptyList(),
    val utilities: List<UtilityProfile> = emptyList(),
    val appPin: String? = null
)
