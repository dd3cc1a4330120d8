package com.selsavel.chamcongluong.ui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ReceiptLong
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

import com.selsavel.chamcongluong.data.UtilityProfile

/**
 * Draws one utility profile: icon and bold name at the start, delete button at the end. The click
 * only hands off to UtilityDeleteAction with the two shared state holders.
 */
@Composable
internal fun ColumnScope.UtilityProfileRowContent(
    utility: UtilityProfile,
    appPin: String?,
    itemToDelete: MutableState<Any?>,
    lockedDeleteNeedsPin: MutableState<Boolean>,
) {
    Row(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Decorative, so no content description; the name beside it is what gets read out.
            Icon(
                Icons.Default.ReceiptLong,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary
            )
            Spacer(Modifier.width(16.dp))
            Text(
                text = utility.name,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onPrimaryContainer
            )
        }
        IconButton(
            onClick = remember(utility, appPin) {
                UtilityDeleteAction(
                    utility = utility,
                    appPin = appPin,
                    itemToDelete = itemToDelete,
                    lockedDeleteNeedsPin = lockedDeleteNeedsPin
                )
            },
            content = { utilityDeleteIcon() }
        )
    }
}
