/*
 * Draws one card per salary profile in a lazy list, taking the profile by index from the list
 * fixed at construction. A tap runs a SelectProfileAction built from the profile, the app PIN, the
 * selection callback and lockedItemToOpen. A long press runs a LockToggleAction that holds
 * itemToToggleLock. The card body goes to ProfileCardContent along with itemToDelete and
 * lockedDeleteNeedsPin. The caller supplies every MutableState holder, so all cards share the same
 * state objects.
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
import com.selsavel.chamcongluong.data.SalaryProfile

// Item content for the salary-profile list: a card opened by tap and lock-toggled by long press.
class SalaryItemContent(
    private val items: List<SalaryProfile>,
    private val appPin: String?,
    private val onSelectProfile: (SalaryProfile) -> Unit,
    private val itemToToggleLock: MutableState<Any?>,
    private val lockedItemToOpen: MutableState<Any?>,
    private val itemToDelete: MutableState<Any?>,
    private val lockedDeleteNeedsPin: MutableState<Boolean>,
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie in 0 until items.size, or this lookup throws IndexOutOfBoundsException.
        val profile = items[index]
        // Each click handler is remembered with the profile as a key, so recomposing the same item
        // reuses the action object.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .combinedClickable(
                    onLongClick = remember(profile) { LockToggleAction(profile, itemToToggleLock) },
                    onClick = remember(profile, appPin, onSelectProfile) {
                        // lockedItemToOpen is not a key, so a remembered action keeps the state
                        // holder it was first built with.
                        SelectProfileAction(profile, appPin, onSelectProfile, lockedItemToOpen)
                    },
                ),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
            content = { ProfileCardContent(profile, appPin, itemToDelete, lockedDeleteNeedsPin)(this) },
        )
    }
}
