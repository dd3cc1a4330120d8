/*
 * Holds the main screen's state and actions over one AppData snapshot from the repository. That
 * snapshot covers salary tables, ledgers, debts, utilities, salary templates and timesheet
 * templates. Every edit except export and import works the same way: it reads the current snapshot
 * from uiState, builds a changed copy by appending, filtering or mapping a list, and passes the
 * whole copy to saveAppData. The view model keeps only four selection ids of its own, and choosing
 * a non-null id clears the other three, so at most one item is active at a time. Day edits on a
 * salary table rebuild its summary from the day map, except updateSummaryWorkDay, which sets the
 * summary directly.
 */
package com.selsavel.chamcongluong.ui.main

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsavel.chamcongluong.data.AppData
import com.selsavel.chamcongluong.data.DataRepository
import com.selsavel.chamcongluong.data.DayType
import com.selsavel.chamcongluong.data.DebtProfile
import com.selsavel.chamcongluong.data.DebtTransaction
import com.selsavel.chamcongluong.data.LedgerProfile
import com.selsavel.chamcongluong.data.LedgerTransaction
import com.selsavel.chamcongluong.data.SalaryConfig
import com.selsavel.chamcongluong.data.SalaryProfile
import com.selsavel.chamcongluong.data.SalaryTemplate
import com.selsavel.chamcongluong.data.TimekeepingMode
import com.selsavel.chamcongluong.data.TimesheetTemplate
import com.selsavel.chamcongluong.data.UtilityProfile
import com.selsavel.chamcongluong.data.UtilityRecord
import com.selsavel.chamcongluong.data.WorkDay
import java.time.YearMonth
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * Takes a DataRepository whose appData flow is the only source of stored data; no copy of it is
 * cached here.
 */
class MainScreenViewModel(private val dataRepository: DataRepository) : ViewModel() {

    /**
     * Passed straight through, so screens see whatever the repository publishes after each
     * saveAppData. The edit methods below read its current value as the base of each change.
     */
    val uiState: StateFlow<AppData> = dataRepository.appData

    /**
     * Id of the selected salary table. updateActiveProfile, and every edit built on it, returns
     * without saving while this is null.
     */
    private val _activeProfileId = MutableStateFlow<String?>(null)
    val activeProfileId: StateFlow<String?> = _activeProfileId.asStateFlow()

    /**
     * Like the other three ids, this one is changed only through its select method, which keeps at
     * most one of them non-null.
     */
    private val _activeLedgerId = MutableStateFlow<String?>(null)
    val activeLedgerId: StateFlow<String?> = _activeLedgerId.asStateFlow()

    private val _activeDebtId = MutableStateFlow<String?>(null)
    val activeDebtId: StateFlow<String?> = _activeDebtId.asStateFlow()

    private val _activeUtilityId = MutableStateFlow<String?>(null)
    val activeUtilityId: StateFlow<String?> = _activeUtilityId.asStateFlow()

    /**
     * The active salary table's month; the current month while no table is active.
     */
    val selectedMonth: StateFlow<YearMonth> = combine(uiState, activeProfileId) { data, id ->
        data.profiles.find { it.id == id }?.let { YearMonth.of(it.year, it.month) } ?: YearMonth.now()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, YearMonth.now())

    /**
     * True when no PIN is set or the input equals it.
     */
    fun verifyPin(pin: String): Boolean = uiState.value.appPin.let { it == null || it == pin }

    /**
     * Stores one day of the active salary table, as the calendar's day dialog gives it.
     */
    fun saveDailyAttendance(day: Int, workDays: Double, overtimeHours: Double, otherAllowance: Long, note: String) {
        // No day type is passed, so WorkDay's own default type applies, and the whole-number
        // allowance becomes a Double. addOrUpdateWorkDay replaces any entry for the same day and
        // rebuilds the summary.
        addOrUpdateWorkDay(
            WorkDay(day = day, normalWork = workDays, overtimeHours = overtimeHours, allowance = otherAllowance.toDouble(), notes = note)
        )
    }

