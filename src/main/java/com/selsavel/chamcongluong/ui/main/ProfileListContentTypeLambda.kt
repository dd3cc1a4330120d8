/*
 * Adapts a per-profile content-type function to an index-based one by looking up items[index]
 * first.
 */
package com.selsavel.chamcongluong.ui.main

import com.selsavel.chamcongluong.data.LedgerProfile

internal class ProfileListContentTypeLambda(
    private val contentType: (LedgerProfile) -> Any?,
    private val items: List<LedgerProfile>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
