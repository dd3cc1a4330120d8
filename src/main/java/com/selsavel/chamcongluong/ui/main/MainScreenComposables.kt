/*
 * Private composables that each emit one fixed Vietnamese Text, or the Delete icon, so main-screen
 * controls share wording; being private, only this file can call them, so the salary settings
 * dialog that uses them (SalarySettingsDialog, with its seniority and rank table dialogs) is here
 * too.
 */
package com.selsavel.chamcongluong.ui.main

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.selsavel.chamcongluong.data.AllowanceConfig
import com.selsavel.chamcongluong.data.RankConfig
import com.selsavel.chamcongluong.data.SalaryConfig
import com.selsavel.chamcongluong.data.SalaryTemplate
import com.selsavel.chamcongluong.data.SeniorityConfig
import java.util.UUID

// Small composable labels and the delete icon used on the main screen.

@Composable private fun RowScope.saveLabel() = Text("Lưu")
/**
 * A RowScope receiver limits a label to Row-scoped content, such as a Material3 Button's content
 * lambda, while unscoped labels fit anywhere, like a text field label or dialog title.
 */
@Composable private fun RowScope.cancelLabel() = Text("Hủy")
@Composable private fun salarySetupTitle() { Text("Cài đặt Lương") }
/**
 * Expression bodies with = and block bodies with braces behave alike here; both return Unit after
 * emitting the Text.
 */
@Composable private fun baseSalaryLabel() = Text("Lương cơ bản / tháng")
@Composable private fun standardWorkDaysLabel() = Text("Số ngày công chuẩn / tháng")
@Composable private fun socialInsuranceLabel() = Text("Bảo hiểm xã hội")
@Composable private fun unionFeeLabel() { Text("Phí công đoàn") }
@Composable private fun defaultSeniorityLabel() = Text("Thâm niên mặc định")
@Composable private fun currentSeniorityLabel() { Text("Thâm niên hiện tại") }
@Composable private fun noSeniorityLabel() { Text("Không có thâm niên (0đ)") }
@Composable private fun RowScope.editSeniorityTableLabel() = Text("Sửa bảng thâm niên")
@Composable private fun currentRankLabel() { Text("Cấp bậc hiện tại") }
@Composable private fun noSupportLabel() { Text("Không có hỗ trợ (0đ)") }
@Composable private fun RowScope.editRankTableLabel() = Text("Sửa bảng cấp bậc")
@Composable private fun defaultAllowancePerDayLabel() = Text("Phụ cấp mặc định / ngày")
@Composable private fun nameLabel() = Text("Tên")
@Composable private fun moneyPerMonthLabel() { Text("Tiền / tháng") }
/**
 * The contentDescription gives accessibility services a name for this icon, which shows no text of
 * its own.
 */
@Composable private fun deleteIcon() { Icon(Icons.Default.Delete, contentDescription = "Xóa") }
@Composable private fun RowScope.addAllowanceLabel() = Text("+ Thêm phụ cấp")
@Composable private fun RowScope.saveAsSalaryTemplateLabel() = Text("Lưu thành Mẫu Lương")

/**
 * One row of an allowance or a level table while it is edited: amounts stay text until saved.
 */
private data class DraftRow(val id: String, val name: String, val amount: String, val amountPerDay: Double = 0.0)

/**
 * The salary settings of the active table. Fields stay text until "Lưu", which hands the whole
 * config to onSave (text that is not a number saves as 0); the seniority and rank tables are edited
 * in their own dialogs and kept here until then. "Lưu thành Mẫu Lương" asks a name and saves the
 * config as typed as a salary template; the saved templates are listed with a delete icon each.
 */