    /**
     * Saves a timesheet template that gives these values to every day but Sunday of the active
     * table's month.
     */
    fun saveTemplate(name: String, workDays: Double, overtimeHours: Double, otherAllowance: Long, note: String) {
        // The month comes from selectedMonth, so with no active table the days are laid out on the
        // current month.
        val month = selectedMonth.value
        // Example: a 30-day month that starts on a Monday has Sundays on days 7, 14, 21 and 28, so
        // the map gets 26 entries.
        val days = (1..month.lengthOfMonth())
            .filter { month.atDay(it).dayOfWeek != java.time.DayOfWeek.SUNDAY }
            .associateWith {
                WorkDay(day = it, normalWork = workDays, overtimeHours = overtimeHours, allowance = otherAllowance.toDouble(), notes = note)
            }
        // Appended as a new timesheet template; the active table's days are not changed.
        saveTimesheetTemplate(name, days)
    }

    /**
     * A null id clears only the salary selection and leaves the other three as they are. A
     * non-null id clears the other three, so only this table is active.
     */
    fun selectProfile(id: String?) {
        _activeProfileId.value = id
        if (id != null) {
            _activeLedgerId.value = null
            _activeDebtId.value = null
            _activeUtilityId.value = null
        }
    }

    /**
     * Same rule as selectProfile: a non-null ledger id clears the salary, debt and utility
     * selections.
     */
    fun selectLedger(id: String?) {
        _activeLedgerId.value = id
        if (id != null) {
            _activeProfileId.value = null
            _activeDebtId.value = null
            _activeUtilityId.value = null
        }
    }

    /**
     * A non-null debt id clears the other three selections; null clears only this one.
     */
    fun selectDebt(id: String?) {
        _activeDebtId.value = id
        if (id != null) {
            _activeProfileId.value = null
            _activeLedgerId.value = null
            _activeUtilityId.value = null
        }
    }

    /**
     * A non-null utility id clears the other three selections; null clears only this one.
     */
    fun selectUtility(id: String?) {
        _activeUtilityId.value = id
        if (id != null) {
            _activeProfileId.value = null
            _activeLedgerId.value = null
            _activeDebtId.value = null
        }
    }

    /**
     * Passing null removes the PIN, after which verifyPin accepts any input.
     */
    fun setAppPin(pin: String?) {
        dataRepository.saveAppData(uiState.value.copy(appPin = pin))
    }

    /**
     * Returns the repository's success flag unchanged; the view model adds no work of its own.
     */
    fun exportData(context: Context, uri: Uri): Boolean {
        return dataRepository.exportDataToJson(context, uri)
    }

    /**
     * Any change to appData comes from the repository. The selection ids are not reset, so an id
     * missing from the imported data matches no item.
     */
    fun importData(context: Context, uri: Uri): Boolean {
        return dataRepository.importDataFromJson(context, uri)
    }

    /**
     * Appends a new table without checking for duplicate names or months. A null templateConfig
     * gives a fresh default SalaryConfig, and the new table is not selected.
     */
    fun createNewProfile(
        name: String,
        month: Int,
        year: Int,
        templateConfig: SalaryConfig? = null,
        isLocked: Boolean = false
    ) {
        val currentData = uiState.value
        val newProfile = SalaryProfile(
            name = name,
            month = month,
            year = year,
            config = templateConfig ?: SalaryConfig(),
            isLocked = isLocked
        )
        dataRepository.saveAppData(currentData.copy(profiles = currentData.profiles + newProfile))
    }

    /**
     * Appends a ledger with its starting balance; it is not selected.
     */
    fun createLedger(
        name: String,
        month: Int,
        year: Int,
        initialBalance: Double,
        isLocked: Boolean = false
    ) {
        val currentData = uiState.value
        val newLedger = LedgerProfile(
            name = name,
            month = month,
            year = year,
            initialBalance = initialBalance,
            isLocked = isLocked
        )
        dataRepository.saveAppData(currentData.copy(ledgers = currentData.ledgers + newLedger))
    }

