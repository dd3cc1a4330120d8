/*
 * Builds a fixed set of composable content blocks for the main screen once, and holds each one as
 * a ready-made function value, so every composition reuses the same instance instead of allocating
 * a new lambda. Every field follows one pattern: composableLambdaInstance receives an integer key,
 * the flag false and a function reference, and the result is cast to the function type its callers
 * expect. Two shapes occur. Function3 with a RowScope receiver is for content placed inside a Row,
 * and Function2 is for content with no receiver. All fields are filled while the object
 * initializes, which Kotlin runs once on first access, so no call order is required.
 */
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
@file:JvmName("ComposableSingletonsMainScreenLabels")

package com.selsavel.chamcongluong.ui.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.MenuBook
import androidx.compose.material.icons.filled.Payments
import androidx.compose.material.icons.filled.Print
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambdas for the labels and icons of the main screen's buttons,
// dialogs and tables.
// Cached composable lambda instances for the main screen. Each one wraps the label function
// or value that draws its key, keyed by its composable group key.
object ComposableSingletonsMainScreenKt {

  /**
   * A ComposableLambda implements Function2 first, so Kotlin's checked cast to a function type
   * takes it for arity 2 and refuses Function3; the row-scoped blocks are cast unchecked instead.
   */
  @Suppress("UNCHECKED_CAST")
  private fun <T> ComposableLambda.rowScoped(): T = this as T


  /**
   * Takes a RowScope argument, which it ignores, so it fits row-scoped slots such as button
   * content.
   */
  @JvmField
  val cancelLabel = composableLambdaInstance(
      key = 2044209885,
      tracked = false,
      block = rowContent(@Composable { _: RowScope -> Text(text = "Hủy") }),
  )

  /**
   * Icon content takes no argument. Accessibility services announce the contentDescription string
   * for this back icon.
   */
  @JvmField
  val backIcon = composableLambdaInstance(
      key = 1993950344,
      tracked = false,
      block = @Composable { Icon(Icons.Default.ArrowBack,
      contentDescription = "Quay lại") },
  )

  @JvmField
  val settingsIcon = composableLambdaInstance(
      key = -901258123,
      tracked = false,
      block = @Composable { Icon(Icons.Default.Settings, contentDescription = "Cài đặt") },
  )

  /**
   * This and allAtOnceLabel label two alternative ways of entering data: day by day, or all at once.
   */
  @JvmField
  val dayByDayLabel = composableLambdaInstance(
      key = 1854167237,
      tracked = false,
      block = rowContent(@Composable { _: RowScope -> Text("Chấm từng ngày") }),
  )

  @JvmField
  val allAtOnceLabel = composableLambdaInstance(
      key = -1923096836,
      tracked = false,
      block = rowContent(@Composable { _: RowScope -> Text("Nhập một lần") }),
  )

  @JvmField
  val saveAsTemplateLabel = composableLambdaInstance(
      key = 1667991957,
      tracked = false,
      block = rowContent(@Composable { _: RowScope -> Text("Lưu thành mẫu") }),
  )

  @JvmField
  val exportExcelLabel = composableLambdaInstance(
      key = -804483636,
      tracked = false,
      block = rowContent(@Composable { _: RowScope -> Text("Xuất Excel") }),
  )

  /**
   * The tint reads MaterialTheme.colorScheme.primary during composition, so it follows whichever
   * theme wraps the caller.
   */
  @JvmField
  val printPayslipIcon = composableLambdaInstance(
      key = 987784224,
      tracked = false,
      block = @Composable { Icon(Icons.Default.Print, "In Tem Lương", tint = MaterialTheme.colorScheme.primary)
      },
  )

  /**
   * Title of the seniority table; seniorityMilestoneLabel through addSeniorityLabel supply its field
   * labels, row delete icon and add-row button.
   */
  @JvmField
  val seniorityTableTitle = composableLambdaInstance(
      key = 446209504,
      tracked = false,
      block = @Composable { Text("Bảng Thâm Niên") },
  )

  /**
   * The example in parentheses shows users the expected format of a milestone.
   */
  @JvmField
  val seniorityMilestoneLabel = composableLambdaInstance(
      key = -972344448,
      tracked = false,
      block = @Composable { Text("Mốc (VD: 1 Năm)") },
  )

  @JvmField
  val seniorityAmountLabel = composableLambdaInstance(
      key = 1053734263,
      tracked = false,
      block = @Composable { Text("Số tiền") },
  )

