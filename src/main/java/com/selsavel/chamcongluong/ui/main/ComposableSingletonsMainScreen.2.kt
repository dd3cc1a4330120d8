/*
 * Stateless composables that each draw one fixed Material3 Icon or Text with a hard-coded
 * Vietnamese string, so dialogs and menus on the main screen can reuse a label or icon by calling
 * a single function. None of them take parameters or hold state. Each one takes its styling from
 * the theme and layout of wherever it is called.
 */
package com.selsavel.chamcongluong.ui.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.MenuBook
import androidx.compose.material.icons.filled.Payments
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun createMenuBookIcon() {
    // contentDescription is the text read by accessibility services such as TalkBack, so this icon
    // is announced rather than treated as decorative.
    Icon(Icons.Default.MenuBook, contentDescription = "Tạo Sổ Ghi Nợ")
}

@Composable
internal fun createWalletIcon() {
    Icon(Icons.Default.AccountBalanceWallet, contentDescription = "Tạo Bảng Thu Chi")
}

@Composable
internal fun createPaymentsIcon() {
    Icon(Icons.Default.Payments, contentDescription = "Tạo Bảng Lương")
}

@Composable
internal fun createDeleteIcon1() {
    // The tint reads MaterialTheme.colorScheme.error during composition, so the icon follows the
    // active color scheme, including dark mode.
    Icon(Icons.Default.Delete, contentDescription = "Xóa", tint = MaterialTheme.colorScheme.error)
}

@Composable
internal fun createDeleteIcon2() {
    // Draws exactly what createDeleteIcon1 draws, but each copy is separate, so a change to one
    // leaves the others unchanged.
    Icon(Icons.Default.Delete, contentDescription = "Xóa", tint = MaterialTheme.colorScheme.error)
}

@Composable
internal fun createDeleteIcon3() {
    Icon(Icons.Default.Delete, contentDescription = "Xóa", tint = MaterialTheme.colorScheme.error)
}

@Composable
internal fun createDeleteIcon4() {
    Icon(Icons.Default.Delete, contentDescription = "Xóa", tint = MaterialTheme.colorScheme.error)
}

@Composable
internal fun createSalaryTableText() {
    Text("Tạo bảng lương mới")
}

@Composable
internal fun monthLabel() {
    Text("Tháng")
}

@Composable
internal fun yearLabel() {
    Text("Năm")
}

@Composable
internal fun salaryTableNameLabel() {
    Text("Tên bảng lương")
}

@Composable
internal fun templateSalaryLabel() {
    Text("Mẫu Lương")
}

@Composable
internal fun defaultTemplateLabel() {
    Text("Mặc định (Trống)")
}

@Composable
internal fun RowScope.createButtonLabel() {
    Text("Tạo")
}

@Composable
internal fun RowScope.cancelButtonLabel() {
    Text("Hủy")
}

@Composable
internal fun createNewLedgerTitle() {
    Text("Tạo sổ thu chi mới")
}

@Composable
internal fun monthLabelLedger() {
    // Shows the same text as monthLabel, but as a separate function that the ledger dialog can
    // change without affecting the salary dialog.
    Text("Tháng")
}

@Composable
internal fun yearLabelLedger() {
    Text("Năm")
}

@Composable
internal fun ledgerNameHint() {
    Text("Tên sổ thu chi (VD: Tháng 6, Quỹ chung)")
}

@Composable
internal fun openingBalanceLabel() {
    Text("Số dư ban đầu (VNĐ)")
}
