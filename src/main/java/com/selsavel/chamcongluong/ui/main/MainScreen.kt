/*
 * Holds @Stable top-level composable lambdas that each forward straight to one content function,
 * plus small composables that emit the fixed Vietnamese texts and icons for the main screen's
 * dialogs and buttons. Each lambda is a file-level val, so every caller that passes it as a slot
 * gets the same instance on each recomposition, and Compose can skip work for slots whose lambda
 * has not changed. The lambdas come in three shapes: no receiver, a RowScope receiver for
 * row-based slots such as button content, and LazyGridItemScope with an Int argument.
 */
package com.selsavel.chamcongluong.ui.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Password
import androidx.compose.material.icons.filled.Print
import androidx.compose.material.icons.filled.ReceiptLong
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Upload
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Cached composable lambdas for the main screen and the bodies of some
// of its dialog, button and menu texts.
@Stable
internal val salarySectionTitleLambda: @Composable () -> Unit = { salarySectionTitle() }

/**
 * Created once when the file's class is initialised and never reassigned, so the reference stays
 * equal across recompositions.
 */
@Stable
internal val ledgerSectionTitleLambda: @Composable () -> Unit = { ledgerSectionTitle() }

@Stable
internal val debtSectionTitleLambda: @Composable () -> Unit = { debtSectionTitle() }

@Stable
internal val utilitySectionTitleLambda: @Composable () -> Unit = { utilitySectionTitle() }

@Stable
internal val pinDialogTitleLambda: @Composable () -> Unit = { pinDialogTitle() }

@Stable
internal val pinFieldLabelLambda: @Composable () -> Unit = { pinFieldLabel() }

@Stable
internal val wrongPinMessageLambda: @Composable () -> Unit = { wrongPinMessage() }

@Stable
internal val settingsTitleLambda: @Composable () -> Unit = { settingsTitle() }

/**
 * The RowScope receiver lets this lambda fill slots typed as RowScope content, such as a button's
 * label, and keeps that scope available to the forwarded call.
 */
@Stable
internal val addIncomeButtonLabelLambda: @Composable RowScope.() -> Unit = { addIncomeButtonLabel() }

@Stable
internal val pinLockRowTitleLambda: @Composable () -> Unit = { pinLockRowTitle() }

@Stable
internal val changePinRowTitleLambda: @Composable () -> Unit = { changePinRowTitle() }

@Stable
internal val addExpenseButtonLabelLambda: @Composable RowScope.() -> Unit = { addExpenseButtonLabel() }

@Stable
internal val backupRowTitleLambda: @Composable () -> Unit = { backupRowTitle() }

@Stable
internal val restoreRowTitleLambda: @Composable () -> Unit = { restoreRowTitle() }

@Stable
internal val pinLockRowIconLambda: @Composable () -> Unit = { pinLockRowIcon() }

@Stable
internal val changePinRowIconLambda: @Composable () -> Unit = { changePinRowIcon() }

@Stable
internal val clearMonthButtonLabelLambda: @Composable RowScope.() -> Unit = { clearMonthButtonLabel() }

@Stable
internal val applyTemplateButtonLabelLambda: @Composable RowScope.() -> Unit = { applyTemplateButtonLabel() }

@Stable
internal val salarySettingsButtonLabelLambda: @Composable RowScope.() -> Unit = { salarySettingsButtonLabel() }

@Stable
internal val deleteDayButtonLabelLambda: @Composable RowScope.() -> Unit = { deleteDayButtonLabel() }

@Stable
internal val backupRowIconLambda: @Composable () -> Unit = { backupRowIcon() }

@Stable
internal val restoreRowIconLambda: @Composable () -> Unit = { restoreRowIcon() }

@Stable
internal val savePinButtonLabelLambda: @Composable RowScope.() -> Unit = { savePinButtonLabel() }

@Stable
internal val cancelPinButtonLabelLambda: @Composable RowScope.() -> Unit = { cancelPinButtonLabel() }

@Stable
internal val setPinDialogTitleLambda: @Composable () -> Unit = { setPinDialogTitle() }

@Stable
internal val changePinRowDescriptionLambda: @Composable () -> Unit = { changePinRowDescription() }

@Stable
internal val backupRowDescriptionLambda: @Composable () -> Unit = { backupRowDescription() }

@Stable
internal val restoreRowDescriptionLambda: @Composable () -> Unit = { restoreRowDescription() }

/**
 * The Int argument is passed on unchanged, so a call with 3 runs blankDayCell(3).
 */