  @JvmField
  val seniorityDeleteIcon = composableLambdaInstance(
      key = -1118084476,
      tracked = false,
      block = @Composable { Icon(Icons.Default.Delete, "Xóa") },
  )

  @JvmField
  val addSeniorityLabel = composableLambdaInstance(
      key = -2058030996,
      tracked = false,
      block = rowContent(@Composable { _: RowScope -> Text("+ Thêm Mốc Thâm Niên") }),
  )

  @JvmField
  val saveLabel = composableLambdaInstance(
      key = -1663733689,
      tracked = false,
      block = rowContent(@Composable { _: RowScope -> Text("Lưu") }),
  )

  /**
   * Has the same text as cancelLabel but is a separate instance with its own key.
   */
  @JvmField
  val cancelDayLabel = composableLambdaInstance(
      key = -1245844987,
      tracked = false,
      block = rowContent(@Composable { _: RowScope -> Text("Hủy") }),
  )

  /**
   * This group mirrors the seniority group for grades and their amounts.
   */
  @JvmField
  val rankTableTitle = composableLambdaInstance(
      key = -61205182,
      tracked = false,
      block = @Composable { Text("Bảng Cấp Bậc Hỗ Trợ") },
  )

  @JvmField
  val rankLevelLabel = composableLambdaInstance(
      key = 191555712,
      tracked = false,
      block = @Composable { Text("Cấp bậc (VD: A, B)") },
  )

  @JvmField
  val rankAmountLabel = composableLambdaInstance(
      key = 506667831,
      tracked = false,
      block = @Composable { Text("Số tiền") },
  )

  @JvmField
  val rankDeleteIcon = composableLambdaInstance(
      key = -707441532,
      tracked = false,
      block = @Composable { Icon(Icons.Default.Delete, "Xóa") },
  )

