/*
 * Converts validation-issue protos into the public ValidationIssue subclasses used by automation
 * code. toValidationIssue looks up the issue's node in nodeMap, which must already hold it, and
 * its optional expression. It then maps the severity and dispatches on the one-based error case to
 * build the matching subclass. Cases that need node lookups, value decoding or type names go
 * through the helper extensions further down. Issues that name other nodes resolve them through
 * the same converted node map, so every node must be converted before any issue. Cases without a
 * dedicated type become UnknownIssue with a text description.
 */
package com.google.android.gms.internal.home

import com.google.home.HomeManager
import com.google.home.Id
import com.google.home.automation.AutomationTooLarge
import com.google.home.automation.BlockedAction
import com.google.home.automation.ConditionDurationOutOfRange
import com.google.home.automation.DelayDurationOutOfRange
import com.google.home.automation.DuplicateStarterNode
import com.google.home.automation.Expression
import com.google.home.automation.InvalidArgumentCount
import com.google.home.automation.InvalidArgumentsForOperator
import com.google.home.automation.InvalidCommand
import com.google.home.automation.InvalidConditionType
import com.google.home.automation.InvalidCustomCameraEventQuery
import com.google.home.automation.InvalidDuration
import com.google.home.automation.InvalidDurationExpressionType
import com.google.home.automation.InvalidEntity
import com.google.home.automation.InvalidEntityExpressionType
import com.google.home.automation.InvalidEvent
import com.google.home.automation.InvalidField
import com.google.home.automation.InvalidNullParameterValue
import com.google.home.automation.InvalidOperand
import com.google.home.automation.InvalidParameter
import com.google.home.automation.InvalidParameterType
import com.google.home.automation.InvalidReference
import com.google.home.automation.InvalidTrait
import com.google.home.automation.InvalidValue
import com.google.home.automation.MisplacedSelectFlow
import com.google.home.automation.MisplacedStarterNode
import com.google.home.automation.MissingRequiredFields
import com.google.home.automation.MissingRequiredParameters
import com.google.home.automation.MissingStarterNode
import com.google.home.automation.MultipleManualStarters
import com.google.home.automation.Node
import com.google.home.automation.OutputNotAccessible
import com.google.home.automation.OutputReinitialized
import com.google.home.automation.OutputTypeMismatch
import com.google.home.automation.ReadOnlyAttribute
import com.google.home.automation.SuppressionDurationOutOfRange
import com.google.home.automation.TooManyNodes
import com.google.home.automation.TooManyOperations
import com.google.home.automation.UnknownEntity
import com.google.home.automation.UnknownIssue
import com.google.home.automation.UnsubscribableAttribute
import com.google.home.automation.UnsupportedActionBehavior
import com.google.home.automation.UnsupportedEntityCommand
import com.google.home.automation.UnsupportedEntityEvent
import com.google.home.automation.UnsupportedEntityParameter
import com.google.home.automation.UnsupportedEntityParameterValue
import com.google.home.automation.UnsupportedEntityTrait
import com.google.home.automation.UnsupportedEntityType
import com.google.home.automation.UnsupportedNodeOutput
import com.google.home.automation.UnsupportedOperator
import com.google.home.automation.UnsupportedStarterBehavior
import com.google.home.automation.UnsupportedStateReaderBehavior
import com.google.home.automation.UnsupportedSubNodeType
import com.google.home.automation.ValidationIssue
import com.google.home.automation.ValidationIssueSeverity
import com.google.home.automation.ValidationIssueType

import java.time.Duration

/**
 * Declared suspend so it can call the suspending converters toInvalidValue and
 * toUnsupportedEntityParameterValue. homeManager and includeExperimentalTypes are only used on
 * those two paths.
 */
