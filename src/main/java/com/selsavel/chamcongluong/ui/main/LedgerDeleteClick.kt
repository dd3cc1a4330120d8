package com.selsavel.chamcongluong.ui.main

import androidx.compose.runtime.MutableState

import com.selsavel.chamcongluong.data.LedgerProfile

/**
 * Xóa ledger profile. Logic giống SalaryDeleteClick — nếu sổ khóa + có PIN thì đánh dấu cần PIN,
 * else chỉ đánh dấu mục cần xóa.
 */
internal class LedgerDeleteClick(
    private val ledger: LedgerProfile,
    private val appPin: String?,
    private val itemToDelete: MutableState<Any?>,
    private val lockedDeleteNeedsPin: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Both branches mark the ledger. The locked-with-PIN branch also raises
        // lockedDeleteNeedsPin.
        if (ledger.isLocked && appPin != null) {
            itemToDelete.value = ledger
            // This class only ever sets the flag to true, never back to false.
            lockedDeleteNeedsPin.value = true
        } else {
            itemToDelete.value = ledger
        }
    }
}
