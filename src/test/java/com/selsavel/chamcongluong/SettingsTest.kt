/*
 * Covers the settings screen and storage: turning the PIN on, changing it and turning it off,
 * backup and restore through the system file picker, and how DefaultDataRepository loads what was
 * saved. Each UI test starts MainActivity through launch under an empty compose rule and checks
 * both the screen and stored(). pick answers the picker's pending activity result through
 * Robolectric's shadow, so backup and restore run against a real temp file. The last test writes
 * SharedPreferences directly to show which saved states load as stored and which are replaced.
 */
package com.selsavel.chamcongluong

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.selsavel.chamcongluong.data.AppData
import com.selsavel.chamcongluong.data.DefaultDataRepository
import com.selsavel.chamcongluong.data.LedgerProfile
import com.selsavel.chamcongluong.data.SalaryConfig
import com.selsavel.chamcongluong.data.SalaryProfile
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun close() = closeActivities()

    /**
     * Seeds the data, launches and taps the settings icon; with a stored PIN this stops at the PIN
     * prompt, so its callers pass no appPin.
     */
    private fun openSettings(data: AppData? = null) = launch(data).also { rule.tapIcon("Cài đặt") }

    /** Answers the file picker that the settings row started with this file. */
    private fun pick(scenario: androidx.test.core.app.ActivityScenario<MainActivity>, file: File) {
        // onActivity runs the block on the activity's main thread.
        scenario.onActivity { activity ->
            val started = shadowOf(activity).nextStartedActivityForResult
            // Delivers RESULT_OK with the file's URI, as if the user had chosen it.
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
    }

    @Test
    fun turningThePinOnTakesFourOrSixDigitsOnly() {
        openSettings()
        // The only toggle on the screen turns the PIN on.
        rule.onNode(isToggleable()).performClick()
        rule.onNodeWithText("Thiết lập mã PIN").assertExists()
        rule.type("Mã PIN", "12345")
        rule.tap("Lưu")
        rule.onNodeWithText("Mã PIN phải gồm 4 hoặc 6 chữ số").assertExists()
        // A five-digit PIN is rejected and nothing is stored.
        assertNull(stored().appPin)
        rule.type("Mã PIN", "1234")
        rule.tap("Lưu")
        rule.onNodeWithText("Đã thiết lập mã khóa").assertExists()
        assertEquals("1234", stored().appPin)
    }

    @Test
    fun changingThePinAsksTheOldOneFirst() {
        launch(AppData(appPin = "1234"))
        rule.tapIcon("Cài đặt")
        rule.type("Mã PIN", "1234")
        rule.tap("OK")
        // Changing the PIN first asks for the current one, so a wrong entry shows the error.
        rule.tap("Đổi mã PIN")
        rule.type("Mã PIN", "9999")
        rule.tap("OK")
        rule.onNodeWithText("Mã PIN không đúng!").assertExists()
        rule.type("Mã PIN", "1234")
        rule.tap("OK")
        // Six digits are accepted as well as four.
        rule.type("Mã PIN", "567890")
        rule.tap("Lưu")
        assertEquals("567890", stored().appPin)
    }

    @Test
    fun turningThePinOffAsksThePin() {
        launch(AppData(appPin = "1234"))
        rule.tapIcon("Cài đặt")
        rule.type("Mã PIN", "1234")
        rule.tap("OK")
        // Turning the PIN off needs the PIN again before it is cleared.
        rule.onNode(isToggleable()).performClick()
        rule.type("Mã PIN", "1234")
        rule.tap("OK")
        rule.onNodeWithText("Chưa thiết lập mã khóa").assertExists()
        assertNull(stored().appPin)
    }

    @Test
    fun backupWritesAllDataAndRestoreReadsItBack() {
        val file = File.createTempFile("backup", ".json")
        val scenario = openSettings(AppData(ledgers = listOf(LedgerProfile(name = "Quỹ chung"))))
        rule.tap("Sao lưu dữ liệu")
        pick(scenario, file)
        rule.onNodeWithText("Đã sao lưu dữ liệu thành công!").assertExists()

        // Storage is overwritten behind the screen, so the restore must bring the ledger back.
        DefaultDataRepository(context).saveAppData(AppData(ledgers = emptyList()))
        rule.tap("Khôi phục dữ liệu")
        pick(scenario, file)
        rule.onNodeWithText("Đã khôi phục dữ liệu thành công!").assertExists()
        assertEquals(listOf("Quỹ chung"), stored().ledgers.map { it.name })
        rule.tapIcon("Quay lại")
        // The home list shows the restored ledger, so the restore also reaches the running screen.
        rule.onNodeWithText("Quỹ chung").assertExists()
    }

    @Test
    fun aFileThatIsNotTheAppsJsonLeavesTheDataAsItWas() {
        val file = File.createTempFile("bad", ".json").apply { writeText("không phải JSON") }
        val scenario = openSettings(AppData(ledgers = listOf(LedgerProfile(name = "Quỹ chung"))))
        rule.tap("Khôi phục dữ liệu")
        pick(scenario, file)
        // An unreadable file shows the error and leaves the stored ledgers as they were.
        rule.onNodeWithText("Lỗi khi khôi phục dữ liệu.").assertExists()
        assertEquals(listOf("Quỹ chung"), stored().ledgers.map { it.name })
    }

    @Test
    fun everyChangeIsThereAgainAfterARestart() {
        launch()
        rule.tapIcon("Tạo Bảng Thu Chi")
        rule.type("Tên sổ thu chi (VD: Tháng 6, Quỹ chung)", "Quỹ lớp")
        rule.tap("Tạo")
        rule.tap("Quỹ lớp")
        // Closing and relaunching makes the home list read the book back from storage.
        closeActivities()
        val restarted = launch()
        rule.onNode(hasText("Quỹ lớp")).assertExists()
        rule.tap("Quỹ lớp")
        // After recreation the opened book stays on screen, so the home title is absent.
        restarted.recreate()
        rule.onNodeWithText("Trang Chủ").assertDoesNotExist()
    }

    @Test
    fun storedDataLoadsAsSavedExceptALoneEmptyDefaultTableOrBrokenJson() {
        val saved = AppData(profiles = listOf(SalaryProfile(id = "mine", name = "Bảng riêng")))
        DefaultDataRepository(context).saveAppData(saved)
        // An ordinary save round-trips unchanged.
        assertEquals(saved, stored())

        DefaultDataRepository(context).saveAppData(AppData(profiles = listOf(SalaryProfile(id = "default", name = "Trống", config = SalaryConfig())), appPin = "1234"))
        // A lone table with id "default" and a default config loads as the demo table, while
        // appPin is kept.
        assertEquals(listOf("Lương demo"), stored().profiles.map { it.name })
        assertEquals("1234", stored().appPin)

        val prefs = context.getSharedPreferences("cham_cong_luong_prefs", 0)
        // Text that is not valid JSON is written under the app's data key.
        prefs.edit().putString("app_data", "{").commit()
        // Broken JSON loads as the defaults, with the same profile names as AppData().
        assertEquals(AppData().profiles.map { it.name }, stored().profiles.map { it.name })
        DefaultDataRepository(context).saveAppData(saved)
        // By the next save, the unreadable text is kept under a separate key rather than lost.
        assertEquals("{", prefs.getString("app_data_unreadable", null))
    }
}
