/*
 * Declares the MatterIcdInteraction trait: the global attribute struct from
 * MatterIcdInteractionTrait, one StayActive command and two fieldless events. The companion
 * factory ties the cluster id, attribute adapter and struct descriptor to an implementation
 * factory. It also registers the CheckInReceived and DeviceNowActive event factories and the
 * StayActive command descriptor, each keyed by the string form of its scoped id. Finally, it
 * exposes attribute references and typed expression selectors for automations, and stayActive
 * builds an automation Command carrying its two arguments by request field.
 */
package com.google.home.google

import com.google.home.ClusterStruct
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

/** The MatterIcdInteraction trait: its attributes and commands. */
interface MatterIcdInteraction : MatterIcdInteractionTrait.Attributes, MatterTrait, MatterIcdInteractionCommands {
  /**
   * All instances share the companion as their factory.
   */
  override val factory: TraitFactory<MatterIcdInteraction>
    get() = Companion

  /** Whether the device lists [attribute]. */
  fun supports(attribute: Attribute): Boolean

  /** Whether the device accepts [command]. */
  fun supports(command: Command): Boolean

  /**
   * isNullable defaults to false, and no entry overrides it.
   */
  enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor = NoOpDescriptor,
    val isNullable: Boolean = false,
  ) : Field {
    /**
     * Tags run from 0xFFF8u through 0xFFFDu, skipping 0xFFFAu, and are the same values as 65528u
     * to 65533u.
     */
    generatedCommandList("generatedCommandList", 0xFFF8u, "UInt", Type.UInt, true),
    acceptedCommandList("acceptedCommandList", 0xFFF9u, "UInt", Type.UInt, true),
    attributeList("attributeList", 0xFFFBu, "UInt", Type.UInt, true),
    featureMap("featureMap", 0xFFFCu, "UInt", Type.UInt, false),
    clusterRevision("clusterRevision", 0xFFFDu, "UShort", Type.UShort, false),
    ;

    companion object {
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // Precondition: every one of the five entries must map to a non-null value of its
          // declared type. Because the list casts are unchecked generics, a wrong element type
          // would surface only when an element is used.
          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            MatterIcdInteractionTrait.AttributesImpl(
              fields[generatedCommandList] as List<UInt>,
              fields[acceptedCommandList] as List<UInt>,
              fields[attributeList] as List<UInt>,
              fields[featureMap] as UInt,
              fields[clusterRevision] as UShort,
            )
        }
    }
  }

  /**
   * StayActive has tag 0u.
   */
  enum class Command(val tag: UInt) {
    StayActive(0u),
  }

  /** The CheckInReceived event. */
  public class CheckInReceivedEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: com.google.home.EventImportance,
    eventNumber: ULong,
    payload: MatterIcdInteractionTrait.CheckInReceived,
  ) : TraitEvent<MatterIcdInteractionTrait.CheckInReceived>(eventName, timestampMillis, eventImportance, eventNumber, payload, MatterIcdInteractionTrait.CheckInReceived.eventId) {
    /**
     * Decoded through a fieldless adapter over CheckInReceived, so the payload is that object and
     * carries no data.
     */
    public companion object :
      com.google.home.EventFactory<CheckInReceivedEvent>(
        com.google.home.matter.MatterEventFactory(MatterIcdInteractionTrait.CheckInReceived.eventId, "CheckInReceived", fieldlessAdapter(MatterIcdInteractionTrait.CheckInReceived), CheckInReceivedEventFactory::invoke)
      )
  }

  /** The DeviceNowActive event. */
  public class DeviceNowActiveEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: com.google.home.EventImportance,
    eventNumber: ULong,
    payload: MatterIcdInteractionTrait.DeviceNowActive,
  ) : TraitEvent<MatterIcdInteractionTrait.DeviceNowActive>(eventName, timestampMillis, eventImportance, eventNumber, payload, MatterIcdInteractionTrait.DeviceNowActive.eventId) {
    /**
     * Built the same way as CheckInReceivedEvent, with the DeviceNowActive id and payload object.
     */
    public companion object :
      com.google.home.EventFactory<DeviceNowActiveEvent>(
        com.google.home.matter.MatterEventFactory(MatterIcdInteractionTrait.DeviceNowActive.eventId, "DeviceNowActive", fieldlessAdapter(MatterIcdInteractionTrait.DeviceNowActive), DeviceNowActiveEventFactory::invoke)
      )
  }

  /**
   * The command map key is the request id string, the same string that stayActive places in each
   * automation Command, so both must be built from the same id.
   */
  companion object :
    TraitFactory<MatterIcdInteraction>(
      MatterTraitFactory(
        MatterIcdInteractionTrait.id,
        MatterIcdInteractionTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        MatterIcdInteractionImplFactory::invoke,
        mapOf(MatterIcdInteractionTrait.CheckInReceived.eventId.toString() to MatterIcdInteraction.CheckInReceivedEvent, MatterIcdInteractionTrait.DeviceNowActive.eventId.toString() to MatterIcdInteraction.DeviceNowActiveEvent),
        mapOf(
          MatterIcdInteractionTrait.StayActiveCommand.requestId.toString() to MatterIcdInteractionTrait.StayActiveCommand,
        ),
      )
    ) {
    override fun toString(): String = "MatterIcdInteraction"

    /**
     * Unknown tags yield null; for example, 0xFFFDu finds clusterRevision.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches enum constant names, which equal fieldName here; unknown names yield null.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * Each attribute has two forms. One is a plain Attribute reference built from the trait id and
     * the entry's tag; for example, this one uses 0xFFF8u. The other is a selector over a typed
     * expression.
     */
    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(MatterIcdInteractionTrait.id.traitId, Attribute.generatedCommandList.tag)

    val TypedExpression<out MatterIcdInteraction>.generatedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.generatedCommandList)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(MatterIcdInteractionTrait.id.traitId, Attribute.acceptedCommandList.tag)

    val TypedExpression<out MatterIcdInteraction>.acceptedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.acceptedCommandList)

    /**
     * Refers to the attribute at tag 0xFFFBu under the same trait id.
     */
    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(MatterIcdInteractionTrait.id.traitId, Attribute.attributeList.tag)

    val TypedExpression<out MatterIcdInteraction>.attributeList: TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.attributeList)

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(MatterIcdInteractionTrait.id.traitId, Attribute.featureMap.tag)

    val TypedExpression<out MatterIcdInteraction>.featureMap: TypedExpression<UInt>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.featureMap)

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(MatterIcdInteractionTrait.id.traitId, Attribute.clusterRevision.tag)

    val TypedExpression<out MatterIcdInteraction>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.clusterRevision)

    /**
     * Builds a command value for automations rather than sending it. Arguments are keyed by
     * CommandFields entries; for example, stayActive(true, 30u) maps extendActiveOnAnyInteraction
     * to true and durationSeconds to 30u.
     */
    fun stayActive(extendActiveOnAnyInteraction: Boolean, durationSeconds: UInt): com.google.home.automation.Command =
      com.google.home.automation.Command(
        this,
        MatterIcdInteractionTrait.StayActiveCommand.requestId.toString(),
        mapOf(MatterIcdInteractionTrait.StayActiveCommand.Request.CommandFields.extendActiveOnAnyInteraction to extendActiveOnAnyInteraction, MatterIcdInteractionTrait.StayActiveCommand.Request.CommandFields.durationSeconds to durationSeconds),
      )

  }
}
