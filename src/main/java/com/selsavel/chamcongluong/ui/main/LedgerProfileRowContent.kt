/*
 * Draws a ledger row with a wallet icon and bold name on the left and a delete button on the
 * right, and holds the shared setters the debt handlers use to write dialog state. Pressing delete
 * always records the ledger in itemToDelete, and a locked ledger with a PIN set also raises
 * lockedDeleteNeedsPin, the same rule the debt delete handler follows.
 */
package com.selsavel.chamcongluong.ui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.selsavel.chamcongluong.data.LedgerProfile

@Composable
fun ColumnScope.LedgerProfileRowContent(
    ledger: LedgerProfile,
    appPin: String?,
    itemToDelete: MutableState<Any?>,
    lockedDeleteNeedsPin: MutableState<Boolean>
) {
    // SpaceBetween pushes the icon-and-name group to the start and the delete button to the end of
    // the full-width row.
    Row(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(Icons.Default.AccountBalanceWallet, contentDescription = null, tint = MaterialTheme.colorScheme.secondary)
            Spacer(Modifier.width(16.dp))
            Text(ledger.name, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        }
        // Keying remember on ledger and appPin rebuilds the handler when either changes, so a
        // click never acts on an outdated ledger or PIN value.
        IconButton(onClick = remember(ledger, appPin) {
            {
                // With appPin null, even a locked ledger only sets itemToDelete and leaves the PIN
                // flag as it was.
                if (ledger.isLocked && appPin != null) {
                    itemToDelete.value = ledger
                    lockedDeleteNeedsPin.value = true
                } else {
                    itemToDelete.value = ledger
                }
            }
        }) {
            Icon(Icons.Default.Delete, contentDescription = "Xóa", tint = MaterialTheme.colorScheme.error)
        }
    }
}

fun setItemToDelete(itemToDelete: MutableState<Any?>, value: Any?) {
    itemToDelete.value = value
}

fun setLockedDeleteNeedsPin(lockedDeleteNeedsPin: MutableState<Boolean>, value: Boolean) {
    lockedDeleteNeedsPin.value = value
}