    /**
     * Removes every ledger with this id, and an unknown id saves an unchanged list. The active
     * ledger id is left as it is.
     */
    fun deleteLedger(id: String) {
        val currentData = uiState.value
        dataRepository.saveAppData(currentData.copy(ledgers = currentData.ledgers.filter { it.id != id }))
    }

    /**
     * Sets the flag to the given value rather than flipping it, so calling twice with the same
     * value changes nothing.
     */
    fun toggleLockLedger(id: String, isLocked: Boolean) {
        val currentData = uiState.value
        val updatedList = currentData.ledgers.map { if (it.id == id) it.copy(isLocked = isLocked) else it }
        dataRepository.saveAppData(currentData.copy(ledgers = updatedList))
    }

    /**
     * Appends a new debt record with no transactions given here; it is not selected.
     */
    fun createDebt(name: String, month: Int, year: Int, isLocked: Boolean = false) {
        val currentData = uiState.value
        val newDebt = DebtProfile(
            name = name,
            month = month,
            year = year,
            isLocked = isLocked
        )
        dataRepository.saveAppData(currentData.copy(debts = currentData.debts + newDebt))
    }

    /**
     * Removes every debt with this id; an unknown id saves the list unchanged.
     */
    fun deleteDebt(id: String) {
        val currentData = uiState.value
        dataRepository.saveAppData(currentData.copy(debts = currentData.debts.filter { it.id != id }))
    }

    /**
     * Sets the lock to the given value on the matching debt only.
     */
    fun toggleLockDebt(id: String, isLocked: Boolean) {
        val currentData = uiState.value
        val updatedList = currentData.debts.map { if (it.id == id) it.copy(isLocked = isLocked) else it }
        dataRepository.saveAppData(currentData.copy(debts = updatedList))
    }

    /**
     * Appends to the matching debt's transactions. If no debt has debtId, the transaction goes
     * nowhere and the data is saved unchanged.
     */
    fun addDebtTransaction(debtId: String, transaction: DebtTransaction) {
        val currentData = uiState.value
        val updatedDebts = currentData.debts.map { debt ->
            if (debt.id == debtId) {
                debt.copy(transactions = debt.transactions + transaction)
            } else debt
        }
        dataRepository.saveAppData(currentData.copy(debts = updatedDebts))
    }

    /**
     * Removes every transaction with that id from the one debt; other debts are copied as they
     * are.
     */
    fun deleteDebtTransaction(debtId: String, transactionId: String) {
        val currentData = uiState.value
        val updatedDebts = currentData.debts.map { debt ->
            if (debt.id == debtId) {
                debt.copy(transactions = debt.transactions.filter { it.id != transactionId })
            } else debt
        }
        dataRepository.saveAppData(currentData.copy(debts = updatedDebts))
    }

    /**
     * Appends a new utility profile; it is not selected.
     */
    fun createUtility(name: String, month: Int, year: Int, isLocked: Boolean = false) {
        val currentData = uiState.value
        val newProfile = UtilityProfile(
            name = name,
            month = month,
            year = year,
            isLocked = isLocked
        )
        dataRepository.saveAppData(currentData.copy(utilities = currentData.utilities + newProfile))
    }

    fun deleteUtility(id: String) {
        val currentData = uiState.value
        dataRepository.saveAppData(currentData.copy(utilities = currentData.utilities.filter { it.id != id }))
    }

    /**
     * Sets the lock to the given value on the matching utility only.
     */
    fun toggleLockUtility(id: String, isLocked: Boolean) {
        val currentData = uiState.value
        val updatedList = currentData.utilities.map { if (it.id == id) it.copy(isLocked = isLocked) else it }
        dataRepository.saveAppData(currentData.copy(utilities = updatedList))
    }

    /**
     * Appends the record to the matching utility; an unknown utilityId saves the data unchanged.
     */
    fun addUtilityRecord(utilityId: String, record: UtilityRecord) {
        val currentData = uiState.value
        val updatedUtilities = currentData.utilities.map { profile ->
            if (profile.id == utilityId) {
                profile.copy(records = profile.records + record)
            } else profile
        }
        dataRepository.saveAppData(currentData.copy(utilities = updatedUtilities))
    }

