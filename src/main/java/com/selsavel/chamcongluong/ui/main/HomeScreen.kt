/*
 * Builds the home list and every dialog it can open. Four shared MutableState holders, typed Any?
 * so one holder serves all four book kinds, are passed into each section's row content. The rows
 * write to these holders when a book is tapped, long-pressed or marked for deletion. After the
 * list, this screen reads the same holders and shows the matching dialog: a lock toggle, a PIN
 * check before opening, or a PIN-then-confirm delete. The helpers nameOf, open and delete, and
 * LockDialog, use a when over the four profile types, so a fifth kind would need a branch in each.
 * The creating state picks which create dialog is shown.
 */
package com.selsavel.chamcongluong.ui.main

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.selsavel.chamcongluong.data.DebtProfile
import com.selsavel.chamcongluong.data.LedgerProfile
import com.selsavel.chamcongluong.data.SalaryConfig
import com.selsavel.chamcongluong.data.SalaryProfile
import com.selsavel.chamcongluong.data.UtilityProfile
import java.time.LocalDate

/**
 * Says which create dialog is open; null means none.
 */
private enum class BookKind { SALARY, LEDGER, DEBT, UTILITY }

/**
 * The home list: salary tables, ledgers, debt books and utility books, each section with its create
 * icon. A tap opens a book (a locked one asks the PIN first when one is set), a long press offers
 * to lock or unlock it, and the delete icon asks for confirmation (and the PIN for a locked book).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(viewModel: MainScreenViewModel, onOpenSettings: () -> Unit) {
    val data by viewModel.uiState.collectAsState()
    val appPin = data.appPin
    // The book whose lock state a long press wants to change; non-null shows LockDialog.
    val itemToToggleLock = remember { mutableStateOf<Any?>(null) }
    // A locked book waiting for the PIN before it opens.
    val lockedItemToOpen = remember { mutableStateOf<Any?>(null) }
    // The book pending deletion. lockedDeleteNeedsPin marks that the PIN must be entered before
    // the confirm dialog appears.
    val itemToDelete = remember { mutableStateOf<Any?>(null) }
    val lockedDeleteNeedsPin = remember { mutableStateOf(false) }
    var creating by remember { mutableStateOf<BookKind?>(null) }
    // True while the PIN dialog that guards settings is showing.
    var settingsNeedPin by remember { mutableStateOf(false) }

    val profiles = data.profiles
    val ledgers = data.ledgers
    val debts = data.debts
    val utilities = data.utilities
    // The row content objects are rebuilt on each recomposition, so they always see the current
    // lists and PIN.
    val salaryRow = SalaryItemContent(profiles, appPin, { viewModel.selectProfile(it.id) }, itemToToggleLock, lockedItemToOpen, itemToDelete, lockedDeleteNeedsPin)
    val ledgerRow = LedgerItemContent(ledgers, appPin, { viewModel.selectLedger(it.id) }, itemToToggleLock, lockedItemToOpen, itemToDelete, lockedDeleteNeedsPin)
    val debtRow = DebtItemContent(debts, appPin, { viewModel.selectDebt(it.id) }, itemToToggleLock, lockedItemToOpen, itemToDelete, lockedDeleteNeedsPin)
    val utilityRow = UtilityItemContent(utilities, appPin, { viewModel.selectUtility(it.id) }, itemToToggleLock, lockedItemToOpen, itemToDelete, lockedDeleteNeedsPin)

    Scaffold(
        topBar = {
            TopAppBar(
                title = { homeTitle() },
                actions = {
                    IconButton(onClick = { if (appPin != null) settingsNeedPin = true else onOpenSettings() }) {
                        homeSettingsIcon()
                    }
                }
            )
        }
    ) { padding ->
        LazyColumn(Modifier.padding(padding).fillMaxSize()) {
            item { SectionHeader(salarySectionTitleLambda, onCreate = { creating = BookKind.SALARY }) { createPaymentsIcon() } }
            // All four sections share one LazyColumn, and Compose requires item keys to be unique
            // across the whole list. Ids that repeat between kinds would therefore break it.
            items(profiles.size, key = ItemKeyAt({ it.id }, profiles), contentType = ItemContentTypeAt(SalaryNoContentType, profiles)) {
                salaryRow(this, it)
            }
            item { SectionHeader(ledgerSectionTitleLambda, onCreate = { creating = BookKind.LEDGER }) { createWalletIcon() } }
            items(ledgers.size, key = ProfileListKeyLambda({ it.id }, ledgers), contentType = ProfileListContentTypeLambda(ProfileListNullContentType, ledgers)) {
                ledgerRow.invoke(this, it)
            }
            item { SectionHeader(debtSectionTitleLambda, onCreate = { creating = BookKind.DEBT }) { createMenuBookIcon() } }
            items(debts.size, key = DebtKeyAt({ it.id }, debts), contentType = DebtContentTypeAt(DebtNoContentType, debts)) {
                debtRow(this, it)
            }
            item { SectionHeader(utilitySectionTitleLambda, onCreate = { creating = BookKind.UTILITY }) { createReceiptLongIcon() } }
            items(utilities.size, key = ItemKeyLambda({ (it as UtilityProfile).id }, utilities), contentType = ItemContentTypeLambda(NoItemKey, utilities)) {
                utilityRow(this, it)
            }
        }
    }

    when (creating) {
        BookKind.SALARY -> CreateSalaryDialog(viewModel, data.templates.map { it.name to it.config }) { creating = null }
        BookKind.LEDGER -> {
            // Remembered inside this branch, so the opening balance starts blank each time. Text
            // that does not parse, such as "abc", becomes 0.0.
            var balance by remember { mutableStateOf("") }
            CreateBookDialog(
                title = { createNewLedgerTitle() }, nameLabel = { ledgerNameHint() },
                monthLabel = { monthLabelLedger() }, yearLabel = { yearLabelLedger() },
                confirmLabel = { createLedgerButtonLabel() }, dismissLabel = { cancelLedgerButtonLabel() },
                onDismiss = { creating = null },
                onCreate = { name, month, year -> viewModel.createLedger(name, month, year, balance.toDoubleOrNull() ?: 0.0) }
            ) {
                NumberField(balance, { balance = it }) { openingBalanceLabel() }
            }
        }
        BookKind.DEBT -> CreateBookDialog(
            title = { createNewDebtTitle() }, nameLabel = { debtNameHint() },
            monthLabel = { monthLabelDebt() }, yearLabel = { yearLabelDebt() },
            confirmLabel = { createDebtButtonLabel() }, dismissLabel = { cancelDebtButtonLabel() },
            onDismiss = { creating = null },
            onCreate = { name, month, year -> viewModel.createDebt(name, month, year) }
        )
        BookKind.UTILITY -> CreateBookDialog(
            title = { createNewUtilityTitle() }, nameLabel = { utilityNameHint() },
            monthLabel = { monthLabelUtility() }, yearLabel = { yearLabelUtility() },
            confirmLabel = { createUtilityButtonLabel() }, dismissLabel = { cancelUtilityButtonLabel() },
            onDismiss = { creating = null },
            onCreate = { name, month, year -> viewModel.createUtility(name, month, year) }
        )
        // With creating null, no create dialog is shown.
        null -> {}
    }

    // Closing the dialog, with either button, clears the request so it is not shown again.
    itemToToggleLock.value?.let { item -> LockDialog(item, viewModel) { itemToToggleLock.value = null } }

    val toOpen = lockedItemToOpen.value
    // The PIN dialog shows only while a locked book waits and a PIN exists. On success the request
    // is cleared before the book opens, so the dialog does not come back.
    if (toOpen != null && appPin != null) {
        PinAuthDialog(
            correctPin = appPin,
            onSuccess = {
                lockedItemToOpen.value = null
                open(viewModel, toOpen)
            },
            onDismiss = { lockedItemToOpen.value = null }
        )
    }

    val toDelete = itemToDelete.value
    if (toDelete != null) {
        // Deleting a locked book takes two steps. A correct PIN only clears lockedDeleteNeedsPin,
        // and the next recomposition shows the confirm dialog for the same item. Dismissing at
        // either step clears both states.
        if (lockedDeleteNeedsPin.value && appPin != null) {
            PinAuthDialog(
                correctPin = appPin,
                onSuccess = { lockedDeleteNeedsPin.value = false },
                onDismiss = { dismissDelete(itemToDelete, lockedDeleteNeedsPin) }
            )
        } else {
            // Confirm deletes and then clears both states, so the next delete starts without a
            // leftover PIN flag.
            AlertDialog(
                onDismissRequest = { dismissDelete(itemToDelete, lockedDeleteNeedsPin) },
                title = { deleteConfirmTitle() },
                text = { Text("Xóa \"${nameOf(toDelete)}\" cùng toàn bộ dữ liệu của nó?") },
                confirmButton = {
                    TextButton(onClick = {
                        delete(viewModel, toDelete)
                        dismissDelete(itemToDelete, lockedDeleteNeedsPin)
                    }) { deleteButtonLabel() }
                },
                dismissButton = {
                    TextButton(onClick = { dismissDelete(itemToDelete, lockedDeleteNeedsPin) }) { cancelDeleteButtonLabel() }
                }
            )
        }
    }

    // A correct PIN clears the flag first and then opens settings.
    if (settingsNeedPin && appPin != null) {
        PinAuthDialog(
            correctPin = appPin,
            onSuccess = {
                settingsNeedPin = false
                onOpenSettings()
            },
            onDismiss = { settingsNeedPin = false }
        )
    }
}

/**
 * A section's title row. The title takes the leftover width, which pushes the create icon to the
 * end.
 */
