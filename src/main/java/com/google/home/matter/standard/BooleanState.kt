/*
 * Exposes the BooleanState cluster as a trait that holds a single boolean state and emits an event
 * when it changes. The Attribute enum maps each attribute's name and tag to its wire type, and its
 * struct descriptor rebuilds BooleanStateTrait.AttributesImpl from a field map. The companion
 * factory ties together the cluster id, the attribute adapter, that descriptor, a constructor and
 * the StateChange event factory. StateChangeEvent wraps a BooleanStateTrait.StateChange, delegates
 * its fields to it and turns a millisecond timestamp into an Instant.
 */
package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Event
import com.google.home.EventFactory
import com.google.home.EventImportance
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.automation.EventField
import com.google.home.matter.MatterEventFactory
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap
import java.time.Instant

/** The BooleanState cluster as a trait: a single boolean state and its change event. */
public interface BooleanState : BooleanStateTrait.Attributes, MatterTrait {
  /**
   * Returns the companion, so all instances share a single factory.
   */
  override val factory: TraitFactory<BooleanState>
    get() = Companion

  public fun supports(attribute: Attribute): Boolean

  /**
   * Apart from stateValue at tag 0, the tags are the global ids 0xFFF8 through 0xFFFD; only the
   * three lists have isList set.
   */
  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor,
    public val isNullable: Boolean,
  ) : Field {
    stateValue("stateValue", 0u, "Boolean", Type.Boolean, false, NoOpDescriptor, false),
    generatedCommandList("generatedCommandList", 0xFFF8u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 0xFFF9u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 0xFFFBu, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 0xFFFCu, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 0xFFFDu, "UShort", Type.UShort, false, NoOpDescriptor, false),
    ;

    public companion object {
      /**
       * Only stateValue is cast to a nullable type, so a missing stateValue becomes null, while a
       * missing value for any other field makes its cast fail.
       */
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          BooleanStateTrait.AttributesImpl(
            fields[stateValue] as Boolean?,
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
   * The event map keys the StateChange event id string to StateChangeEvent's factory; all the
   * other maps are empty.
   */
  public companion object : TraitFactory<BooleanState>(
    MatterTraitFactory(
      BooleanStateTrait.id,
      BooleanStateTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf(),
      mapOf(),
      BooleanStateImplConstructor,
      mapOf(BooleanStateTrait.StateChangeImpl.Adapter.id.toString() to StateChangeEvent),
      mapOf(),
    )
  ) {
    override fun toString(): String = "BooleanState"

    /**
     * Scans the enum linearly and returns null for any unknown tag, such as 0xFFFA.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the enum name, which here equals each entry's fieldName, so "stateValue" finds tag
     * 0.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * Each read builds a new attribute reference from the trait id and tag 0.
     */
    public val stateValue: com.google.home.automation.Attribute<Boolean>
      get() = com.google.home.automation.Attribute(BooleanStateTrait.id.traitId, Attribute.stateValue.tag, "stateValue")
  }

  /** Sent when StateValue changes. */
  public class StateChangeEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    public val stateChange: BooleanStateTrait.StateChange,
  ) : Event, BooleanStateTrait.StateChange by stateChange {
    /**
     * Holds the same id string as the key in the companion's event map, which ties this class to
     * that lookup.
     */
    override val eventId: String = BooleanStateTrait.StateChangeImpl.Adapter.id.toString()
    /**
     * Counts milliseconds from the epoch: 1500 becomes 1.5 seconds after 1970-01-01T00:00:00Z.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    /**
     * Compares the converted Instant rather than the raw millis; eventId is left out because it is
     * the same for every instance.
     */
    override fun equals(other: Any?): Boolean =
      other is StateChangeEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber &&
        stateChange == other.stateChange

    override fun hashCode(): Int =
      listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, stateChange).hashCode()

    /**
     * Embeds the wrapped stateChange's own string form after the event number and time.
     */
    override fun toString(): String = "StateChangeEvent(eventNumber=$eventNumber, timestamp=$timestamp, $stateChange)"

    public companion object : EventFactory<StateChangeEvent>(
      MatterEventFactory(
        BooleanStateTrait.StateChangeImpl.Adapter.id,
        "StateChange",
        BooleanStateTrait.StateChangeImpl.Adapter,
        BooleanStateStateChangeEventConstructor,
      )
    ) {
      /**
       * Only stateValue, at tag 0, matches; any other tag returns null.
       */
      override fun getEventFieldById(tagId: UInt): Field? = EventFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? = EventFields.entries.firstOrNull { it.name == name }

      public val stateValue: EventField<Boolean>
        get() = EventField(BooleanStateTrait.id.traitId, EventFields.stateValue.tag, "stateValue")
    }

    public enum class EventFields(
      override val fieldName: String,
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val isList: Boolean,
      override val descriptor: Descriptor,
      public val isNullable: Boolean,
    ) : Field {
      stateValue("stateValue", 0u, "Boolean", Type.Boolean, false, NoOpDescriptor, false),
      ;

      public companion object {
        public val structDescriptor: StructDescriptor = object : StructDescriptor {
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // Builds a StateChangeImpl from a possibly null stateValue, so a map without that field
          // still yields an event body.
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            BooleanStateTrait.StateChangeImpl(fields[stateValue] as Boolean?)
        }
      }
    }
  }
}
