/*
 * Checks the home list with an empty compose rule, so each test starts MainActivity itself through
 * launch, optionally seeding stored AppData first. Results are read both from the screen and from
 * stored(). The tests cover the first-run demo table, creating every kind of book, and the PIN
 * prompt in front of locked books, deletion and settings. They also cover long-press locking and
 * finding the salary table's lock icon by position. closeActivities runs after each test, and also
 * in mid-test before a relaunch, so only one activity is live when the rule looks for nodes.
 */
package com.selsavel.chamcongluong

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.longClick
import com.selsavel.chamcongluong.data.AppData
import com.selsavel.chamcongluong.data.DebtProfile
import com.selsavel.chamcongluong.data.LedgerProfile
import com.selsavel.chamcongluong.data.SalaryConfig
import com.selsavel.chamcongluong.data.SalaryTemplate
import com.selsavel.chamcongluong.data.UtilityProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun close() = closeActivities()

    /**
     * One book of each non-salary kind, each with a distinct name so it can be found by text.
     */
    private val books = AppData(
        ledgers = listOf(LedgerProfile(name = "Quỹ chung")),
        debts = listOf(DebtProfile(name = "Nợ khách")),
        utilities = listOf(UtilityProfile(name = "Phòng trọ"))
    )

    /**
     * onNode fails unless exactly one clickable node sits under a node with this text, so the
     * row's delete button must be its only clickable descendant.
     */
    private fun ComposeTestRule.deleteIconOf(name: String) =
        onNode(hasClickAction() and hasAnyAncestor(hasText(name)))

    @Test
    fun firstRunShowsTheDemoTableAndEveryListShowsItsBooks() {
        // With nothing seeded, the first run shows the demo table.
        launch()
        rule.onNodeWithText("Lương demo").assertExists()
        closeActivities()
        launch(books)
        // scrollTo fails when no list item matches, so scrolling to each name proves that the book
        // is listed.
        listOf("Lương demo", "Quỹ chung", "Nợ khách", "Phòng trọ").forEach { rule.scrollTo(hasText(it)) }
    }

    @Test
    fun createsEachKindOfBookAndASalaryTableFromATemplate() {
        // The distinct basic salary lets the created table's config be compared with the
        // template's.
        val template = SalaryTemplate(name = "Mẫu A", config = SalaryConfig(basicSalaryPerMonth = 5_000_000.0))
        launch(AppData(templates = listOf(template)))
        rule.tapIcon("Tạo Bảng Lương")
        rule.type("Tên bảng lương", "Bảng tháng 5")
        rule.type("Tháng", "5")
        rule.type("Năm", "2025")
        // The template row can lie below the dialog's visible part, so it is scrolled into view
        // before the tap.
        rule.onNodeWithText("Mẫu A").performScrollTo().performClick()
        rule.tap("Tạo")
        rule.tapIcon("Tạo Bảng Thu Chi")
        rule.type("Tên sổ thu chi (VD: Tháng 6, Quỹ chung)", "Quỹ lớp")
        rule.type("Số dư ban đầu (VNĐ)", "150000")
        rule.tap("Tạo")
        // The list composes only the rows it shows, so the lower section's icon must be scrolled
        // to before it can be tapped.
        rule.scrollTo(hasContentDescription("Tạo Sổ Ghi Nợ"))
        rule.tapIcon("Tạo Sổ Ghi Nợ")
        rule.type("Tên sổ ghi nợ (VD: Nợ khách hàng)", "Sổ nợ")
        rule.tap("Tạo")
        rule.scrollTo(hasContentDescription("Tạo Sổ Điện Nước"))
        rule.tapIcon("Tạo Sổ Điện Nước")
        rule.type("Tên sổ điện nước (VD: Phòng trọ 1)", "Nhà A")
        rule.tap("Tạo")

        listOf("Bảng tháng 5", "Quỹ lớp", "Sổ nợ", "Nhà A").forEach { rule.scrollTo(hasText(it)) }
        val data = stored()
        // single fails unless exactly one table has this name.
        val table = data.profiles.single { it.name == "Bảng tháng 5" }
        assertEquals(listOf(5, 2025), listOf(table.month, table.year))
        assertEquals(template.config, table.config)
        // single() also checks that the new ledger is the only one, and that it kept the 150000
        // typed in.
        assertEquals(150000.0, data.ledgers.single().initialBalance, 0.0)
    }

    @Test
    fun createStaysOffForAMonthOutsideOneToTwelve() {
        launch()
        rule.tapIcon("Tạo Sổ Ghi Nợ")
        rule.type("Tên sổ ghi nợ (VD: Nợ khách hàng)", "Sổ nợ")
        rule.type("Tháng", "13")
        // Month 13 is out of the 1 to 12 range, so the create tap stores nothing.
        rule.tap("Tạo")
        assertTrue(stored().debts.isEmpty())
    }

    @Test
    fun tapOpensABookAndALockedOneAsksThePinWhenOneIsSet() {
        // A PIN is set and two books are locked; the utilities book stays unlocked.
        launch(books.copy(appPin = "1234", ledgers = listOf(LedgerProfile(name = "Quỹ chung", isLocked = true)),
            debts = listOf(DebtProfile(name = "Nợ khách", isLocked = true))))
        rule.tap("Quỹ chung")
        rule.onNodeWithText("\ud83d\udd12 Nhập mã PIN").assertExists()
        rule.type("Mã PIN", "0000")
        rule.tap("OK")
        // A wrong PIN keeps the prompt open with an error instead of opening the book.
        rule.onNodeWithText("Mã PIN không đúng!").assertExists()
        rule.tap("Cancel")
        rule.onNodeWithText("Trang Chủ").assertExists()

        rule.tap("Quỹ chung")
        rule.type("Mã PIN", "1234")
        rule.tap("OK")
        // The right PIN opens the book, so the home title is gone.
        rule.onNodeWithText("Trang Chủ").assertDoesNotExist()
    }

    @Test
    fun aLockedBookOpensAtOnceWhenNoPinIsSet() {
        // The book is locked but no appPin is stored.
        launch(AppData(debts = listOf(DebtProfile(name = "Nợ khách", isLocked = true))))
        rule.scrollTo(hasText("Nợ khách"))
        rule.tap("Nợ khách")
        rule.onNodeWithText("Người ta nợ mình").assertExists()
    }

    @Test
    fun longPressLocksAndUnlocksABook() {
        launch()
        rule.onNodeWithText("Lương demo").performTouchInput { longClick() }
        rule.onNodeWithText("Tùy chọn Bảo mật").assertExists()
        rule.tap("Khóa")
        // The demo table is the only stored profile, so single() reads its lock flag.
        assertTrue(stored().profiles.single().isLocked)
        rule.onNodeWithText("Lương demo").performTouchInput { longClick() }
        rule.tap("Mở khóa")
        assertTrue(!stored().profiles.single().isLocked)
        rule.onNodeWithText("Lương demo").performTouchInput { longClick() }
        rule.tap("Đóng")
        rule.onNodeWithText("Tùy chọn Bảo mật").assertDoesNotExist()
    }

    @Test
    fun deleteAsksForConfirmationAndALockedBookForThePinFirst() {
        launch(books.copy(appPin = "1234", debts = listOf(DebtProfile(name = "Nợ khách", isLocked = true))))
        // An unlocked book goes straight to the delete confirmation.
        rule.deleteIconOf("Quỹ chung").performClick()
        rule.onNodeWithText("⚠ Xác nhận xóa").assertExists()
        rule.tap("Hủy")
        rule.onNodeWithText("Quỹ chung").assertExists()
        rule.deleteIconOf("Quỹ chung").performClick()
        rule.tap("Xóa")
        rule.onNodeWithText("Quỹ chung").assertDoesNotExist()

        rule.deleteIconOf("Nợ khách").performClick()
        // A locked book asks for the PIN before any confirmation shows.
        rule.onNodeWithText("⚠ Xác nhận xóa").assertDoesNotExist()
        rule.type("Mã PIN", "1234")
        rule.tap("OK")
        // After the right PIN the confirmation appears, and confirming removes the book from
        // storage.
        rule.tap("Xóa")
        assertTrue(stored().debts.isEmpty())
    }

    @Test
    fun settingsIconOpensSettingsAfterThePinWhenOneIsSet() {
        // use closes this scenario when the block ends, so the second launch is the only live
        // activity.
        launch().use {
            rule.tapIcon("Cài đặt")
            rule.onNodeWithText("Khóa bằng mã PIN").assertExists()
        }
        launch(AppData(appPin = "1234"))
        rule.tapIcon("Cài đặt")
        rule.onNodeWithText("Khóa bằng mã PIN").assertDoesNotExist()
        rule.type("Mã PIN", "1234")
        rule.tap("OK")
        rule.onNodeWithText("Khóa bằng mã PIN").assertExists()
    }

    @Test
    fun salaryTableLockIconOpensSettingsOnlyWithTheRightPin() {
        launch(AppData(appPin = "1234"))
        rule.tap("Lương demo")
        // The lock icon has no description: it is the button on the month header's row.
        val header = rule.onNodeWithText("Tháng:", substring = true).fetchSemanticsNode().boundsInRoot
        // The lock is taken as the only clickable node whose vertical center lies within the
        // header's height and whose left edge is right of the header's; single fails on zero or
        // several matches.
        val lock = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .single { it.boundsInRoot.center.y in header.top..header.bottom && it.boundsInRoot.left > header.left }
        // The node has no text or description, so it is matched by its semantics id.
        rule.onNode(SemanticsMatcher("lock icon") { it.id == lock.id }).performClick()
        rule.type("Mã PIN", "1111")
        rule.tap("OK")
        rule.onNodeWithText("Mã PIN không đúng!").assertExists()
        rule.type("Mã PIN", "1234")
        rule.tap("OK")
        rule.onNodeWithText("Khóa bằng mã PIN").assertExists()
    }
}
