package com.selsavel.chamcongluong.ui.main

import com.selsavel.chamcongluong.data.DebtProfile

// Same pattern as DebtKeyAt, for the contentType lambda.
class DebtContentTypeAt(
    private val contentType: (DebtProfile) -> Any?,
    private val items: List<DebtProfile>,
) : (Int) -> Any? {
    /**
     * Reads items at call time, so index must stay below items.size.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
