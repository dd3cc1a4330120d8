package com.selsavel.chamcongluong.ui.main

import androidx.compose.runtime.MutableState

import com.selsavel.chamcongluong.data.LedgerProfile

/** Đánh dấu ledger cần đổi trạng thái khóa/mở. */
internal class LedgerToggleLockClick(
    private val ledger: LedgerProfile,
    private val itemToToggleLock: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        // This only records which ledger to toggle. Its lock state is not changed here.
        itemToToggleLock.value = ledger
    }
}
