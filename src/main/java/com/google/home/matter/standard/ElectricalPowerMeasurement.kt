/*
 * Exposes the power-measurement cluster as a read-only trait: unlike the grid-conditions trait it
 * is not Updatable. Decoded attribute values arrive keyed by Attribute entries, and the struct
 * descriptor casts them into an attributes object. The companion factory registers two enum
 * adapters and the Feature bitmap adapter. It also registers event 0,
 * MeasurementPeriodRangesEvent, under its scoped id string, so decoded event payloads can be
 * wrapped with their number, importance and time. Event field lookups defer to the payload's own
 * adapter and field enum instead of a local field enum.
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
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.toDescriptorMap
import java.time.Instant

/** The ElectricalPowerMeasurement cluster as a trait. */
public interface ElectricalPowerMeasurement : ElectricalPowerMeasurementTrait.Attributes, MatterTrait {
  /**
   * Returns the shared companion so every instance resolves to one factory registration.
   */
  override val factory: TraitFactory<ElectricalPowerMeasurement>
    get() = Companion

  public fun supports(attribute: Attribute): Boolean

  /**
   * Each entry pairs a wire tag with type metadata; harmonicCurrents and harmonicPhases are the
   * only entries that are both lists and nullable.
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
     * powerMode carries an enum descriptor, which is why the factory registers a PowerModeEnum
     * adapter.
     */
    powerMode(0u, "PowerModeEnum", Type.Enum, ElectricalPowerMeasurementTrait.PowerModeEnum.enumDescriptor),
    numberOfMeasurementTypes(1u, "UByte", Type.UByte),
    accuracy(2u, "MeasurementAccuracyStruct", Type.Struct, ElectricalPowerMeasurementTrait.MeasurementAccuracyStruct.Adapter, isList = true),
    ranges(3u, "MeasurementRangeStruct", Type.Struct, ElectricalPowerMeasurementTrait.MeasurementRangeStruct.Adapter, isList = true),
    /**
     * Tags 4 to 18 are all nullable Long readings, so a device can report any of them as null.
     */
    voltage(4u, "Long", Type.Long, isNullable = true),
    activeCurrent(5u, "Long", Type.Long, isNullable = true),
    reactiveCurrent(6u, "Long", Type.Long, isNullable = true),
    apparentCurrent(7u, "Long", Type.Long, isNullable = true),
    activePower(8u, "Long", Type.Long, isNullable = true),
    reactivePower(9u, "Long", Type.Long, isNullable = true),
    apparentPower(10u, "Long", Type.Long, isNullable = true),
    rmsVoltage(11u, "Long", Type.Long, isNullable = true),
    rmsCurrent(12u, "Long", Type.Long, isNullable = true),
    rmsPower(13u, "Long", Type.Long, isNullable = true),
    frequency(14u, "Long", Type.Long, isNullable = true),
    harmonicCurrents(15u, "HarmonicMeasurementStruct", Type.Struct, ElectricalPowerMeasurementTrait.HarmonicMeasurementStruct.Adapter, isList = true, isNullable = true),
    harmonicPhases(16u, "HarmonicMeasurementStruct", Type.Struct, ElectricalPowerMeasurementTrait.HarmonicMeasurementStruct.Adapter, isList = true, isNullable = true),
    powerFactor(17u, "Long", Type.Long, isNullable = true),
    neutralCurrent(18u, "Long", Type.Long, isNullable = true),
    /**
     * The bookkeeping attributes start at 65528; 65530 is not listed, so looking it up by tag
     * returns null.
     */
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "Feature", Type.Bitmap, ElectricalPowerMeasurementTrait.Feature.bitmapDescriptor),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    /**
     * No entry sets wireName, so fieldName equals the constant name.
     */
    override val fieldName: String get() = wireName ?: name

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        // Keyed by tag over all entries, for example 17 resolves to powerFactor.
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // The first nineteen values use nullable casts, so absent keys become null; the last five
        // are cast to non-null types and throw if missing or null. Generic list casts are
        // unchecked, so wrong element types are not caught here.
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          ElectricalPowerMeasurementTrait.AttributesImpl(fields[powerMode] as ElectricalPowerMeasurementTrait.PowerModeEnum?, fields[numberOfMeasurementTypes] as UByte?, fields[accuracy] as List<ElectricalPowerMeasurementTrait.MeasurementAccuracyStruct>?, fields[ranges] as List<ElectricalPowerMeasurementTrait.MeasurementRangeStruct>?, fields[voltage] as Long?, fields[activeCurrent] as Long?, fields[reactiveCurrent] as Long?, fields[apparentCurrent] as Long?, fields[activePower] as Long?, fields[reactivePower] as Long?, fields[apparentPower] as Long?, fields[rmsVoltage] as Long?, fields[rmsCurrent] as Long?, fields[rmsPower] as Long?, fields[frequency] as Long?, fields[harmonicCurrents] as List<ElectricalPowerMeasurementTrait.HarmonicMeasurementStruct>?, fields[harmonicPhases] as List<ElectricalPowerMeasurementTrait.HarmonicMeasurementStruct>?, fields[powerFactor] as Long?, fields[neutralCurrent] as Long?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as ElectricalPowerMeasurementTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  /**
   * MeasurementTypeEnum gets an adapter even though no attribute here uses it; it may be needed by
   * the nested structs.
   */
  public companion object : TraitFactory<ElectricalPowerMeasurement>(
    MatterTraitFactory(
      ElectricalPowerMeasurementTrait.id,
      ElectricalPowerMeasurementTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf("PowerModeEnum" to ElectricalPowerMeasurementTrait.PowerModeEnum.adapter, "MeasurementTypeEnum" to ElectricalPowerMeasurementTrait.MeasurementTypeEnum.adapter),
      mapOf("Feature" to ElectricalPowerMeasurementTrait.Feature.adapter),
      ::ElectricalPowerMeasurementImpl,
      mapOf(ScopedEventId(ElectricalPowerMeasurementTrait.id, 0u).toString() to MeasurementPeriodRangesEvent),
      mapOf(),
    )
  ) {
    override fun toString(): String = "ElectricalPowerMeasurement"

    /**
     * Sequential scan by tag; an unknown tag returns null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Compares against the constant name, which matches fieldName because no wireName is set.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }

  /**
   * Arguments are mapped crosswise: eventNumber comes from the timestamp argument, and the Instant
   * comes from endId taken as epoch milliseconds, so endId 2000 gives two seconds after the epoch.
   */
  public class MeasurementPeriodRangesEvent(
    deviceName: String,
    endId: Long,
    importance: EventImportance,
    timestamp: ULong,
    public val args: ElectricalPowerMeasurementTrait.MeasurementPeriodRanges,
  ) : Event {
    override val eventName: String = deviceName
    override val eventImportance: EventImportance = importance
    override val eventNumber: ULong = timestamp
    /**
     * Matches the key used in the companion's event map, so registration and instances agree on
     * the id.
     */
    override val eventId: String = ScopedEventId(ElectricalPowerMeasurementTrait.id, 0u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(endId)
    /**
     * Unlike the nullable field in the grid-conditions event, ranges is a non-null list read
     * straight from the payload.
     */
    public val ranges: List<ElectricalPowerMeasurementTrait.MeasurementRangeStruct>
      get() = args.ranges

    /**
     * Leaves out eventId, which is the same for all instances of this class.
     */
    override fun equals(other: Any?): Boolean =
      other is MeasurementPeriodRangesEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && args == other.args

    /**
     * Hashes exactly the values equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, args).hashCode()

    override fun toString(): String = "MeasurementPeriodRangesEvent(eventNumber=$eventNumber, timestamp=$timestamp, args=$args)"

    public companion object : EventFactory<MeasurementPeriodRangesEvent>(
      MatterEventFactory(ScopedEventId(ElectricalPowerMeasurementTrait.id, 0u), "MeasurementPeriodRanges", ElectricalPowerMeasurementTrait.MeasurementPeriodRanges.Adapter, ::MeasurementPeriodRangesEvent)
    ) {
      /**
       * Looks the tag up in the payload adapter's own tag-to-field map instead of scanning an
       * enum; a missing tag returns null.
       */
      override fun getEventFieldById(tagId: UInt): Field? = ElectricalPowerMeasurementTrait.MeasurementPeriodRanges.Adapter.fields[tagId]

      /**
       * Searches by fieldName among the payload's struct fields, so a name that no field has
       * returns null.
       */
      override fun getEventFieldByName(name: String): Field? =
        ElectricalPowerMeasurementTrait.MeasurementPeriodRanges.StructFields.entries.firstOrNull { it.fieldName == name }

      /**
       * A fresh EventField for tag 0 is made on every read; it names the ranges field for
       * automation expressions.
       */
      public val ranges: EventField<List<ElectricalPowerMeasurementTrait.MeasurementRangeStruct>>
        get() = EventField(ElectricalPowerMeasurementTrait.id.traitId, 0u, "ranges")
    }
  }
}
