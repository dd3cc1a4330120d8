/*
 * Holds serializable salary settings and derives the daily allowance, seniority and rank amounts
 * from them, preferring list entries over the flat fields.
 */
package com.selsavel.chamcongluong.data

import kotlinx.serialization.Serializable

@Serializable
data class SalaryConfig(
    val basicSalaryPerMonth: Double = 0.0,
    val totalWorkDaysInMonth: Int = 26,
    val overtimeRatePerHour: Double = 0.0,
    val defaultAllowancePerDay: Double = 0.0,
    val seniorityAllowance: Double = 0.0,
    val socialInsurance: Double = 0.0,
    val unionDues: Double = 0.0,
    val allowances: List<AllowanceConfig> = emptyList(),
    val seniorityLevels: List<SeniorityConfig> = emptyList(),
    val selectedSeniorityId: String? = null,
    val rankLevels: List<RankConfig> = emptyList(),
    val selectedRankId: String? = null
) {
    // Calculated values derived from lists or input fields
    fun getCalculatedDefaultAllowance(): Double {
        // Guards the division below, so zero or negative days yields 0.0 even when
        // defaultAllowancePerDay is set.
        if (totalWorkDaysInMonth <= 0) return 0.0
        return if (allowances.isNotEmpty()) {
            allowances.sumOf {
                // A positive monthly amount wins; otherwise the daily amount is scaled up to a
                // month. Example: 520000 monthly plus 10000 daily over 26 days gives (520000 +
                // 260000) / 26 = 30000.
                if (it.amountPerMonth > 0) it.amountPerMonth
                else it.amountPerDay * totalWorkDaysInMonth
            } / totalWorkDaysInMonth
        } else {
            defaultAllowancePerDay // Use manual input if list is empty
        }
    }

    fun getCalculatedSeniority(): Double {
        // The first entry with a matching id wins; if none matches, seniorityAllowance is used.
        return seniorityLevels.find { it.id == selectedSeniorityId }?.amount ?: seniorityAllowance
    }

    fun getCalculatedRankSupport(): Double {
        // There is no flat fallback here, so an unmatched selection yields 0.0.
        return rankLevels.find { it.id == selectedRankId }?.amount ?: 0.0
    }
}
