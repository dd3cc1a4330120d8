/*
 * Click handler for deleting a utility profile. It always marks the utility as the item to delete,
 * and it also raises the PIN flag when the utility is locked and an app PIN exists.
 */
package com.selsavel.chamcongluong.ui.main

import androidx.compose.runtime.MutableState

import com.selsavel.chamcongluong.data.UtilityProfile

internal class UtilityDeleteAction(
    private val utility: UtilityProfile,
    private val appPin: String?,
    private val itemToDelete: MutableState<Any?>,
    private val lockedDeleteNeedsPin: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // A locked utility with a null appPin takes the plain branch, so no PIN is asked for.
        if (utility.isLocked && appPin != null) {
            itemToDelete.value = utility
            lockedDeleteNeedsPin.value = true
        } else {
            itemToDelete.value = utility
        }
    }
}