@Composable
private fun SectionHeader(title: @Composable () -> Unit, onCreate: () -> Unit, createIcon: @Composable () -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp, top = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(Modifier.weight(1f)) { title() }
        IconButton(onClick = onCreate) { createIcon() }
    }
}

/**
 * Locks or unlocks the long-pressed book.
 */
@Composable
private fun LockDialog(item: Any, viewModel: MainScreenViewModel, onClose: () -> Unit) {
    // Any object that is not one of the four book types reads as unlocked, and the confirm button
    // below does nothing for it.
    val locked = when (item) {
        is SalaryProfile -> item.isLocked
        is LedgerProfile -> item.isLocked
        is DebtProfile -> item.isLocked
        is UtilityProfile -> item.isLocked
        else -> false
    }
    // Confirm passes !locked, so the single button flips the current state: it locks an open book
    // and unlocks a locked one.
    AlertDialog(
        onDismissRequest = onClose,
        title = { securityOptionsTitle() },
        text = { Text("\"${nameOf(item)}\" " + if (locked) "đang bị khóa." else "đang mở.") },
        confirmButton = {
            TextButton(onClick = {
                when (item) {
                    is SalaryProfile -> viewModel.toggleLockProfile(item.id, !locked)
                    is LedgerProfile -> viewModel.toggleLockLedger(item.id, !locked)
                    is DebtProfile -> viewModel.toggleLockDebt(item.id, !locked)
                    is UtilityProfile -> viewModel.toggleLockUtility(item.id, !locked)
                }
                onClose()
            }) { if (locked) unlockButtonLabel() else lockButtonLabel() }
        },
        dismissButton = { TextButton(onClick = onClose) { closeButtonLabel() } }
    )
}

