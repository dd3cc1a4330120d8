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
internal val lambda_1388138603: @Composable () -> Unit = { content1388138603() }

/**
 * Created once when the file's class is initialised and never reassigned, so the reference stays
 * equal across recompositions.
 */
@Stable
internal val lambda_1638063322: @Composable () -> Unit = { content1638063322() }

@Stable
internal val lambda_152664349: @Composable () -> Unit = { content152664349() }

@Stable
internal val lambda_321915934: @Composable () -> Unit = { content321915934() }

@Stable
internal val lambda_491167519: @Composable () -> Unit = { content491167519() }

@Stable
internal val lambda_1802600824: @Composable () -> Unit = { content1802600824() }

@Stable
internal val lambda_172390871: @Composable () -> Unit = { content172390871() }

@Stable
internal val lambda_135035829: @Composable () -> Unit = { content135035829() }

/**
 * The RowScope receiver lets this lambda fill slots typed as RowScope content, such as a button's
 * label, and keeps that scope available to the forwarded call.
 */
@Stable
internal val lambda_868465015: @Composable RowScope.() -> Unit = { content868465015() }

@Stable
internal val lambda_1598002959: @Composable () -> Unit = { content1598002959() }

@Stable
internal val lambda_1781279613: @Composable () -> Unit = { content1781279613() }

@Stable
internal val lambda_1002262464: @Composable RowScope.() -> Unit = { content1002262464() }

@Stable
internal val lambda_2141103994: @Composable () -> Unit = { content2141103994() }

@Stable
internal val lambda_886840056: @Composable () -> Unit = { content886840056() }

@Stable
internal val lambda_144578209: @Composable () -> Unit = { content144578209() }

@Stable
internal val lambda_1328195956: @Composable () -> Unit = { content1328195956() }

@Stable
internal val lambda_1171514049: @Composable RowScope.() -> Unit = { content1171514049() }

@Stable
internal val lambda_800203388: @Composable RowScope.() -> Unit = { content800203388() }

@Stable
internal val lambda_316303909: @Composable RowScope.() -> Unit = { content316303909() }

@Stable
internal val lambda_2055412957: @Composable RowScope.() -> Unit = { content2055412957() }

@Stable
internal val lambda_195042018: @Composable () -> Unit = { content195042018() }

@Stable
internal val lambda_1618404605: @Composable () -> Unit = { content1618404605() }

@Stable
internal val lambda_804770017: @Composable RowScope.() -> Unit = { content804770017() }

@Stable
internal val lambda_1702327457: @Composable RowScope.() -> Unit = { content1702327457() }

@Stable
internal val lambda_141952055: @Composable () -> Unit = { content141952055() }

@Stable
internal val lambda_356124270: @Composable () -> Unit = { content356124270() }

@Stable
internal val lambda_1574403887: @Composable () -> Unit = { content1574403887() }

@Stable
internal val lambda_1502283792: @Composable () -> Unit = { content1502283792() }

/**
 * The Int argument is passed on unchanged, so a call with 3 runs content258999930(3).
 */
@Stable
internal val lambda_258999930: @Composable LazyGridItemScope.(Int) -> Unit = { i -> content258999930(i) }

@Stable
internal val lambda_1752809790: @Composable () -> Unit = { content1752809790() }

@Stable
internal val lambda_1306287989: @Composable () -> Unit = { content1306287989() }

@Stable
internal val lambda_389735370: @Composable () -> Unit = { content389735370() }

@Stable
internal val lambda_1036595982: @Composable RowScope.() -> Unit = { content1036595982() }

@Stable
internal val lambda_1581468556: @Composable RowScope.() -> Unit = { content1581468556() }

@Stable
internal val lambda_1267612743: @Composable () -> Unit = { content1267612743() }

@Stable
internal val lambda_1274818444: @Composable () -> Unit = { content1274818444() }

@Stable
internal val lambda_1325975030: @Composable () -> Unit = { content1325975030() }

/**
 * Dialog title asking the user to confirm a deletion; the warning sign is part of the text, not a
 * separate icon.
 */
@Composable
internal fun content878213475() {
    Text("⚠ Xác nhận xóa")
}

/**
 * Delete label. It is a RowScope extension so it can serve as the confirm button's row content.
 */
@Composable
internal fun RowScope.content1130120342() {
    Text("Xóa")
}

/**
 * Cancel label for a dialog's dismiss button.
 */
@Composable
internal fun RowScope.content61537896() {
    Text("Hủy")
}

/**
 * Title meaning security options.
 */
@Composable
internal fun content1605186620() {
    Text("Tùy chọn Bảo mật")
}

/**
 * Close label, as a RowScope extension for a button slot.
 */
@Composable
internal fun RowScope.content2062088816() {
    Text("Đóng")
}

/**
 * Same cancel text as content61537896 but a separate function, so editing one label leaves the
 * other unchanged.
 */
@Composable
internal fun RowScope.content1041220242() {
    Text("Hủy")
}

/**
 * Text meaning home page.
 */
@Composable
internal fun content1174532372() {
    Text("Trang Chủ")
}

@Composable
internal fun content1928756743() {
    // The second argument is the content description that accessibility services read aloud; it
    // means settings.
    Icon(Icons.Default.Settings, "Cài đặt")
}

@Composable
internal fun content1179160155() {
    // ReceiptLong icon whose description means creating the electricity and water ledger.
    Icon(Icons.Default.ReceiptLong, "Tạo Sổ Điện Nước")
}

/**
 * Home section header: salary tables.
 */
@Composable
internal fun content1388138603() {
    Text("Bảng Lương", style = MaterialTheme.typography.titleMedium)
}

