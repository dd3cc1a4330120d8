package com.selsavel.chamcongluong.ui.main

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.selsavel.chamcongluong.data.DayType
import com.selsavel.chamcongluong.data.SalaryProfile
import com.selsavel.chamcongluong.data.TimesheetTemplate
import com.selsavel.chamcongluong.data.WorkDay

// Parts of the salary table screen (MainScreen): the mode buttons, the month's pay card, the day
// edit dialog and the dialog that applies a timesheet template.

/**
 * A timekeeping mode button: filled while its mode is the table's mode, outlined otherwise.
 */
@Composable
internal fun ModeButton(selected: Boolean, onClick: () -> Unit, modifier: Modifier, content: @Composable RowScope.() -> Unit) {
    if (selected) {
        Button(onClick = onClick, modifier = modifier, content = content)
    } else {
        OutlinedButton(onClick = onClick, modifier = modifier, content = content)
    }
}

/**
 * The month's pay from the table's config and summary: salary by work, overtime, allowances,
 * seniority and rank support, less social insurance and union dues.
 */
@Composable
internal fun PayCard(profile: SalaryProfile) {
    val config = profile.config
    val summary = profile.summary
    // With no standard days there is no daily rate, so the salary by work is 0.
    val byWork = if (config.totalWorkDaysInMonth > 0) {
        config.basicSalaryPerMonth / config.totalWorkDaysInMonth * summary.normalWork
    } else 0.0
    val overtime = summary.overtimeHours * config.overtimeRatePerHour
    // The configured allowance per day of work, plus the allowances entered on the days.
    val allowance = config.getCalculatedDefaultAllowance() * summary.normalWork + summary.allowance
    val seniority = config.getCalculatedSeniority()
    val rankSupport = config.getCalculatedRankSupport()
    val deductions = config.socialInsurance + config.unionDues
    val net = byWork + overtime + allowance + seniority + rankSupport - deductions
    Card(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Column(Modifier.padding(16.dp)) {
            monthPayTitleLambda()
            Text(
                "Công: ${formatNumber(summary.normalWork)} · Tăng ca: ${formatNumber(summary.overtimeHours)}h · Phụ cấp: ${formatNumber(summary.allowance)}",
                style = MaterialTheme.typography.bodySmall
            )
            PayLine("Lương theo công", byWork)
            PayLine("Tăng ca", overtime)
            PayLine("Phụ cấp", allowance)
            PayLine("Thâm niên", seniority)
            PayLine("Hỗ trợ cấp bậc", rankSupport)
            PayLine("Khấu trừ (BHXH, công đoàn)", -deductions)
            HorizontalDivider(Modifier.padding(vertical = 4.dp))
            PayLine("Thực lĩnh", net, bold = true)
        }
    }
}

@Composable
private fun PayLine(label: String, amount: Double, bold: Boolean = false) {
    val weight = if (bold) FontWeight.Bold else null
    Row(Modifier.fillMaxWidth()) {
        Text(label, fontWeight = weight, modifier = Modifier.weight(1f))
        Text(vndFormat.format(amount), fontWeight = weight)
    }
}

/**
 * Edits one day of the list: its type, work, overtime hours and allowance, starting from the
 * saved entry, or from an empty day (a weekend day on Sunday) when there is none. "Xóa ngày"
 * shows only for a saved entry. Text that is not a number saves as 0.
 */
@Composable
internal fun DayEditDialog(
    day: Int,
    workDay: WorkDay?,
    isSunday: Boolean,
    onSave: (type: DayType, normalWork: Double, overtimeHours: Double, allowance: Double) -> Unit,
    onDelete: () -> Unit,
    onDismiss: () -> Unit
) {
    var type by remember(day) { mutableStateOf(workDay?.type ?: if (isSunday) DayType.WEEKEND else DayType.NORMAL) }
    var work by remember(day) { mutableStateOf(workDay?.let { formatNumber(it.normalWork) } ?: "") }
    var overtime by remember(day) { mutableStateOf(workDay?.let { formatNumber(it.overtimeHours) } ?: "") }
    var allowance by remember(day) { mutableStateOf(workDay?.let { formatNumber(it.allowance) } ?: "") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Ngày $day") },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                DayType.entries.forEach { option -> OptionRow(type == option, { type = option }) { Text(option.label) } }
                NumberField(work, { work = it }) { Text("Công làm (VD: 1, 0.5)") }
                NumberField(overtime, { overtime = it }) { Text("Giờ tăng ca") }
                NumberField(allowance, { allowance = it }) { Text("Phụ cấp") }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                onSave(type, work.toDoubleOrNull() ?: 0.0, overtime.toDoubleOrNull() ?: 0.0, allowance.toDoubleOrNull() ?: 0.0)
            }) { ComposableSingletonsMainScreenKt.saveLabel(this, currentComposer, 0) }
        },
        dismissButton = {
            Row {
                if (workDay != null) TextButton(onClick = onDelete, content = deleteDayButtonLabelLambda)
                TextButton(onClick = onDismiss) { ComposableSingletonsMainScreenKt.cancelDayLabel(this, currentComposer, 0) }
            }
        }
    )
}

/**
 * Picks a saved timesheet template and the day its first day lands on, then applies it; each
 * template can also be deleted here.
 */
@Composable
internal fun ApplyTimesheetTemplateDialog(
    templates: List<TimesheetTemplate>,
    onApply: (template: TimesheetTemplate, startDay: Int) -> Unit,
    onDelete: (id: String) -> Unit,
    onDismiss: () -> Unit
) {
    var selectedId by remember { mutableStateOf<String?>(null) }
    var startDay by remember { mutableStateOf("1") }
    val selected = templates.find { it.id == selectedId }
    val start = startDay.toIntOrNull()?.takeIf { it >= 1 }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { applyTimesheetTemplateTitle() },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                timesheetTemplatesTitleLambda()
                if (templates.isEmpty()) Text("Chưa có mẫu nào", style = MaterialTheme.typography.bodySmall)
                templates.forEach { template ->
                    Row(
                        Modifier.fillMaxWidth().selectable(template.id == selectedId, onClick = { selectedId = template.id }),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RadioButton(selected = template.id == selectedId, onClick = null)
                        Text(template.name, Modifier.weight(1f))
                        IconButton(onClick = { onDelete(template.id) }) {
                            Icon(Icons.Default.Delete, contentDescription = "Xóa")
                        }
                    }
                }
                NumberField(startDay, { startDay = it }) { startDayLabel() }
            }
        },
        confirmButton = {
            TextButton(
                onClick = { if (selected != null && start != null) onApply(selected, start) },
                enabled = selected != null && start != null
            ) { applyButtonLabel() }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { ComposableSingletonsMainScreenKt.cancelLabel(this, currentComposer, 0) }
        }
    )
}
