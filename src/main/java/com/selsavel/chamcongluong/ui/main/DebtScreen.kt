package com.selsavel.chamcongluong.ui.main

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.selsavel.chamcongluong.data.DebtProfile

@Composable
fun DebtScreen(debt: DebtProfile, viewModel: MainScreenViewModel) {
    Text(debt.name)
}
