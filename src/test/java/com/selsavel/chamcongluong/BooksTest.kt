/*
 * Drives MainActivity under Robolectric to check the ledger, debt and utility books end to end.
 * Each test creates a book from the home list's section icon, opens it by name, adds rows through
 * the add dialog and compares the shown totals with amounts formatted by vnd. The ReceiptWebView
 * shadow, registered in @Config, lets the receipt test read the HTML the print icon loads. The
 * rule starts a fresh MainActivity for each test, so each one begins on the home list.
 */
package com.selsavel.chamcongluong

import android.webkit.WebView
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import java.text.NumberFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/** Remembers the WebView that last loaded HTML, so a test can read the receipt it was given. */
@Implements(WebView::class)
class ReceiptWebView : ShadowWebView() {
    @Implementation
    override fun loadDataWithBaseURL(baseUrl: String?, data: String?, mimeType: String?, encoding: String?, historyUrl: String?) {
        // Calling super keeps ShadowWebView recording the call, which is what
        // lastLoadDataWithBaseURL returns later.
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
        // Only the latest loader is kept, so a test must read it right after the tap that loads
        // the receipt.
        last = this
    }

    companion object {
        /**
         * Stays null until some WebView loads HTML, and the receipt test dereferences it with !!.
         */
        var last: ReceiptWebView? = null
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ReceiptWebView::class])
class BooksTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Expected texts are built with the vi-VN currency format, so an assertion passes only when
     * the screen shows exactly that symbol, separators and sign.
     */
    private fun vnd(amount: Double) = NumberFormat.getCurrencyInstance(Locale("vi", "VN")).format(amount)

    /**
     * performTextInput appends to what the field already holds, so this helper suits fields that
     * start empty.
     */
    private fun type(label: String, text: String) = rule.onNodeWithText(label).performTextInput(text)

    private fun tap(text: String) = rule.onNodeWithText(text).performClick()

    /** Creates a book from the home list's section icon and opens it by its name. */
    private fun createAndOpen(createIcon: String, name: String, extra: () -> Unit = {}) {
        rule.onNodeWithContentDescription(createIcon).performClick()
        // Matched by substring because the name field's label adds an example hint after this
        // prefix.
        rule.onNodeWithText("Tên sổ", substring = true).performTextInput(name)
        // Runs before the create tap, so book-specific fields such as the opening balance are
        // filled in the same dialog.
        extra()
        tap("Tạo")
        // onNodeWithText fails on several matches, so the new name must appear only once on the
        // home list.
        tap(name)
    }

    private fun addDebt(person: String, debtType: String, amount: String) {
        rule.onNodeWithContentDescription("Thêm").performClick()
        type("Tên người / Đối tượng", person)
        // The debt type is picked by tapping its label.
        tap(debtType)
        type("Số tiền", amount)
        tap("Lưu")
    }

    private fun addLedger(button: String, amount: String, note: String) {
        // The button text decides whether the row is income or expense.
        tap(button)
        type("Số tiền", amount)
        type("Ghi chú", note)
        tap("Lưu")
    }

    private fun addReading(utilityType: String, old: String, new: String, price: String) {
        rule.onNodeWithContentDescription("Thêm").performClick()
        tap(utilityType)
        type("Chỉ số cũ", old)
        type("Chỉ số mới", new)
        type("Đơn giá", price)
        tap("Lưu")
    }

    @Test
    fun ledgerBalanceIsOpeningPlusIncomeMinusExpense() {
        // Traced: 1000000 opening + 500000 income − 200000 expense = 1300000 balance.
        createAndOpen("Tạo Bảng Thu Chi", "Quỹ") { type("Số dư ban đầu (VNĐ)", "1000000") }
        addLedger("+ Thu", "500000", "Lương")
        addLedger("+ Chi", "200000", "Chợ")
        rule.onNodeWithText("Số dư").assert(hasText(vnd(1300000.0)))
        rule.onNodeWithText("Tổng thu").assert(hasText(vnd(500000.0)))
        rule.onNodeWithText("Tổng chi").assert(hasText(vnd(200000.0)))
        rule.onNodeWithText("Lương").assert(hasText("+" + vnd(500000.0)))

        // The first delete icon belongs to the income row, so the balance drops to 1000000 −
        // 200000 = 800000.
        rule.onAllNodesWithContentDescription("Xóa")[0].performClick()
        rule.onNodeWithText("Lương").assertDoesNotExist()
        rule.onNodeWithText("Số dư").assert(hasText(vnd(800000.0)))

        rule.onNodeWithContentDescription("Quay lại").performClick()
        rule.onNodeWithText("Lương demo").assertExists()
    }

    @Test
    fun debtBookNetsLendAgainstCollectAndBorrowAgainstRepay() {
        // An lends 700000 and collects 200000, so others owe 500000; Bình borrows 300000, so we
        // owe 300000.
        createAndOpen("Tạo Sổ Ghi Nợ", "Khách")
        addDebt("An", "Cho Vay", "700000")
        addDebt("An", "Thu Nợ", "200000")
        addDebt("Bình", "Đi Vay", "300000")
        rule.onNodeWithText("Người ta nợ mình").assert(hasText(vnd(500000.0)))
        rule.onNodeWithText("Mình nợ người ta").assert(hasText(vnd(300000.0)))

        // Deleting the second row, the 200000 collection, raises what others owe back to 700000.
        rule.onAllNodesWithContentDescription("Xóa")[1].performClick()
        rule.onNodeWithText("Người ta nợ mình").assert(hasText(vnd(700000.0)))

        // The system back press goes through the activity's dispatcher and runs on the UI thread
        // because it changes the UI.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.onNodeWithText("Lương demo").assertExists()
    }

    @Test
    fun printedReceiptHasNetTotalsAndSignedRows() {
        createAndOpen("Tạo Sổ Ghi Nợ", "Khách")
        addDebt("An", "Cho Vay", "500000")
        addDebt("Bình", "Trả Nợ", "200000")
        rule.onNodeWithContentDescription("In hóa đơn").performClick()

        val html = ReceiptWebView.last!!.lastLoadDataWithBaseURL.data
        // Captures the text of the span that follows a "label:" span, which holds the value of a
        // total line.
        fun total(label: String) = Regex("$label:</span>\\s*<span[^>]*>([^<]*)<").find(html)!!.groupValues[1]
        assertEquals(vnd(500000.0), total("Người ta nợ mình"))
        // A repayment of 200000 with nothing borrowed makes the we-owe total negative, printed as
        // formatted −200000.
        assertEquals(vnd(-200000.0), total("Mình nợ người ta"))
        // Collects every amount cell in page order: lending is printed with "+", repayment with
        // "-".
        val rows = Regex("<td class=\"amount[^>]*>([^<]*)<").findAll(html).map { it.groupValues[1] }.toList()
        assertEquals(listOf("+" + vnd(500000.0), "-" + vnd(200000.0)), rows)
    }

    @Test
    fun utilityCostIsConsumptionTimesUnitPrice() {
        createAndOpen("Tạo Sổ Điện Nước", "Phòng 1")
        addReading("Điện", "100", "150", "3000")
        addReading("Nước", "10", "14", "5000")
        // Electricity: 150 − 100 = 50 units × 3000 = 150000; with water (14 − 10) × 5000 = 20000,
        // the total is 170000.
        rule.onNodeWithText("Điện").assert(hasText("100 → 150 · Tiêu thụ: 50")).assert(hasText(vnd(150000.0)))
        rule.onNodeWithText("Tổng tiền").assert(hasText(vnd(170000.0)))

        // The first delete icon removes the electricity row, leaving only water's 20000.
        rule.onAllNodesWithContentDescription("Xóa")[0].performClick()
        rule.onNodeWithText("Điện").assertDoesNotExist()
        rule.onNodeWithText("Tổng tiền").assert(hasText(vnd(20000.0)))
    }
}