suspend fun ValidationIssueProto.toValidationIssue(
  nodeMap: Map<String, Node>,
  expressionMap: Map<String, Expression>,
  homeManager: HomeManager,
  includeExperimentalTypes: Boolean,
): ValidationIssue {
  // getValue throws NoSuchElementException when the id is absent, so an issue must name a node
  // that is already in nodeMap. The expression lookup just below yields null instead of throwing.
  val node = nodeMap.getValue(zzd())
  val expression = expressionMap[zzf()]
  // Ordinal 1 maps to ERROR and 2 to WARNING. Ordinals 0 and 3 both collapse to UNKNOWN, and any
  // other ordinal throws rather than guessing a severity.
  val severity =
    when (zza().ordinal) {
      1 -> ValidationIssueSeverity.ERROR
      2 -> ValidationIssueSeverity.WARNING
      0,
      3 -> ValidationIssueSeverity.UNKNOWN
      else -> throw NoWhenBranchMatchedException()
    }
  // The error case is reported as its index plus one; zero means no case is set.
  val errorCase = zzc().zzaa()
  // A zero case throws before dispatch. Otherwise branch = case minus one; for example, a case of
  // 12 selects branch 11, MisplacedSelectFlow.
  if (errorCase == 0) throw NullPointerException()
  when (errorCase - 1) {
    0 -> {
      val error = zzc().zza()
      // The proto duration goes through toDuration, so seconds and nanoseconds both survive into
      // the issue.
      return ConditionDurationOutOfRange(
        node,
        severity,
        error.zza().toDuration(),
      )
    }
    1 -> {
      val error = zzc().zzb()
      return DelayDurationOutOfRange(
        node,
        severity,
        error.zza().toDuration(),
      )
    }
    // Delegates so that the starter node ids resolve against nodeMap, not only the issue's own
    // node.
    2 ->
      return zzc().zzc().toDuplicateStarterNode(node, severity, nodeMap)
    3 -> {
      val error = zzc().zzd()
      return InvalidArgumentCount(
        node,
        severity,
        expression,
        error.zza(),
        error.zzb(),
        error.zzc(),
      )
    }
    4 -> {
      val error = zzc().zzf()
      return InvalidCommand(
        node,
        severity,
        error.zza(),
        error.zzb(),
      )
    }
    5 -> {
      val error = zzc().zzg()
      return InvalidDuration(
        node,
        severity,
        error.zza().toDuration(),
      )
    }
    6 -> {
      val error = zzc().zzh()
      return InvalidEvent(
        node,
        severity,
        error.zza(),
        error.zzb(),
      )
    }
    7 -> {
      val error = zzc().zzi()
      return InvalidOperand(
        node,
        severity,
        expression,
        error.zza(),
        error.zzb(),
        error.zzc(),
        error.zzd(),
      )
    }
    // The nested reason case decides which single identifier slot is filled: branch 0 fills the
    // last slot from zzb(), 1 the fifth from zzc(), 2 the fourth from zzd(), and the rest stay
    // null. Branch 3 uses the shorter constructor with no identifier.
    8 -> {
      val error = zzc().zzj()
      val reasonCase = error.zzh()
      if (reasonCase == 0) throw NullPointerException()
      return when (reasonCase - 1) {
        0 ->
          InvalidParameter(
            node,
            severity,
            error.zza(),
            null,
            null,
            error.zzb(),
          )
        1 ->
          InvalidParameter(
            node,
            severity,
            error.zza(),
            null,
            error.zzc(),
            null,
          )
        2 ->
          InvalidParameter(
            node,
            severity,
            error.zza(),
            error.zzd(),
            null,
            null,
          )
        3 ->
          InvalidParameter(
            node,
            severity,
            error.zza(),
          )
        else -> throw NoWhenBranchMatchedException()
      }
    }
    9 -> {
      val error = zzc().zzk()
      return InvalidTrait(
        node,
        severity,
        error.zza(),
        error.zzb(),
      )
    }
    10 -> {
      // Passes homeManager and the experimental flag through, since decoding the value needs them.
      return zzc().zzl().toInvalidValue(node, severity, expression, homeManager, includeExperimentalTypes)
    }
    11 -> {
      zzc().zzm()
      return MisplacedSelectFlow(
        node,
        severity,
      )
    }
    12 -> {
      zzc().zzn()
      return MisplacedStarterNode(
        node,
        severity,
      )
    }
    13 -> {
      val error = zzc().zzo()
      return MissingRequiredFields(
        node,
        severity,
        error.zza(),
      )
    }
    // Same reason-case layout as branch 8, with identical slot assignments for zzb(), zzc() and
    // zzd().
    14 -> {
      val error = zzc().zzp()
      val reasonCase = error.zzh()
      if (reasonCase == 0) throw NullPointerException()
      return when (reasonCase - 1) {
        0 ->
          MissingRequiredParameters(
            node,
            severity,
            error.zza(),
            null,
            null,
            error.zzb(),
          )
        1 ->
          MissingRequiredParameters(
            node,
            severity,
            error.zza(),
            null,
            error.zzc(),
            null,
          )
        2 ->
          MissingRequiredParameters(
            node,
            severity,
            error.zza(),
            error.zzd(),
            null,
            null,
          )
        3 ->
          MissingRequiredParameters(
            node,
            severity,
            error.zza(),
          )
        else -> throw NoWhenBranchMatchedException()
      }
    }
    15 -> {
      zzc().zzq()
      return MissingStarterNode(
        node,
        severity,
      )
    }
    // Branches 16, 18 and 51 have no dedicated issue type here and all become UnknownIssue.
    // toUnknownIssue picks the description text from the raw case.
    16 -> {
      return toUnknownIssue(node, severity, ValidationIssueType.Unknown)
    }
    17 -> {
      zzc().zzr()
      return MultipleManualStarters(
        node,
        severity,
      )
    }
    18 -> {
      return toUnknownIssue(node, severity, ValidationIssueType.Unknown)
    }
    19 -> {
      val error = zzc().zzs()
      return OutputNotAccessible(
        node,
        severity,
        error.zza(),
      )
    }
    20 -> {
      // Referenced node ids resolve through nodeMap, as in branch 2.
      return zzc().zzt().toOutputReinitialized(node, severity, nodeMap)
    }
    21 -> {
      return zzc().zzu().toOutputTypeMismatch(node, severity, nodeMap)
    }
    22 -> {
      val error = zzc().zzv()
      return ReadOnlyAttribute(
        node,
        severity,
        error.zza(),
        error.zzb(),
      )
    }
    23 -> {
      val error = zzc().zzw()
      return SuppressionDurationOutOfRange(
        node,
        severity,
        error.zza().toDuration(),
      )
    }
    24 -> {
      val error = zzc().zzx()
      return UnsubscribableAttribute(
        node,
        severity,
        error.zza(),
        error.zzb(),
      )
    }
    25 -> {
      val error = zzc().zzy()
      return UnsupportedActionBehavior(
        node,
        severity,
        error.zza(),
      )
    }
    26 -> {
      val error = zzc().zzz()
      return UnsupportedNodeOutput(
        node,
        severity,
        error.zza(),
      )
    }
    27 -> {
      zzc().zzA()
      return UnsupportedOperator(
        node,
        severity,
      )
    }
    28 -> {
      val error = zzc().zzB()
      return UnsupportedStarterBehavior(
        node,
        severity,
        error.zza(),
      )
    }
    29 -> {
      val error = zzc().zzC()
      return UnsupportedStateReaderBehavior(
        node,
        severity,
        error.zza(),
      )
    }
    30 -> {
      val error = zzc().zzD()
      return UnsupportedSubNodeType(
        node,
        severity,
        error.zza(),
        error.zzb(),
      )
    }
    31 -> {
      // Receives the expression so the operator issue can point at it. Argument types are rendered
      // by toTypeName.
      return zzc().zzE().toInvalidArgumentsForOperator(node, severity, expression)
    }
    32 -> {
      val error = zzc().zzF()
      // Both type descriptors are rendered to readable type names rather than passed as protos.
      return InvalidConditionType(
        node,
        severity,
        expression,
        error.zza().toTypeName(),
        error.zzb().toTypeName(),
      )
    }
    33 -> {
      val error = zzc().zzG()
      return InvalidDurationExpressionType(
        node,
        severity,
        error.zza().toTypeName(),
        error.zzb().toTypeName(),
      )
    }
    34 -> {
      // Unlike the other type-name issues, no expression is attached here.
      return zzc().zzH().toInvalidEntityExpressionType(node, severity)
    }
    // The value case chooses whether zza() fills the first identifier slot (branch 0), zzb() fills
    // the second (branch 1), or both stay null (branch 2). zzc() is passed in every branch.
    35 -> {
      val error = zzc().zzI()
      val valueCase = error.zzg()
      if (valueCase == 0) throw NullPointerException()
      return when (valueCase - 1) {
        0 ->
          InvalidField(
            node,
            severity,
            expression,
            error.zza(),
            null,
            error.zzc(),
          )
        1 ->
          InvalidField(
            node,
            severity,
            expression,
            null,
            error.zzb(),
            error.zzc(),
          )
        2 -> InvalidField(
          node,
          severity,
          expression,
          null,
          null,
          error.zzc(),
        )
        else -> throw NoWhenBranchMatchedException()
      }
    }
    // Same layout as branch 35: at most one of zza() or zzb() is set. The type name from zzc() is
    // always present.
    36 -> {
      val error = zzc().zzJ()
      val valueCase = error.zzg()
      if (valueCase == 0) throw NullPointerException()
      return when (valueCase - 1) {
        0 ->
          InvalidNullParameterValue(
            node,
            severity,
            error.zza(),
            null,
            error.zzc().toTypeName(),
          )
        1 ->
          InvalidNullParameterValue(
            node,
            severity,
            null,
            error.zzb(),
            error.zzc().toTypeName(),
          )
        2 -> InvalidNullParameterValue(
          node,
          severity,
          null,
          null,
          error.zzc().toTypeName(),
        )
        else -> throw NoWhenBranchMatchedException()
      }
    }
    // Same pattern again, with both zzc() and zzd() rendered as type names in every branch.
    37 -> {
      val error = zzc().zzK()
      val valueCase = error.zzh()
      if (valueCase == 0) throw NullPointerException()
      return when (valueCase - 1) {
        0 ->
          InvalidParameterType(
            node,
            severity,
            error.zza(),
            null,
            error.zzc().toTypeName(),
            error.zzd().toTypeName(),
          )
        1 ->
          InvalidParameterType(
            node,
            severity,
            null,
            error.zzb(),
            error.zzc().toTypeName(),
            error.zzd().toTypeName(),
          )
        2 ->
          InvalidParameterType(
            node,
            severity,
            null,
            null,
            error.zzc().toTypeName(),
            error.zzd().toTypeName(),
          )
        else -> throw NoWhenBranchMatchedException()
      }
    }
    38 -> {
      val error = zzc().zzL()
      return InvalidReference(
        node,
        severity,
        expression,
        error.zza(),
      )
    }
    // The entity is wrapped as UnknownEntity built from the raw id in zza(). The reason subtracts
    // 2 from zzf(): raw 3 gives branch 1, DOES_NOT_EXIST, raw 4 gives HUBLESS_MATTER_ONLY_DEVICE,
    // and any other raw value leaves the reason null.
    39 -> {
      val error = zzc().zzM()
      return InvalidEntity(
        node,
        severity,
        UnknownEntity(
          Id(error.zza()),
        ),
        error.zzb(),
        when (error.zzf() - 2) {
          1 -> InvalidEntity.InvalidEntityReason.INVALID_ENTITY_REASON_DOES_NOT_EXIST
          2 -> InvalidEntity.InvalidEntityReason.INVALID_ENTITY_REASON_HUBLESS_MATTER_ONLY_DEVICE
          else -> null
        },
      )
    }
    // Branches 40, 41 and 44 share one shape: three scalar fields, then the list from zzb()
    // converted element by element with zzlz.zzb.
    40 -> {
      val error = zzc().zzN()
      return UnsupportedEntityCommand(
        node,
        severity,
        error.zza(),
        error.zzc(),
        error.zzd(),
        error.zzb().map { zzlz.zzb(it) },
      )
    }
    41 -> {
      val error = zzc().zzO()
      return UnsupportedEntityEvent(
        node,
        severity,
        error.zza(),
        error.zzc(),
        error.zzd(),
        error.zzb().map { zzlz.zzb(it) },
      )
    }
    42 -> {
      val error = zzc().zzP()
      return UnsupportedEntityParameter(
        node,
        severity,
        error.zza(),
        error.zzb(),
        error.zzf().ifEmpty { null },
        error.zzd().ifEmpty { null },
        error.zzc().ifEmpty { null },
        error.zzg(),
        error.zzh(),
      )
    }
    43 -> {
      // Delegates to the suspending converter, which also resolves the trait and field for the
      // rejected value.
      return zzc()
        .zzQ()
        .toUnsupportedEntityParameterValue(
          node,
          severity,
          homeManager,
          includeExperimentalTypes,
        )
    }
    44 -> {
      val error = zzc().zzR()
      return UnsupportedEntityTrait(
        node,
        severity,
        error.zza(),
        error.zzc(),
        error.zzd(),
        error.zzb().map { zzlz.zzb(it) },
      )
    }
    45 -> {
      val error = zzc().zzS()
      return UnsupportedEntityType(
        node,
        severity,
        error.zza(),
        error.zzc(),
        error.zzb(),
      )
    }
    46 -> {
      val error = zzc().zzT()
      return BlockedAction(
        node,
        severity,
        error.zza(),
        error.zzb(),
        zzpc.zza(error.zzc()),
      )
    }
    47 -> {
      val error = zzc().zzU()
      return AutomationTooLarge(
        node,
        severity,
        error.zza(),
        error.zzb(),
      )
    }
    48 -> {
      val error = zzc().zzV()
      return TooManyNodes(
        node,
        severity,
        error.zza(),
        error.zzb(),
      )
    }
    49 -> {
      val error = zzc().zzW()
      return TooManyOperations(
        node,
        severity,
        error.zza(),
        error.zzb(),
      )
    }
    50 -> {
      val error = zzc().zzX()
      return InvalidCustomCameraEventQuery(
        node,
        severity,
        error.zza(),
        when (error.zzg() - 2) {
          1 -> InvalidCustomCameraEventQuery.InvalidQueryReason.INVALID_QUERY_REASON_MALFORMED
          2 -> InvalidCustomCameraEventQuery.InvalidQueryReason.INVALID_QUERY_REASON_HAS_VIOLATIONS
          3 -> InvalidCustomCameraEventQuery.InvalidQueryReason.INVALID_QUERY_REASON_UNSUPPORTED
          4 -> InvalidCustomCameraEventQuery.InvalidQueryReason.INVALID_QUERY_REASON_HAS_CORRECTION_SUGGESTION
          5 -> InvalidCustomCameraEventQuery.InvalidQueryReason.INVALID_QUERY_REASON_LANGUAGE_NOT_SUPPORTED
          6 -> InvalidCustomCameraEventQuery.InvalidQueryReason.INVALID_QUERY_REASON_FAMILIAR_FACE_NOT_SUPPORTED
          else -> null
        },
        error.zzb(),
        error.zzc(),
      )
    }
    51 -> {
      return toUnknownIssue(node, severity, ValidationIssueType.Unknown)
    }
    else -> throw NoWhenBranchMatchedException()
  }
}