  /**
   * Add-row button for the grade table; like the other button labels, it takes RowScope.
   */
  @JvmField
  val addRankLabel = composableLambdaInstance(
      key = 528440118,
      tracked = false,
      block = rowContent(@Composable { _: RowScope -> Text("+ Thêm Cấp Bậc") }),
  )
  /**
   * The key passed always equals the number in the field name. It becomes the group key the
   * runtime opens when the block runs, so each key must stay paired with its function reference.
   * Function3<RowScope, Composer, Int, Unit> is the shape of a composable RowScope extension after
   * the Compose transform: the receiver, the current Composer and an Int bitmask of changed
   * parameters. The cast is unchecked (rowScoped): the runtime calls the lambda object with
   * those three arguments.
   */
  private var lambda1130120342: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      1130120342, false, RowScope::deleteButtonLabel).rowScoped()

  /**
   * A minus sign cannot appear in an identifier. The field therefore spells the sign as Minus,
   * while the label function is named by what it draws. Worked through: key -61537896 gives
   * field lambdaMinus61537896 and reference cancelDeleteButtonLabel, and the literal passed stays
   * the signed value -61537896.
   */
  private var lambdaMinus61537896: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -61537896, false, RowScope::cancelDeleteButtonLabel).rowScoped()

  /**
   * This is the first block with no receiver. Function2<Composer, Int, Unit> is a composable that
   * takes no parameters and is called with only the Composer and the changed bitmask, so it fits
   * any slot typed as a composable with no receiver.
   */
  private var lambdaMinus878213475: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -878213475, false, ::deleteConfirmTitle) as Function2<Composer, Int, Unit>

  /**
   * The second argument false makes the instance untracked. Each instance here is built once, and
   * no code in this object reassigns the private var afterward.
   */
  private var lambdaMinus2062088816: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -2062088816, false, RowScope::closeButtonLabel).rowScoped()

  private var lambda1041220242: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      1041220242, false, RowScope::securityOptionsCancelLabel).rowScoped()

  /**
   * The casts to Function2 and Function3 check only the interface and its arity at runtime, because
   * the type arguments are erased. The declared type must therefore be kept in step by hand with the
   * parameter list of the referenced function.
   */
  private var lambda1605186620: Function2<Composer, Int, Unit> = composableLambdaInstance(
      1605186620, false, ::securityOptionsTitle) as Function2<Composer, Int, Unit>

  private var lambdaMinus1174532372: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1174532372, false, ::homeTitle) as Function2<Composer, Int, Unit>

  private var lambdaMinus1928756743: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1928756743, false, ::homeSettingsIcon) as Function2<Composer, Int, Unit>

  private var lambda1179160155: Function2<Composer, Int, Unit> = composableLambdaInstance(
      1179160155, false, ::createReceiptLongIcon) as Function2<Composer, Int, Unit>

  private var lambdaMinus611672060: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -611672060, false, ::createMenuBookIcon) as Function2<Composer, Int, Unit>

  private var lambda1869120867: Function2<Composer, Int, Unit> = composableLambdaInstance(
      1869120867, false, ::createWalletIcon) as Function2<Composer, Int, Unit>

  /**
   * A positive key maps directly to the name: key 54946498 gives field lambda54946498, with no
   * sign marker; its reference is the label function that draws it, createPaymentsIcon.
   */
  private var lambda54946498: Function2<Composer, Int, Unit> = composableLambdaInstance(
      54946498, false, ::createPaymentsIcon) as Function2<Composer, Int, Unit>

  private var lambda1798924703: Function2<Composer, Int, Unit> = composableLambdaInstance(
      1798924703, false, ::ledgerTransactionDeleteIcon) as Function2<Composer, Int, Unit>

  private var lambda550456343: Function2<Composer, Int, Unit> = composableLambdaInstance(
      550456343, false, ::debtTransactionDeleteIcon) as Function2<Composer, Int, Unit>

  private var lambda1479570286: Function2<Composer, Int, Unit> = composableLambdaInstance(
      1479570286, false, ::utilityRecordDeleteIcon) as Function2<Composer, Int, Unit>

  private var lambdaMinus657086645: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -657086645, false, ::utilityDeleteIcon) as Function2<Composer, Int, Unit>

  /**
   * A RowScope receiver gives the block access to Row-only modifiers such as weight and align.
   * That is why this field and the next keep the Function3 shape and cannot be passed where a
   * Function2 is expected.
   */
  private var lambda886989341: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      886989341, false, RowScope::lockButtonLabel).rowScoped()

  private var lambdaMinus142182497: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -142182497, false, RowScope::unlockButtonLabel).rowScoped()

  private var lambda290486756: Function2<Composer, Int, Unit> = composableLambdaInstance(
      290486756, false, ::createSalaryTableText) as Function2<Composer, Int, Unit>

  private var lambda271368729: Function2<Composer, Int, Unit> = composableLambdaInstance(
      271368729, false, ::monthLabel) as Function2<Composer, Int, Unit>

  private var lambda1293538320: Function2<Composer, Int, Unit> = composableLambdaInstance(
      1293538320, false, ::yearLabel) as Function2<Composer, Int, Unit>

  private var lambdaMinus1850869963: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1850869963, false, ::salaryTableNameLabel) as Function2<Composer, Int, Unit>

  private var lambdaMinus2138212021: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -2138212021, false, ::templateSalaryLabel) as Function2<Composer, Int, Unit>

  private var lambdaMinus1147093057: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1147093057, false, ::defaultTemplateLabel) as Function2<Composer, Int, Unit>

  /**
   * Initializers run top to bottom when the object is first touched. None of them reads another
   * field, so reordering these declarations only changes the order in which the instances are
   * created.
   */
  private var lambdaMinus924577860: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -924577860, false, RowScope::createButtonLabel).rowScoped()

  private var lambdaMinus1953749698: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -1953749698, false, RowScope::cancelButtonLabel).rowScoped()

  private var lambdaMinus1521080445: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1521080445, false, ::createNewLedgerTitle) as Function2<Composer, Int, Unit>

  private var lambdaMinus1540198472: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1540198472, false, ::monthLabelLedger) as Function2<Composer, Int, Unit>

  private var lambdaMinus518028881: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -518028881, false, ::yearLabelLedger) as Function2<Composer, Int, Unit>

  private var lambda632530132: Function2<Composer, Int, Unit> = composableLambdaInstance(
      632530132, false, ::ledgerNameHint) as Function2<Composer, Int, Unit>

  private var lambda2096103179: Function2<Composer, Int, Unit> = composableLambdaInstance(
      2096103179, false, ::openingBalanceLabel) as Function2<Composer, Int, Unit>

  /**
   * To add a block, add a field whose key differs from every other key here, because the key
   * identifies the group. Choose Function3 if the content runs inside a Row and Function2
   * otherwise, and point the field at a function whose parameters match that shape.
   */
  private var lambda1558822235: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      1558822235, false, RowScope::createLedgerButtonLabel).rowScoped()

  private var lambda529650397: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      529650397, false, RowScope::cancelLedgerButtonLabel).rowScoped()

  private var lambda962319650: Function2<Composer, Int, Unit> = composableLambdaInstance(
      962319650, false, ::createNewDebtTitle) as Function2<Composer, Int, Unit>

  private var lambda943201623: Function2<Composer, Int, Unit> = composableLambdaInstance(
      943201623, false, ::monthLabelDebt) as Function2<Composer, Int, Unit>

  private var lambda1965371214: Function2<Composer, Int, Unit> = composableLambdaInstance(
      1965371214, false, ::yearLabelDebt) as Function2<Composer, Int, Unit>

  private var lambdaMinus1179037069: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1179037069, false, ::debtNameHint) as Function2<Composer, Int, Unit>

  /**
   * Each instance is a singleton, so passing it to a composable hands over the same reference on
   * every recomposition. A callee that compares its lambda parameter by equality therefore sees no
   * change and can skip that work.
   */
  private var lambdaMinus252744966: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -252744966, false, RowScope::createDebtButtonLabel).rowScoped()

  private var lambdaMinus1281916804: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -1281916804, false, RowScope::cancelDebtButtonLabel).rowScoped()

  private var lambdaMinus849247551: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -849247551, false, ::createNewUtilityTitle) as Function2<Composer, Int, Unit>

  private var lambdaMinus868365578: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -868365578, false, ::monthLabelUtility) as Function2<Composer, Int, Unit>

  private var lambda153804013: Function2<Composer, Int, Unit> = composableLambdaInstance(
      153804013, false, ::yearLabelUtility) as Function2<Composer, Int, Unit>

  private var lambda1304363026: Function2<Composer, Int, Unit> = composableLambdaInstance(
      1304363026, false, ::utilityNameHint) as Function2<Composer, Int, Unit>

  /**
   * The row-scoped pair at 1219652466 and 1747046516 follows the same rule as the other pairs:
   * each has its own key and its own function, so one cannot stand in for the other even though
   * their types match.
   */
  private var lambda1219652466: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      1219652466, false, RowScope::createUtilityButtonLabel).rowScoped()

  private var lambda1747046516: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      1747046516, false, RowScope::cancelUtilityButtonLabel).rowScoped()

  private var lambdaMinus390661767: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -390661767, false, ::applyTimesheetTemplateTitle) as Function2<Composer, Int, Unit>

  private var lambdaMinus1436845932: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1436845932, false, ::startDayLabel) as Function2<Composer, Int, Unit>

  /**
   * Swapping the key of this field with its neighbor's would still compile, because both are
   * Function3. It would, however, attach each function to the other's group key, so keys should be
   * edited only together with their own references.
   */
  private var lambda2024668763: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      2024668763, false, RowScope::applyButtonLabel).rowScoped()

  private var lambda2044209885: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      2044209885, false, cancelLabel).rowScoped()

  private var lambda961619827: Function2<Composer, Int, Unit> = composableLambdaInstance(
      961619827, false, ::timesheetTitle) as Function2<Composer, Int, Unit>

  private var lambda1993950344: Function2<Composer, Int, Unit> = composableLambdaInstance(
      1993950344, false, backIcon) as Function2<Composer, Int, Unit>

  private var lambdaMinus901258123: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -901258123, false, settingsIcon) as Function2<Composer, Int, Unit>

  /**
   * Four consecutive row-scoped blocks run from this field to the one keyed -804483636. Each is
   * created separately, and none shares state with the others.
   */
  private var lambda1854167237: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      1854167237, false, dayByDayLabel).rowScoped()

  private var lambdaMinus1923096836: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -1923096836, false, allAtOnceLabel).rowScoped()

  private var lambda1667991957: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      1667991957, false, saveAsTemplateLabel).rowScoped()

  private var lambdaMinus804483636: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -804483636, false, exportExcelLabel).rowScoped()

  private var lambda987784224: Function2<Composer, Int, Unit> = composableLambdaInstance(
      987784224, false, printPayslipIcon) as Function2<Composer, Int, Unit>

  /**
   * Mixed signs are expected here. This field carries a negative key and keeps the Minus and
   * underscore spelling, while the two receiver-less fields after the next one return to positive
   * keys.
   */
  private var lambdaMinus1663733689: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -1663733689, false, saveLabel).rowScoped()

  private var lambdaMinus1245844987: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -1245844987, false, cancelDayLabel).rowScoped()

  private var lambda446209504: Function2<Composer, Int, Unit> = composableLambdaInstance(
      446209504, false, seniorityTableTitle) as Function2<Composer, Int, Unit>

  private var lambdaMinus972344448: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -972344448, false, seniorityMilestoneLabel) as Function2<Composer, Int, Unit>

  private var lambda1053734263: Function2<Composer, Int, Unit> = composableLambdaInstance(
      1053734263, false, seniorityAmountLabel) as Function2<Composer, Int, Unit>

  private var lambdaMinus1118084476: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1118084476, false, seniorityDeleteIcon) as Function2<Composer, Int, Unit>

  /**
   * Three row-scoped blocks follow in sequence, keyed -2058030996, 169811579 and -375060995. Each
   * is cast to Function3 for the same reason as the others.
   */
  private var lambdaMinus2058030996: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -2058030996, false, addSeniorityLabel).rowScoped()

  private var lambda169811579: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      169811579, false, RowScope::saveSeniorityTableLabel).rowScoped()

  private var lambdaMinus375060995: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -375060995, false, RowScope::cancelSeniorityTableLabel).rowScoped()

  private var lambdaMinus61205182: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -61205182, false, rankTableTitle) as Function2<Composer, Int, Unit>

  /**
   * The Int in Function2<Composer, Int, Unit> is supplied by the caller on each invocation, not
   * stored here. The cached instance therefore carries no per-call data and can be shared across
   * call sites.
   */
  private var lambda191555712: Function2<Composer, Int, Unit> = composableLambdaInstance(
      191555712, false, rankLevelLabel) as Function2<Composer, Int, Unit>

  private var lambda506667831: Function2<Composer, Int, Unit> = composableLambdaInstance(
      506667831, false, rankAmountLabel) as Function2<Composer, Int, Unit>

  private var lambdaMinus707441532: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -707441532, false, rankDeleteIcon) as Function2<Composer, Int, Unit>

  private var lambda528440118: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      528440118, false, addRankLabel).rowScoped()

  private var lambda750131214: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      750131214, false, RowScope::saveRankTableLabel).rowScoped()

  /**
   * This is the last instance. Like the rest, it stays alive for as long as the object is loaded,
   * because a private field of the object holds a strong reference to it.
   */
  private var lambdaMinus655060464: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -655060464, false, RowScope::cancelRankTableLabel).rowScoped()
}

