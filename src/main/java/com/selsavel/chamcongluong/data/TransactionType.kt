/*
 * Two-value enum marking a transaction as either income or expense.
 */
package com.selsavel.chamcongluong.data

enum class TransactionType {
    INCOME, EXPENSE
}
