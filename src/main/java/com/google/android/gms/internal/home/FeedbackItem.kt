package com.google.android.gms.internal.home

import com.google.home.Field
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.automation.ByteConstraint
import com.google.home.automation.Constraint
import com.google.home.automation.ListConstraint
import com.google.home.automation.NumberSetConstraint
import com.google.home.automation.SensitivityLevel
import com.google.home.automation.StructConstraint
import com.google.home.automation.UnsupportedCandidateReason

/**
 * A node candidate the service found for an entity: an attribute (traitId), event (eventId) or
 * command (commandId) candidate, with how each of its fields may be set.
 */
class FeedbackItem : AutomationMessage<FeedbackItem>() {
  enum class ValueCase { ATTRIBUTE_CANDIDATE, EVENT_CANDIDATE, COMMAND_CANDIDATE, VALUE_NOT_SET }

  val entityDetails: EntityDetails get() = field("entityDetails", EntityDetails())
  val traitId: String get() = field("traitId", "")
  val eventId: String get() = field("eventId", "")
  val commandId: String get() = field("commandId", "")
  val parameterDetailsList: List<CandidateOption> get() = field("parameters", emptyList())
  val unsupportedReasonsList: List<String> get() = field("unsupportedReasons", emptyList())
  val screenInfo: ScreenInfo get() = field("screenInfo", ScreenInfo())

  /** The kind of candidate: the one of its ids that is set. */
  val valueCase: ValueCase
    get() =
      when {
        fields["traitId"] != null -> ValueCase.ATTRIBUTE_CANDIDATE
        fields["eventId"] != null -> ValueCase.EVENT_CANDIDATE
        fields["commandId"] != null -> ValueCase.COMMAND_CANDIDATE
        else -> ValueCase.VALUE_NOT_SET
      }

  override fun toString(): String = "FeedbackItem($fields)"
}

/** The entity (device or structure) a candidate is for, and its device type ids. */
class EntityDetails : AutomationMessage<EntityDetails>() {
  val entityObjectId: String get() = field("entityObjectId", "")
  val typesList: List<String> get() = field("types", emptyList())
}

/** A field of a candidate: its tag ([level]), constraint and whether it is locked, enabled, visible. */
class CandidateOption : AutomationMessage<CandidateOption>() {
  val level: Int get() = field("tag", 0)
  val constraint: CandidateConstraint? get() = field("constraint", null)
  val isLocked: Boolean get() = field("locked", false)
  val isEnabled: Boolean get() = field("enabled", true)
  val isVisible: Boolean get() = field("visible", true)
}

/**
 * The values a field may take: a length range (minLength/maxLength), a set of numbers (allowed),
 * a list's element constraint (element) or a struct's field constraints by tag (fields).
 */
class CandidateConstraint : AutomationMessage<CandidateConstraint>() {
  val minLength: Int? get() = field("minLength", null)
  val maxLength: Int? get() = field("maxLength", null)
  val allowed: List<Long>? get() = field("allowed", null)
  val element: CandidateConstraint? get() = field("element", null)
  val fieldConstraints: Map<Int, CandidateConstraint>? get() = field("fields", null)
}

/** How a command candidate is shown: its sensitivity level (SensitivityLevel's ordinal). */
class ScreenInfo : AutomationMessage<ScreenInfo>() {
  val sensitivityLevel: Int get() = field("sensitivityLevel", 0)
}

fun Int.toSensitivityLevel(): SensitivityLevel = SensitivityLevel.entries.getOrElse(this) { SensitivityLevel.UNSPECIFIED }

/** Why the service can't use a candidate in an automation. */
data class CandidateUnsupportedReason(val reason: String) : UnsupportedCandidateReason

/** Turns the candidate messages' parts into the automation API's. */
class CandidateConverter {
  fun toUnsupportedReason(reason: String): UnsupportedCandidateReason = CandidateUnsupportedReason(reason)

  /** The constraint of [field] of a trait of [traitFactory]; null when the message sets none. */
  fun toConstraint(
    constraint: CandidateConstraint?,
    homeManager: HomeManagerImpl,
    traitFactory: TraitFactory<*>,
    field: Field,
  ): Constraint? {
    if (constraint == null) return null
    constraint.allowed?.let { return NumberSetConstraint(it.toSet(), null) }
    constraint.element?.let { element ->
      return toConstraint(element, homeManager, traitFactory, field)?.let(::ListConstraint)
    }
    constraint.fieldConstraints?.let { byTag ->
      val fields = (field.descriptor as? StructDescriptor)?.fields ?: return null
      return StructConstraint(
        byTag.mapNotNull { (tag, c) ->
          val nested = fields[tag.toUInt()] ?: return@mapNotNull null
          toConstraint(c, homeManager, traitFactory, nested)?.let { nested to it }
        }.toMap()
      )
    }
    if (constraint.minLength != null || constraint.maxLength != null) {
      return ByteConstraint(constraint.minLength?.toUInt(), constraint.maxLength?.toUInt())
    }
    return null
  }
}
