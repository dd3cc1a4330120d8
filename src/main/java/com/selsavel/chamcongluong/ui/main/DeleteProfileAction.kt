/*
 * Click handler that marks a profile for deletion. A locked profile also raises the PIN-required
 * flag when an app PIN exists.
 */
package com.selsavel.chamcongluong.ui.main

import androidx.compose.runtime.MutableState

import com.selsavel.chamcongluong.data.SalaryProfile

internal class DeleteProfileAction(
    private val profile: SalaryProfile,
    private val appPin: String?,
    private val itemToDelete: MutableState<SalaryProfile?>,
    private val lockedDeleteNeedsPin: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Without a PIN set, locked profiles are handled like unlocked ones.
        if (profile.isLocked && appPin != null) {
            itemToDelete.value = profile
            lockedDeleteNeedsPin.value = true
        } else {
            itemToDelete.value = profile
        }
    }
}
