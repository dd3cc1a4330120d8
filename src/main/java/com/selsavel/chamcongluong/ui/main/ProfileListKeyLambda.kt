/*
 * Turns a per-profile key function into an index-based one by reading items[index] first.
 */
package com.selsavel.chamcongluong.ui.main

import com.selsavel.chamcongluong.data.LedgerProfile

internal class ProfileListKeyLambda(
    private val key: (LedgerProfile) -> Any,
    private val items: List<LedgerProfile>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
