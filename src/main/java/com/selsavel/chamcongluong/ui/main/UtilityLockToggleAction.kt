/*
 * Click handler that stores the utility in the shared state as the one whose lock should be
 * toggled, and changes no other state itself.
 */
package com.selsavel.chamcongluong.ui.main

import androidx.compose.runtime.MutableState

import com.selsavel.chamcongluong.data.UtilityProfile

internal class UtilityLockToggleAction(
    private val utility: UtilityProfile,
    private val itemToToggleLock: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        itemToToggleLock.value = utility
    }
}
