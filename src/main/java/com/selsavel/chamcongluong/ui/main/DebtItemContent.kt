package com.selsavel.chamcongluong.ui.main

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selsavel.chamcongluong.data.DebtProfile
import com.selsavel.chamcongluong.data.DebtTransaction
import java.text.NumberFormat

/**
 * Renders one row of a lazy list, with one card per debt transaction.
 */
private class DebtItemContent(
    private val items: List<*>,
    private val currencyFormat: NumberFormat,
    private val viewModel: MainScreenViewModel,
    private val debt: DebtProfile,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Every element of items must be a DebtTransaction, or this cast throws
        // ClassCastException. The index must be within items' bounds, or the lookup throws.
        val transaction = items[index] as DebtTransaction
        // Only vertical padding is applied, so the card spans the full row width.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 4.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        ) {
            TransactionCardContent(
                transaction = transaction,
                currencyFormat = currencyFormat,
                viewModel = viewModel,
                debt = debt,
            )
        }
    }
}
