package com.google.home.automation

import com.google.home.CommandDescriptor
import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.Field
import com.google.home.HasId
import com.google.home.HomeDevice
import com.google.home.HomeObjectType
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitFactory
import kotlinx.coroutines.flow.Flow

/** A node that can be built on [entity]: a starter, state reader or action candidate. */
public interface NodeCandidate {
  public val entity: HasId
  public val types: List<DeviceTypeFactory<out DeviceType>>
  public val trait: TraitFactory<out Trait>
  public val fields: Map<String, FieldDetails>
  public val fieldDetailsMap: Map<Field, FieldDetails>
  public val unsupportedReasons: List<UnsupportedCandidateReason>
}

/** A candidate that can be built into a [Starter]. */
public interface StarterCandidate : NodeCandidate {
  public fun createStarter(params: List<Parameter>): Starter
}

/** A candidate that can be built into a [StateReader]. */
public interface StateReaderCandidate : NodeCandidate {
  public fun createStateReader(): StateReader
}

/** A candidate that can be built into an [Action]. */
public interface ActionCandidate : NodeCandidate

/** Why a candidate can't be used as it stands. */
public interface UnsupportedCandidateReason

/** How a candidate's field may be set: [name], whether it is locked, its [constraint]. */
public open class FieldDetails(
  public val name: String,
  public val isLocked: Boolean,
  public val constraint: Constraint?,
  public val field: Field?,
) {
  override fun toString(): String =
    "${javaClass.simpleName}(name=$name, isLocked=$isLocked, constraint=$constraint, field=$field)"
}

/** [FieldDetails] of an attribute. */
public class AttributeDetails(
  name: String,
  isLocked: Boolean,
  constraint: Constraint?,
  public val isEnabled: Boolean,
  public val isVisible: Boolean,
  field: Field?,
) : FieldDetails(name, isLocked, constraint, field)

/** [FieldDetails] of an event field. */
public class EventFieldDetails(name: String, isLocked: Boolean, constraint: Constraint?, field: Field?) :
  FieldDetails(name, isLocked, constraint, field)

/** [FieldDetails] of a command field. */
public class CommandFieldDetails(name: String, isLocked: Boolean, constraint: Constraint?, field: Field?) :
  FieldDetails(name, isLocked, constraint, field)

/** How sensitive a command is to run unattended. */
public enum class SensitivityLevel {
  UNSPECIFIED,
  LOW,
  HIGH,
}

/** A candidate for an [Action] that sends the command [commandId] of [trait]. */
public class CommandCandidate(
  override val entity: HasId,
  override val types: List<DeviceTypeFactory<out DeviceType>>,
  override val trait: TraitFactory<out Trait>,
  override val fields: Map<String, CommandFieldDetails>,
  override val fieldDetailsMap: Map<Field, FieldDetails>,
  override val unsupportedReasons: List<UnsupportedCandidateReason>,
  public val commandId: String,
  public val commandDescriptor: CommandDescriptor,
  public val sensitivityLevel: SensitivityLevel?,
) : ActionCandidate {
  /** The action sending this command with [params], on the first of [types]. */
  internal fun zza(params: Map<Field, Any?>): Action =
    Action(entity, types.firstOrNull(), Command(trait, commandId, params))

  override fun toString(): String =
    "CommandCandidate(entity=${entity.id}, types=$types, trait=$trait, fields=$fields, " +
      "unsupportedReasons=$unsupportedReasons, commandId=$commandId)"
}

/** A typed entity: a home object of type [T]. */
public interface TypedEntity<T : HomeObjectType?> : HasId

/** An entity the automation names by [id] only. */
public data class UnknownEntity(override val id: Id) : HasId

/** The path to a part of [device]: its device types from the root down to the part's [deviceType]. */
public class AutomationPartPath(public val device: HomeDevice, public val types: List<DeviceType>) : HasId {
  override val id: Id
    get() = device.id

  public val deviceType: DeviceType
    get() = types.last()

  override fun equals(other: Any?): Boolean =
    other is AutomationPartPath && device.id == other.device.id && types == other.types

  override fun hashCode(): Int = device.id.hashCode() * 31 + types.hashCode()

  override fun toString(): String = "AutomationPartPath(device=${device.id}, types=$types)"
}

/** Home objects that offer node candidates. */
public interface HasCandidates {
  /** The candidates for this object. */
  public fun candidates(): Flow<Set<NodeCandidate>>

  /** The candidates for this object and everything in it. */
  public fun allCandidates(): Flow<Set<NodeCandidate>>
}
