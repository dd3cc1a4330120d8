package com.selsavel.chamcongluong.ui.main

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.selsavel.chamcongluong.data.UtilityProfile
import com.selsavel.chamcongluong.data.UtilityRecord
import com.selsavel.chamcongluong.data.UtilityType
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The cost of a reading: its consumption (new index − old index) times the unit price.
 */
private val UtilityRecord.cost: Double get() = (newIndex - oldIndex) * unitPrice

/**
 * One electricity/water book: the total of its costs, one row per reading (type, old → new index,
 * consumption and cost, delete icon), and an add button.
 */
@Composable
fun UtilityScreen(utility: UtilityProfile, viewModel: MainScreenViewModel) {
    val records = utility.records
    val numberFormat = NumberFormat.getNumberInstance(Locale("vi", "VN"))
    var adding by remember { mutableStateOf(false) }

    BackHandler { viewModel.selectUtility(null) }
    BookScaffold(
        utility.name,
        onBack = { viewModel.selectUtility(null) },
        floatingActionButton = { FloatingActionButton(onClick = { adding = true }, content = addIconLambda) }
    ) {
        Card(Modifier.fillMaxWidth().padding(16.dp)) {
            Column(Modifier.padding(16.dp)) { TotalRow("Tổng tiền", records.sumOf { it.cost }) }
        }
        LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
            items(records.size, key = { records[it].id }) { index ->
                val record = records[index]
                ListItem(
                    headlineContent = { Text(record.type.label, fontWeight = FontWeight.Bold) },
                    supportingContent = {
                        Column {
                            Text(
                                numberFormat.format(record.oldIndex) + " → " + numberFormat.format(record.newIndex) +
                                    " · Tiêu thụ: " + numberFormat.format(record.newIndex - record.oldIndex)
                            )
                            Text(
                                SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(Date(record.dateMillis)) +
                                    if (record.notes.isNotBlank()) " · " + record.notes else "",
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    },
                    trailingContent = {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(vndFormat.format(record.cost), fontWeight = FontWeight.Bold)
                            IconButton(onClick = { viewModel.deleteUtilityRecord(utility.id, record.id) }) { utilityRecordDeleteIcon() }
                        }
                    }
                )
                HorizontalDivider()
            }
        }
    }

    if (adding) {
        var type by remember { mutableStateOf(UtilityType.ELECTRICITY) }
        var oldIndex by remember { mutableStateOf("") }
        var newIndex by remember { mutableStateOf("") }
        var unitPrice by remember { mutableStateOf("") }
        var notes by remember { mutableStateOf("") }
        BookEntryDialog(
            title = "Thêm chỉ số",
            onDismiss = { adding = false },
            onSave = {
                viewModel.addUtilityRecord(
                    utility.id,
                    UtilityRecord(
                        dateMillis = System.currentTimeMillis(),
                        type = type,
                        oldIndex = oldIndex.toDoubleOrNull() ?: 0.0,
                        newIndex = newIndex.toDoubleOrNull() ?: 0.0,
                        unitPrice = unitPrice.toDoubleOrNull() ?: 0.0,
                        notes = notes.trim()
                    )
                )
            }
        ) {
            UtilityType.entries.forEach { OptionRow(type == it, { type = it }) { Text(it.label) } }
            NumberField(oldIndex, { oldIndex = it }) { Text("Chỉ số cũ") }
            NumberField(newIndex, { newIndex = it }) { Text("Chỉ số mới") }
            NumberField(unitPrice, { unitPrice = it }) { Text("Đơn giá") }
            OutlinedTextField(value = notes, onValueChange = { notes = it }, label = notesFieldLabelLambda, singleLine = true)
        }
    }
}
