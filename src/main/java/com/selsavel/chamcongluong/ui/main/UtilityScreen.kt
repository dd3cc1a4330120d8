package com.selsavel.chamcongluong.ui.main

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.selsavel.chamcongluong.data.UtilityProfile

@Composable
fun UtilityScreen(utility: UtilityProfile, viewModel: MainScreenViewModel) {
    Text(utility.name)
}
