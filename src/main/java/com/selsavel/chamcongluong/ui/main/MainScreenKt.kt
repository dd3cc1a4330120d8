/*
 * Renders the main attendance screen as one composable that keeps its dialog and form state in
 * remembered local variables and reads the selected month and the active salary table from
 * MainScreenViewModel. The month header and a seven-column calendar grid follow that month. Three
 * dialogs of its own appear conditionally: one records a day through saveDailyAttendance, one
 * stores the current edit values as a named template through saveTemplate, and one checks a PIN
 * with verifyPin before calling onOpenSettings. It also shows the table's mode, pay card, day list
 * or monthly totals, and opens the day edit, template apply and salary settings dialogs, which keep
 * their own fields. Inputs stay raw strings until a save button parses them, and unparsable text
 * falls back to zero.
 */
package com.selsavel.chamcongluong.ui.main

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.selsavel.chamcongluong.data.TimekeepingMode
import java.time.DayOfWeek
import java.time.LocalDate

/**
 * The view model defaults to the Hilt instance for the nearest ViewModel store owner; callers can
 * pass their own instead.
 */
@Composable
fun MainScreen(
    onOpenSettings: () -> Unit,
    viewModel: MainScreenViewModel = hiltViewModel()
) {

  // ===== PIN dialog =====
  var showPinDialog by remember { mutableStateOf(false) }
  // Every close path of the PIN dialog clears this, so reopening always starts with an empty
  // field.
  var pinInput by remember { mutableStateOf("") }
  // Becomes true only after verifyPin rejects the input, and goes back to false as soon as the
  // text changes or the dialog closes.
  var showPinError by remember { mutableStateOf(false) }

  // ===== Dialog lưu =====
  var pendingSaveDate by remember { mutableStateOf<LocalDate?>(null) }
  // These four strings feed both the day dialog and the template dialog. Only the day dialog's
  // save and cancel buttons clear them, so the template dialog saves whatever is still typed here.
  var editWorkDays by remember { mutableStateOf("") }
  var editOvertimeHours by remember { mutableStateOf("") }
  var editAllowance by remember { mutableStateOf("") }
  var editNote by remember { mutableStateOf("") }

  // ===== Save template dialog =====
  var showSaveTemplateDialog by remember { mutableStateOf(false) }
  var templateName by remember { mutableStateOf("") }

  // ===== Monthly totals =====
  var totalWorkDays by remember { mutableStateOf("") }
  var totalOvertimeHours by remember { mutableStateOf("") }
  var totalOtherAllowance by remember { mutableStateOf("") }

  // collectAsState recomposes the screen each time the month changes, which updates the header and
  // the blank-cell count together.
  val selectedMonth by viewModel.selectedMonth.collectAsState()

  // ===== Active salary table =====
  val data by viewModel.uiState.collectAsState()
  val activeProfileId by viewModel.activeProfileId.collectAsState()
  // Null only while no table is active, and then the table's parts are not shown.
  val profile = data.profiles.find { it.id == activeProfileId }
  // The day of the list being edited; DayItemContent sets it when its row is tapped.
  val editingDay = remember { mutableStateOf<Int?>(null) }
  var showApplyTemplateDialog by remember { mutableStateOf(false) }
  var showSalarySettings by remember { mutableStateOf(false) }

  // The system back, like the back icon, returns to the home list.
  BackHandler { viewModel.selectProfile(null) }

  // The total fields start from the saved summary, and again each time it or the mode changes.
  LaunchedEffect(profile?.summary, profile?.mode) {
    profile?.summary?.let {
      totalWorkDays = formatNumber(it.normalWork)
      totalOvertimeHours = formatNumber(it.overtimeHours)
      totalOtherAllowance = formatNumber(it.allowance)
    }
  }

  // --- Save Dialog ---
  if (pendingSaveDate != null) {
    // Shown while pendingSaveDate is non-null. Tapping outside only clears the date and keeps the
    // typed values, while the cancel button also clears all four fields.
    AlertDialog(
      onDismissRequest = { pendingSaveDate = null },
      title = { Text("Ng\u00e0y ${pendingSaveDate?.dayOfMonth}/${selectedMonth.monthValue}") },
      text = {
        Column {
          // Parsing happens only on save: "0.5" becomes 0.5, and blank or non-numeric text becomes
          // 0.0.
          OutlinedTextField(
            value = editWorkDays,
            onValueChange = { editWorkDays = it },
            label = { Text("C\u00f4ng l\u00e0m (VD: 1, 0.5)") }
          )
          OutlinedTextField(
            value = editOvertimeHours,
            onValueChange = { editOvertimeHours = it },
            label = { Text("Gi\u1edd t\u0103ng ca") }
          )
          // The allowance is parsed with toLongOrNull, so "50000" saves as 50000, but "1.5" or
          // "50,000" save as 0.
          OutlinedTextField(
            value = editAllowance,
            onValueChange = { editAllowance = it },
            label = { Text("Ph\u1ee5 c\u1ea5p") }
          )
          OutlinedTextField(
            value = editNote,
            onValueChange = { editNote = it },
            label = { Text("Ghi ch\u00fa") }
          )
        }
      },
      confirmButton = {
        TextButton(
          onClick = {
            viewModel.saveDailyAttendance(
              day = pendingSaveDate!!.dayOfMonth,
              workDays = editWorkDays.toDoubleOrNull() ?: 0.0,
              overtimeHours = editOvertimeHours.toDoubleOrNull() ?: 0.0,
              otherAllowance = editAllowance.toLongOrNull() ?: 0L,
              note = editNote
            )
            pendingSaveDate = null
            editWorkDays = ""
            editOvertimeHours = ""
            editAllowance = ""
            editNote = ""
          }
        ) { Text("L\u01b0u") }
      },
      dismissButton = {
        TextButton(onClick = {
          pendingSaveDate = null
          editWorkDays = ""
          editOvertimeHours = ""
          editAllowance = ""
          editNote = ""
        }) { Text("H\u1ee7y") }
      }
    )
  }

  // Both the cancel button and an outside tap clear templateName. Saving passes the name exactly
  // as typed, including an empty one.
  if (showSaveTemplateDialog) {
    AlertDialog(
      onDismissRequest = {
        showSaveTemplateDialog = false
        templateName = ""
      },
      title = { Text("L\u01b0u M\u1eabu L\u01b0\u01a1ng") },
      text = {
        OutlinedTextField(
          value = templateName,
          onValueChange = { templateName = it },
          label = { Text("T\u00ean M\u1eabu L\u01b0\u01a1ng") }
        )
      },
      confirmButton = {
        TextButton(
          onClick = {
            viewModel.saveTemplate(
              name = templateName,
              workDays = editWorkDays.toDoubleOrNull() ?: 0.0,
              overtimeHours = editOvertimeHours.toDoubleOrNull() ?: 0.0,
              otherAllowance = editAllowance.toLongOrNull() ?: 0L,
              note = editNote
            )
            showSaveTemplateDialog = false
            templateName = ""
          }
        ) { Text("L\u01b0u M\u1eabu") }
      },
      dismissButton = {
        TextButton(onClick = {
          showSaveTemplateDialog = false
          templateName = ""
        }) { Text("H\u1ee7y") }
      }
    )
  }

  // --- Day edit dialog ---
  // Opened by a tap on a day of the list; saving or removing the day closes it.
  val dayToEdit = editingDay.value
  if (dayToEdit != null && profile != null) {
    DayEditDialog(
      day = dayToEdit,
      workDay = profile.workDays[dayToEdit],
      isSunday = selectedMonth.atDay(dayToEdit).dayOfWeek == DayOfWeek.SUNDAY,
      onSave = { type, normalWork, overtimeHours, allowance ->
        viewModel.updateWorkDay(profile.id, dayToEdit, type, normalWork, overtimeHours, allowance)
        editingDay.value = null
      },
      onDelete = {
        viewModel.deleteWorkDay(dayToEdit)
        editingDay.value = null
      },
      onDismiss = { editingDay.value = null }
    )
  }

  // --- Apply template dialog ---
  // Deleting a template keeps the dialog open; applying one closes it.
  if (showApplyTemplateDialog) {
    ApplyTimesheetTemplateDialog(
      templates = data.timesheetTemplates,
      onApply = { template, startDay ->
        viewModel.applyTimesheetTemplate(template, startDay)
        showApplyTemplateDialog = false
      },
      onDelete = { viewModel.deleteTimesheetTemplate(it) },
      onDismiss = { showApplyTemplateDialog = false }
    )
  }

  // --- Salary settings dialog ---
  // Saving a salary template keeps the dialog open; saving the config closes it.
  if (showSalarySettings && profile != null) {
    SalarySettingsDialog(
      config = profile.config,
      templates = data.templates,
      onSave = {
        viewModel.updateConfig(it)
        showSalarySettings = false
      },
      onSaveTemplate = { name, config -> viewModel.saveTemplate(name, config) },
      onDeleteTemplate = { viewModel.deleteTemplate(it) },
      onDismiss = { showSalarySettings = false }
    )
  }

  // --- Calendar ---
  // Blank cells before the first day of the month (Monday-first week)
  val emptyCells = selectedMonth.atDay(1).dayOfWeek.value - 1
  // Rows of seven cells for the blank cells and the month's days; the grid is that many cells high.
  val calendarRows = (emptyCells + selectedMonth.lengthOfMonth() + 6) / 7
  val dayItems = remember(selectedMonth) { timekeepingItems(selectedMonth) }
  // The header stays on top, the table's parts scroll in one list below it, and in summary mode
  // the three total fields are pinned under that list.
  Column(Modifier.fillMaxSize().background(Color.White).padding(12.dp)) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
      IconButton(onClick = { viewModel.selectProfile(null) }) {
        ComposableSingletonsMainScreenKt.backIcon(currentComposer, 0)
      }
      Text(profile?.name.orEmpty(), style = MaterialTheme.typography.titleLarge)
    }
    Row(Modifier.fillMaxWidth()) {
      // Built from the collected month's number and year, so it changes whenever the view model's
      // month changes.
      Text("Tháng: ${selectedMonth.monthValue} / ${selectedMonth.year}", modifier = Modifier.weight(1f))
      // Within this function, the lock button is the only route to onOpenSettings, which runs only
      // after a successful PIN check.
      IconButton(onClick = { showPinDialog = true }) {
        Icon(Icons.Default.Lock, contentDescription = null)
      }
    }
    Spacer(Modifier.height(8.dp))
    LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
      if (profile != null) {
        item {
          Row(Modifier.fillMaxWidth()) {
            val daily = profile.mode == TimekeepingMode.DAILY
            ModeButton(daily, { viewModel.updateTimekeepingMode(profile.id, TimekeepingMode.DAILY) }, Modifier.weight(1f)) {
              ComposableSingletonsMainScreenKt.dayByDayLabel(this, currentComposer, 0)
            }
            Spacer(Modifier.width(8.dp))
            ModeButton(!daily, { viewModel.updateTimekeepingMode(profile.id, TimekeepingMode.SUMMARY) }, Modifier.weight(1f)) {
              ComposableSingletonsMainScreenKt.allAtOnceLabel(this, currentComposer, 0)
            }
          }
        }
        item { TextButton(onClick = { showSalarySettings = true }, content = salarySettingsButtonLabelLambda) }
        item { PayCard(profile) }
        if (profile.mode == TimekeepingMode.DAILY) {
          item {
            Column {
              timesheetTitle()
              Row(Modifier.horizontalScroll(rememberScrollState())) {
                TextButton(onClick = { showApplyTemplateDialog = true }, content = applyTemplateButtonLabelLambda)
                TextButton(onClick = { showSaveTemplateDialog = true }) {
                  ComposableSingletonsMainScreenKt.saveAsTemplateLabel(this, currentComposer, 0)
                }
                TextButton(onClick = { viewModel.clearMonth() }, content = clearMonthButtonLabelLambda)
              }
            }
          }
          item {
            // The grid does not scroll: its width and row count set its height, so each cell is
            // square inside the scrolling list.
            LazyVerticalGrid(
              columns = GridCells.Fixed(7),
              modifier = Modifier.fillMaxWidth().aspectRatio(7f / calendarRows),
              userScrollEnabled = false
            ) {
              // dayOfWeek.value runs from 1 for Monday to 7 for Sunday. A month starting on a
              // Sunday gets 6 blank cells, and one starting on a Monday gets none.
              items(emptyCells, itemContent = blankDayCellLambda)
              // A tapped day opens the day dialog; a day with a saved entry is marked.
              items(selectedMonth.lengthOfMonth()) { index ->
                val day = index + 1
                val hasEntry = profile.workDays.containsKey(day)
                Box(
                  modifier =
                    Modifier
                        .aspectRatio(1f)
                        .padding(2.dp)
                        .background(
                          if (hasEntry) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
                          RoundedCornerShape(4.dp)
                        )
                        .clickable { pendingSaveDate = selectedMonth.atDay(day) },
                  contentAlignment = Alignment.Center
                ) {
                  Text("$day", fontWeight = if (hasEntry) FontWeight.Bold else null)
                }
              }
            }
          }
          val dayContent = DayItemContent(dayItems, profile, editingDay)
          items(dayItems.size) { dayContent(this, it) }
        }
      }
    }

    if (profile?.mode == TimekeepingMode.SUMMARY) {
      // --- Monthly totals ---
      OutlinedTextField(
        value = totalWorkDays,
        onValueChange = { totalWorkDays = it },
        label = { Text("T\u1ed5ng s\u1ed1 ng\u00e0y c\u00f4ng") },
        modifier = Modifier.fillMaxWidth()
      )
      // Like the other total fields, this value lives in remembered state here until the save
      // button below passes it to the view model.
      OutlinedTextField(
        value = totalOvertimeHours,
        onValueChange = { totalOvertimeHours = it },
        label = { Text("T\u1ed5ng s\u1ed1 gi\u1edd t\u0103ng ca") },
        modifier = Modifier.fillMaxWidth()
      )
      // Parsing only happens when saving, so this field accepts any text, including separators or
      // currency symbols.
      OutlinedTextField(
        value = totalOtherAllowance,
        onValueChange = { totalOtherAllowance = it },
        label = { Text("T\u1ed5ng ph\u1ee5 c\u1ea5p kh\u00e1c (VN\u0110)") },
        modifier = Modifier.fillMaxWidth()
      )
      Button(
        onClick = {
          viewModel.updateSummaryWorkDay(
            profile.id,
            normalWork = totalWorkDays.toDoubleOrNull() ?: 0.0,
            overtimeHours = totalOvertimeHours.toDoubleOrNull() ?: 0.0,
            allowance = totalOtherAllowance.toDoubleOrNull() ?: 0.0
          )
        },
        modifier = Modifier.fillMaxWidth()
      ) { ComposableSingletonsMainScreenKt.saveLabel(this, currentComposer, 0) }
    }
  }

  // --- PIN Dialog ---
  if (showPinDialog) {
    // Closing by an outside tap resets the same three values as the cancel button.
    AlertDialog(
      onDismissRequest = {
        showPinDialog = false
        pinInput = ""
        showPinError = false
      },
      title = { Text("\ud83d\udd12 Nh\u1eadp m\u00e3 PIN") },
      text = {
        Column {
          // Clearing the error on each keystroke hides the message as soon as the user starts
          // correcting the PIN.
          OutlinedTextField(
            value = pinInput,
            onValueChange = {
              pinInput = it
              showPinError = false
            },
            label = { Text("M\u00e3 PIN") }
          )
          if (showPinError) {
            Text("M\u00e3 PIN kh\u00f4ng \u0111\u00fang!", color = MaterialTheme.colorScheme.error)
          }
        }
      },
      confirmButton = {
        TextButton(onClick = {
          if (viewModel.verifyPin(pinInput)) {
            // State is reset before onOpenSettings, so the dialog is closed and empty if this
            // screen is shown again.
            showPinDialog = false
            pinInput = ""
            showPinError = false
            onOpenSettings()
          } else {
            // The typed PIN is kept after a failed check so the user can edit it instead of
            // retyping it.
            showPinError = true
          }
        }) { Text(stringResource(android.R.string.ok)) }
      },
      dismissButton = {
        TextButton(onClick = {
          showPinDialog = false
          pinInput = ""
          showPinError = false
        }) { Text(stringResource(android.R.string.cancel)) }
      }
    )
  }
}
