package com.selsavel.chamcongluong.ui.main

import androidx.compose.runtime.MutableState

import com.selsavel.chamcongluong.data.SalaryProfile

/**
 * Xóa salary profile. Nếu profile locked + có app PIN → đánh dấu cần PIN (lockedDeleteNeedsPin).
 * Else chỉ đánh dấu mục cần xóa (itemToDelete).
 */
internal class SalaryDeleteClick(
    private val profile: SalaryProfile,
    private val appPin: String?,
    private val itemToDelete: MutableState<Any?>,
    private val lockedDeleteNeedsPin: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // A PIN is asked for only when the profile is locked and an app PIN exists. With appPin
        // null, a locked profile takes the plain path.
        if (profile.isLocked && appPin != null) {
            // Profile đang khóa → cần nhập PIN trước khi xóa
            itemToDelete.value = profile
            // This class only ever sets the flag to true, never back to false.
            lockedDeleteNeedsPin.value = true
        } else {
            // Chưa khóa: chỉ đánh dấu mục cần xóa
            itemToDelete.value = profile
        }
    }
}
