/*
 * Builds a click handler that opens the debt directly through onSelectDebt, except a locked debt
 * with a PIN set, which is held in lockedItemToOpen instead.
 */
package com.selsavel.chamcongluong.ui.main

import androidx.compose.runtime.MutableState

import com.selsavel.chamcongluong.data.DebtProfile

fun DebtSelectAction(
    debt: DebtProfile,
    appPin: String?,
    onSelectDebt: (DebtProfile) -> Unit,
    lockedItemToOpen: MutableState<Any?>
): () -> Unit {
    return {
        if (debt.isLocked && appPin != null) setLockedItemToOpen(lockedItemToOpen, debt)
        else onSelectDebt(debt)
    }
}

fun setLockedItemToOpen(lockedItemToOpen: MutableState<Any?>, value: Any?) {
    lockedItemToOpen.value = value
}
