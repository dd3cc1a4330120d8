/*
 * Private composables that each emit one fixed Vietnamese Text, or the Delete icon, so main-screen
 * controls share wording; being private, only this file can call them.
 */
package com.selsavel.chamcongluong.ui.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Small composable labels and the delete icon used on the main screen.

@Composable private fun RowScope.saveLabel() = Text("Lưu")
/**
 * A RowScope receiver limits a label to Row-scoped content, such as a Material3 Button's content
 * lambda, while unscoped labels fit anywhere, like a text field label or dialog title.
 */
@Composable private fun RowScope.cancelLabel() = Text("Hủy")
@Composable private fun salarySetupTitle() { Text("Cài đặt Lương") }
/**
 * Expression bodies with = and block bodies with braces behave alike here; both return Unit after
 * emitting the Text.
 */
@Composable private fun baseSalaryLabel() = Text("Lương cơ bản / tháng")
@Composable private fun standardWorkDaysLabel() = Text("Số ngày công chuẩn / tháng")
@Composable private fun socialInsuranceLabel() = Text("Bảo hiểm xã hội")
@Composable private fun unionFeeLabel() { Text("Phí công đoàn") }
@Composable private fun defaultSeniorityLabel() = Text("Thâm niên mặc định")
@Composable private fun currentSeniorityLabel() { Text("Thâm niên hiện tại") }
@Composable private fun noSeniorityLabel() { Text("Không có thâm niên (0đ)") }
@Composable private fun RowScope.editSeniorityTableLabel() = Text("Sửa bảng thâm niên")
@Composable private fun currentRankLabel() { Text("Cấp bậc hiện tại") }
@Composable private fun noSupportLabel() { Text("Không có hỗ trợ (0đ)") }
@Composable private fun RowScope.editRankTableLabel() = Text("Sửa bảng cấp bậc")
@Composable private fun defaultAllowancePerDayLabel() = Text("Phụ cấp mặc định / ngày")
@Composable private fun nameLabel() = Text("Tên")
@Composable private fun moneyPerMonthLabel() { Text("Tiền / tháng") }
/**
 * The contentDescription gives accessibility services a name for this icon, which shows no text of
 * its own.
 */
@Composable private fun deleteIcon() { Icon(Icons.Default.Delete, contentDescription = "Xóa") }
@Composable private fun RowScope.addAllowanceLabel() = Text("+ Thêm phụ cấp")
@Composable private fun RowScope.saveAsSalaryTemplateLabel() = Text("Lưu thành Mẫu Lương")