/**
 * A new salary table by name, month and year, starting from a saved salary template's config or
 * from an empty one.
 */
@Composable
private fun CreateSalaryDialog(viewModel: MainScreenViewModel, templates: List<Pair<String, SalaryConfig>>, onClose: () -> Unit) {
    // null means the new table starts from an empty config instead of a template's.
    var template by remember { mutableStateOf<SalaryConfig?>(null) }
    CreateBookDialog(
        title = { createSalaryTableText() }, nameLabel = { salaryTableNameLabel() },
        monthLabel = { monthLabel() }, yearLabel = { yearLabel() },
        confirmLabel = { createButtonLabel() }, dismissLabel = { cancelButtonLabel() },
        onDismiss = onClose,
        onCreate = { name, month, year -> viewModel.createNewProfile(name, month, year, template) }
    ) {
        // Selection compares by identity (===). Two templates with equal configs then stay
        // separate choices, whereas data-class equality would mark both rows as selected.
        templateSalaryLabel()
        OptionRow(template == null, { template = null }) { defaultTemplateLabel() }
        templates.forEach { (name, config) ->
            OptionRow(template === config, { template = config }) { Text(name) }
        }
    }
}

/**
 * One choice of a dialog's list: a radio button and its label.
 */
@Composable
internal fun OptionRow(selected: Boolean, onSelect: () -> Unit, label: @Composable () -> Unit) {
    // The whole row is selectable, so tapping the label also chooses it. The RadioButton has a
    // null onClick so the row alone handles the click.
    Row(Modifier.fillMaxWidth().selectable(selected, onClick = onSelect), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = selected, onClick = null)
        label()
    }
}

