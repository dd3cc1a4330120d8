/*
 * Click handler for opening a utility profile. A locked utility is held in lockedItemToOpen when
 * an app PIN is set, and any other utility is passed straight to onSelectUtility.
 */
package com.selsavel.chamcongluong.ui.main

import androidx.compose.runtime.MutableState

import com.selsavel.chamcongluong.data.UtilityProfile

internal class UtilityOpenAction(
    private val utility: UtilityProfile,
    private val appPin: String?,
    private val onSelectUtility: (UtilityProfile) -> Unit,
    private val lockedItemToOpen: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        // Unlocked utilities, and locked ones when appPin is null, open right away.
        if (utility.isLocked && appPin != null) {
            lockedItemToOpen.value = utility
        } else {
            onSelectUtility(utility)
        }
    }
}