/**
 * Like toValidationIssue, this throws NullPointerException when no error case is set.
 */
fun ValidationIssueProto.toUnknownIssue(
  node: Node,
  severity: ValidationIssueSeverity,
  issueType: ValidationIssueType,
): UnknownIssue {
  val errorCase = zzc().zzaa()
  if (errorCase == 0) throw NullPointerException()
  // Only branch 51 uses zzb() as the text. Every other case flattens the error message's toString
  // onto one line by replacing newlines with spaces.
  val description: String =
    if (errorCase - 1 == 51) {
      zzb()
    } else {
      zzc().toString().replace("\n", " ")
    }
  return UnknownIssue(
    node,
    severity,
    issueType,
    description,
  )
}

/**
 * The ids from zza() keep their order. An id missing from convertedNodesMap makes !! throw
 * NullPointerException, so all referenced nodes must already be converted.
 */
fun zzajv.toDuplicateStarterNode(
  node: Node,
  severity: ValidationIssueSeverity,
  convertedNodesMap: Map<String, Node>,
): DuplicateStarterNode {
  return DuplicateStarterNode(
    node,
    severity,
    zza().map { convertedNodesMap[it]!! },
  )
}

suspend fun InvalidValueProto.toInvalidValue(
  node: Node,
  severity: ValidationIssueSeverity,
  expression: Expression?,
  homeManager: HomeManager,
  includeExperimentalTypes: Boolean,
): InvalidValue {
  // The value is decoded by the same zzmz.zza.zzk call that toUnsupportedEntityParameterValue
  // uses, with the experimental flag passed through unchanged.
  return InvalidValue(
    node,
    severity,
    expression,
    zzmz.zza.zzk(zza(), homeManager, includeExperimentalTypes),
  )
}

