/*
 * Drives the demo table's screen in MainActivity: @Before opens it from the home list, and each
 * test edits days through the calendar or the day list, switches timekeeping mode, saves salary
 * settings and templates, or reads the pay card. Expected money strings use the vi-VN currency
 * format. The month and the non-Sunday day count come from YearMonth.now, matching a demo table
 * set to the current month. The h1600dp qualifier gives a tall screen, so more of the table is
 * composed without scrolling.
 */
package com.selsavel.chamcongluong

import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.test.espresso.Espresso
import java.text.NumberFormat
import java.time.DayOfWeek
import java.time.YearMonth
import java.util.Locale
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The salary table screen of the demo table "Lương demo" (the current month; 10 000 000 a month
 * over 26 days, 50 000 an overtime hour, 30 000 a day of allowance, 500 000 seniority, 1 000 000
 * social insurance; days 1, 2, 3 worked 1, 1, 0.5 with 2 overtime hours and 75 000 allowance).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class SalaryTableTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val month = YearMonth.now()

    private fun vnd(amount: Double) = NumberFormat.getCurrencyInstance(Locale("vi", "VN")).format(amount)
    private fun text(text: String) = rule.onNodeWithText(text)
    /**
     * Requires a set-text action, so it finds the editable field rather than plain text with the
     * same label.
     */
    private fun field(label: String) = rule.onNode(hasText(label) and hasSetTextAction())
    /**
     * Takes the last match, so a dialog's button is chosen over a same-named one on the screen
     * behind it.
     */
    private fun lastText(text: String) = rule.onAllNodesWithText(text).onLast()
    /**
     * Scrolls the screen's one scrollable list, which composes only the rows it shows.
     */
    private fun scrollTo(text: String) = rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text))

    @Before
    fun openDemoTable() {
        text("Lương demo").performClick()
    }

    @Test
    fun calendarDayIsSavedThroughDayDialogAndBackReturnsHome() {
        text("Tháng: ${month.monthValue} / ${month.year}").assertExists()
        // "10" is the calendar cell for day 10.
        text("10").performClick()
        field("Công làm (VD: 1, 0.5)").performTextReplacement("1")
        // A non-number is saved as 0 overtime hours, as the row text shows.
        field("Giờ tăng ca").performTextReplacement("x")
        field("Phụ cấp").performTextReplacement("20000")
        text("Lưu").performClick()
        scrollTo("Công: 1 · Tăng ca: 0h · Phụ cấp: 20000")
        rule.onNodeWithContentDescription("Quay lại").performClick()
        // Back leaves the table, so its month header is gone.
        text("Tháng: ${month.monthValue} / ${month.year}").assertDoesNotExist()
    }

    @Test
    fun dayListEditsDeletesDaysAndClearsMonth() {
        scrollTo("Nửa ngày")
        text("Nửa ngày").performClick()
        text("Ngày lễ").performClick()
        field("Công làm (VD: 1, 0.5)").performTextReplacement("1")
        lastText("Lưu").performClick()
        // The edited day keeps its 15000 allowance and now shows work 1 and 0h; tapping the row
        // reopens it.
        text("Ngày lễ").assertTextContains("Công: 1 · Tăng ca: 0h · Phụ cấp: 15000").performClick()
        text("Xóa ngày").performClick()
        text("Ngày lễ").assertDoesNotExist()
        // Another day's row is still listed until the month is cleared.
        text("Công: 1 · Tăng ca: 2h · Phụ cấp: 30000").assertExists()
        text("Xóa tháng").performClick()
        text("Công: 1 · Tăng ca: 2h · Phụ cấp: 30000").assertDoesNotExist()
    }

    @Test
    fun summaryModeSavesTheTypedTotals() {
        text("Nhập một lần").performClick()
        text("Tuần 1").assertDoesNotExist()
        // The field starts with the days' total, 1 + 1 + 0.5 = 2.5.
        field("Tổng số ngày công").assertTextContains("2.5").performTextReplacement("20")
        // "abc" is saved as 0 hours, while the 75000 allowance is left as it was.
        field("Tổng số giờ tăng ca").performTextReplacement("abc")
        text("Lưu").performClick()
        text("Công: 20 · Tăng ca: 0h · Phụ cấp: 75000").assertExists()
        text("Chấm từng ngày").performClick()
        // Back in daily mode, the calendar's week rows return.
        text("Tuần 1").assertExists()
    }

    @Test
    fun salarySettingsSaveConfigAndSalaryTemplates() {
        text("Cài đặt Lương").performClick()
        field("Lương cơ bản / tháng").performTextReplacement("9100000")
        text("Sửa bảng thâm niên").performScrollTo().performClick()
        text("+ Thêm Mốc Thâm Niên").performClick()
        field("Mốc (VD: 1 Năm)").performTextReplacement("1 Năm")
        field("Số tiền").performTextReplacement("200000")
        lastText("Lưu").performClick()
        text("1 Năm: ${vnd(200000.0)}").performScrollTo().performClick()
        text("Lưu").performClick()
        // Traced: 9100000 / 26 × 2.5 = 875000, and the chosen level's 200000 replaces the 500000
        // seniority.
        text(vnd(875000.0)).assertExists()
        text(vnd(200000.0)).assertExists()

        // The settings label appears more than once, so the last match is tapped.
        lastText("Cài đặt Lương").performClick()
        text("Lưu thành Mẫu Lương").performScrollTo().performClick()
        field("Tên").performTextReplacement("Mẫu A")
        lastText("Lưu").performClick()
        text("Mẫu A").performScrollTo()
        // The only delete icon on screen belongs to the saved template.
        rule.onNodeWithContentDescription("Xóa").performClick()
        text("Mẫu A").assertDoesNotExist()
    }

    @Test
    fun payCardShowsEachLineAndNet() {
        // 10000000 / 26 × 2.5 work days ≈ 961538.46.
        val byWork = 10000000.0 / 26 * 2.5
        // 30000 per day × 2.5 + 75000 of daily allowance = 150000.
        val allowance = 30000 * 2.5 + 75000
        // 2 overtime hours × 50000 = 100000, insurance is shown as −1000000, and the net is the
        // sum of all the lines.
        listOf(byWork, 100000.0, allowance, 500000.0, -1000000.0, byWork + 100000 + allowance + 500000 - 1000000)
            .forEach { text(vnd(it)).assertExists() }
    }

    @Test
    fun timesheetTemplateIsSavedAppliedAndDeleted() {
        text("10").performClick()
        field("Công làm (VD: 1, 0.5)").performTextReplacement("1")
        field("Giờ tăng ca").performTextReplacement("1")
        field("Phụ cấp").performTextReplacement("10000")
        Espresso.pressBack()
        text("Lưu thành mẫu").performClick()
        field("Tên Mẫu Lương").performTextReplacement("Ca ngày")
        text("Lưu Mẫu").performClick()
        text("Áp dụng mẫu").performClick()
        text("Ca ngày").performClick()
        text("Áp dụng").performClick()
        // Every non-Sunday day of the current month; the totals show that the template put 1 work,
        // 1 hour and 10000 on each of them.
        val days = (1..month.lengthOfMonth()).count { month.atDay(it).dayOfWeek != DayOfWeek.SUNDAY }
        text("Công: $days · Tăng ca: ${days}h · Phụ cấp: ${days * 10000}").assertExists()
        text("Áp dụng mẫu").performClick()
        // The delete icon in the template dialog removes the template.
        rule.onNodeWithContentDescription("Xóa").performClick()
        text("Ca ngày").assertDoesNotExist()
    }
}