@Composable
internal fun SalarySettingsDialog(
    config: SalaryConfig,
    templates: List<SalaryTemplate>,
    onSave: (SalaryConfig) -> Unit,
    onSaveTemplate: (name: String, config: SalaryConfig) -> Unit,
    onDeleteTemplate: (id: String) -> Unit,
    onDismiss: () -> Unit
) {
    var basicSalary by remember { mutableStateOf(formatNumber(config.basicSalaryPerMonth)) }
    var workDays by remember { mutableStateOf(config.totalWorkDaysInMonth.toString()) }
    var overtimeRate by remember { mutableStateOf(formatNumber(config.overtimeRatePerHour)) }
    var socialInsurance by remember { mutableStateOf(formatNumber(config.socialInsurance)) }
    var unionDues by remember { mutableStateOf(formatNumber(config.unionDues)) }
    val allowances = remember {
        config.allowances.map { DraftRow("", it.name, formatNumber(it.amountPerMonth), it.amountPerDay) }.toMutableStateList()
    }
    var seniorityLevels by remember { mutableStateOf(config.seniorityLevels) }
    var selectedSeniorityId by remember { mutableStateOf(config.selectedSeniorityId) }
    var seniorityAllowance by remember { mutableStateOf(formatNumber(config.seniorityAllowance)) }
    var rankLevels by remember { mutableStateOf(config.rankLevels) }
    var selectedRankId by remember { mutableStateOf(config.selectedRankId) }
    var defaultAllowancePerDay by remember { mutableStateOf(formatNumber(config.defaultAllowancePerDay)) }
    var editingSeniority by remember { mutableStateOf(false) }
    var editingRank by remember { mutableStateOf(false) }
    var askTemplateName by remember { mutableStateOf(false) }

    // A selection whose level was removed from its table is dropped.
    fun typedConfig() = config.copy(
        basicSalaryPerMonth = basicSalary.toDoubleOrNull() ?: 0.0,
        totalWorkDaysInMonth = workDays.toIntOrNull() ?: 0,
        overtimeRatePerHour = overtimeRate.toDoubleOrNull() ?: 0.0,
        defaultAllowancePerDay = defaultAllowancePerDay.toDoubleOrNull() ?: 0.0,
        seniorityAllowance = seniorityAllowance.toDoubleOrNull() ?: 0.0,
        socialInsurance = socialInsurance.toDoubleOrNull() ?: 0.0,
        unionDues = unionDues.toDoubleOrNull() ?: 0.0,
        allowances = allowances.map { AllowanceConfig(it.name, it.amount.toDoubleOrNull() ?: 0.0, it.amountPerDay) },
        seniorityLevels = seniorityLevels,
        selectedSeniorityId = selectedSeniorityId?.takeIf { id -> seniorityLevels.any { it.id == id } },
        rankLevels = rankLevels,
        selectedRankId = selectedRankId?.takeIf { id -> rankLevels.any { it.id == id } }
    )

    AlertDialog(
        onDismissRequest = onDismiss,
        title = { salarySetupTitle() },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                NumberField(basicSalary, { basicSalary = it }) { baseSalaryLabel() }
                NumberField(workDays, { workDays = it }) { standardWorkDaysLabel() }
                NumberField(overtimeRate, { overtimeRate = it }) { Text("Lương tăng ca / giờ") }
                NumberField(socialInsurance, { socialInsurance = it }) { socialInsuranceLabel() }
                NumberField(unionDues, { unionDues = it }) { unionFeeLabel() }

                allowances.forEachIndexed { index, row ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        OutlinedTextField(
                            value = row.name,
                            onValueChange = { allowances[index] = row.copy(name = it) },
                            label = { nameLabel() },
                            singleLine = true,
                            modifier = Modifier.weight(1f)
                        )
                        OutlinedTextField(
                            value = row.amount,
                            onValueChange = { allowances[index] = row.copy(amount = it) },
                            label = { moneyPerMonthLabel() },
                            singleLine = true,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                            modifier = Modifier.weight(1f)
                        )
                        IconButton(onClick = { allowances.removeAt(index) }) { deleteIcon() }
                    }
                }
                TextButton(onClick = { allowances.add(DraftRow("", "", "")) }) { addAllowanceLabel() }
                // Used only while the allowance list is empty.
                NumberField(defaultAllowancePerDay, { defaultAllowancePerDay = it }) { defaultAllowancePerDayLabel() }

                HorizontalDivider(Modifier.padding(vertical = 8.dp))
                currentSeniorityLabel()
                OptionRow(seniorityLevels.none { it.id == selectedSeniorityId }, { selectedSeniorityId = null }) { noSeniorityLabel() }
                seniorityLevels.forEach { level ->
                    OptionRow(level.id == selectedSeniorityId, { selectedSeniorityId = level.id }) {
                        Text("${level.name}: ${vndFormat.format(level.amount)}")
                    }
                }
                // Paid when no level is selected.
                NumberField(seniorityAllowance, { seniorityAllowance = it }) { defaultSeniorityLabel() }
                TextButton(onClick = { editingSeniority = true }) { editSeniorityTableLabel() }

                HorizontalDivider(Modifier.padding(vertical = 8.dp))
                currentRankLabel()
                OptionRow(rankLevels.none { it.id == selectedRankId }, { selectedRankId = null }) { noSupportLabel() }
                rankLevels.forEach { level ->
                    OptionRow(level.id == selectedRankId, { selectedRankId = level.id }) {
                        Text("${level.name}: ${vndFormat.format(level.amount)}")
                    }
                }
                TextButton(onClick = { editingRank = true }) { editRankTableLabel() }

                HorizontalDivider(Modifier.padding(vertical = 8.dp))
                templateSalaryLabel()
                templates.forEach { template ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(template.name, modifier = Modifier.weight(1f))
                        IconButton(onClick = { onDeleteTemplate(template.id) }) { deleteIcon() }
                    }
                }
                TextButton(onClick = { askTemplateName = true }) { saveAsSalaryTemplateLabel() }
            }
        },
        confirmButton = { TextButton(onClick = { onSave(typedConfig()) }) { saveLabel() } },
        dismissButton = { TextButton(onClick = onDismiss) { cancelLabel() } }
    )

    if (editingSeniority) {
        LevelTableDialog(
            rows = seniorityLevels.map { DraftRow(it.id, it.name, formatNumber(it.amount)) },
            title = { ComposableSingletonsMainScreenKt.seniorityTableTitle(currentComposer, 0) },
            levelLabel = { ComposableSingletonsMainScreenKt.seniorityMilestoneLabel(currentComposer, 0) },
            amountLabel = { ComposableSingletonsMainScreenKt.seniorityAmountLabel(currentComposer, 0) },
            rowDeleteIcon = { ComposableSingletonsMainScreenKt.seniorityDeleteIcon(currentComposer, 0) },
            addLabel = { ComposableSingletonsMainScreenKt.addSeniorityLabel(this, currentComposer, 0) },
            confirmLabel = { saveSeniorityTableLabel() },
            dismissLabel = { cancelSeniorityTableLabel() },
            onSave = { rows ->
                seniorityLevels = rows.map { SeniorityConfig(it.id, it.name, it.amount.toDoubleOrNull() ?: 0.0) }
                editingSeniority = false
            },
            onDismiss = { editingSeniority = false }
        )
    }

    if (editingRank) {
        LevelTableDialog(
            rows = rankLevels.map { DraftRow(it.id, it.name, formatNumber(it.amount)) },
            title = { ComposableSingletonsMainScreenKt.rankTableTitle(currentComposer, 0) },
            levelLabel = { ComposableSingletonsMainScreenKt.rankLevelLabel(currentComposer, 0) },
            amountLabel = { ComposableSingletonsMainScreenKt.rankAmountLabel(currentComposer, 0) },
            rowDeleteIcon = { ComposableSingletonsMainScreenKt.rankDeleteIcon(currentComposer, 0) },
            addLabel = { ComposableSingletonsMainScreenKt.addRankLabel(this, currentComposer, 0) },
            confirmLabel = { saveRankTableLabel() },
            dismissLabel = { cancelRankTableLabel() },
            onSave = { rows ->
                rankLevels = rows.map { RankConfig(it.id, it.name, it.amount.toDoubleOrNull() ?: 0.0) }
                editingRank = false
            },
            onDismiss = { editingRank = false }
        )
    }

    if (askTemplateName) {
        var templateName by remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { askTemplateName = false },
            title = { Text("Lưu thành Mẫu Lương") },
            text = {
                OutlinedTextField(value = templateName, onValueChange = { templateName = it }, label = { nameLabel() }, singleLine = true)
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        onSaveTemplate(templateName.trim(), typedConfig())
                        askTemplateName = false
                    },
                    enabled = templateName.isNotBlank()
                ) { saveLabel() }
            },
            dismissButton = { TextButton(onClick = { askTemplateName = false }) { cancelLabel() } }
        )
    }
}