@Stable
internal val blankDayCellLambda: @Composable LazyGridItemScope.(Int) -> Unit = { i -> blankDayCell(i) }

@Stable
internal val addIconLambda: @Composable () -> Unit = { addIcon() }

@Stable
internal val printReceiptIconLambda: @Composable () -> Unit = { printReceiptIcon() }

@Stable
internal val amountFieldLabelLambda: @Composable () -> Unit = { amountFieldLabel() }

@Stable
internal val saveEntryButtonLabelLambda: @Composable RowScope.() -> Unit = { saveEntryButtonLabel() }

@Stable
internal val cancelEntryButtonLabelLambda: @Composable RowScope.() -> Unit = { cancelEntryButtonLabel() }

@Stable
internal val notesFieldLabelLambda: @Composable () -> Unit = { notesFieldLabel() }

@Stable
internal val monthPayTitleLambda: @Composable () -> Unit = { monthPayTitle() }

@Stable
internal val timesheetTemplatesTitleLambda: @Composable () -> Unit = { timesheetTemplatesTitle() }

/**
 * Dialog title asking the user to confirm a deletion; the warning sign is part of the text, not a
 * separate icon.
 */
@Composable
internal fun deleteConfirmTitle() {
    Text("⚠ Xác nhận xóa")
}

/**
 * Delete label. It is a RowScope extension so it can serve as the confirm button's row content.
 */
@Composable
internal fun RowScope.deleteButtonLabel() {
    Text("Xóa")
}

/**
 * Cancel label for a dialog's dismiss button.
 */
@Composable
internal fun RowScope.cancelDeleteButtonLabel() {
    Text("Hủy")
}

/**
 * Title meaning security options.
 */
@Composable
internal fun securityOptionsTitle() {
    Text("Tùy chọn Bảo mật")
}

/**
 * Close label, as a RowScope extension for a button slot.
 */
@Composable
internal fun RowScope.closeButtonLabel() {
    Text("Đóng")
}

/**
 * Same cancel text as cancelDeleteButtonLabel but a separate function, so editing one label leaves the
 * other unchanged.
 */
@Composable
internal fun RowScope.securityOptionsCancelLabel() {
    Text("Hủy")
}

/**
 * Text meaning home page.
 */
@Composable
internal fun homeTitle() {
    Text("Trang Chủ")
}

@Composable
internal fun homeSettingsIcon() {
    // The second argument is the content description that accessibility services read aloud; it
    // means settings.
    Icon(Icons.Default.Settings, "Cài đặt")
}

@Composable
internal fun createReceiptLongIcon() {
    // ReceiptLong icon whose description means creating the electricity and water ledger.
    Icon(Icons.Default.ReceiptLong, "Tạo Sổ Điện Nước")
}

/**
 * Home section header: salary tables.
 */
@Composable
internal fun salarySectionTitle() {
    Text("Bảng Lương", style = MaterialTheme.typography.titleMedium)
}

/**
 * Home section header: ledgers.
 */
@Composable
internal fun ledgerSectionTitle() {
    Text("Sổ Thu Chi", style = MaterialTheme.typography.titleMedium)
}

/**
 * Home section header: debt books.
 */
@Composable
internal fun debtSectionTitle() {
    Text("Sổ Ghi Nợ", style = MaterialTheme.typography.titleMedium)
}

/**
 * Home section header: utility books.
 */
@Composable
internal fun utilitySectionTitle() {
    Text("Sổ Điện Nước", style = MaterialTheme.typography.titleMedium)
}

/**
 * Title of the PIN check dialog.
 */
@Composable
internal fun pinDialogTitle() {
    Text("\ud83d\udd12 Nhập mã PIN")
}

/**
 * Label of a PIN field.
 */
@Composable
internal fun pinFieldLabel() {
    Text("Mã PIN")
}

/**
 * Shown under a PIN field after a wrong PIN.
 */
@Composable
internal fun wrongPinMessage() {
    Text("Mã PIN không đúng!", color = MaterialTheme.colorScheme.error)
}

/**
 * Title of the settings screen.
 */
@Composable
internal fun settingsTitle() {
    Text("Cài đặt")
}

/**
 * Ledger button that adds an income.
 */
@Composable
internal fun RowScope.addIncomeButtonLabel() {
    Text("+ Thu")
}

/**
 * Settings row: the PIN switch.
 */
@Composable
internal fun pinLockRowTitle() {
    Text("Khóa bằng mã PIN")
}

/**
 * Settings row: change the PIN.
 */