    /**
     * Filters out the record by id within the one utility profile.
     */
    fun deleteUtilityRecord(utilityId: String, recordId: String) {
        val currentData = uiState.value
        val updatedUtilities = currentData.utilities.map { profile ->
            if (profile.id == utilityId) {
                profile.copy(records = profile.records.filter { it.id != recordId })
            } else profile
        }
        dataRepository.saveAppData(currentData.copy(utilities = updatedUtilities))
    }

    /**
     * Appends to the matching ledger's transactions; an unknown ledgerId saves the data unchanged.
     */
    fun addLedgerTransaction(ledgerId: String, transaction: LedgerTransaction) {
        val currentData = uiState.value
        val updatedLedgers = currentData.ledgers.map { profile ->
            if (profile.id == ledgerId) {
                profile.copy(transactions = profile.transactions + transaction)
            } else profile
        }
        dataRepository.saveAppData(currentData.copy(ledgers = updatedLedgers))
    }

    /**
     * Removes the transaction by id from the one ledger only.
     */
    fun deleteLedgerTransaction(ledgerId: String, transactionId: String) {
        val currentData = uiState.value
        val updatedLedgers = currentData.ledgers.map { profile ->
            if (profile.id == ledgerId) {
                profile.copy(transactions = profile.transactions.filter { it.id != transactionId })
            } else profile
        }
        dataRepository.saveAppData(currentData.copy(ledgers = updatedLedgers))
    }

    /**
     * Overload of saveTemplate for salary settings. It appends a SalaryTemplate, kept apart from
     * timesheet templates, and allows duplicate names.
     */
    fun saveTemplate(name: String, config: SalaryConfig) {
        val currentData = uiState.value
        val newTemplate = SalaryTemplate(
            name = name,
            config = config
        )
        dataRepository.saveAppData(currentData.copy(templates = currentData.templates + newTemplate))
    }

    fun deleteTemplate(id: String) {
        val currentData = uiState.value
        dataRepository.saveAppData(currentData.copy(templates = currentData.templates.filter { it.id != id }))
    }

    /**
     * The map is keyed by day of month. applyTimesheetTemplate later shifts these keys by its
     * start day.
     */
    fun saveTimesheetTemplate(name: String, workDays: Map<Int, WorkDay>) {
        val currentData = uiState.value
        val newTemplate = TimesheetTemplate(
            name = name,
            workDays = workDays
        )
        dataRepository.saveAppData(currentData.copy(timesheetTemplates = currentData.timesheetTemplates + newTemplate))
    }

    fun deleteTimesheetTemplate(id: String) {
        val currentData = uiState.value
        dataRepository.saveAppData(currentData.copy(timesheetTemplates = currentData.timesheetTemplates.filter { it.id != id }))
    }

