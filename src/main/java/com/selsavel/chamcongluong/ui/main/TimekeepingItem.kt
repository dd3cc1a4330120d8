package com.selsavel.chamcongluong.ui.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.selsavel.chamcongluong.data.WorkDay
import java.time.DayOfWeek
import java.time.YearMonth

/**
 * One row of the salary table's day list: a week header, or a day of the month.
 */
sealed class TimekeepingItem {
    data class WeekHeader(val weekName: String) : TimekeepingItem()
    data class DayItem(val day: Int, val dayOfWeekStr: String, val isSunday: Boolean) : TimekeepingItem()
}

private val dayNames = listOf("T2", "T3", "T4", "T5", "T6", "T7", "CN")

/**
 * The month's days, each week (Monday to Sunday) led by its header "Tuần n".
 */
fun timekeepingItems(month: YearMonth): List<TimekeepingItem> {
    val items = mutableListOf<TimekeepingItem>()
    var week = 0
    for (day in 1..month.lengthOfMonth()) {
        val dayOfWeek = month.atDay(day).dayOfWeek
        if (day == 1 || dayOfWeek == DayOfWeek.MONDAY) items += TimekeepingItem.WeekHeader("Tuần ${++week}")
        items += TimekeepingItem.DayItem(day, dayNames[dayOfWeek.value - 1], dayOfWeek == DayOfWeek.SUNDAY)
    }
    return items
}

/**
 * A day of the list: its number and weekday, then its type and values when it has an entry.
 */
@Composable
fun DayItemRow(day: Int, dayOfWeekStr: String, workDay: WorkDay?, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text("$dayOfWeekStr $day", fontWeight = FontWeight.Bold, modifier = Modifier.width(72.dp))
        if (workDay == null) {
            Text("—", color = MaterialTheme.colorScheme.onSurfaceVariant)
        } else {
            Column {
                Text(workDay.type.label, color = MaterialTheme.colorScheme.primary)
                Text(
                    "Công: ${formatNumber(workDay.normalWork)} · Tăng ca: ${formatNumber(workDay.overtimeHours)}h · Phụ cấp: ${formatNumber(workDay.allowance)}",
                    style = MaterialTheme.typography.bodySmall
                )
                if (workDay.notes.isNotBlank()) Text(workDay.notes, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/**
 * Whole numbers without decimals, others as they are: 1.0 shows "1", 0.5 shows "0.5".
 */
fun formatNumber(value: Double): String =
    if (value == Math.floor(value) && !value.isInfinite()) value.toLong().toString() else value.toString()
