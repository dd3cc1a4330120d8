/*
 * Shows the settings screen where the user turns a PIN lock on or off, changes the PIN, and backs
 * up or restores data through the system document pickers. Three boolean flags decide which dialog
 * is open. PinAuthDialog guards both removing and changing the PIN: removing calls onSetPin(null)
 * after a correct PIN, and changing opens the set-PIN dialog after one. The export and import
 * launchers hand each chosen Uri to the caller's callbacks, and the Boolean result becomes a
 * status message that the LaunchedEffect shows once in the snackbar. The screen keeps no PIN of
 * its own, so the switch and the change row follow only currentPin as the caller passes it back
 * after onSetPin.
 */
package com.selsavel.chamcongluong.ui.main

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * onExportData and onImportData report success as true. Any false becomes the matching error
 * snackbar, so they should return rather than throw on failure.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(
    currentPin: String?,
    onSetPin: (String?) -> Unit,
    onExportData: (Context, Uri) -> Boolean,
    onImportData: (Context, Uri) -> Boolean,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Opens from the switch being turned on, or from a successful check of the old PIN in the
    // change flow.
    var showSetPinDialog by remember { mutableStateOf(false) }
    // Asks for the current PIN before it is removed.
    var showPinAuthDialog by remember { mutableStateOf(false) }
    // Asks for the current PIN before the change flow moves on to entering a new one.
    var showPinVerifyDialog by remember { mutableStateOf(false) }
    
    val context = LocalContext.current
    // Holds one pending snackbar text; null means there is nothing to show.
    var statusMessage by remember { mutableStateOf<String?>(null) }
    val snackbarHostState = remember { SnackbarHostState() }

    // The effect is keyed on the message. showSnackbar suspends until the snackbar goes away, and
    // only then is the value cleared. Clearing it lets the same text show again later, because a
    // value that does not change would not restart the effect. The restart with null does nothing.
    LaunchedEffect(statusMessage) {
        statusMessage?.let {
            snackbarHostState.showSnackbar(it)
            statusMessage = null
        }
    }

    // The name passed to launch is only a suggestion the user can edit. A null uri means the
    // picker was cancelled, so no callback runs and no message appears.
    val exportLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.CreateDocument("application/json"),
        onResult = { uri ->
            uri?.let {
                val success = onExportData(context, it)
                statusMessage = if (success) "Đã sao lưu dữ liệu thành công!" else "Lỗi khi sao lưu dữ liệu."
            }
        }
    )

    // The accepted MIME types are given at launch time. A cancelled picker returns null and is
    // ignored.
    val importLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.OpenDocument(),
        onResult = { uri ->
            uri?.let {
                val success = onImportData(context, it)
                statusMessage = if (success) "Đã khôi phục dữ liệu thành công!" else "Lỗi khi khôi phục dữ liệu."
            }
        }
    )

    Scaffold(

        modifier = modifier,
        topBar = {
            TopAppBar(
                title = settingsTitleLambda,
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        ComposableSingletonsMainScreenKt.backIcon(currentComposer, 0)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.primaryContainer,
                    titleContentColor = MaterialTheme.colorScheme.onPrimaryContainer
                )
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
            // The switch is never set locally. Toggling it only opens a dialog or calls onSetPin,
            // so it flips only once the caller recomposes with a new currentPin.
            ListItem(
                headlineContent = pinLockRowTitleLambda,
                supportingContent = {
                    Text(if (currentPin == null) "Chưa thiết lập mã khóa" else "Đã thiết lập mã khóa")
                },
                leadingContent = pinLockRowIconLambda,
                trailingContent = {
                    Switch(
                        checked = currentPin != null,
                        onCheckedChange = { isChecked ->
                            if (isChecked) {
                                // The switch shows on only after the dialog saves a valid PIN and
                                // the caller passes it back. Cancelling leaves it off.
                                showSetPinDialog = true
                            } else {
                                if (currentPin != null) {
                                    // Turning the lock off needs the current PIN. The PIN is
                                    // cleared only inside the dialog's onSuccess.
                                    showPinAuthDialog = true
                                } else {
                                    onSetPin(null)
                                }
                            }
                        }
                    )
                }
            )

            // Changing the PIN only makes sense while one is set, so the row is hidden otherwise.
            if (currentPin != null) {
                ListItem(
                    headlineContent = changePinRowTitleLambda,
                    modifier = Modifier.clickable { showPinVerifyDialog = true },
                    supportingContent = changePinRowDescriptionLambda,
                    leadingContent = changePinRowIconLambda
                )
            }

            HorizontalDivider()

            ListItem(
                headlineContent = backupRowTitleLambda,
                modifier = Modifier.clickable {
                    // The result gives a suggested name of the form DuLieuSGL_yyyyMMdd_HHmm.json.
                    // It is precise to the minute, so two backups in the same minute get the same
                    // suggestion.
                    val date = SimpleDateFormat("yyyyMMdd_HHmm", Locale.getDefault()).format(Date())
                    exportLauncher.launch("DuLieuSGL_$date.json")
                },
                supportingContent = backupRowDescriptionLambda,
                leadingContent = backupRowIconLambda
            )

            HorizontalDivider()

            ListItem(
                headlineContent = restoreRowTitleLambda,
                modifier = Modifier.clickable {
                    importLauncher.launch(arrayOf("application/json", "*/*"))
                },
                supportingContent = restoreRowDescriptionLambda,
                leadingContent = restoreRowIconLambda
            )

            HorizontalDivider()

            // Footer
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = "Phiên bản hiện tại: 1.48 (v49)",
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.CenterHorizontally),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }

    // Because newPin and pinError are remembered inside this if, they leave composition when the
    // dialog closes. Each opening therefore starts with an empty field and no error.
    if (showSetPinDialog) {
        var newPin by remember { mutableStateOf("") }
        var pinError by remember { mutableStateOf(false) }
        AlertDialog(

            onDismissRequest = { showSetPinDialog = false },
            confirmButton = {
                TextButton(onClick = {
                    if (newPin.length == 4 || newPin.length == 6) {
                        // Reached only for exactly 4 or 6 digits. A 5-digit entry such as 12345
                        // instead sets pinError and keeps the dialog open.
                        onSetPin(newPin)
                        showSetPinDialog = false
                    } else {
                        pinError = true
                    }
                }, content = savePinButtonLabelLambda)
            },
            dismissButton = {
                TextButton(onClick = { showSetPinDialog = false }, content = cancelPinButtonLabelLambda)
            },
            title = setPinDialogTitleLambda,
            text = {
                Column {
                    Text("Nhập mã PIN gồm 4 hoặc 6 chữ số để khóa/ẩn sổ.")
                    Spacer(Modifier.height(16.dp))
                    // Any edit longer than 6 characters or containing a non-digit is dropped
                    // entirely, so the field only ever holds up to 6 digits. A valid edit also
                    // clears the error shown after a failed save.
                    OutlinedTextField(
                        value = newPin,
                        onValueChange = { if (it.length <= 6 && it.all { char -> char.isDigit() }) { newPin = it; pinError = false } },
                        label = pinFieldLabelLambda,
                        supportingText = { if (pinError) Text("Mã PIN phải gồm 4 hoặc 6 chữ số") },
                        isError = pinError,
                        // '*' rather than the default bullet, whose single-line layout never settles
                        // under Robolectric.
                        visualTransformation = PasswordVisualTransformation('*'),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                        singleLine = true
                    )
                }
            }
        )
    }

    // The null check also lets currentPin pass as a non-null String. If the caller clears the PIN
    // elsewhere, the dialog disappears.
    if (showPinAuthDialog && currentPin != null) {
        PinAuthDialog(
            correctPin = currentPin,
            onSuccess = {
                onSetPin(null)
                showPinAuthDialog = false
            },
            onDismiss = { showPinAuthDialog = false }
        )
    }

    // On success, both flags change in the same callback, so the verify dialog closes as the
    // set-PIN dialog opens. The new PIN replaces the old one only when it is saved there.
    if (showPinVerifyDialog && currentPin != null) {
        PinAuthDialog(
            correctPin = currentPin,
            onSuccess = {
                showPinVerifyDialog = false
                showSetPinDialog = true
            },
            onDismiss = { showPinVerifyDialog = false }
        )
    }
}