@Composable
internal fun changePinRowTitle() {
    Text("Đổi mã PIN")
}

/**
 * Ledger button that adds an expense.
 */
@Composable
internal fun RowScope.addExpenseButtonLabel() {
    Text("+ Chi")
}

/**
 * Settings row: back up to a JSON file.
 */
@Composable
internal fun backupRowTitle() {
    Text("Sao lưu dữ liệu")
}

/**
 * Settings row: restore from a JSON file.
 */
@Composable
internal fun restoreRowTitle() {
    Text("Khôi phục dữ liệu")
}

/**
 * Leading icon of the PIN row.
 */
@Composable
internal fun pinLockRowIcon() {
    Icon(Icons.Default.Lock, contentDescription = null)
}

/**
 * Leading icon of the change-PIN row.
 */
@Composable
internal fun changePinRowIcon() {
    Icon(Icons.Default.Password, contentDescription = null)
}

/**
 * Salary table button that empties the month.
 */
@Composable
internal fun RowScope.clearMonthButtonLabel() {
    Text("Xóa tháng")
}

/**
 * Salary table button that opens the timesheet templates.
 */
@Composable
internal fun RowScope.applyTemplateButtonLabel() {
    Text("Áp dụng mẫu")
}

/**
 * Salary table button that opens the salary settings.
 */
@Composable
internal fun RowScope.salarySettingsButtonLabel() {
    Text("Cài đặt Lương")
}

/**
 * Day edit dialog button that removes the day.
 */
@Composable
internal fun RowScope.deleteDayButtonLabel() {
    Text("Xóa ngày")
}

/**
 * Leading icon of the backup row.
 */
@Composable
internal fun backupRowIcon() {
    Icon(Icons.Default.Upload, contentDescription = null)
}

/**
 * Leading icon of the restore row.
 */
@Composable
internal fun restoreRowIcon() {
    Icon(Icons.Default.Download, contentDescription = null)
}

/**
 * Confirm label of the set-PIN dialog.
 */
@Composable
internal fun RowScope.savePinButtonLabel() {
    Text("Lưu")
}

/**
 * Dismiss label of the set-PIN dialog.
 */
@Composable
internal fun RowScope.cancelPinButtonLabel() {
    Text("Hủy")
}

/**
 * Title of the set-PIN dialog.
 */
@Composable
internal fun setPinDialogTitle() {
    Text("Thiết lập mã PIN")
}

/**
 * Supporting text of the change-PIN row.
 */
@Composable
internal fun changePinRowDescription() {
    Text("Nhập mã cũ trước khi đổi")
}

/**
 * Supporting text of the backup row.
 */
@Composable
internal fun backupRowDescription() {
    Text("Ghi toàn bộ dữ liệu ra tệp JSON")
}

/**
 * Supporting text of the restore row.
 */
@Composable
internal fun restoreRowDescription() {
    Text("Thay toàn bộ dữ liệu bằng tệp JSON đã sao lưu")
}

/**
 * Blank calendar cell before the month's first day; the index is not used.
 */
@Composable
internal fun LazyGridItemScope.blankDayCell(index: Int) {
    Box(modifier = Modifier.aspectRatio(1f).padding(2.dp))
}

/**
 * Add icon of the books' and the salary table's add buttons.
 */
@Composable
internal fun addIcon() {
    Icon(Icons.Default.Add, contentDescription = "Thêm")
}

/**
 * Print icon of the debt book.
 */
@Composable
internal fun printReceiptIcon() {
    Icon(Icons.Default.Print, contentDescription = "In hóa đơn")
}

/**
 * Amount field label of the book dialogs.
 */
@Composable
internal fun amountFieldLabel() {
    Text("Số tiền")
}

/**
 * Confirm label of the book dialogs.
 */
@Composable
internal fun RowScope.saveEntryButtonLabel() {
    Text("Lưu")
}

/**
 * Dismiss label of the book dialogs.
 */
@Composable
internal fun RowScope.cancelEntryButtonLabel() {
    Text("Hủy")
}

/**
 * Notes field label of the book dialogs.
 */
@Composable
internal fun notesFieldLabel() {
    Text("Ghi chú")
}

/**
 * Title of the month's pay card.
 */
@Composable
internal fun monthPayTitle() {
    Text("Lương tháng", style = MaterialTheme.typography.titleMedium)
}

/**
 * Title of the timesheet template list.
 */
@Composable
internal fun timesheetTemplatesTitle() {
    Text("Mẫu Chấm Công")
}
