/*
 * Lists the kinds of work day, each with a Vietnamese display label.
 */
package com.selsavel.chamcongluong.data

enum class DayType(val label: String) {
    NORMAL("Ngày thường"),
    WEEKEND("Ngày nghỉ"),
    HOLIDAY("Ngày lễ"),
    PAID_LEAVE("Nghỉ phép"),
    NIGHT_SHIFT("Làm đêm")
}
