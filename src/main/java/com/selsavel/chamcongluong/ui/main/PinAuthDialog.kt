package com.selsavel.chamcongluong.ui.main

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation

/**
 * Asks for the app PIN. Only the correct PIN calls onSuccess; a wrong one says so and keeps the
 * dialog open, and the message goes as soon as the text changes.
 */
@Composable
fun PinAuthDialog(correctPin: String, onSuccess: () -> Unit, onDismiss: () -> Unit) {
    var pinInput by remember { mutableStateOf("") }
    var showPinError by remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = pinDialogTitleLambda,
        text = {
            Column {
                OutlinedTextField(
                    value = pinInput,
                    onValueChange = {
                        pinInput = it
                        showPinError = false
                    },
                    label = pinFieldLabelLambda,
                    // '*' as in SettingsScreen: the default bullet's single-line layout never settles
                    // under Robolectric.
                    visualTransformation = PasswordVisualTransformation('*'),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                    singleLine = true
                )
                if (showPinError) wrongPinMessageLambda()
            }
        },
        confirmButton = {
            TextButton(onClick = {
                if (pinInput == correctPin) onSuccess() else showPinError = true
            }) { Text(stringResource(android.R.string.ok)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } }
    )
}
