/*
 * Draws one ledger profile, chosen by index, as a clickable card inside a lazy list item. A tap
 * runs the open handler and a long press runs the lock-toggle handler, and each handler is built
 * from the current item and kept across recompositions. The four MutableState holders come from
 * the caller and are handed on unchanged to the handlers and to the row content. Whatever those
 * write is therefore seen by whoever owns the same state.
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

import com.selsavel.chamcongluong.data.LedgerProfile

internal class LedgerItemContent(
    private val items: List<LedgerProfile>,
    private val appPin: String?,
    private val onSelectLedger: (LedgerProfile) -> Unit,
    private val itemToToggleLock: MutableState<Any?>,
    private val lockedItemToOpen: MutableState<Any?>,
    private val itemToDelete: MutableState<Any?>,
    private val lockedDeleteNeedsPin: MutableState<Boolean>
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // index must lie in 0 until items.size, or the list lookup throws.
        val item = items[index]
        // Keyed on item, so the same handler instance is reused until the row shows a different
        // ledger.
        val onToggleLock = remember(item) {
            LedgerToggleLockClick(item, itemToToggleLock)
        }
        // Also keyed on appPin and onSelectLedger, so a changed PIN or callback builds a fresh
        // handler rather than keeping a stale one.
        val onOpenLedger = remember(item, appPin, onSelectLedger) {
            LedgerOpenClick(item, appPin, onSelectLedger, lockedItemToOpen)
        }
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .combinedClickable(onClick = onOpenLedger, onLongClick = onToggleLock),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.secondaryContainer
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            LedgerProfileRowContent(
                ledger = item,
                appPin = appPin,
                itemToDelete = itemToDelete,
                lockedDeleteNeedsPin = lockedDeleteNeedsPin
            )
        }
    }
}
