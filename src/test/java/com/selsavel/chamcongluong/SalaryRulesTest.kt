/*
 * Calls MainScreenViewModel directly over a real DefaultDataRepository, with no UI, and reads the
 * results from uiState after each call. One test applies a saved timesheet template at a start-day
 * offset to a new April 2025 table. Another checks that the summary is recomputed from the days
 * after each day change and on switching to summary mode. A third checks SalaryConfig's calculated
 * allowance, seniority and rank amounts. The demo table, id "default", supplies the starting days
 * for the summary test.
 */
package com.selsavel.chamcongluong

import androidx.test.core.app.ApplicationProvider
import com.selsavel.chamcongluong.data.AllowanceConfig
import com.selsavel.chamcongluong.data.DayType
import com.selsavel.chamcongluong.data.DefaultDataRepository
import com.selsavel.chamcongluong.data.RankConfig
import com.selsavel.chamcongluong.data.SalaryConfig
import com.selsavel.chamcongluong.data.SeniorityConfig
import com.selsavel.chamcongluong.data.TimekeepingMode
import com.selsavel.chamcongluong.data.WorkDay
import com.selsavel.chamcongluong.ui.main.MainScreenViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules the salary table rests on: applying a timesheet template, the summary kept as the
 * days' totals, and the salary config's allowance, seniority and rank amounts.
 */
@RunWith(RobolectricTestRunner::class)
class SalaryRulesTest {
    private lateinit var vm: MainScreenViewModel

    /**
     * first throws if the demo table with id "default" is missing.
     */
    private fun demo() = vm.uiState.value.profiles.first { it.id == "default" }
    /**
     * The summary is a WorkDay with day 0 that holds the totals, so expected summaries are built
     * the same way.
     */
    private fun totals(work: Double, overtime: Double, allowance: Double) =
        WorkDay(day = 0, normalWork = work, overtimeHours = overtime, allowance = allowance)

    @Before
    fun setUp() {
        vm = MainScreenViewModel(DefaultDataRepository(ApplicationProvider.getApplicationContext()))
    }

    @Test
    fun templateShiftsToStartDayAndDropsDaysPastMonthEnd() {
        // April 2025 has 30 days; the 6th is a Sunday.
        vm.createNewProfile("Tháng 4", 4, 2025)
        // A new table is appended, so it is the last profile.
        val id = vm.uiState.value.profiles.last().id
        vm.selectProfile(id)
        // Day 10 is marked as a worked holiday before the template is applied; afterwards it is a
        // plain WorkDay(day = 10), so applying replaces the earlier days rather than merging with
        // them.
        vm.updateWorkDay(id, 10, DayType.HOLIDAY, 1.0, 0.0, 0.0)
        vm.saveTimesheetTemplate("M", mapOf(
            1 to WorkDay(day = 1, normalWork = 1.0, overtimeHours = 2.0),
            28 to WorkDay(day = 28, normalWork = 0.5),
            29 to WorkDay(day = 29, normalWork = 0.5, allowance = 9.0)
        ))
        // Start day 3 shifts every template day by 2: 1→3, 28→30 and 29→31, which April lacks, so
        // day 29 and its allowance of 9 are dropped.
        vm.applyTimesheetTemplate(vm.uiState.value.timesheetTemplates.single(), 3)
        val table = vm.uiState.value.profiles.last()
        assertEquals(WorkDay(day = 3, normalWork = 1.0, overtimeHours = 2.0), table.workDays[3])
        assertEquals(WorkDay(day = 30, normalWork = 0.5), table.workDays[30])
        assertEquals(30, table.workDays.size)
        // Day 6 is not in the template; being a Sunday, it comes back as a weekend day with no
        // work.
        assertEquals(WorkDay(day = 6, type = DayType.WEEKEND), table.workDays[6])
        assertEquals(WorkDay(day = 10), table.workDays[10])
        // Traced: work 1 (day 3) + 0.5 (day 30) = 1.5 and 2 overtime hours; no allowance survives.
        assertEquals(totals(1.5, 2.0, 0.0), table.summary)
    }

