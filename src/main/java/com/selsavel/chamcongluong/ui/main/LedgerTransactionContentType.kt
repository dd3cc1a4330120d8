/*
 * Turns a per-transaction content-type function into an index lookup over the given list;
 * out-of-range indexes throw.
 */
package com.selsavel.chamcongluong.ui.main

import com.selsavel.chamcongluong.data.LedgerTransaction

class LedgerTransactionContentType(
    private val contentType: (LedgerTransaction) -> Any?,
    private val items: List<LedgerTransaction>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
