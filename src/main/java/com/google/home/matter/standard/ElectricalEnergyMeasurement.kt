/*
 * Exposes the electrical energy measurement cluster as a typed trait. An Attribute enum names each
 * attribute by tag, type and nullability, and its struct descriptor rebuilds an attributes object
 * from a field map. The companion factory hands a MatterTraitFactory several things: the cluster
 * id, the attributes adapter, that descriptor, the enum and bitmap adapters keyed by type name,
 * the ElectricalEnergyMeasurementImpl constructor and the two event factories. Each event class
 * wraps a decoded payload with its name, importance, number and timestamp. Its companion maps
 * payload tags and names to fields for automations. Event tags 0 and 1 must agree across the
 * eventId properties, the factory's event map and the payload adapters.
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
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.toDescriptorMap
import java.time.Instant

/** The ElectricalEnergyMeasurement cluster as a trait. */
public interface ElectricalEnergyMeasurement : ElectricalEnergyMeasurementTrait.Attributes, MatterTrait {
  /**
   * Every instance reports the same shared companion as its factory, so lookups by tag or name
   * behave alike for all of them.
   */
  override val factory: TraitFactory<ElectricalEnergyMeasurement>
    get() = Companion

  /**
   * Implemented by checking the attribute's tag against the snapshot's attributeList, so an
   * optional attribute the device does not list returns false.
   */
  public fun supports(attribute: Attribute): Boolean

  /**
   * Each entry carries its wire tag, type name and kind, the descriptor used for struct or bitmap
   * values, and whether the value is a list or may be null. Tags 0 to 5 are cluster attributes.
   * Tags 65528 to 65533 (0xFFF8 to 0xFFFD) are the global ones, and 65530 has no entry.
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
    accuracy(0u, "MeasurementAccuracyStruct", Type.Struct, ElectricalEnergyMeasurementTrait.MeasurementAccuracyStruct.Adapter),
    /**
     * The five measurement attributes and cumulativeEnergyReset are nullable. The attributes
     * reader turns both an absent field and a present null into null.
     */
    cumulativeEnergyImported(1u, "EnergyMeasurementStruct", Type.Struct, ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct.Adapter, isNullable = true),
    cumulativeEnergyExported(2u, "EnergyMeasurementStruct", Type.Struct, ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct.Adapter, isNullable = true),
    periodicEnergyImported(3u, "EnergyMeasurementStruct", Type.Struct, ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct.Adapter, isNullable = true),
    periodicEnergyExported(4u, "EnergyMeasurementStruct", Type.Struct, ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct.Adapter, isNullable = true),
    cumulativeEnergyReset(5u, "CumulativeEnergyResetStruct", Type.Struct, ElectricalEnergyMeasurementTrait.CumulativeEnergyResetStruct.Adapter, isNullable = true),
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    /**
     * The Feature bitmap descriptor gives names to bits 0x1, 0x2, 0x4 and 0x8 of the feature map.
     */
    featureMap(65532u, "Feature", Type.Bitmap, ElectricalEnergyMeasurementTrait.Feature.bitmapDescriptor),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    /**
     * No entry sets wireName, so every fieldName equals the enum constant name, for example
     * cumulativeEnergyImported.
     */
    override val fieldName: String get() = wireName ?: name

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // Builds an AttributesImpl from a field-keyed map. The six struct values may be missing,
        // since a missing entry reads as null. The three lists, featureMap and clusterRevision
        // must be present, because casting a null entry to a non-null type throws.
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          ElectricalEnergyMeasurementTrait.AttributesImpl(fields[accuracy] as ElectricalEnergyMeasurementTrait.MeasurementAccuracyStruct?, fields[cumulativeEnergyImported] as ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct?, fields[cumulativeEnergyExported] as ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct?, fields[periodicEnergyImported] as ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct?, fields[periodicEnergyExported] as ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct?, fields[cumulativeEnergyReset] as ElectricalEnergyMeasurementTrait.CumulativeEnergyResetStruct?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as ElectricalEnergyMeasurementTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  /**
   * Event factories are keyed by the string form of a scoped id built from this cluster's id and
   * event tag 0 or 1. These are the same ids the event classes report as eventId. The enum and
   * bitmap adapters are keyed by the type names MeasurementTypeEnum and Feature.
   */
  public companion object : TraitFactory<ElectricalEnergyMeasurement>(
    MatterTraitFactory(
      ElectricalEnergyMeasurementTrait.id,
      ElectricalEnergyMeasurementTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf("MeasurementTypeEnum" to ElectricalEnergyMeasurementTrait.MeasurementTypeEnum.adapter),
      mapOf("Feature" to ElectricalEnergyMeasurementTrait.Feature.adapter),
      ::ElectricalEnergyMeasurementImpl,
      mapOf(ScopedEventId(ElectricalEnergyMeasurementTrait.id, 0u).toString() to CumulativeEnergyMeasuredEvent, ScopedEventId(ElectricalEnergyMeasurementTrait.id, 1u).toString() to PeriodicEnergyMeasuredEvent),
      mapOf(),
    )
  ) {
    override fun toString(): String = "ElectricalEnergyMeasurement"

    /**
     * Scans the eleven entries in order. A tag with no entry, such as 65530, returns null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Compares against the enum constant name with exact, case-sensitive String equality, so
     * "accuracy" matches and "Accuracy" does not.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }

  /**
   * The companion's MatterEventFactory builds this through the constructor, pairing the event
   * envelope values with a decoded CumulativeEnergyMeasured payload.
   */
  public class CumulativeEnergyMeasuredEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: EventImportance,
    eventNumber: ULong,
    public val payload: ElectricalEnergyMeasurementTrait.CumulativeEnergyMeasured,
  ) : Event {
    override val eventName: String = eventName
    override val eventImportance: EventImportance = eventImportance
    override val eventNumber: ULong = eventNumber
    /**
     * Fixed to event tag 0 of this cluster. It must equal the key this event's factory is
     * registered under in the trait factory.
     */
    override val eventId: String = ScopedEventId(ElectricalEnergyMeasurementTrait.id, 0u).toString()
    /**
     * The millisecond count becomes an Instant; for example, 1500 gives 1.5 seconds after the
     * epoch.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)
    /**
     * Both getters read straight through to the payload, so they hold whatever OptionalValue the
     * payload adapter produced.
     */
    public val energyImported: OptionalValue<ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct>
      get() = payload.energyImported
    public val energyExported: OptionalValue<ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct>
      get() = payload.energyExported

    /**
     * eventId is left out because it is the same for every instance of this class.
     */
    override fun equals(other: Any?): Boolean =
      other is CumulativeEnergyMeasuredEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && payload == other.payload

    /**
     * Hashes the five values equals compares, in a fixed order, so events that are equal also hash
     * alike.
     */
    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, payload).hashCode()

    override fun toString(): String = "CumulativeEnergyMeasuredEvent(eventNumber=$eventNumber, timestamp=$timestamp, payload=$payload)"

    public companion object : EventFactory<CumulativeEnergyMeasuredEvent>(
      MatterEventFactory(ScopedEventId(ElectricalEnergyMeasurementTrait.id, 0u), "CumulativeEnergyMeasured", ElectricalEnergyMeasurementTrait.CumulativeEnergyMeasured.Adapter, ::CumulativeEnergyMeasuredEvent)
    ) {
      /**
       * Looks the tag up in the payload adapter's field map, so only tags 0 and 1 resolve and any
       * other tag gives null.
       */
      override fun getEventFieldById(tagId: UInt): Field? = ElectricalEnergyMeasurementTrait.CumulativeEnergyMeasured.Adapter.fields[tagId]

      /**
       * fieldName equals the enum constant name here, so "energyImported" and "energyExported" are
       * the only names that match.
       */
      override fun getEventFieldByName(name: String): Field? =
        ElectricalEnergyMeasurementTrait.CumulativeEnergyMeasured.StructFields.entries.firstOrNull { it.fieldName == name }

      /**
       * Each access builds a new EventField that addresses payload tag 0 under this cluster's
       * trait id.
       */
      public val energyImported: EventField<OptionalValue<ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct>>
        get() = EventField(ElectricalEnergyMeasurementTrait.id.traitId, 0u, "energyImported")

      public val energyExported: EventField<OptionalValue<ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct>>
        get() = EventField(ElectricalEnergyMeasurementTrait.id.traitId, 1u, "energyExported")
    }
  }

