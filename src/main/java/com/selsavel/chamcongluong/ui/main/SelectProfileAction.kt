/*
 * Click handler that passes the profile to onSelectProfile. A locked profile with an app PIN set
 * is only recorded in lockedItemToOpen, and onSelectProfile is not called.
 */
package com.selsavel.chamcongluong.ui.main

import androidx.compose.runtime.MutableState

import com.selsavel.chamcongluong.data.SalaryProfile

internal class SelectProfileAction(
    private val profile: SalaryProfile,
    private val appPin: String?,
    private val onSelectProfile: (SalaryProfile) -> Unit,
    private val lockedItemToOpen: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        if (profile.isLocked && appPin != null) {
            lockedItemToOpen.value = profile
        } else {
            onSelectProfile(profile)
        }
    }
}
