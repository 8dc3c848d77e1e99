/*
 * Describes the ArmDisarm trait to the platform: its attributes with tags and types, its one
 * command, its two events, and the factory that ties them together. Attribute.structDescriptor
 * turns a field map back into ArmDisarmTrait.AttributesImpl. The companion TraitFactory bundles
 * the attribute adapter, that descriptor, the event factories keyed by event-id string, and the
 * command keyed by request-id string. The companion also offers typed field selections for
 * automation expressions and builds the armDisarm automation Command from a required flag plus
 * optional arguments.
 */
package com.google.home.google

import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/** The ArmDisarm trait of a device: its cluster attributes and commands. */
public interface ArmDisarm : ArmDisarmTrait.Attributes, MatterTrait, ArmDisarmCommands {
  /**
   * Each entry's tag is its wire id; isList is true for the three command and attribute list
   * fields.
   */
  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor = NoOpDescriptor,
  ) : Field {
    generatedCommandList("generatedCommandList", 0xFFF8u, "UInt", Type.UInt, true),
    acceptedCommandList("acceptedCommandList", 0xFFF9u, "UInt", Type.UInt, true),
    attributeList("attributeList", 0xFFFBu, "UInt", Type.UInt, true),
    featureMap("featureMap", 0xFFFCu, "UInt", Type.UInt, false),
    clusterRevision("clusterRevision", 0xFFFDu, "UShort", Type.UShort, false);

    public companion object {
      public val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // Each field is cast with no null check or default, so the map must hold all five with
          // the right types, for example featureMap as UInt and clusterRevision as UShort; a
          // missing or mistyped field throws.
          override fun toStruct(fields: Map<Field, Any?>): com.google.home.ClusterStruct =
            ArmDisarmTrait.AttributesImpl(
              fields[generatedCommandList] as List<UInt>,
              fields[acceptedCommandList] as List<UInt>,
              fields[attributeList] as List<UInt>,
              fields[featureMap] as UInt,
              fields[clusterRevision] as UShort,
            )
        }
    }
  }

  public enum class Command(public val tag: UInt) {
    ArmDisarm(0u),
  }

  /** Returns true if [attribute] is supported by this trait. */
  public fun supports(attribute: Attribute): Boolean

  /** Returns true if [command] is accepted by this trait. */
  public fun supports(command: Command): Boolean

  override val factory: TraitFactory<ArmDisarm>
    get() = Companion


  /** The ArmDisarmArmState event. */
  public class ArmDisarmArmStateEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: com.google.home.EventImportance,
    eventNumber: ULong,
    payload: ArmDisarmTrait.ArmDisarmArmState,
  ) : TraitEvent<ArmDisarmTrait.ArmDisarmArmState>(eventName, timestampMillis, eventImportance, eventNumber, payload, ArmDisarmTrait.ArmDisarmArmState.eventId) {
    public companion object :
      com.google.home.EventFactory<ArmDisarmArmStateEvent>(
        com.google.home.matter.MatterEventFactory(ArmDisarmTrait.ArmDisarmArmState.eventId, "ArmDisarmArmState", fieldlessAdapter(ArmDisarmTrait.ArmDisarmArmState), ArmDisarmArmStateEventConstructor::invoke)
      )
  }

  /** The ArmDisarmFollowUp event. */
  public class ArmDisarmFollowUpEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: com.google.home.EventImportance,
    eventNumber: ULong,
    payload: ArmDisarmTrait.ArmDisarmFollowUp,
  ) : TraitEvent<ArmDisarmTrait.ArmDisarmFollowUp>(eventName, timestampMillis, eventImportance, eventNumber, payload, ArmDisarmTrait.ArmDisarmFollowUp.eventId) {
    public companion object :
      com.google.home.EventFactory<ArmDisarmFollowUpEvent>(
        com.google.home.matter.MatterEventFactory(ArmDisarmTrait.ArmDisarmFollowUp.eventId, "ArmDisarmFollowUp", fieldlessAdapter(ArmDisarmTrait.ArmDisarmFollowUp), ArmDisarmFollowUpEventFactory::invoke)
      )
  }

  /**
   * Event factories and the command are keyed by the string form of their ids, and armDisarm
   * reuses that same request-id string as the command id.
   */
  public companion object :
    TraitFactory<ArmDisarm>(
      MatterTraitFactory(
        ArmDisarmTrait.id,
        ArmDisarmTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        mapOf(),
        mapOf(),
        ArmDisarmImplFactory.instance,
        mapOf(ArmDisarmTrait.ArmDisarmArmState.eventId.toString() to ArmDisarm.ArmDisarmArmStateEvent, ArmDisarmTrait.ArmDisarmFollowUp.eventId.toString() to ArmDisarm.ArmDisarmFollowUpEvent),
        mapOf(ArmDisarmTrait.ArmDisarmCommand.requestId.toString() to ArmDisarmTrait.ArmDisarmCommand),
      )
    ) {
    override fun toString(): String = "ArmDisarm"

    /**
     * Attributes are looked up by tag, so 0xFFFC yields featureMap; an unknown tag gives null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * This matches the enum constant name, which here equals each fieldName.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * Each extension wraps fieldSelect, which throws HomeException when this typed expression has
     * no registered graph expression.
     */
    public val TypedExpression<out ArmDisarm>.featureMap: TypedExpression<UInt>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.featureMap)

    public val TypedExpression<out ArmDisarm>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.clusterRevision)

    public fun armDisarm(
      arm: Boolean,
      optionalArgs: ArmDisarmTrait.ArmDisarmCommand.OptionalArgs.() -> Unit = {},
    ): com.google.home.automation.Command {
      // The required arm flag always goes in; optional arguments are added only when the builder
      // sets them.
      val args = mutableMapOf<Any?, Any?>(ArmDisarmTrait.ArmDisarmCommand.Request.CommandFields.arm to arm)
      val optional = ArmDisarmTrait.ArmDisarmCommand.OptionalArgs().apply(optionalArgs)
      optional.armLevel?.let(ArmLevelMapPutter(args))
      optional.cancel?.let(CancelFieldSetter(args))
      // The map was built with Any? keys, and this unchecked cast relabels it for Command, which
      // keeps the same map as its params.
      @Suppress("UNCHECKED_CAST")
      return com.google.home.automation.Command(this, ArmDisarmTrait.ArmDisarmCommand.requestId.toString(), args as Map<Field, Any?>)
    }  }
}
