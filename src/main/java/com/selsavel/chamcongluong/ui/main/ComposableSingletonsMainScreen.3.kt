/*
 * Holds one fixed composable lambda for each piece of static button text, title, field label and
 * icon used by the main screen. Each object value is built once, when the object is initialized,
 * and callers pass the same instance each time. Each lambda is made by composableLambdaInstance
 * with a fixed key and tracked set to false. @JvmField exposes each one as a plain field. The
 * file-level opt-in is required because that factory is marked ComposeCompilerApi. The entries
 * fall into groups: dialog actions, toolbar icons, and two editable tables. Each table has a
 * title, two field labels, a row delete icon and an add button.
 */
@file:OptIn(ComposeCompilerApi::class)

package com.selsavel.chamcongluong.ui.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Print
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambdas for the labels and icons of the main screen's buttons,
// dialogs and tables.
object ComposableSingletonsMainScreenKt {

  /**
   * Takes a RowScope argument, which it ignores, so it fits row-scoped slots such as button
   * content.
   */
  @JvmField
  val lambda201 = composableLambdaInstance(
      key = 2044209885,
      tracked = false,
      block = @Composable { _: RowScope -> Text(text = "Hủy") },
  )

  /**
   * Icon content takes no argument. Accessibility services announce the contentDescription string
   * for this back icon.
   */
  @JvmField
  val lambda202 = composableLambdaInstance(
      key = 1993950344,
      tracked = false,
      block = @Composable { Icon(Icons.Default.ArrowBack,
      contentDescription = "Quay lại") },
  )

  @JvmField
  val lambda203 = composableLambdaInstance(
      key = -901258123,
      tracked = false,
      block = @Composable { Icon(Icons.Default.Settings, contentDescription = "Cài đặt") },
  )

  /**
   * This and lambda205 label two alternative ways of entering data: day by day, or all at once.
   */
  @JvmField
  val lambda204 = composableLambdaInstance(
      key = 1854167237,
      tracked = false,
      block = @Composable { _: RowScope -> Text("Chấm từng ngày") },
  )

  @JvmField
  val lambda205 = composableLambdaInstance(
      key = -1923096836,
      tracked = false,
      block = @Composable { _: RowScope -> Text("Nhập một lần") },
  )

  @JvmField
  val lambda206 = composableLambdaInstance(
      key = 1667991957,
      tracked = false,
      block = @Composable { _: RowScope -> Text("Lưu thành mẫu") },
  )

  @JvmField
  val lambda207 = composableLambdaInstance(
      key = -804483636,
      tracked = false,
      block = @Composable { _: RowScope -> Text("Xuất Excel") },
  )

  /**
   * The tint reads MaterialTheme.colorScheme.primary during composition, so it follows whichever
   * theme wraps the caller.
   */
  @JvmField
  val lambda208 = composableLambdaInstance(
      key = 987784224,
      tracked = false,
      block = @Composable { Icon(Icons.Default.Print, "In Tem Lương", tint = MaterialTheme.colorScheme.primary)
      },
  )

  /**
   * Title of the seniority table; lambda210 through lambda213 supply its field labels, row delete
   * icon and add-row button.
   */
  @JvmField
  val lambda209 = composableLambdaInstance(
      key = 446209504,
      tracked = false,
      block = @Composable { Text("Bảng Thâm Niên") },
  )

  /**
   * The example in parentheses shows users the expected format of a milestone.
   */
  @JvmField
  val lambda210 = composableLambdaInstance(
      key = -972344448,
      tracked = false,
      block = @Composable { Text("Mốc (VD: 1 Năm)") },
  )

  @JvmField
  val lambda211 = composableLambdaInstance(
      key = 1053734263,
      tracked = false,
      block = @Composable { Text("Số tiền") },
  )

  @JvmField
  val lambda212 = composableLambdaInstance(
      key = -1118084476,
      tracked = false,
      block = @Composable { Icon(Icons.Default.Delete, "Xóa") },
  )

  @JvmField
  val lambda213 = composableLambdaInstance(
      key = -2058030996,
      tracked = false,
      block = @Composable { _: RowScope -> Text("+ Thêm Mốc Thâm Niên") },
  )

  @JvmField
  val lambda214 = composableLambdaInstance(
      key = -1663733689,
      tracked = false,
      block = @Composable { _: RowScope -> Text("Lưu") },
  )

  /**
   * Has the same text as lambda201 but is a separate instance with its own key.
   */
  @JvmField
  val lambda215 = composableLambdaInstance(
      key = -1245844987,
      tracked = false,
      block = @Composable { _: RowScope -> Text("Hủy") },
  )

  /**
   * This group mirrors the seniority group for grades and their amounts.
   */
  @JvmField
  val lambda216 = composableLambdaInstance(
      key = -61205182,
      tracked = false,
      block = @Composable { Text("Bảng Cấp Bậc Hỗ Trợ") },
  )

  @JvmField
  val lambda217 = composableLambdaInstance(
      key = 191555712,
      tracked = false,
      block = @Composable { Text("Cấp bậc (VD: A, B)") },
  )

  @JvmField
  val lambda218 = composableLambdaInstance(
      key = 506667831,
      tracked = false,
      block = @Composable { Text("Số tiền") },
  )

  @JvmField
  val lambda219 = composableLambdaInstance(
      key = -707441532,
      tracked = false,
      block = @Composable { Icon(Icons.Default.Delete, "Xóa") },
  )

  /**
   * Add-row button for the grade table; like the other button labels, it takes RowScope.
   */
  @JvmField
  val lambda220 = composableLambdaInstance(
      key = 528440118,
      tracked = false,
      block = @Composable { _: RowScope -> Text("+ Thêm Cấp Bậc") },
  )
}