/**
 * Duration.ofSeconds takes a nanosecond adjustment as its second argument; for example, zzc() = 5
 * and zzf() = 500000000 give 5.5 seconds.
 */
fun DurationMessage.toDuration(): Duration = Duration.ofSeconds(zzc(), zzf().toLong())

fun OutputTypeMismatchProto.toOutputTypeMismatch(
  node: Node,
  severity: ValidationIssueSeverity,
  convertedNodesMap: Map<String, Node>,
): OutputTypeMismatch {
  // Same lookup rule as toDuplicateStarterNode: each id from zzb() must be present in
  // convertedNodesMap or the conversion throws.
  return OutputTypeMismatch(
    node,
    severity,
    zza(),
    zzb().map { convertedNodesMap[it]!! },
  )
}

fun OutputReinitializedProto.toOutputReinitialized(
  node: Node,
  severity: ValidationIssueSeverity,
  convertedNodesMap: Map<String, Node>,
): OutputReinitialized {
  // Same contract as toOutputTypeMismatch, with node ids from zzb() resolved in order.
  return OutputReinitialized(
    node,
    severity,
    zza(),
    zzb().map { convertedNodesMap[it]!! },
  )
}

fun InvalidArgumentsForOperatorError.toInvalidArgumentsForOperator(
  node: Node,
  severity: ValidationIssueSeverity,
  expression: Expression?,
): InvalidArgumentsForOperator {
  // The single signature from zzb().zza() becomes a list of type names, and each candidate in
  // zzc() becomes its own list. For example, two int descriptors become ["Int", "Int"].
  return InvalidArgumentsForOperator(
    node,
    severity,
    expression,
    zza(),
    zzb().zza().map { it.toTypeName() },
    zzc().map { candidate -> candidate.zza().map { it.toTypeName() } },
  )
}

