/*
 * Draws one card per utility profile in a lazy list, taking the profile at the given index from
 * the list fixed at construction. A tap runs a UtilityOpenAction built from the profile, the app
 * PIN, the selection callback and lockedItemToOpen. A long press runs a UtilityLockToggleAction
 * that holds itemToToggleLock. The card body comes from UtilityProfileRowContent along with
 * itemToDelete and lockedDeleteNeedsPin. The caller supplies each MutableState holder, so every
 * card shares the same state objects.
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
import com.selsavel.chamcongluong.data.UtilityProfile

// Item content for the utility-profile list: a card opened by tap and lock-toggled by long press.
class UtilityItemContent(
    private val items: List<UtilityProfile>,
    private val appPin: String?,
    private val onSelectUtility: (UtilityProfile) -> Unit,
    private val itemToToggleLock: MutableState<Any?>,
    private val lockedItemToOpen: MutableState<Any?>,
    private val itemToDelete: MutableState<Any?>,
    private val lockedDeleteNeedsPin: MutableState<Boolean>,
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index has to be below items.size, otherwise this lookup throws
        // IndexOutOfBoundsException.
        val profile = items[index]
        // Both handlers are remembered per profile, so recomposing an unchanged item keeps its
        // action objects, and the primaryContainer color keeps these cards apart from salary
        // cards.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .combinedClickable(
                    onLongClick = remember(profile) { UtilityLockToggleAction(profile, itemToToggleLock) },
                    onClick = remember(profile, appPin, onSelectUtility) {
                        // Only a change of profile, appPin or onSelectUtility rebuilds this
                        // action, while lockedItemToOpen stays as first captured.
                        UtilityOpenAction(profile, appPin, onSelectUtility, lockedItemToOpen)
                    },
                ),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
            content = { UtilityProfileRowContent(profile, appPin, itemToDelete, lockedDeleteNeedsPin) },
        )
    }
}
