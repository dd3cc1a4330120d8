/*
 * Draws one row for a debt profile, with a tinted book icon and the profile's name in bold on the
 * left and a delete button on the right. It is a ColumnScope extension, so it is placed inside a
 * caller's Column. Pressing delete runs a DebtDeleteAction built from the debt, the app PIN and
 * the two state holders the caller owns, so the caller's state is what the press changes.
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
import androidx.compose.material.icons.filled.MenuBook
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

import com.selsavel.chamcongluong.data.DebtProfile

@Composable
internal fun ColumnScope.DebtProfileRowContent(
    debt: DebtProfile,
    appPin: String?,
    itemToDelete: MutableState<Any?>,
    lockedDeleteNeedsPin: MutableState<Boolean>,
) {
    // SpaceBetween pushes the icon-and-name group to the start edge and the delete button to the
    // end edge, with both centred vertically.
    Row(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With no content description, accessibility services skip this icon, and the name
            // text beside it carries the label.
            Icon(
                Icons.Default.MenuBook,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.tertiary
            )
            Spacer(Modifier.width(16.dp))
            Text(
                text = debt.name,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onTertiaryContainer
            )
        }
        IconButton(
            onClick = remember(debt, appPin) {
                DebtDeleteAction(
                    debt = debt,
                    appPin = appPin,
                    itemToDelete = itemToDelete,
                    lockedDeleteNeedsPin = lockedDeleteNeedsPin
                )
            },
            content = { Icon(Icons.Default.Delete, null) }
        )
    }
}
