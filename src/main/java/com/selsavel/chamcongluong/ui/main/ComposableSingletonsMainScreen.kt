/*
 * Builds a fixed set of composable content blocks for the main screen once, and holds each one as
 * a ready-made function value, so every composition reuses the same instance instead of allocating
 * a new lambda. Every field follows one pattern: composableLambdaInstance receives an integer key,
 * the flag false and a function reference, and the result is cast to the function type its callers
 * expect. Two shapes occur. Function3 with a RowScope receiver is for content placed inside a Row,
 * and Function2 is for content with no receiver. All fields are filled while the object
 * initializes, which Kotlin runs once on first access, so no call order is required.
 */
package com.selsavel.chamcongluong.ui.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Cached composable lambda instances for the main screen. Each one wraps a lambda
// function of this object, keyed by its composable group key.
object `ComposableSingletons$MainScreenKt` {

  /**
   * The key passed always equals the number in the field name. It becomes the group key the
   * runtime opens when the block runs, so each key must stay paired with its function reference.
   * Function3<RowScope, Composer, Int, Unit> is the shape of a composable RowScope extension after
   * the Compose transform: the receiver, the current Composer and an Int bitmask of changed
   * parameters. The cast succeeds because the returned lambda object implements the function
   * interfaces for each arity.
   */
  private var lambda1130120342: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      1130120342, false, ::lambda1130120342Lambda0) as Function3<RowScope, Composer, Int, Unit>

  /**
   * A minus sign cannot appear in an identifier. The field therefore spells the sign as Minus,
   * while the function reference uses a leading underscore. Worked through: key -61537896 gives
   * field lambdaMinus61537896 and reference lambda_61537896Lambda0, and the literal passed stays
   * the signed value -61537896.
   */
  private var lambdaMinus61537896: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -61537896, false, ::lambda_61537896Lambda0) as Function3<RowScope, Composer, Int, Unit>

  /**
   * This is the first block with no receiver. Function2<Composer, Int, Unit> is a composable that
   * takes no parameters and is called with only the Composer and the changed bitmask, so it fits
   * any slot typed as a composable with no receiver.
   */
  private var lambdaMinus878213475: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -878213475, false, ::lambda_878213475Lambda0) as Function2<Composer, Int, Unit>

  /**
   * The second argument false makes the instance untracked. Each instance here is built once, and
   * no code in this object reassigns the private var afterward.
   */
  private var lambdaMinus2062088816: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -2062088816, false, ::lambda_2062088816Lambda0) as Function3<RowScope, Composer, Int, Unit>

  private var lambda1041220242: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      1041220242, false, ::lambda1041220242Lambda0) as Function3<RowScope, Composer, Int, Unit>

  /**
   * The casts to Function2 and Function3 check only the interface at runtime, because the type
   * arguments are erased. The declared type must therefore be kept in step by hand with the
   * parameter list of the referenced function.
   */
  private var lambda1605186620: Function2<Composer, Int, Unit> = composableLambdaInstance(
      1605186620, false, ::lambda1605186620Lambda0) as Function2<Composer, Int, Unit>

  private var lambdaMinus1174532372: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1174532372, false, ::lambda_1174532372Lambda0) as Function2<Composer, Int, Unit>

  private var lambdaMinus1928756743: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1928756743, false, ::lambda_1928756743Lambda0) as Function2<Composer, Int, Unit>

  private var lambda1179160155: Function2<Composer, Int, Unit> = composableLambdaInstance(
      1179160155, false, ::lambda1179160155Lambda0) as Function2<Composer, Int, Unit>

  private var lambdaMinus611672060: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -611672060, false, ::lambda_611672060Lambda0) as Function2<Composer, Int, Unit>

  private var lambda1869120867: Function2<Composer, Int, Unit> = composableLambdaInstance(
      1869120867, false, ::lambda1869120867Lambda0) as Function2<Composer, Int, Unit>

  /**
   * A positive key maps directly to the name: key 54946498 gives field lambda54946498 and
   * reference lambda54946498Lambda0, with no sign marker in either.
   */
  private var lambda54946498: Function2<Composer, Int, Unit> = composableLambdaInstance(
      54946498, false, ::lambda54946498Lambda0) as Function2<Composer, Int, Unit>

  private var lambda1798924703: Function2<Composer, Int, Unit> = composableLambdaInstance(
      1798924703, false, ::lambda1798924703Lambda0) as Function2<Composer, Int, Unit>

  private var lambda550456343: Function2<Composer, Int, Unit> = composableLambdaInstance(
      550456343, false, ::lambda550456343Lambda0) as Function2<Composer, Int, Unit>

  private var lambda1479570286: Function2<Composer, Int, Unit> = composableLambdaInstance(
      1479570286, false, ::lambda1479570286Lambda0) as Function2<Composer, Int, Unit>

  private var lambdaMinus657086645: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -657086645, false, ::lambda_657086645Lambda0) as Function2<Composer, Int, Unit>

  /**
   * A RowScope receiver gives the block access to Row-only modifiers such as weight and align.
   * That is why this field and the next keep the Function3 shape and cannot be passed where a
   * Function2 is expected.
   */
  private var lambda886989341: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      886989341, false, ::lambda886989341Lambda0) as Function3<RowScope, Composer, Int, Unit>

  private var lambdaMinus142182497: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -142182497, false, ::lambda_142182497Lambda0) as Function3<RowScope, Composer, Int, Unit>

  private var lambda290486756: Function2<Composer, Int, Unit> = composableLambdaInstance(
      290486756, false, ::lambda290486756Lambda0) as Function2<Composer, Int, Unit>

  private var lambda271368729: Function2<Composer, Int, Unit> = composableLambdaInstance(
      271368729, false, ::lambda271368729Lambda0) as Function2<Composer, Int, Unit>

  private var lambda1293538320: Function2<Composer, Int, Unit> = composableLambdaInstance(
      1293538320, false, ::lambda1293538320Lambda0) as Function2<Composer, Int, Unit>

  private var lambdaMinus1850869963: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1850869963, false, ::lambda_1850869963Lambda0) as Function2<Composer, Int, Unit>

  private var lambdaMinus2138212021: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -2138212021, false, ::lambda_2138212021Lambda0) as Function2<Composer, Int, Unit>

  private var lambdaMinus1147093057: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1147093057, false, ::lambda_1147093057Lambda0) as Function2<Composer, Int, Unit>

  /**
   * Initializers run top to bottom when the object is first touched. None of them reads another
   * field, so reordering these declarations only changes the order in which the instances are
   * created.
   */
  private var lambdaMinus924577860: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -924577860, false, ::lambda_924577860Lambda0) as Function3<RowScope, Composer, Int, Unit>

  private var lambdaMinus1953749698: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -1953749698, false, ::lambda_1953749698Lambda0) as Function3<RowScope, Composer, Int, Unit>

  private var lambdaMinus1521080445: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1521080445, false, ::lambda_1521080445Lambda0) as Function2<Composer, Int, Unit>

  private var lambdaMinus1540198472: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1540198472, false, ::lambda_1540198472Lambda0) as Function2<Composer, Int, Unit>

  private var lambdaMinus518028881: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -518028881, false, ::lambda_518028881Lambda0) as Function2<Composer, Int, Unit>

  private var lambda632530132: Function2<Composer, Int, Unit> = composableLambdaInstance(
      632530132, false, ::lambda632530132Lambda0) as Function2<Composer, Int, Unit>

  private var lambda2096103179: Function2<Composer, Int, Unit> = composableLambdaInstance(
      2096103179, false, ::lambda2096103179Lambda0) as Function2<Composer, Int, Unit>

  /**
   * To add a block, add a field whose key differs from every other key here, because the key
   * identifies the group. Choose Function3 if the content runs inside a Row and Function2
   * otherwise, and point the field at a function whose parameters match that shape.
   */
  private var lambda1558822235: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      1558822235, false, ::lambda1558822235Lambda0) as Function3<RowScope, Composer, Int, Unit>

  private var lambda529650397: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      529650397, false, ::lambda529650397Lambda0) as Function3<RowScope, Composer, Int, Unit>

  private var lambda962319650: Function2<Composer, Int, Unit> = composableLambdaInstance(
      962319650, false, ::lambda962319650Lambda0) as Function2<Composer, Int, Unit>

  private var lambda943201623: Function2<Composer, Int, Unit> = composableLambdaInstance(
      943201623, false, ::lambda943201623Lambda0) as Function2<Composer, Int, Unit>

  private var lambda1965371214: Function2<Composer, Int, Unit> = composableLambdaInstance(
      1965371214, false, ::lambda1965371214Lambda0) as Function2<Composer, Int, Unit>

  private var lambdaMinus1179037069: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1179037069, false, ::lambda_1179037069Lambda0) as Function2<Composer, Int, Unit>

  /**
   * Each instance is a singleton, so passing it to a composable hands over the same reference on
   * every recomposition. A callee that compares its lambda parameter by equality therefore sees no
   * change and can skip that work.
   */
  private var lambdaMinus252744966: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -252744966, false, ::lambda_252744966Lambda0) as Function3<RowScope, Composer, Int, Unit>

  private var lambdaMinus1281916804: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -1281916804, false, ::lambda_1281916804Lambda0) as Function3<RowScope, Composer, Int, Unit>

  private var lambdaMinus849247551: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -849247551, false, ::lambda_849247551Lambda0) as Function2<Composer, Int, Unit>

  private var lambdaMinus868365578: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -868365578, false, ::lambda_868365578Lambda0) as Function2<Composer, Int, Unit>

  private var lambda153804013: Function2<Composer, Int, Unit> = composableLambdaInstance(
      153804013, false, ::lambda153804013Lambda0) as Function2<Composer, Int, Unit>

  private var lambda1304363026: Function2<Composer, Int, Unit> = composableLambdaInstance(
      1304363026, false, ::lambda1304363026Lambda0) as Function2<Composer, Int, Unit>

  /**
   * The row-scoped pair at 1219652466 and 1747046516 follows the same rule as the other pairs:
   * each has its own key and its own function, so one cannot stand in for the other even though
   * their types match.
   */
  private var lambda1219652466: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      1219652466, false, ::lambda1219652466Lambda0) as Function3<RowScope, Composer, Int, Unit>

  private var lambda1747046516: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      1747046516, false, ::lambda1747046516Lambda0) as Function3<RowScope, Composer, Int, Unit>

  private var lambdaMinus390661767: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -390661767, false, ::lambda_390661767Lambda0) as Function2<Composer, Int, Unit>

  private var lambdaMinus1436845932: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1436845932, false, ::lambda_1436845932Lambda0) as Function2<Composer, Int, Unit>

  /**
   * Swapping the key of this field with its neighbor's would still compile, because both are
   * Function3. It would, however, attach each function to the other's group key, so keys should be
   * edited only together with their own references.
   */
  private var lambda2024668763: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      2024668763, false, ::lambda2024668763Lambda0) as Function3<RowScope, Composer, Int, Unit>

  private var lambda2044209885: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      2044209885, false, ::lambda2044209885Lambda0) as Function3<RowScope, Composer, Int, Unit>

  private var lambda961619827: Function2<Composer, Int, Unit> = composableLambdaInstance(
      961619827, false, ::lambda961619827Lambda0) as Function2<Composer, Int, Unit>

  private var lambda1993950344: Function2<Composer, Int, Unit> = composableLambdaInstance(
      1993950344, false, ::lambda1993950344Lambda0) as Function2<Composer, Int, Unit>

  private var lambdaMinus901258123: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -901258123, false, ::lambda_901258123Lambda0) as Function2<Composer, Int, Unit>

  /**
   * Four consecutive row-scoped blocks run from this field to the one keyed -804483636. Each is
   * created separately, and none shares state with the others.
   */
  private var lambda1854167237: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      1854167237, false, ::lambda1854167237Lambda0) as Function3<RowScope, Composer, Int, Unit>

  private var lambdaMinus1923096836: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -1923096836, false, ::lambda_1923096836Lambda0) as Function3<RowScope, Composer, Int, Unit>

  private var lambda1667991957: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      1667991957, false, ::lambda1667991957Lambda0) as Function3<RowScope, Composer, Int, Unit>

  private var lambdaMinus804483636: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -804483636, false, ::lambda_804483636Lambda0) as Function3<RowScope, Composer, Int, Unit>

  private var lambda987784224: Function2<Composer, Int, Unit> = composableLambdaInstance(
      987784224, false, ::lambda987784224Lambda0) as Function2<Composer, Int, Unit>

  /**
   * Mixed signs are expected here. This field carries a negative key and keeps the Minus and
   * underscore spelling, while the two receiver-less fields after the next one return to positive
   * keys.
   */
  private var lambdaMinus1663733689: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -1663733689, false, ::lambda_1663733689Lambda0) as Function3<RowScope, Composer, Int, Unit>

  private var lambdaMinus1245844987: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -1245844987, false, ::lambda_1245844987Lambda0) as Function3<RowScope, Composer, Int, Unit>

  private var lambda446209504: Function2<Composer, Int, Unit> = composableLambdaInstance(
      446209504, false, ::lambda446209504Lambda0) as Function2<Composer, Int, Unit>

  private var lambdaMinus972344448: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -972344448, false, ::lambda_972344448Lambda0) as Function2<Composer, Int, Unit>

  private var lambda1053734263: Function2<Composer, Int, Unit> = composableLambdaInstance(
      1053734263, false, ::lambda1053734263Lambda0) as Function2<Composer, Int, Unit>

  private var lambdaMinus1118084476: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1118084476, false, ::lambda_1118084476Lambda0) as Function2<Composer, Int, Unit>

  /**
   * Three row-scoped blocks follow in sequence, keyed -2058030996, 169811579 and -375060995. Each
   * is cast to Function3 for the same reason as the others.
   */
  private var lambdaMinus2058030996: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -2058030996, false, ::lambda_2058030996Lambda0) as Function3<RowScope, Composer, Int, Unit>

  private var lambda169811579: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      169811579, false, ::lambda169811579Lambda0) as Function3<RowScope, Composer, Int, Unit>

  private var lambdaMinus375060995: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -375060995, false, ::lambda_375060995Lambda0) as Function3<RowScope, Composer, Int, Unit>

  private var lambdaMinus61205182: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -61205182, false, ::lambda_61205182Lambda0) as Function2<Composer, Int, Unit>

  /**
   * The Int in Function2<Composer, Int, Unit> is supplied by the caller on each invocation, not
   * stored here. The cached instance therefore carries no per-call data and can be shared across
   * call sites.
   */
  private var lambda191555712: Function2<Composer, Int, Unit> = composableLambdaInstance(
      191555712, false, ::lambda191555712Lambda0) as Function2<Composer, Int, Unit>

  private var lambda506667831: Function2<Composer, Int, Unit> = composableLambdaInstance(
      506667831, false, ::lambda506667831Lambda0) as Function2<Composer, Int, Unit>

  private var lambdaMinus707441532: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -707441532, false, ::lambda_707441532Lambda0) as Function2<Composer, Int, Unit>

  private var lambda528440118: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      528440118, false, ::lambda528440118Lambda0) as Function3<RowScope, Composer, Int, Unit>

  private var lambda750131214: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      750131214, false, ::lambda750131214Lambda0) as Function3<RowScope, Composer, Int, Unit>

  /**
   * This is the last instance. Like the rest, it stays alive for as long as the object is loaded,
   * because a private field of the object holds a strong reference to it.
   */
  private var lambdaMinus655060464: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -655060464, false, ::lambda_655060464Lambda0) as Function3<RowScope, Composer, Int, Unit>
}