  /**
   * Has the same shape as CumulativeEnergyMeasuredEvent, but uses event tag 1 and a
   * PeriodicEnergyMeasured payload.
   */
  public class PeriodicEnergyMeasuredEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: EventImportance,
    eventNumber: ULong,
    public val payload: ElectricalEnergyMeasurementTrait.PeriodicEnergyMeasured,
  ) : Event {
    override val eventName: String = eventName
    override val eventImportance: EventImportance = eventImportance
    override val eventNumber: ULong = eventNumber
    /**
     * Event tag 1 matches this event's key in the trait factory and the scoped id its payload
     * adapter unwraps.
     */
    override val eventId: String = ScopedEventId(ElectricalEnergyMeasurementTrait.id, 1u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)
    public val energyImported: OptionalValue<ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct>
      get() = payload.energyImported
    public val energyExported: OptionalValue<ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct>
      get() = payload.energyExported

    /**
     * eventId is excluded because it is constant for this class.
     */
    override fun equals(other: Any?): Boolean =
      other is PeriodicEnergyMeasuredEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && payload == other.payload

    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, payload).hashCode()

    override fun toString(): String = "PeriodicEnergyMeasuredEvent(eventNumber=$eventNumber, timestamp=$timestamp, payload=$payload)"

    public companion object : EventFactory<PeriodicEnergyMeasuredEvent>(
      MatterEventFactory(ScopedEventId(ElectricalEnergyMeasurementTrait.id, 1u), "PeriodicEnergyMeasured", ElectricalEnergyMeasurementTrait.PeriodicEnergyMeasured.Adapter, ::PeriodicEnergyMeasuredEvent)
    ) {
      /**
       * Only payload tags 0 and 1 resolve; any other tag gives null.
       */
      override fun getEventFieldById(tagId: UInt): Field? = ElectricalEnergyMeasurementTrait.PeriodicEnergyMeasured.Adapter.fields[tagId]

      override fun getEventFieldByName(name: String): Field? =
        ElectricalEnergyMeasurementTrait.PeriodicEnergyMeasured.StructFields.entries.firstOrNull { it.fieldName == name }

      /**
       * Tags 0 and 1 match the ones the PeriodicEnergyMeasured adapter reads and writes.
       */
      public val energyImported: EventField<OptionalValue<ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct>>
        get() = EventField(ElectricalEnergyMeasurementTrait.id.traitId, 0u, "energyImported")

      public val energyExported: EventField<OptionalValue<ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct>>
        get() = EventField(ElectricalEnergyMeasurementTrait.id.traitId, 1u, "energyExported")
    }
  }
}
