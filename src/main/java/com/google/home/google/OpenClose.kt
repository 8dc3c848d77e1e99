/*
 * Describes the OpenClose trait: an enum of its five global attributes with their wire tags, a
 * descriptor that rebuilds attribute values from a field map, and four follow-up event types. The
 * companion factory links these to OpenCloseTrait's adapter and id, and registers each event
 * companion under the string form of its event id. Companion properties hand automation code
 * attribute references and expression selectors that refer to the same tags.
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

/** The OpenClose trait: its attributes. */
interface OpenClose : OpenCloseTrait.Attributes, MatterTrait {
  /**
   * Each instance returns the one companion as its factory.
   */
  override val factory: TraitFactory<OpenClose>
    get() = Companion

  /** Whether the device lists [attribute]. */
  fun supports(attribute: Attribute): Boolean

  /**
   * Entries carry each attribute's wire tag and type. The three command and attribute lists have
   * isList true, and all five keep the no-op descriptor and are not nullable.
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
    generatedCommandList("generatedCommandList", 0xFFF8u, "UInt", Type.UInt, true),
    acceptedCommandList("acceptedCommandList", 0xFFF9u, "UInt", Type.UInt, true),
    attributeList("attributeList", 0xFFFBu, "UInt", Type.UInt, true),
    featureMap("featureMap", 0xFFFCu, "UInt", Type.UInt, false),
    clusterRevision("clusterRevision", 0xFFFDu, "UShort", Type.UShort, false),
    ;

    companion object {
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Keyed by tag, so a lookup of 0xFFF9 returns acceptedCommandList.
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // Each value is cast to a non-null type, so toStruct needs all five fields in the map; a
          // missing one is null and its cast throws. List element types cannot be checked after
          // erasure, hence the suppression.
          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            OpenCloseTrait.AttributesImpl(
              fields[generatedCommandList] as List<UInt>,
              fields[acceptedCommandList] as List<UInt>,
              fields[attributeList] as List<UInt>,
              fields[featureMap] as UInt,
              fields[clusterRevision] as UShort,
            )
        }
    }
  }

  /** The OpenFollowUp event. */
  public class OpenFollowUpEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: com.google.home.EventImportance,
    eventNumber: ULong,
    payload: OpenCloseTrait.OpenFollowUp,
  ) : TraitEvent<OpenCloseTrait.OpenFollowUp>(eventName, timestampMillis, eventImportance, eventNumber, payload, OpenCloseTrait.OpenFollowUp.eventId) {
    /**
     * Built from OpenFollowUp's event id (tag 0 in OpenCloseTrait) and its name. The payload is a
     * fieldless object, and OpenFollowUpEventFactory builds the event.
     */
    public companion object :
      com.google.home.EventFactory<OpenFollowUpEvent>(
        com.google.home.matter.MatterEventFactory(OpenCloseTrait.OpenFollowUp.eventId, "OpenFollowUp", fieldlessAdapter(OpenCloseTrait.OpenFollowUp), OpenFollowUpEventFactory::invoke)
      )
  }

  /** The CloseFollowUp event. */
  public class CloseFollowUpEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: com.google.home.EventImportance,
    eventNumber: ULong,
    payload: OpenCloseTrait.CloseFollowUp,
  ) : TraitEvent<OpenCloseTrait.CloseFollowUp>(eventName, timestampMillis, eventImportance, eventNumber, payload, OpenCloseTrait.CloseFollowUp.eventId) {
    /**
     * Same shape as the open event, for CloseFollowUp with tag 1.
     */
    public companion object :
      com.google.home.EventFactory<CloseFollowUpEvent>(
        com.google.home.matter.MatterEventFactory(OpenCloseTrait.CloseFollowUp.eventId, "CloseFollowUp", fieldlessAdapter(OpenCloseTrait.CloseFollowUp), CloseFollowUpEventFactory::invoke)
      )
  }

  /** The GoToOpenPercentageFollowUp event. */
  public class GoToOpenPercentageFollowUpEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: com.google.home.EventImportance,
    eventNumber: ULong,
    payload: OpenCloseTrait.GoToOpenPercentageFollowUp,
  ) : TraitEvent<OpenCloseTrait.GoToOpenPercentageFollowUp>(eventName, timestampMillis, eventImportance, eventNumber, payload, OpenCloseTrait.GoToOpenPercentageFollowUp.eventId) {
    /**
     * GoToOpenPercentageFollowUp uses tag 2, and its payload is also fieldless.
     */
    public companion object :
      com.google.home.EventFactory<GoToOpenPercentageFollowUpEvent>(
        com.google.home.matter.MatterEventFactory(OpenCloseTrait.GoToOpenPercentageFollowUp.eventId, "GoToOpenPercentageFollowUp", fieldlessAdapter(OpenCloseTrait.GoToOpenPercentageFollowUp), GoToOpenPercentageFollowUpEventFactory::invoke)
      )
  }

  /** The OpenCloseErrorFollowUp event. */
  public class OpenCloseErrorFollowUpEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: com.google.home.EventImportance,
    eventNumber: ULong,
    payload: OpenCloseTrait.OpenCloseErrorFollowUp,
  ) : TraitEvent<OpenCloseTrait.OpenCloseErrorFollowUp>(eventName, timestampMillis, eventImportance, eventNumber, payload, OpenCloseTrait.OpenCloseErrorFollowUp.eventId) {
    /**
     * OpenCloseErrorFollowUp uses tag 3, the last of the four event payloads.
     */
    public companion object :
      com.google.home.EventFactory<OpenCloseErrorFollowUpEvent>(
        com.google.home.matter.MatterEventFactory(OpenCloseTrait.OpenCloseErrorFollowUp.eventId, "OpenCloseErrorFollowUp", fieldlessAdapter(OpenCloseTrait.OpenCloseErrorFollowUp), OpenCloseErrorFollowUpEventFactory::invoke)
      )
  }

  /**
   * Unlike in ObjectDetection, the implementation factory is passed as the OpenCloseImplFactory
   * object rather than as a method reference. The event map has four entries, one per follow-up
   * event, each keyed by its event id string and mapped to the matching event companion. The last
   * map, which Pairable uses for commands, is empty.
   */
  companion object :
    TraitFactory<OpenClose>(
      MatterTraitFactory(
        OpenCloseTrait.id,
        OpenCloseTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        OpenCloseImplFactory,
        mapOf(OpenCloseTrait.OpenFollowUp.eventId.toString() to OpenClose.OpenFollowUpEvent, OpenCloseTrait.CloseFollowUp.eventId.toString() to OpenClose.CloseFollowUpEvent, OpenCloseTrait.GoToOpenPercentageFollowUp.eventId.toString() to OpenClose.GoToOpenPercentageFollowUpEvent, OpenCloseTrait.OpenCloseErrorFollowUp.eventId.toString() to OpenClose.OpenCloseErrorFollowUpEvent),
        emptyMap(),
      )
    ) {
    override fun toString(): String = "OpenClose"

    /**
     * Scans the enum in declaration order: 0xFFFB returns attributeList, and a tag outside the
     * five returns null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Compares with the enum constant name case-sensitively, so "clusterRevision" matches and
     * "ClusterRevision" does not.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * This is a getter, so each access builds a fresh reference from the cluster's trait id and
     * the attribute tag.
     */
    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(OpenCloseTrait.id.traitId, Attribute.generatedCommandList.tag)

    /**
     * For automation expressions over an OpenClose value; fieldSelect forms the selection of this
     * attribute and may throw HomeException.
     */
    val TypedExpression<out OpenClose>.generatedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.generatedCommandList)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(OpenCloseTrait.id.traitId, Attribute.acceptedCommandList.tag)

    val TypedExpression<out OpenClose>.acceptedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.acceptedCommandList)

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(OpenCloseTrait.id.traitId, Attribute.attributeList.tag)

    val TypedExpression<out OpenClose>.attributeList: TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.attributeList)

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(OpenCloseTrait.id.traitId, Attribute.featureMap.tag)

    val TypedExpression<out OpenClose>.featureMap: TypedExpression<UInt>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.featureMap)

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(OpenCloseTrait.id.traitId, Attribute.clusterRevision.tag)

    /**
     * The revision selector yields a UShort expression, matching the attribute's type enum.
     */
    val TypedExpression<out OpenClose>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.clusterRevision)

  }
}