/**
 * Edits a table of levels (seniority or rank): a name and an amount per row, rows added and
 * removed; onSave gets the rows as typed, new rows with a fresh id.
 */
@Composable
private fun LevelTableDialog(
    rows: List<DraftRow>,
    title: @Composable () -> Unit,
    levelLabel: @Composable () -> Unit,
    amountLabel: @Composable () -> Unit,
    rowDeleteIcon: @Composable () -> Unit,
    addLabel: @Composable RowScope.() -> Unit,
    confirmLabel: @Composable RowScope.() -> Unit,
    dismissLabel: @Composable RowScope.() -> Unit,
    onSave: (List<DraftRow>) -> Unit,
    onDismiss: () -> Unit
) {
    val drafts = remember { rows.toMutableStateList() }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = title,
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                drafts.forEachIndexed { index, row ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        OutlinedTextField(
                            value = row.name,
                            onValueChange = { drafts[index] = row.copy(name = it) },
                            label = levelLabel,
                            singleLine = true,
                            modifier = Modifier.weight(1f)
                        )
                        OutlinedTextField(
                            value = row.amount,
                            onValueChange = { drafts[index] = row.copy(amount = it) },
                            label = amountLabel,
                            singleLine = true,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                            modifier = Modifier.weight(1f)
                        )
                        IconButton(onClick = { drafts.removeAt(index) }, content = rowDeleteIcon)
                    }
                }
                TextButton(onClick = { drafts.add(DraftRow(UUID.randomUUID().toString(), "", "")) }, content = addLabel)
            }
        },
        confirmButton = { TextButton(onClick = { onSave(drafts.toList()) }, content = confirmLabel) },
        dismissButton = { TextButton(onClick = onDismiss, content = dismissLabel) }
    )
}
