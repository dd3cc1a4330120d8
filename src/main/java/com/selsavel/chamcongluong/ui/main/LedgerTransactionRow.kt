package com.selsavel.chamcongluong.ui.main

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.selsavel.chamcongluong.data.LedgerProfile
import com.selsavel.chamcongluong.data.LedgerTransaction
import com.selsavel.chamcongluong.data.TransactionType
import java.text.NumberFormat
import java.util.Locale

// The slots of one ledger row (LedgerTransactionItemContent).

internal val vndFormat: NumberFormat get() = NumberFormat.getCurrencyInstance(Locale("vi", "VN"))

internal val incomeColor = Color(0xFF388E3C)

@Composable
fun LedgerTransactionHeadline(transaction: LedgerTransaction) {
    Text(transaction.note.ifBlank { if (transaction.type == TransactionType.INCOME) "Thu" else "Chi" }, fontWeight = FontWeight.Bold)
}

@Composable
fun LedgerTransactionSupporting(dateText: String, transaction: LedgerTransaction) {
    Text(dateText, style = MaterialTheme.typography.bodySmall)
}

@Composable
fun LedgerTransactionLeading(isIncome: Boolean) {
    Icon(
        if (isIncome) Icons.Default.ArrowDownward else Icons.Default.ArrowUpward,
        contentDescription = if (isIncome) "Thu" else "Chi",
        tint = if (isIncome) incomeColor else MaterialTheme.colorScheme.error
    )
}

/**
 * The signed amount, and the delete icon that removes the transaction from this ledger.
 */
@Composable
fun LedgerTransactionTrailing(isIncome: Boolean, transaction: LedgerTransaction, viewModel: MainScreenViewModel, ledger: LedgerProfile?) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            (if (isIncome) "+" else "-") + vndFormat.format(transaction.amount),
            color = if (isIncome) incomeColor else MaterialTheme.colorScheme.error,
            fontWeight = FontWeight.Bold
        )
        IconButton(onClick = { ledger?.let { viewModel.deleteLedgerTransaction(it.id, transaction.id) } }) {
            ledgerTransactionDeleteIcon()
        }
    }
}
