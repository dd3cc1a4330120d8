/*
 * Builds a delete click handler that always records the debt in itemToDelete and, only for a
 * locked debt with a PIN set, also raises lockedDeleteNeedsPin.
 */
package com.selsavel.chamcongluong.ui.main

import androidx.compose.runtime.MutableState

import com.selsavel.chamcongluong.data.DebtProfile

fun DebtDeleteAction(
    debt: DebtProfile,
    appPin: String?,
    itemToDelete: MutableState<Any?>,
    lockedDeleteNeedsPin: MutableState<Boolean>
): () -> Unit {
    return {
        if (debt.isLocked && appPin != null) {
            setItemToDelete(itemToDelete, debt)
            setLockedDeleteNeedsPin(lockedDeleteNeedsPin, true)
        } else {
            setItemToDelete(itemToDelete, debt)
        }
    }
}
