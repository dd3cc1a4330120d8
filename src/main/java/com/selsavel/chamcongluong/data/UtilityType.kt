/*
 * Lists the two utility kinds, each carrying a Vietnamese label.
 */
package com.selsavel.chamcongluong.data

enum class UtilityType(val label: String) { ELECTRICITY("Điện"), WATER("Nước") }
