/*
 * Click handler that stores the profile in shared state as the one whose lock is to be toggled.
 */
package com.selsavel.chamcongluong.ui.main

import androidx.compose.runtime.MutableState

import com.selsavel.chamcongluong.data.SalaryProfile

internal class LockToggleAction(
    private val profile: SalaryProfile,
    private val itemToToggleLock: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        itemToToggleLock.value = profile
    }
}
