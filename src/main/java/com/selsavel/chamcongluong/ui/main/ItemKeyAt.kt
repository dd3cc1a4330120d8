package com.selsavel.chamcongluong.ui.main

import com.selsavel.chamcongluong.data.SalaryProfile

// Maps a list index to the key of the item at that index.
class ItemKeyAt(
    private val key: (SalaryProfile) -> Any,
    private val items: List<SalaryProfile>,
) : (Int) -> Any {
    /**
     * Keys must be unique across items, because Compose lazy lists throw on duplicates.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
