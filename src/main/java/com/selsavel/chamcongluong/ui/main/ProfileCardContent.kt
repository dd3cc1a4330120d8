/*
 * Draws the header row of a salary profile card, with a payments icon and the bold profile name on
 * the left and a delete button pushed to the right by SpaceBetween. The instance is built with the
 * profile, the app PIN and two shared state holders, then called as a composable. A tap on delete
 * only writes to those states through SalaryDeleteClick, which also flags the PIN prompt when the
 * profile is locked and a PIN exists.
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
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Payments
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

import com.selsavel.chamcongluong.data.SalaryProfile

/**
 * Row header trong ProfileCard — icon + tên + IconButton xóa.
 */
internal class ProfileCardContent(
    private val profile: SalaryProfile,
    private val appPin: String?,
    private val itemToDelete: MutableState<Any?>,
    private val lockedDeleteNeedsPin: MutableState<Boolean>
) {
    /**
     * The operator form lets a caller invoke an instance directly, as in content(this) inside a
     * column.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Row(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Default.Payments, null, tint = MaterialTheme.colorScheme.primary)
                Spacer(Modifier.width(16.dp))
                Text(profile.name, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            }
            // Keyed on profile and appPin, so a PIN going from null to set builds a new click
            // object that sees it; changed state holders alone keep the old one.
            val deleteClick = remember(profile, appPin) {
                SalaryDeleteClick(
                    profile = profile,
                    appPin = appPin,
                    itemToDelete = itemToDelete,
                    lockedDeleteNeedsPin = lockedDeleteNeedsPin
                )
            }
            // SalaryDeleteClick is a () -> Unit, so it serves directly as onClick.
            IconButton(onClick = deleteClick) {
                Icon(Icons.Default.Delete, null, tint = MaterialTheme.colorScheme.error)
            }
        }
    }
}
