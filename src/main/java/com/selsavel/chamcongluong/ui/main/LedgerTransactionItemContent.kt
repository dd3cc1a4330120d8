/*
 * Renders one ledger transaction row for a lazy list. It looks up the transaction by index, works
 * out an income flag and a formatted date, and then fills the four slots of a Material list item
 * from helper composables. A divider is drawn beneath each row.
 */
package com.selsavel.chamcongluong.ui.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import com.selsavel.chamcongluong.data.LedgerProfile
import com.selsavel.chamcongluong.data.LedgerTransaction
import com.selsavel.chamcongluong.data.TransactionType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LedgerTransactionItemContent(
    private val items: List<LedgerTransaction>,
    private val viewModel: MainScreenViewModel,
    private val ledger: LedgerProfile?
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val transaction = items[index]
        // Any type other than INCOME counts as non-income here.
        val isIncome = transaction.type == TransactionType.INCOME
        // A new formatter is built on every call, using the device locale; dateMillis 0 in a UTC
        // time zone gives 01/01/1970 00:00.
        val dateText = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
            .format(Date(transaction.dateMillis))
        ListItem(
            headlineContent = { LedgerTransactionHeadline(transaction) },
            supportingContent = { LedgerTransactionSupporting(dateText, transaction) },
            leadingContent = { LedgerTransactionLeading(isIncome) },
            trailingContent = { LedgerTransactionTrailing(isIncome, transaction, viewModel, ledger) }
        )
        HorizontalDivider()
    }
}
