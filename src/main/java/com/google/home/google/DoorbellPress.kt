/*
 * Describes the DoorbellPress trait: its five global attributes, a DoorbellPressed event type, and
 * the companion that registers the trait with MatterTraitFactory. The event class wraps a
 * DoorbellPressTrait.DoorbellPressed payload, delegates its fields to it, and lists three event
 * fields with a descriptor that rebuilds DoorbellPressedImpl. The event's own companion registers
 * it with MatterEventFactory under the DoorbellPressedImpl id, and the trait factory maps that id
 * string to the event companion, so events with that id resolve to DoorbellPressedEvent.
 */
package com.google.home.google

import com.google.home.Descriptor
import com.google.home.EventFactory
import com.google.home.EventImportance
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.matter.MatterEventFactory
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/** The DoorbellPress trait of a device: its cluster attributes. */
public interface DoorbellPress : DoorbellPressTrait.Attributes, MatterTrait {
  /**
   * Tags 0xFFF8 to 0xFFFD skip 0xFFFA and match the decimal literals in DoorbellPressTrait; only
   * the three list attributes set isList.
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

          // Each non-null cast requires its field in the map; a missing value throws rather than
          // falling back to a default.
          override fun toStruct(fields: Map<Field, Any?>): com.google.home.ClusterStruct =
            DoorbellPressTrait.AttributesImpl(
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
   * Always the companion below, shared by all instances.
   */
  override val factory: TraitFactory<DoorbellPress>
    get() = Companion


  /** The DoorbellPressed event; it reads as its [DoorbellPressTrait.DoorbellPressed] payload. */
  public class DoorbellPressedEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: EventImportance,
    eventNumber: ULong,
    payload: DoorbellPressTrait.DoorbellPressed,
  ) : TraitEvent<DoorbellPressTrait.DoorbellPressed>(
      eventName, timestampMillis, eventImportance, eventNumber, payload, DoorbellPressTrait.DoorbellPressedImpl.id,
    ),
    DoorbellPressTrait.DoorbellPressed by payload {
    /**
     * Tags 1 to 3 hold single values, so isList stays false and descriptor stays NoOpDescriptor
     * for all three.
     */
    public enum class EventFields(
      override val fieldName: String,
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val isList: Boolean = false,
      override val descriptor: Descriptor = NoOpDescriptor,
    ) : Field {
      priority("priority", 1u, "Long", Type.Long),
      doorbellPressTimeSeconds("doorbellPressTimeSeconds", 2u, "Long", Type.Long),
      complementaryToneId("complementaryToneId", 3u, "String", Type.String);

      public companion object {
        public val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Unlike the attribute descriptor, these casts are nullable, so a field absent from
            // the map becomes null instead of throwing.
            override fun toStruct(fields: Map<Field, Any?>): com.google.home.ClusterStruct =
              DoorbellPressTrait.DoorbellPressedImpl(
                fields[priority] as Long?,
                fields[doorbellPressTimeSeconds] as Long?,
                fields[complementaryToneId] as String?,
              )
          }
      }
    }

    /**
     * Binds the event name "DoorbellPressed" and the DoorbellPressedImpl adapter to the event id,
     * with DoorbellPressedEventFactory building instances.
     */
    public companion object :
      EventFactory<DoorbellPressedEvent>(
        MatterEventFactory(
          DoorbellPressTrait.DoorbellPressedImpl.id,
          "DoorbellPressed",
          DoorbellPressTrait.DoorbellPressedImpl.Adapter,
          DoorbellPressedEventFactory.instance,
        )
      ) {
      /**
       * Finds an event field by tag 1, 2 or 3; any other tag gives null.
       */
      override fun getEventFieldById(tagId: UInt): Field? = EventFields.entries.firstOrNull { it.tag == tagId }

      /**
       * Matches the constant name, which equals fieldName for all three entries.
       */
      override fun getEventFieldByName(name: String): Field? = EventFields.entries.firstOrNull { it.name == name }
    }
  }

  /**
   * The seventh argument, empty in the traits without events, here maps the DoorbellPressedImpl id
   * string to the event companion, so it must use the same id the event factory registers.
   */
  public companion object :
    TraitFactory<DoorbellPress>(
      MatterTraitFactory(
        DoorbellPressTrait.id,
        DoorbellPressTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        mapOf(),
        mapOf(),
        DoorbellPressImplFactory.instance,
        mapOf(DoorbellPressTrait.DoorbellPressedImpl.id.toString() to DoorbellPressedEvent),
        mapOf(),
      )
    ) {
    override fun toString(): String = "DoorbellPress"

    /**
     * Returns null for any tag other than the five attribute tags.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Case-sensitive match on the constant name, e.g. "clusterRevision" is found and
     * "ClusterRevision" is not.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * Automation expression selecting featureMap from a DoorbellPress expression; it is declared
     * to throw HomeException.
     */
    public val TypedExpression<out DoorbellPress>.featureMap: TypedExpression<UInt>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.featureMap)

    public val TypedExpression<out DoorbellPress>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.clusterRevision)
  }
}
