/*
 * Renders rows of two lazy lists as cards: each renderer is an object whose invoke takes the item
 * scope and an index, looks the item up in its own list and draws it. The debt-profile renderer
 * passes the shared MutableState holders to the row's tap, long press and content, so what they
 * write there reaches the screen that owns those holders. The transaction renderer forwards its
 * formatter, view model and parent debt to the card content.
 */
package com.selsavel.chamcongluong.ui.main

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selsavel.chamcongluong.data.DebtProfile
import com.selsavel.chamcongluong.data.DebtTransaction
import java.text.NumberFormat

// Item content for the debt-profile list: a card opened by tap and lock-toggled by long press.
class DebtItemContent(
    private val items: List<DebtProfile>,
    private val appPin: String?,
    private val onSelectDebt: (DebtProfile) -> Unit,
    private val itemToToggleLock: MutableState<Any?>,
    private val lockedItemToOpen: MutableState<Any?>,
    private val itemToDelete: MutableState<Any?>,
    private val lockedDeleteNeedsPin: MutableState<Boolean>,
) {
    /**
     * Called once per visible index by the lazy list; the profile at that index decides both the
     * click handlers and the row content.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val profile = items[index]
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .combinedClickable(
                    onLongClick = remember(profile) { DebtLockToggle(profile, itemToToggleLock) },
                    onClick = remember(profile, appPin, onSelectDebt) {
                        // Keyed on profile, PIN and callback, so a changed PIN or callback builds
                        // a new tap action instead of reusing one that captured the old values.
                        DebtSelectAction(profile, appPin, onSelectDebt, lockedItemToOpen)
                    },
                ),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.tertiaryContainer),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
            content = { DebtProfileRowContent(profile, appPin, itemToDelete, lockedDeleteNeedsPin) },
        )
    }
}

/**
 * Renders one transaction of a single debt; every row shares the same formatter, view model and
 * debt.
 */
internal class DebtTransactionItemContent(
    private val items: List<DebtTransaction>,
    private val currencyFormat: NumberFormat,
    private val viewModel: MainScreenViewModel,
    private val debt: DebtProfile,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within items' bounds, or the lookup throws.
        val transaction = items[index]
        // No horizontal padding here, unlike the profile cards.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 4.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        ) {
            DebtTransactionCardContent(
                transaction = transaction,
                currencyFormat = currencyFormat,
                viewModel = viewModel,
                debt = debt,
            )
        }
    }
}
