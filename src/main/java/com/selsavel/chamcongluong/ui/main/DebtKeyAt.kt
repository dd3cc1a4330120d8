package com.selsavel.chamcongluong.ui.main

import com.selsavel.chamcongluong.data.DebtProfile

// Maps a list index to the key of the item at that index.
class DebtKeyAt(
    private val key: (DebtProfile) -> Any,
    private val items: List<DebtProfile>,
) : (Int) -> Any {
    /**
     * Keys must be unique across items, because Compose lazy lists throw on duplicates.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
