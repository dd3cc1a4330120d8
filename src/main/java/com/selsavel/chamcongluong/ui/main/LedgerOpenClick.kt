package com.selsavel.chamcongluong.ui.main

import androidx.compose.runtime.MutableState

import com.selsavel.chamcongluong.data.LedgerProfile

/** Mở ledger → check lock + PIN nếu cần. */
internal class LedgerOpenClick(
    private val ledger: LedgerProfile,
    private val appPin: String?,
    private val onSelectLedger: (LedgerProfile) -> Unit,
    private val lockedItemToOpen: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        // A locked ledger with no app PIN set opens directly, the same as an unlocked one.
        if (ledger.isLocked && appPin != null) {
            // Sổ bị khóa → hỏi PIN trước khi mở
            lockedItemToOpen.value = ledger
        } else {
            // It opens at once, with no confirmation step.
            onSelectLedger(ledger)
        }
    }
}