/**
 * The create dialog that all four kinds share: name, month and year (the current ones to start
 * with), and whatever extra fields the kind has. Create stays off until the name is filled and the
 * month is 1 to 12.
 */
@Composable
private fun CreateBookDialog(
    title: @Composable () -> Unit,
    nameLabel: @Composable () -> Unit,
    monthLabel: @Composable () -> Unit,
    yearLabel: @Composable () -> Unit,
    confirmLabel: @Composable RowScope.() -> Unit,
    dismissLabel: @Composable RowScope.() -> Unit,
    onDismiss: () -> Unit,
    onCreate: (name: String, month: Int, year: Int) -> Unit,
    extra: @Composable () -> Unit = {}
) {
    // Month and year start at today's values, and any text can be typed over them.
    val today = LocalDate.now()
    var name by remember { mutableStateOf("") }
    var month by remember { mutableStateOf(today.monthValue.toString()) }
    var year by remember { mutableStateOf(today.year.toString()) }
    // Text that does not parse becomes 0. For example, a blank month gives 0 and "13" gives 13,
    // and both fail the 1..12 check, so Create stays off.
    val monthValue = month.toIntOrNull() ?: 0
    val yearValue = year.toIntOrNull() ?: 0
    // The fields sit in a scrolling column, so the extra fields of a kind still fit on short
    // screens.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = title,
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                OutlinedTextField(value = name, onValueChange = { name = it }, label = nameLabel, singleLine = true)
                NumberField(month, { month = it }, monthLabel)
                NumberField(year, { year = it }, yearLabel)
                extra()
            }
        },
        confirmButton = {
            TextButton(
                onClick = {
                    onCreate(name.trim(), monthValue, yearValue)
                    onDismiss()
                },
                enabled = name.isNotBlank() && monthValue in 1..12 && yearValue > 0,
                content = confirmLabel
            )
        },
        dismissButton = { TextButton(onClick = onDismiss, content = dismissLabel) }
    )
}

@Composable
internal fun NumberField(value: String, onValueChange: (String) -> Unit, label: @Composable () -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = label,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
    )
}

/**
 * Gives the name shown in the lock and delete dialogs; any other type gives "".
 */
private fun nameOf(item: Any): String = when (item) {
    is SalaryProfile -> item.name
    is LedgerProfile -> item.name
    is DebtProfile -> item.name
    is UtilityProfile -> item.name
    else -> ""
}

/**
 * Runs the same select calls as a plain tap, after a PIN check. Other types are ignored.
 */
private fun open(viewModel: MainScreenViewModel, item: Any) {
    when (item) {
        is SalaryProfile -> viewModel.selectProfile(item.id)
        is LedgerProfile -> viewModel.selectLedger(item.id)
        is DebtProfile -> viewModel.selectDebt(item.id)
        is UtilityProfile -> viewModel.selectUtility(item.id)
    }
}

/**
 * Dispatches to the delete call of the book's kind; any other type does nothing.
 */
private fun delete(viewModel: MainScreenViewModel, item: Any) {
    when (item) {
        is SalaryProfile -> viewModel.deleteProfile(item.id)
        is LedgerProfile -> viewModel.deleteLedger(item.id)
        is DebtProfile -> viewModel.deleteDebt(item.id)
        is UtilityProfile -> viewModel.deleteUtility(item.id)
    }
}

/**
 * Clears both delete states together, so a PIN flag from a cancelled locked delete cannot carry
 * over to the next one.
 */
private fun dismissDelete(itemToDelete: MutableState<Any?>, lockedDeleteNeedsPin: MutableState<Boolean>) {
    setItemToDelete(itemToDelete, null)
    setLockedDeleteNeedsPin(lockedDeleteNeedsPin, false)
}