    /**
     * Rebuilds the active table's whole month. Every day is first reset, then the template's days
     * are placed so that template day 1 lands on startDay; earlier day entries are discarded.
     */
    fun applyTimesheetTemplate(template: TimesheetTemplate, startDay: Int) {
        updateActiveProfile { profile ->
            val newWorkDays = mutableMapOf<Int, WorkDay>()
            val calendar = java.util.Calendar.getInstance()
            // Start from the first day so the month does not roll over when today's day is past its end
            calendar.set(java.util.Calendar.DAY_OF_MONTH, 1)
            calendar.set(java.util.Calendar.YEAR, profile.year)
            // Calendar months are zero-based, so a profile month of 3 is set as 2.
            calendar.set(java.util.Calendar.MONTH, profile.month - 1)
            // Taken from the profile's own year and month, so February of a leap year gives 29.
            val daysInMonth = calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)

            // Example: startDay 5 gives offset 4. Template day 1 goes to day 5, and template day
            // 28 would go to 32, which is dropped in a 31-day month.
            val offset = startDay - 1

            // 1. Clear month: assign default NORMAL or WEEKEND (for Sundays)
            for (day in 1..daysInMonth) {
                // Only the day is moved on the same Calendar, so the day of week is read within
                // the profile's month.
                calendar.set(java.util.Calendar.DAY_OF_MONTH, day)
                val isSunday = calendar.get(java.util.Calendar.DAY_OF_WEEK) == java.util.Calendar.SUNDAY
                newWorkDays[day] = WorkDay(
                    day = day,
                    type = if (isSunday) DayType.WEEKEND else DayType.NORMAL
                )
            }

            // 2. Fill in template work days
            template.workDays.forEach { (templateDay, workDay) ->
                val targetDay = templateDay + offset
                if (targetDay in 1..daysInMonth) {
                    // The copy rewrites day so the WorkDay's own day agrees with its shifted key.
                    newWorkDays[targetDay] = workDay.copy(day = targetDay)
                }
            }

            // Sums run over the whole rebuilt map, so the summary matches exactly the days just
            // written.
            val totalNormal = newWorkDays.values.sumOf { it.normalWork }
            val totalOvertime = newWorkDays.values.sumOf { it.overtimeHours }
            val totalAllowance = newWorkDays.values.sumOf { it.allowance }

            profile.copy(
                summary = WorkDay(
                    day = 0,
                    normalWork = totalNormal,
                    overtimeHours = totalOvertime,
                    allowance = totalAllowance
                ),
                workDays = newWorkDays
            )
        }
    }

    /**
     * The active profile id is kept, so selectedMonth then falls back to the current month because
     * no table matches it.
     */
    fun deleteProfile(id: String) {
        val currentData = uiState.value
        dataRepository.saveAppData(currentData.copy(
            profiles = currentData.profiles.filter { it.id != id }
        ))
    }

    /**
     * Sets the lock on the matching table to the given value; other tables are copied as they are.
     */
    fun toggleLockProfile(id: String, isLocked: Boolean) {
        val currentData = uiState.value
        val updatedProfiles = currentData.profiles.map { profile ->
            if (profile.id == id) {
                profile.copy(isLocked = isLocked)
            } else profile
        }
        dataRepository.saveAppData(currentData.copy(profiles = updatedProfiles))
    }

    /**
     * Shared path for edits to the selected table: it returns without saving when none is
     * selected, otherwise maps the list and saves it. An id that matches no table still saves an
     * unchanged list.
     */
    private fun updateActiveProfile(updater: (SalaryProfile) -> SalaryProfile) {
        val currentData = uiState.value
        val activeId = _activeProfileId.value ?: return
        val updatedProfiles = currentData.profiles.map { profile ->
            if (profile.id == activeId) {
                updater(profile)
            } else {
                profile
            }
        }
        dataRepository.saveAppData(currentData.copy(profiles = updatedProfiles))
    }

    fun updateConfig(config: SalaryConfig) {
        // Replaces the whole config of the selected table.
        updateActiveProfile { it.copy(config = config) }
    }

    /**
     * Unlike addOrUpdateWorkDay, this targets a table by id, whether or not it is selected. The
     * new entry replaces any entry for that day, and the summary is rebuilt from all days; for
     * example, days with 1.0, 1.0 and 0.5 normal work give a summary normalWork of 2.5.
     */
    fun updateWorkDay(
        profileId: String,
        day: Int,
        type: DayType,
        normalWork: Double,
        overtimeHours: Double,
        allowance: Double
    ) {
        updateProfile(profileId) { profile ->
            val updatedWorkDays = profile.workDays.toMutableMap().apply {
                put(day, WorkDay(
                    day = day,
                    type = type,
                    normalWork = normalWork,
                    overtimeHours = overtimeHours,
                    allowance = allowance
                ))
            }
            val totalNormal = updatedWorkDays.values.sumOf { it.normalWork }
            val totalOvertime = updatedWorkDays.values.sumOf { it.overtimeHours }
            val totalAllowance = updatedWorkDays.values.sumOf { it.allowance }
            profile.copy(
                workDays = updatedWorkDays,
                summary = WorkDay(
                    day = 0,
                    normalWork = totalNormal,
                    overtimeHours = totalOvertime,
                    allowance = totalAllowance
                )
            )
        }
    }

    /**
     * Overwrites only the summary. The summary and the day totals can then differ until a later
     * day edit recomputes it.
     */
    fun updateSummaryWorkDay(
        profileId: String,
        normalWork: Double,
        overtimeHours: Double,
        allowance: Double
    ) {
        updateProfile(profileId) { profile ->
            profile.copy(
                summary = WorkDay(
                    day = 0,
                    normalWork = normalWork,
                    overtimeHours = overtimeHours,
                    allowance = allowance
                )
            )
        }
    }

    /**
     * Switching to SUMMARY while days exist resets the summary to the day totals, replacing any
     * values set by hand. Any other mode, or an empty day map, keeps the summary as it is.
     */
    fun updateTimekeepingMode(profileId: String, mode: TimekeepingMode) {
        updateProfile(profileId) { profile ->
            if (mode == TimekeepingMode.SUMMARY && profile.workDays.isNotEmpty()) {
                val totalNormal = profile.workDays.values.sumOf { it.normalWork }
                val totalOvertime = profile.workDays.values.sumOf { it.overtimeHours }
                val totalAllowance = profile.workDays.values.sumOf { it.allowance }
                profile.copy(
                    mode = mode,
                    summary = WorkDay(
                        day = 0,
                        normalWork = totalNormal,
                        overtimeHours = totalOvertime,
                        allowance = totalAllowance
                    )
                )
            } else {
                profile.copy(mode = mode)
            }
        }
    }

    /**
     * The same map-and-save step as updateActiveProfile, but for an explicit id, so it runs
     * without a selection.
     */
    private fun updateProfile(id: String, update: (SalaryProfile) -> SalaryProfile) {
        val currentData = uiState.value
        val updatedProfiles = currentData.profiles.map { profile ->
            if (profile.id == id) {
                update(profile)
            } else {
                profile
            }
        }
        dataRepository.saveAppData(currentData.copy(profiles = updatedProfiles))
    }

    /**
     * Keyed by workDay.day, so saving the same day twice keeps only the second entry. Totals are
     * then summed again over all entries.
     */
    fun addOrUpdateWorkDay(workDay: WorkDay) {
        updateActiveProfile { profile ->
            val updatedWorkDays = profile.workDays.toMutableMap().apply {
                this[workDay.day] = workDay
            }
            val totalNormal = updatedWorkDays.values.sumOf { it.normalWork }
            val totalOvertime = updatedWorkDays.values.sumOf { it.overtimeHours }
            val totalAllowance = updatedWorkDays.values.sumOf { it.allowance }
            profile.copy(
                workDays = updatedWorkDays,
                summary = WorkDay(
                    day = 0,
                    normalWork = totalNormal,
                    overtimeHours = totalOvertime,
                    allowance = totalAllowance
                )
            )
        }
    }

    /**
     * Removing a day that has no entry still saves, with the totals unchanged.
     */
    fun deleteWorkDay(day: Int) {
        updateActiveProfile { profile ->
            val updatedWorkDays = profile.workDays.toMutableMap().apply {
                remove(day)
            }
            val totalNormal = updatedWorkDays.values.sumOf { it.normalWork }
            val totalOvertime = updatedWorkDays.values.sumOf { it.overtimeHours }
            val totalAllowance = updatedWorkDays.values.sumOf { it.allowance }
            profile.copy(
                workDays = updatedWorkDays,
                summary = WorkDay(
                    day = 0,
                    normalWork = totalNormal,
                    overtimeHours = totalOvertime,
                    allowance = totalAllowance
                )
            )
        }
    }

    /**
     * Empties the active profile's days, and with them its summary.
     */
    fun clearMonth() {
        // Mode, config and lock flag are kept; only the days and the summary are replaced.
        updateActiveProfile { profile ->
            profile.copy(workDays = emptyMap(), summary = WorkDay(day = 0))
        }
    }
}
