package com.selsavel.chamcongluong.ui.main

import com.selsavel.chamcongluong.data.SalaryProfile

// Same pattern as ItemKeyAt, for the contentType lambda.
class ItemContentTypeAt(
    private val contentType: (SalaryProfile) -> Any?,
    private val items: List<SalaryProfile>,
) : (Int) -> Any? {
    /**
     * Reads items at call time, so index must stay below items.size.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