/**
 * Hands a row-scoped label to composableLambdaInstance as a plain three-argument function. The
 * compiler makes the composable lambda literal a ComposableLambda itself, which reports arity 2
 * (it implements Function2 first), so the instance's checked cast of its block to Function3 would
 * throw each time the label is drawn; the plain function passes that check and draws the label.
 */
private fun rowContent(content: @Composable (RowScope) -> Unit): (RowScope, Composer, Int) -> Unit {
    val label = content as ComposableLambda
    return { scope, composer, changed -> label(scope, composer, changed) }
}

/*
 * Stateless composables that each draw one fixed Material3 Icon or Text with a hard-coded
 * Vietnamese string, so dialogs and menus on the main screen can reuse a label or icon by calling
 * a single function. None of them take parameters or hold state. Each one takes its styling from
 * the theme and layout of wherever it is called.
 */

@Composable
internal fun createMenuBookIcon() {
    // contentDescription is the text read by accessibility services such as TalkBack, so this icon
    // is announced rather than treated as decorative.
    Icon(Icons.Default.MenuBook, contentDescription = "Tạo Sổ Ghi Nợ")
}

@Composable
internal fun createWalletIcon() {
    Icon(Icons.Default.AccountBalanceWallet, contentDescription = "Tạo Bảng Thu Chi")
}