fun InvalidEntityExpressionTypeError.toInvalidEntityExpressionType(
  node: Node,
  severity: ValidationIssueSeverity,
): InvalidEntityExpressionType {
  // Each descriptor from zza() is rendered as a type name, alongside the single type from zzb().
  return InvalidEntityExpressionType(
    node,
    severity,
    zza().map { it.toTypeName() },
    zzb().toTypeName(),
  )
}

/**
 * Decodes the rejected value, then tries to resolve the trait and field it was meant for so that
 * zzh() can be decoded against that field. A null at any step leaves only the final argument null.
 */
suspend fun UnsupportedEntityParameterValueProto.toUnsupportedEntityParameterValue(
  node: Node,
  severity: ValidationIssueSeverity,
  homeManager: HomeManager,
  includeExperimentalTypes: Boolean,
): UnsupportedEntityParameterValue {
  val value = zzmz.zza.zzk(zzg(), homeManager, includeExperimentalTypes)
  // The cast throws ClassCastException for a HomeManager of any other class, so the factory
  // registry is reachable only through this implementation.
  val homeManagerImpl = homeManager as zzabg
  val factoryRegistry = homeManagerImpl.zze().factoryRegistry
  // The value case is reported as its index plus one; zero means no case is set.
  val valueCase = zzm()
  if (valueCase == 0) throw NullPointerException()
  // Branch 0 looks the trait up by zzc(), branch 1 by zzd() and branch 2 by zzf(). An unknown
  // trait or any other case yields null.
  val factor =
    when (valueCase - 1) {
      0 -> factoryRegistry.getTraitOrNull(zzc())
      1 -> factoryRegistry.getTraitOrNull(zzd())
      2 -> factoryRegistry.getTraitOrNull(zzf())
      else -> null
    }

  return UnsupportedEntityParameterValue(
    node,
    severity,
    zza(),
    zzb(),
    zzf().ifEmpty { null },
    zzd().ifEmpty { null },
    zzc().ifEmpty { null },
    zzi(),
    zzj().ifEmpty { null },
    value,
    factor?.let { traitFactory ->
      val field = when (valueCase - 1) {
        // Branch 0 reads an attribute straight from the trait by the numeric id in zzb().
        0 ->
          traitFactory.getAttributeById(zzb().toUInt())
        // Branch 1 first finds the event in supportedEvents by zzd(). A missing event yields no
        // field.
        1 ->
          traitFactory.factory.supportedEvents[zzd()]?.getEventFieldById(zzb().toUInt())
        // Branch 2 finds the command via zzwg.zza keyed by zzf(), then looks up the request field
        // by the same numeric id.
        2 ->
          zzwg.zza(traitFactory.factory)[zzf()]?.getCommandRequestFieldById(zzb().toUInt())
        else -> null
      }
      // zzh() is decoded only when a field was found; otherwise the last constructor argument is
      // null.
      field?.let {
        zzmb.zza.zza(
          zzh(),
          homeManager,
          traitFactory,
          it,
        )
      }
    },
  )
}

