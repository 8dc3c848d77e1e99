/*
 * Describes the ExtendedTemperatureControl trait. Its enum holds five global attributes, whose
 * tags and types also feed a struct descriptor that rebuilds
 * ExtendedTemperatureControlTrait.AttributesImpl. Two fieldless events, TemperatureSetpointReached
 * and TemperatureControlError, each have a class whose companion decodes it. The trait's companion
 * registers both events with MatterTraitFactory, keyed by each payload's eventId.toString(). The
 * companion also maps tags or names back to attributes and exposes automation selectors for
 * featureMap and clusterRevision. No commands are declared, so the command map passed to the
 * factory is empty.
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

/** The ExtendedTemperatureControl trait of a device: its cluster attributes. */
public interface ExtendedTemperatureControl : ExtendedTemperatureControlTrait.Attributes, MatterTrait {
  /**
   * Each entry records field name, tag, type name, type and whether it is a list. The three list
   * flags are on the command lists and attributeList.
   */
  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor = NoOpDescriptor,
  ) : Field {
    /**
     * Tags 0xFFF8 to 0xFFFD equal the decimal tags 65528 to 65533 used by the trait's adapter.
     * 0xFFFA is absent from both.
     */
    generatedCommandList("generatedCommandList", 0xFFF8u, "UInt", Type.UInt, true),
    acceptedCommandList("acceptedCommandList", 0xFFF9u, "UInt", Type.UInt, true),
    attributeList("attributeList", 0xFFFBu, "UInt", Type.UInt, true),
    featureMap("featureMap", 0xFFFCu, "UInt", Type.UInt, false),
    clusterRevision("clusterRevision", 0xFFFDu, "UShort", Type.UShort, false);

    public companion object {
      public val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Built from all five entries once, when the companion initializes.
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // Each value is cast to its declared type. A field absent from the map makes its cast
          // throw.
          override fun toStruct(fields: Map<Field, Any?>): com.google.home.ClusterStruct =
            ExtendedTemperatureControlTrait.AttributesImpl(
              fields[generatedCommandList] as List<UInt>,
              fields[acceptedCommandList] as List<UInt>,
              fields[attributeList] as List<UInt>,
              fields[featureMap] as UInt,
              fields[clusterRevision] as UShort,
            )
        }
    }
  }

  /** Returns true if [attribute] is supported by this trait. */
  public fun supports(attribute: Attribute): Boolean

  /**
   * Every instance returns the single companion.
   */
  override val factory: TraitFactory<ExtendedTemperatureControl>
    get() = Companion

  /** The TemperatureSetpointReached event. */
  public class TemperatureSetpointReachedEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: com.google.home.EventImportance,
    eventNumber: ULong,
    payload: ExtendedTemperatureControlTrait.TemperatureSetpointReached,
  ) : TraitEvent<ExtendedTemperatureControlTrait.TemperatureSetpointReached>(eventName, timestampMillis, eventImportance, eventNumber, payload, ExtendedTemperatureControlTrait.TemperatureSetpointReached.eventId) {
    /**
     * Uses the TemperatureSetpointReached eventId (tag 0). That id, as a string, is the key under
     * which the companion registers this factory.
     */
    public companion object :
      com.google.home.EventFactory<TemperatureSetpointReachedEvent>(
        com.google.home.matter.MatterEventFactory(ExtendedTemperatureControlTrait.TemperatureSetpointReached.eventId, "TemperatureSetpointReached", fieldlessAdapter(ExtendedTemperatureControlTrait.TemperatureSetpointReached), TemperatureSetpointReachedEventFactory::invoke)
      )
  }

  /** The TemperatureControlError event. */
  public class TemperatureControlErrorEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: com.google.home.EventImportance,
    eventNumber: ULong,
    payload: ExtendedTemperatureControlTrait.TemperatureControlError,
  ) : TraitEvent<ExtendedTemperatureControlTrait.TemperatureControlError>(eventName, timestampMillis, eventImportance, eventNumber, payload, ExtendedTemperatureControlTrait.TemperatureControlError.eventId) {
    /**
     * Same wiring as TemperatureSetpointReachedEvent, but for event tag 1. The two eventIds must
     * stay distinct, since they serve as map keys.
     */
    public companion object :
      com.google.home.EventFactory<TemperatureControlErrorEvent>(
        com.google.home.matter.MatterEventFactory(ExtendedTemperatureControlTrait.TemperatureControlError.eventId, "TemperatureControlError", fieldlessAdapter(ExtendedTemperatureControlTrait.TemperatureControlError), TemperatureControlErrorEventFactory::invoke)
      )
  }

  /**
   * Arguments in order: cluster id, attributes adapter, struct descriptor, two empty maps, the
   * trait builder, both events keyed by eventId.toString(), and an empty command map.
   */
  public companion object :
    TraitFactory<ExtendedTemperatureControl>(
      MatterTraitFactory(
        ExtendedTemperatureControlTrait.id,
        ExtendedTemperatureControlTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        mapOf(),
        mapOf(),
        ExtendedTemperatureControlFactory,
        mapOf(ExtendedTemperatureControlTrait.TemperatureSetpointReached.eventId.toString() to ExtendedTemperatureControl.TemperatureSetpointReachedEvent, ExtendedTemperatureControlTrait.TemperatureControlError.eventId.toString() to ExtendedTemperatureControl.TemperatureControlErrorEvent),
        mapOf(),
      )
    ) {
    override fun toString(): String = "ExtendedTemperatureControl"

    /**
     * Linear search over the five entries. 0xFFF9u yields acceptedCommandList, and anything
     * unmatched yields null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Compares against enum constant names, which match fieldName here. The comparison is
     * case-sensitive.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * Wraps fieldSelect to reference featureMap inside an automation expression. The getter
     * declares HomeException for Java callers.
     */
    public val TypedExpression<out ExtendedTemperatureControl>.featureMap: TypedExpression<UInt>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.featureMap)

    /**
     * Selector for clusterRevision, built the same way as featureMap above.
     */
    public val TypedExpression<out ExtendedTemperatureControl>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.clusterRevision)
  }
}