@Composable
internal fun createPaymentsIcon() {
    Icon(Icons.Default.Payments, contentDescription = "Tạo Bảng Lương")
}

@Composable
internal fun ledgerTransactionDeleteIcon() {
    // The tint reads MaterialTheme.colorScheme.error during composition, so the icon follows the
    // active color scheme, including dark mode.
    Icon(Icons.Default.Delete, contentDescription = "Xóa", tint = MaterialTheme.colorScheme.error)
}

@Composable
internal fun debtTransactionDeleteIcon() {
    // Draws exactly what ledgerTransactionDeleteIcon draws, but each copy is separate, so a change to one
    // leaves the others unchanged.
    Icon(Icons.Default.Delete, contentDescription = "Xóa", tint = MaterialTheme.colorScheme.error)
}

@Composable
internal fun utilityRecordDeleteIcon() {
    Icon(Icons.Default.Delete, contentDescription = "Xóa", tint = MaterialTheme.colorScheme.error)
}

@Composable
internal fun utilityDeleteIcon() {
    Icon(Icons.Default.Delete, contentDescription = "Xóa", tint = MaterialTheme.colorScheme.error)
}

@Composable
internal fun createSalaryTableText() {
    Text("Tạo bảng lương mới")
}

@Composable
internal fun monthLabel() {
    Text("Tháng")
}