/**
 * Home section header: ledgers.
 */
@Composable
internal fun content1638063322() {
    Text("Sổ Thu Chi", style = MaterialTheme.typography.titleMedium)
}

/**
 * Home section header: debt books.
 */
@Composable
internal fun content152664349() {
    Text("Sổ Ghi Nợ", style = MaterialTheme.typography.titleMedium)
}

/**
 * Home section header: utility books.
 */
@Composable
internal fun content321915934() {
    Text("Sổ Điện Nước", style = MaterialTheme.typography.titleMedium)
}

/**
 * Title of the PIN check dialog.
 */
@Composable
internal fun content491167519() {
    Text("\ud83d\udd12 Nhập mã PIN")
}

/**
 * Label of a PIN field.
 */
@Composable
internal fun content1802600824() {
    Text("Mã PIN")
}

/**
 * Shown under a PIN field after a wrong PIN.
 */
@Composable
internal fun content172390871() {
    Text("Mã PIN không đúng!", color = MaterialTheme.colorScheme.error)
}

/**
 * Title of the settings screen.
 */
@Composable
internal fun content135035829() {
    Text("Cài đặt")
}

/**
 * Ledger button that adds an income.
 */
@Composable
internal fun RowScope.content868465015() {
    Text("+ Thu")
}

/**
 * Settings row: the PIN switch.
 */
@Composable
internal fun content1598002959() {
    Text("Khóa bằng mã PIN")
}

/**
 * Settings row: change the PIN.
 */
@Composable
internal fun content1781279613() {
    Text("Đổi mã PIN")
}

/**
 * Ledger button that adds an expense.
 */
@Composable
internal fun RowScope.content1002262464() {
    Text("+ Chi")
}

/**
 * Settings row: back up to a JSON file.
 */
@Composable
internal fun content2141103994() {
    Text("Sao lưu dữ liệu")
}

/**
 * Settings row: restore from a JSON file.
 */
@Composable
internal fun content886840056() {
    Text("Khôi phục dữ liệu")
}

/**
 * Leading icon of the PIN row.
 */
@Composable
internal fun content144578209() {
    Icon(Icons.Default.Lock, contentDescription = null)
}

/**
 * Leading icon of the change-PIN row.
 */
@Composable
internal fun content1328195956() {
    Icon(Icons.Default.Password, contentDescription = null)
}

/**
 * Salary table button that empties the month.
 */
@Composable
internal fun RowScope.content1171514049() {
    Text("Xóa tháng")
}

/**
 * Salary table button that opens the timesheet templates.
 */
@Composable
internal fun RowScope.content800203388() {
    Text("Áp dụng mẫu")
}

/**
 * Salary table button that opens the salary settings.
 */
@Composable
internal fun RowScope.content316303909() {
    Text("Cài đặt Lương")
}

/**
 * Day edit dialog button that removes the day.
 */
@Composable
internal fun RowScope.content2055412957() {
    Text("Xóa ngày")
}

/**
 * Leading icon of the backup row.
 */
@Composable
internal fun content195042018() {
    Icon(Icons.Default.Upload, contentDescription = null)
}

/**
 * Leading icon of the restore row.
 */
@Composable
internal fun content1618404605() {
    Icon(Icons.Default.Download, contentDescription = null)
}

/**
 * Confirm label of the set-PIN dialog.
 */
@Composable
internal fun RowScope.content804770017() {
    Text("Lưu")
}

/**
 * Dismiss label of the set-PIN dialog.
 */
@Composable
internal fun RowScope.content1702327457() {
    Text("Hủy")
}

/**
 * Title of the set-PIN dialog.
 */
@Composable
internal fun content141952055() {
    Text("Thiết lập mã PIN")
}

/**
 * Supporting text of the change-PIN row.
 */
@Composable
internal fun content356124270() {
    Text("Nhập mã cũ trước khi đổi")
}

/**
 * Supporting text of the backup row.
 */
@Composable
internal fun content1574403887() {
    Text("Ghi toàn bộ dữ liệu ra tệp JSON")
}

/**
 * Supporting text of the restore row.
 */
@Composable
internal fun content1502283792() {
    Text("Thay toàn bộ dữ liệu bằng tệp JSON đã sao lưu")
}

/**
 * Blank calendar cell before the month's first day; the index is not used.
 */
@Composable
internal fun LazyGridItemScope.content258999930(index: Int) {
    Box(modifier = Modifier.aspectRatio(1f).padding(2.dp))
}

/**
 * Add icon of the books' and the salary table's add buttons.
 */
@Composable
internal fun content1752809790() {
    Icon(Icons.Default.Add, contentDescription = "Thêm")
}

/**
 * Print icon of the debt book.
 */
@Composable
internal fun content1306287989() {
    Icon(Icons.Default.Print, contentDescription = "In hóa đơn")
}

/**
 * Amount field label of the book dialogs.
 */
@Composable
internal fun content389735370() {
    Text("Số tiền")
}

/**
 * Confirm label of the book dialogs.
 */
@Composable
internal fun RowScope.content1036595982() {
    Text("Lưu")
}

/**
 * Dismiss label of the book dialogs.
 */
@Composable
internal fun RowScope.content1581468556() {
    Text("Hủy")
}

/**
 * Notes field label of the book dialogs.
 */
@Composable
internal fun content1267612743() {
    Text("Ghi chú")
}

/**
 * Title of the month's pay card.
 */
@Composable
internal fun content1274818444() {
    Text("Lương tháng", style = MaterialTheme.typography.titleMedium)
}

/**
 * Title of the timesheet template list.
 */
@Composable
internal fun content1325975030() {
    Text("Mẫu Chấm Công")
}
