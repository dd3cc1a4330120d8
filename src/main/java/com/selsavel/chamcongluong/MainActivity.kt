/*
 * The activity builds one MainScreenViewModel over a DefaultDataRepository and hands it to the
 * Compose root, ChamCongLuongApp. The root collects the view model's data state and its four
 * active-id flows, then shows exactly one screen. The order of checks sets the priority: open
 * settings cover everything, then the salary table, ledger, debt book and utility book, and the
 * home list last. An id that no longer matches any stored item falls through to the next check, so
 * a deleted book never stays on screen.
 */
package com.selsavel.chamcongluong

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.selsavel.chamcongluong.data.DefaultDataRepository
import com.selsavel.chamcongluong.ui.main.DebtScreen
import com.selsavel.chamcongluong.ui.main.HomeScreen
import com.selsavel.chamcongluong.ui.main.LedgerScreen
import com.selsavel.chamcongluong.ui.main.MainScreen
import com.selsavel.chamcongluong.ui.main.MainScreenViewModel
import com.selsavel.chamcongluong.ui.main.SettingsScreen
import com.selsavel.chamcongluong.ui.main.UtilityScreen

class MainActivity : ComponentActivity() {
    // Kept across recreation, so the open book stays open; the data itself is in SharedPreferences.
    private val viewModel: MainScreenViewModel by viewModels {
        // The factory lambda runs only when the view model is first created, so the repository is
        // built once per view model and not on each recreation.
        viewModelFactory {
            initializer {
                // The repository gets the application context, not the activity, so it does not
                // hold on to an activity that is destroyed on rotation.
                MainScreenViewModel(DefaultDataRepository(applicationContext))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                ChamCongLuongApp(viewModel)
            }
        }
    }
}

/**
 * Shows the settings while they are open; otherwise the active salary table, ledger, debt or
 * utility book, and the home list when none is active.
 */
@Composable
fun ChamCongLuongApp(viewModel: MainScreenViewModel) {
    val data by viewModel.uiState.collectAsState()
    val profileId by viewModel.activeProfileId.collectAsState()
    val ledgerId by viewModel.activeLedgerId.collectAsState()
    val debtId by viewModel.activeDebtId.collectAsState()
    val utilityId by viewModel.activeUtilityId.collectAsState()
    // This flag lives in the composable, not the view model, and rememberSaveable keeps settings
    // open across configuration changes.
    var showSettings by rememberSaveable { mutableStateOf(false) }
    // find returns null when the active id is null or no longer matches a stored book, and that
    // null sends the when below on to its next branch.
    val ledger = data.ledgers.find { it.id == ledgerId }
    val debt = data.debts.find { it.id == debtId }
    val utility = data.utilities.find { it.id == utilityId }
    when {
        // Settings are checked first, so they replace whatever book is open, and Back returns to
        // that same book.
        showSettings -> SettingsScreen(
            currentPin = data.appPin,
            onSetPin = viewModel::setAppPin,
            onExportData = viewModel::exportData,
            onImportData = viewModel::importData,
            onBack = { showSettings = false }
        )
        // The salary table is matched by id only, and MainScreen reads the profile through the
        // view model itself. If more than one active id were set, this branch wins.
        data.profiles.any { it.id == profileId } -> MainScreen(onOpenSettings = { showSettings = true }, viewModel = viewModel)
        ledger != null -> LedgerScreen(ledger, viewModel)
        debt != null -> DebtScreen(debt, viewModel)
        utility != null -> UtilityScreen(utility, viewModel)
        else -> HomeScreen(viewModel, onOpenSettings = { showSettings = true })
    }
}