@Composable
internal fun yearLabel() {
    Text("Năm")
}

@Composable
internal fun salaryTableNameLabel() {
    Text("Tên bảng lương")
}

@Composable
internal fun templateSalaryLabel() {
    Text("Mẫu Lương")
}

@Composable
internal fun defaultTemplateLabel() {
    Text("Mặc định (Trống)")
}

@Composable
internal fun RowScope.createButtonLabel() {
    Text("Tạo")
}

@Composable
internal fun RowScope.cancelButtonLabel() {
    Text("Hủy")
}

@Composable
internal fun createNewLedgerTitle() {
    Text("Tạo sổ thu chi mới")
}

@Composable
internal fun monthLabelLedger() {
    // Shows the same text as monthLabel, but as a separate function that the ledger dialog can
    // change without affecting the salary dialog.
    Text("Tháng")
}

@Composable
internal fun yearLabelLedger() {
    Text("Năm")
}

@Composable
internal fun ledgerNameHint() {
    Text("Tên sổ thu chi (VD: Tháng 6, Quỹ chung)")
}

@Composable
internal fun openingBalanceLabel() {
    Text("Số dư ban đầu (VNĐ)")
}

// Labels of the debt, utility, timesheet-template and lock dialogs, and of the seniority and rank
// tables' buttons, drawn by the keys above that had no body.

@Composable
internal fun RowScope.lockButtonLabel() {
    Text("Khóa")
}

@Composable
internal fun RowScope.unlockButtonLabel() {
    Text("Mở khóa")
}

@Composable
internal fun RowScope.createLedgerButtonLabel() {
    Text("Tạo")
}

@Composable
internal fun RowScope.cancelLedgerButtonLabel() {
    Text("Hủy")
}

@Composable
internal fun createNewDebtTitle() {
    Text("Tạo sổ ghi nợ mới")
}

@Composable
internal fun monthLabelDebt() {
    Text("Tháng")
}

@Composable
internal fun yearLabelDebt() {
    Text("Năm")
}

@Composable
internal fun debtNameHint() {
    Text("Tên sổ ghi nợ (VD: Nợ khách hàng)")
}

@Composable
internal fun RowScope.createDebtButtonLabel() {
    Text("Tạo")
}

@Composable
internal fun RowScope.cancelDebtButtonLabel() {
    Text("Hủy")
}

@Composable
internal fun createNewUtilityTitle() {
    Text("Tạo sổ điện nước mới")
}

@Composable
internal fun monthLabelUtility() {
    Text("Tháng")
}

@Composable
internal fun yearLabelUtility() {
    Text("Năm")
}

@Composable
internal fun utilityNameHint() {
    Text("Tên sổ điện nước (VD: Phòng trọ 1)")
}

@Composable
internal fun RowScope.createUtilityButtonLabel() {
    Text("Tạo")
}

@Composable
internal fun RowScope.cancelUtilityButtonLabel() {
    Text("Hủy")
}

@Composable
internal fun applyTimesheetTemplateTitle() {
    Text("Áp dụng mẫu chấm công")
}

@Composable
internal fun startDayLabel() {
    Text("Ngày bắt đầu")
}

@Composable
internal fun RowScope.applyButtonLabel() {
    Text("Áp dụng")
}

@Composable
internal fun timesheetTitle() {
    Text("Bảng Chấm Công")
}

@Composable
internal fun RowScope.saveSeniorityTableLabel() {
    Text("Lưu")
}

@Composable
internal fun RowScope.cancelSeniorityTableLabel() {
    Text("Hủy")
}

@Composable
internal fun RowScope.saveRankTableLabel() {
    Text("Lưu")
}

@Composable
internal fun RowScope.cancelRankTableLabel() {
    Text("Hủy")
}
