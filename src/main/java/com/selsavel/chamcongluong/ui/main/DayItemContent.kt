/*
 * Renders one row of a lazy timekeeping list, chosen by index. Week headers become a styled title,
 * and day entries become a DayItemRow backed by the profile's saved work day. Tapping a day writes
 * its day number into the shared editingDay state.
 */
package com.selsavel.chamcongluong.ui.main

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.selsavel.chamcongluong.data.DayType
import com.selsavel.chamcongluong.data.SalaryProfile
import com.selsavel.chamcongluong.data.WorkDay

class DayItemContent(
    private val items: List<TimekeepingItem>,
    private val profile: SalaryProfile,
    private val editingDay: MutableState<Int?>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items; an out-of-range index throws.
        when (val item = items[index]) {
            is TimekeepingItem.WeekHeader -> {
                Text(
                    text = item.weekName,
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.primary,
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp)
                )
            }
            is TimekeepingItem.DayItem -> {
                // An unsaved Sunday falls back to a weekend WorkDay with 0.0, so an unsaved Sunday
                // 7 yields WorkDay(7, WEEKEND, 0.0). Other unsaved days pass null.
                val workDay = profile.workDays[item.day] ?: if (item.isSunday) WorkDay(item.day, DayType.WEEKEND, 0.0) else null
                // The click lambda is remembered per item, so the row gets the same instance
                // across recompositions while the item is unchanged.
                DayItemRow(
                    item.day,
                    item.dayOfWeekStr,
                    workDay,
                    remember(item) { { editingDay.value = item.day } }
                )
            }
        }
    }
}
