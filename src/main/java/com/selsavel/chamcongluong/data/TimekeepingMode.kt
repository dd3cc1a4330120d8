package com.selsavel.chamcongluong.data

/**
 * DAILY keeps the month day by day; SUMMARY takes the month's totals typed in once.
 */
enum class TimekeepingMode {
    DAILY, SUMMARY
}
