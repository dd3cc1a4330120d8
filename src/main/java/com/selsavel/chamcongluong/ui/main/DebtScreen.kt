/*
 * Shows one debt book and lets the user add entries to it. Every total comes from the book's
 * transaction list at each recomposition, using the local total helper, so nothing cached can fall
 * out of step with the cards below. Adding goes through a dialog whose fields live only while it
 * is open, and saving hands a new DebtTransaction to viewModel.addDebtTransaction. Both the system
 * back gesture and the top-bar back arrow call selectDebt(null), which clears the active debt id
 * so that ChamCongLuongApp moves on to another screen.
 */
package com.selsavel.chamcongluong.ui.main

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.selsavel.chamcongluong.data.DebtProfile
import com.selsavel.chamcongluong.data.DebtTransaction
import com.selsavel.chamcongluong.data.DebtType
import com.selsavel.chamcongluong.utils.PrintHelper

/**
 * One debt book: the two net totals the receipt prints, the transaction cards, an add button, and
 * the print icon that sends the whole book's receipt to the print service.
 */
@Composable
fun DebtScreen(debt: DebtProfile, viewModel: MainScreenViewModel) {
    val context = LocalContext.current
    val transactions = debt.transactions
    // Sums the amounts of one type. For example, LEND entries of 500,000 and 200,000 give
    // total(LEND) = 700,000.
    fun total(type: DebtType) = transactions.filter { it.type == type }.sumOf { it.amount }
    var adding by remember { mutableStateOf(false) }

    // Without this, system back would leave the activity instead of closing the book.
    BackHandler { viewModel.selectDebt(null) }
    BookScaffold(
        debt.name,
        onBack = { viewModel.selectDebt(null) },
        actions = {
            IconButton(onClick = { PrintHelper.printDebtReceipt(context, debt.name, transactions, "") }) {
                printReceiptIconLambda()
            }
        },
        floatingActionButton = { FloatingActionButton(onClick = { adding = true }, content = addIconLambda) }
    ) {
        Card(Modifier.fillMaxWidth().padding(16.dp)) {
            Column(Modifier.padding(16.dp)) {
                // Net amount owed to us is lent minus collected. With 700,000 lent and 300,000
                // collected, this shows 400,000. If more is collected than lent, the result is
                // negative.
                TotalRow("Người ta nợ mình", total(DebtType.LEND) - total(DebtType.COLLECT))
                // Net amount we owe is borrowed minus repaid, so 1,000,000 borrowed and 250,000
                // repaid shows 750,000.
                TotalRow("Mình nợ người ta", total(DebtType.BORROW) - total(DebtType.REPAY))
            }
        }
        // The row renderer gets the whole list and picks its transaction by the index the
        // LazyColumn passes in, so that index must stay within transactions.size.
        val row = DebtTransactionItemContent(transactions, vndFormat, viewModel, debt)
        // weight(1f) lets the list take the height left below the totals card and scroll inside
        // it.
        LazyColumn(Modifier.fillMaxWidth().weight(1f).padding(horizontal = 16.dp)) {
            // Rows are given by count without keys, so a row is identified only by its position.
            items(transactions.size) { row(this, it) }
        }
    }

    // These remembers sit inside the if, so they leave the composition when the dialog closes.
    // Each new entry therefore starts blank with LEND selected.
    if (adding) {
        var subject by remember { mutableStateOf("") }
        var type by remember { mutableStateOf(DebtType.LEND) }
        var amount by remember { mutableStateOf("") }
        var notes by remember { mutableStateOf("") }
        // The date is stamped when Save is pressed. An amount that does not parse, such as "1,000"
        // or "", is stored as 0.0. Subject and notes are trimmed first.
        BookEntryDialog(
            title = "Thêm giao dịch nợ",
            onDismiss = { adding = false },
            onSave = {
                viewModel.addDebtTransaction(
                    debt.id,
                    DebtTransaction(
                        dateMillis = System.currentTimeMillis(),
                        subjectName = subject.trim(),
                        type = type,
                        amount = amount.toDoubleOrNull() ?: 0.0,
                        notes = notes.trim()
                    )
                )
            }
        ) {
            OutlinedTextField(value = subject, onValueChange = { subject = it }, label = { Text("Tên người / Đối tượng") }, singleLine = true)
            // One radio row per DebtType, in declaration order, each labelled with its Vietnamese
            // name.
            DebtType.entries.forEach { OptionRow(type == it, { type = it }) { Text(it.label) } }
            NumberField(amount, { amount = it }, amountFieldLabelLambda)
            OutlinedTextField(value = notes, onValueChange = { notes = it }, label = notesFieldLabelLambda, singleLine = true)
        }
    }
}
