/*
 * Exposes the grid-conditions cluster as a trait whose instances can also be updated through the
 * mutable attribute view named in the Updatable parameter. Decoded attribute values arrive as a
 * map keyed by Attribute entries, and the struct descriptor turns that map into an attributes
 * object. The companion factory bundles the trait id, attributes adapter, struct descriptor,
 * feature bitmap adapter, implementation constructor and a one-entry event map. That map sends the
 * scoped id of event 0 to the factory for CurrentConditionsChangedEvent, which wraps the decoded
 * event payload.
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
import com.google.home.Updatable
import com.google.home.automation.EventField
import com.google.home.matter.MatterEventFactory
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.toDescriptorMap
import java.time.Instant

/** The ElectricalGridConditions cluster as a trait. */
public interface ElectricalGridConditions : ElectricalGridConditionsTrait.Attributes, MatterTrait, Updatable<ElectricalGridConditions, ElectricalGridConditionsTrait.MutableAttributes> {
  /**
   * Every instance reports the shared companion as its factory, so trait lookups and event
   * decoding go through one registration.
   */
  override val factory: TraitFactory<ElectricalGridConditions>
    get() = Companion

  public fun supports(attribute: Attribute): Boolean

  /**
   * Each entry pairs a wire tag with its type name, Type and value descriptor; isList marks list
   * values and isNullable marks attributes that may be null.
   */
  public enum class Attribute(
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val descriptor: Descriptor = NoOpDescriptor,
    override val isList: Boolean = false,
    public val isNullable: Boolean = false,
    private val wireName: String? = null,
  ) : Field {
    /**
     * Tags 0 to 2 are this cluster's own attributes; tags from 65528 upward are the general
     * bookkeeping attributes, with 65530 not listed.
     */
    localGenerationAvailable(0u, "Boolean", Type.Boolean, isNullable = true),
    currentConditions(1u, "ElectricalGridConditionsStruct", Type.Struct, ElectricalGridConditionsTrait.ElectricalGridConditionsStruct.Adapter, isNullable = true),
    forecastConditions(2u, "ElectricalGridConditionsStruct", Type.Struct, ElectricalGridConditionsTrait.ElectricalGridConditionsStruct.Adapter, isList = true),
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "Feature", Type.Bitmap, ElectricalGridConditionsTrait.Feature.bitmapDescriptor),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    /**
     * No entry passes wireName, so fieldName is always the enum constant's name here.
     */
    override val fieldName: String get() = wireName ?: name

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        // Built once from all entries and keyed by tag, so a decoder can resolve a tag such as 2
        // to forecastConditions.
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // The first three values use nullable casts, so a missing key yields null; the last five
        // cast to non-null types, so a missing key or null value there throws. The list casts are
        // unchecked, so element types are not verified at this point.
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          ElectricalGridConditionsTrait.AttributesImpl(fields[localGenerationAvailable] as Boolean?, fields[currentConditions] as ElectricalGridConditionsTrait.ElectricalGridConditionsStruct?, fields[forecastConditions] as List<ElectricalGridConditionsTrait.ElectricalGridConditionsStruct>?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as ElectricalGridConditionsTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  /**
   * The empty enum-adapter map reflects that no attribute has Type.Enum; only the Feature bitmap
   * needs an adapter.
   */
  public companion object : TraitFactory<ElectricalGridConditions>(
    MatterTraitFactory(
      ElectricalGridConditionsTrait.id,
      ElectricalGridConditionsTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf(),
      mapOf("Feature" to ElectricalGridConditionsTrait.Feature.adapter),
      ::ElectricalGridConditionsImpl,
      mapOf(ScopedEventId(ElectricalGridConditionsTrait.id, 0u).toString() to CurrentConditionsChangedEvent),
      mapOf(),
    )
  ) {
    override fun toString(): String = "ElectricalGridConditions"

    /**
     * Linear scan over the entries; for example 65532 finds featureMap, and an unlisted tag such
     * as 65530 returns null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the enum constant's name, which equals fieldName here because no wireName is set.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }

  /**
   * Constructor arguments are renamed on the way in: eventNumber takes the timestamp argument, and
   * the Instant timestamp comes from endId read as epoch milliseconds, so endId 1500 gives 1.5
   * seconds after the epoch.
   */
  public class CurrentConditionsChangedEvent(
    deviceName: String,
    endId: Long,
    importance: EventImportance,
    timestamp: ULong,
    public val args: ElectricalGridConditionsTrait.CurrentConditionsChanged,
  ) : Event {
    override val eventName: String = deviceName
    override val eventImportance: EventImportance = importance
    override val eventNumber: ULong = timestamp
    /**
     * Built from the same trait id and event number 0 as the companion's event-map key, so a
     * decoded event and its registration share one id string.
     */
    override val eventId: String = ScopedEventId(ElectricalGridConditionsTrait.id, 0u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(endId)
    public val currentConditions: ElectricalGridConditionsTrait.ElectricalGridConditionsStruct?
      get() = args.currentConditions

    /**
     * eventId is left out of the comparison, since it is the same constant for every instance of
     * this class.
     */
    override fun equals(other: Any?): Boolean =
      other is CurrentConditionsChangedEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && args == other.args

    /**
     * Hashes the same five values that equals compares, so equal events get equal hash codes.
     */
    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, args).hashCode()

    override fun toString(): String = "CurrentConditionsChangedEvent(eventNumber=$eventNumber, timestamp=$timestamp, args=$args)"

    public companion object : EventFactory<CurrentConditionsChangedEvent>(
      MatterEventFactory(ScopedEventId(ElectricalGridConditionsTrait.id, 0u), "CurrentConditionsChanged", ElectricalGridConditionsTrait.CurrentConditionsChangedImpl.Adapter, ::CurrentConditionsChangedEvent)
    ) {
      /**
       * Only tag 0 exists, so any other tag returns null.
       */
      override fun getEventFieldById(tagId: UInt): Field? = EventFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        EventFields.entries.firstOrNull { it.fieldName == name }

      /**
       * Each read creates a new EventField naming tag 0 of this trait, for use in automation
       * expressions.
       */
      public val currentConditions: EventField<ElectricalGridConditionsTrait.ElectricalGridConditionsStruct?>
        get() = EventField(ElectricalGridConditionsTrait.id.traitId, 0u, "currentConditions")
    }

    /**
     * Describes the event payload's single field, with the same shape as the Attribute enum.
     */
    public enum class EventFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      currentConditions(0u, "ElectricalGridConditionsStruct", Type.Struct, ElectricalGridConditionsTrait.ElectricalGridConditionsStruct.Adapter, isNullable = true),
      ;
  
      override val fieldName: String get() = wireName ?: name

      public companion object {
        public val structDescriptor: StructDescriptor = object : StructDescriptor {
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // A missing currentConditions key gives a payload whose value is null rather than an
          // error.
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            ElectricalGridConditionsTrait.CurrentConditionsChangedImpl(fields[currentConditions] as ElectricalGridConditionsTrait.ElectricalGridConditionsStruct?)
        }
      }
    }
  }
}
