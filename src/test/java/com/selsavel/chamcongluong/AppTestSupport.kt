package com.selsavel.chamcongluong

import android.content.Context
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.selsavel.chamcongluong.data.AppData
import com.selsavel.chamcongluong.data.DefaultDataRepository

// Shared steps of the UI tests: seed the stored data, start MainActivity, type and tap.

val context: Context get() = ApplicationProvider.getApplicationContext()

/** What the app has stored, read back as the app reads it. */
fun stored(): AppData = DefaultDataRepository(context).appData.value

private val started = mutableListOf<ActivityScenario<MainActivity>>()

/** Stores data (when given) as the app stores it, then starts MainActivity. */
fun launch(data: AppData? = null): ActivityScenario<MainActivity> {
    data?.let { DefaultDataRepository(context).saveAppData(it) }
    return ActivityScenario.launch(MainActivity::class.java).also { started += it }
}

/** Closes the activities a test started, so none outlives it. */
fun closeActivities() {
    started.forEach { it.close() }
    started.clear()
}

/** Scrolls the screen's list to the matching node: a lazy list composes only the rows it shows. */
fun ComposeTestRule.scrollTo(matcher: SemanticsMatcher) = onNode(hasScrollToNodeAction()).performScrollToNode(matcher)

fun ComposeTestRule.field(label: String): SemanticsNodeInteraction = onNode(hasSetTextAction() and hasText(label))

fun ComposeTestRule.type(label: String, text: String) = field(label).performTextReplacement(text)

fun ComposeTestRule.tap(text: String) = onNodeWithText(text).performClick()

fun ComposeTestRule.tapIcon(description: String) = onNode(hasContentDescription(description)).performClick()