/**
 * Renders a type descriptor as a Kotlin-style type name string and recurses for list and map
 * element types.
 */
fun TypeDescriptorProto.toTypeName(): String {
  // The type case is reported as its index plus one; zero means no case is set.
  val typeCase = zzl()
  if (typeCase == 0) throw NullPointerException()
  return when (typeCase - 1) {
    // Primitive ordinals 1 to 6 map to Int, UInt, Double, String, Boolean and ByteArray. Ordinals
    // 0 and 7 read as UnknownType.
    0 ->
      when (zza().ordinal) {
        0,
        7 -> "UnknownType"
        1 -> "Int"
        2 -> "UInt"
        3 -> "Double"
        4 -> "String"
        5 -> "Boolean"
        6 -> "ByteArray"
        else -> throw NoWhenBranchMatchedException()
      }
    1 ->
      when (zzb().ordinal) {
        1 -> "DeviceTypeFactory<*>"
        0,
        2 -> "UnknownType"
        else -> throw NoWhenBranchMatchedException()
      }
    2 -> "Struct<${zzc()}>"
    3 -> "Enum<${zzd()}>"
    // A list of ints renders as "List<Int>". Nested lists recurse, giving for example
    // "List<List<Int>>".
    4 -> "List<${zzf().zza().toTypeName()}>"
    // The key and value descriptors are rendered separately, producing for example "Map<String,
    // Int>".
    5 -> "Map<${zzg().zza().toTypeName()}, ${zzg().zzb().toTypeName()}>"
    // Branches 6 and 7 return their strings verbatim, without any wrapper.
    6 -> zzh()
    7 -> zzi()
    8 -> "UnknownType"
    else -> throw NoWhenBranchMatchedException()
  }
}
