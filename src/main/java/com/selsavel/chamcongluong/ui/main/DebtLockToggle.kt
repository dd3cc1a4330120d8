/*
 * Builds a click handler storing the debt in itemToToggleLock, via a setter that writes any value,
 * null included, into that state.
 */
package com.selsavel.chamcongluong.ui.main

import androidx.compose.runtime.MutableState

import com.selsavel.chamcongluong.data.DebtProfile

fun DebtLockToggle(
    debt: DebtProfile,
    itemToToggleLock: MutableState<Any?>
): () -> Unit {
    return { setItemToToggleLock(itemToToggleLock, debt) }
}

fun setItemToToggleLock(itemToToggleLock: MutableState<Any?>, value: Any?) {
    itemToToggleLock.value = value
}
