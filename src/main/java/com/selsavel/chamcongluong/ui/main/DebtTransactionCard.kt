package com.selsavel.chamcongluong.ui.main

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.selsavel.chamcongluong.data.DebtProfile
import com.selsavel.chamcongluong.data.DebtTransaction
import com.selsavel.chamcongluong.data.DebtType
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Vietnamese names of the debt types, as the printed receipt writes them.
 */
internal val DebtType.label: String
    get() = when (this) {
        DebtType.LEND -> "Cho Vay"
        DebtType.COLLECT -> "Thu Nợ"
        DebtType.BORROW -> "Đi Vay"
        DebtType.REPAY -> "Trả Nợ"
    }

/**
 * The inside of one debt transaction's card: person, type, date and notes, the signed amount, and
 * the delete icon that removes it from this debt book.
 */
@Composable
fun DebtTransactionCardContent(
    transaction: DebtTransaction,
    currencyFormat: NumberFormat,
    viewModel: MainScreenViewModel,
    debt: DebtProfile,
) {
    // LEND and BORROW add to a debt, COLLECT and REPAY pay it off, as on the receipt.
    val sign = if (transaction.type == DebtType.LEND || transaction.type == DebtType.BORROW) "+" else "-"
    Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(transaction.subjectName, fontWeight = FontWeight.Bold)
            Text(
                transaction.type.label + " · " +
                    SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(Date(transaction.dateMillis)),
                style = MaterialTheme.typography.bodySmall
            )
            if (transaction.notes.isNotBlank()) Text(transaction.notes, style = MaterialTheme.typography.bodySmall)
        }
        Text(sign + currencyFormat.format(transaction.amount), fontWeight = FontWeight.Bold)
        IconButton(onClick = { viewModel.deleteDebtTransaction(debt.id, transaction.id) }) { debtTransactionDeleteIcon() }
    }
}