    @Test
    fun summaryIsRecomputedAfterEachDayChangeAndOnSwitchToSummary() {
        // Selected so calls that take no table id, such as saveDailyAttendance and deleteWorkDay,
        // act on the demo table.
        vm.selectProfile("default")
        val typed = totals(99.0, 99.0, 99.0)
        // The 99s are typed before each change, so the next assertion proves that a recompute
        // overwrote them.
        vm.updateSummaryWorkDay("default", 99.0, 99.0, 99.0)
        vm.updateWorkDay("default", 3, DayType.HOLIDAY, 1.0, 1.0, 0.0)
        // Day 3 becomes 1 work, 1 overtime hour and no allowance: work 1 + 1 + 1 = 3, overtime 3,
        // and the allowance left is days 1 and 2's 60000.
        assertEquals(totals(3.0, 3.0, 60000.0), demo().summary)
        vm.updateSummaryWorkDay("default", 99.0, 99.0, 99.0)
        vm.saveDailyAttendance(5, 0.5, 0.0, 5000, "")
        // Day 5 adds 0.5 work and 5000: 3.5 work and 65000.
        assertEquals(totals(3.5, 3.0, 65000.0), demo().summary)
        vm.updateSummaryWorkDay("default", 99.0, 99.0, 99.0)
        vm.deleteWorkDay(1)
        // Deleting day 1 removes 1 work and 30000: 2.5 work and 35000; overtime stays 3.
        assertEquals(totals(2.5, 3.0, 35000.0), demo().summary)
        vm.updateSummaryWorkDay("default", 99.0, 99.0, 99.0)
        vm.updateTimekeepingMode("default", TimekeepingMode.SUMMARY)
        // Switching to summary with days present recomputes from them, discarding the typed 99s.
        assertEquals(totals(2.5, 3.0, 35000.0), demo().summary)
        // With no days left, the switch keeps the totals typed in.
        vm.clearMonth()
        // clearMonth removes every day, and the summary becomes zero.
        assertEquals(totals(0.0, 0.0, 0.0), demo().summary)
        vm.updateTimekeepingMode("default", TimekeepingMode.DAILY)
        vm.updateSummaryWorkDay("default", 99.0, 99.0, 99.0)
        vm.updateTimekeepingMode("default", TimekeepingMode.SUMMARY)
        assertEquals(typed, demo().summary)
    }

    @Test
    fun configAllowanceSeniorityAndRankAmounts() {
        val config = SalaryConfig(
            totalWorkDaysInMonth = 26,
            defaultAllowancePerDay = 7.0,
            seniorityAllowance = 500.0,
            allowances = listOf(
                AllowanceConfig("Ăn", amountPerMonth = 520000.0, amountPerDay = 99.0),
                AllowanceConfig("Xăng", amountPerDay = 10000.0)
            ),
            seniorityLevels = listOf(SeniorityConfig("s1", "1 Năm", 200.0)),
            rankLevels = listOf(RankConfig("r1", "A", 300.0))
        )
        // The monthly amount wins over the daily one: (520000 + 10000 * 26) / 26.
        assertEquals(30000.0, config.getCalculatedDefaultAllowance(), 1e-9)
        // With no allowances listed, the amount falls back to defaultAllowancePerDay, 7.
        assertEquals(7.0, config.copy(allowances = emptyList()).getCalculatedDefaultAllowance(), 0.0)
        // Zero work days gives 0 rather than dividing by zero.
        assertEquals(0.0, config.copy(totalWorkDaysInMonth = 0).getCalculatedDefaultAllowance(), 0.0)
        // With no seniority level selected, seniorityAllowance, 500, is used.
        assertEquals(500.0, config.getCalculatedSeniority(), 0.0)
        // An id that matches no level also falls back to 500.
        assertEquals(500.0, config.copy(selectedSeniorityId = "gone").getCalculatedSeniority(), 0.0)
        assertEquals(200.0, config.copy(selectedSeniorityId = "s1").getCalculatedSeniority(), 0.0)
        // An unknown rank id gives 0, unlike seniority, which falls back.
        assertEquals(0.0, config.copy(selectedRankId = "gone").getCalculatedRankSupport(), 0.0)
        assertEquals(300.0, config.copy(selectedRankId = "r1").getCalculatedRankSupport(), 0.0)
    }
}
