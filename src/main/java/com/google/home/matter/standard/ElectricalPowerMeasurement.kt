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
  override val factory: TraitFactory<ElectricalPowerMeasurement>
    get() = Companion

  public fun supports(attribute: Attribute): Boolean

  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor,
    public val isNullable: Boolean,
  ) : Field {
    powerMode("powerMode", 0u, "PowerModeEnum", Type.Enum, false, ElectricalPowerMeasurementTrait.PowerModeEnum.enumDescriptor, false),
    numberOfMeasurementTypes("numberOfMeasurementTypes", 1u, "UByte", Type.UByte, false, NoOpDescriptor, false),
    accuracy("accuracy", 2u, "MeasurementAccuracyStruct", Type.Struct, true, ElectricalPowerMeasurementTrait.MeasurementAccuracyStruct.Adapter, false),
    ranges("ranges", 3u, "MeasurementRangeStruct", Type.Struct, true, ElectricalPowerMeasurementTrait.MeasurementRangeStruct.Adapter, false),
    voltage("voltage", 4u, "Long", Type.Long, false, NoOpDescriptor, true),
    activeCurrent("activeCurrent", 5u, "Long", Type.Long, false, NoOpDescriptor, true),
    reactiveCurrent("reactiveCurrent", 6u, "Long", Type.Long, false, NoOpDescriptor, true),
    apparentCurrent("apparentCurrent", 7u, "Long", Type.Long, false, NoOpDescriptor, true),
    activePower("activePower", 8u, "Long", Type.Long, false, NoOpDescriptor, true),
    reactivePower("reactivePower", 9u, "Long", Type.Long, false, NoOpDescriptor, true),
    apparentPower("apparentPower", 10u, "Long", Type.Long, false, NoOpDescriptor, true),
    rmsVoltage("rmsVoltage", 11u, "Long", Type.Long, false, NoOpDescriptor, true),
    rmsCurrent("rmsCurrent", 12u, "Long", Type.Long, false, NoOpDescriptor, true),
    rmsPower("rmsPower", 13u, "Long", Type.Long, false, NoOpDescriptor, true),
    frequency("frequency", 14u, "Long", Type.Long, false, NoOpDescriptor, true),
    harmonicCurrents("harmonicCurrents", 15u, "HarmonicMeasurementStruct", Type.Struct, true, ElectricalPowerMeasurementTrait.HarmonicMeasurementStruct.Adapter, true),
    harmonicPhases("harmonicPhases", 16u, "HarmonicMeasurementStruct", Type.Struct, true, ElectricalPowerMeasurementTrait.HarmonicMeasurementStruct.Adapter, true),
    powerFactor("powerFactor", 17u, "Long", Type.Long, false, NoOpDescriptor, true),
    neutralCurrent("neutralCurrent", 18u, "Long", Type.Long, false, NoOpDescriptor, true),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "Feature", Type.Bitmap, false, ElectricalPowerMeasurementTrait.Feature.bitmapDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false),
    ;

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          ElectricalPowerMeasurementTrait.AttributesImpl(fields[powerMode] as ElectricalPowerMeasurementTrait.PowerModeEnum?, fields[numberOfMeasurementTypes] as UByte?, fields[accuracy] as List<ElectricalPowerMeasurementTrait.MeasurementAccuracyStruct>?, fields[ranges] as List<ElectricalPowerMeasurementTrait.MeasurementRangeStruct>?, fields[voltage] as Long?, fields[activeCurrent] as Long?, fields[reactiveCurrent] as Long?, fields[apparentCurrent] as Long?, fields[activePower] as Long?, fields[reactivePower] as Long?, fields[apparentPower] as Long?, fields[rmsVoltage] as Long?, fields[rmsCurrent] as Long?, fields[rmsPower] as Long?, fields[frequency] as Long?, fields[harmonicCurrents] as List<ElectricalPowerMeasurementTrait.HarmonicMeasurementStruct>?, fields[harmonicPhases] as List<ElectricalPowerMeasurementTrait.HarmonicMeasurementStruct>?, fields[powerFactor] as Long?, fields[neutralCurrent] as Long?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as ElectricalPowerMeasurementTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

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

    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    public val powerMode: com.google.home.automation.Attribute<ElectricalPowerMeasurementTrait.PowerModeEnum>
      get() = com.google.home.automation.Attribute(ElectricalPowerMeasurementTrait.id.traitId, Attribute.powerMode.tag, "powerMode")

    public val numberOfMeasurementTypes: com.google.home.automation.Attribute<UByte>
      get() = com.google.home.automation.Attribute(ElectricalPowerMeasurementTrait.id.traitId, Attribute.numberOfMeasurementTypes.tag, "numberOfMeasurementTypes")

    public val accuracy: com.google.home.automation.Attribute<List<ElectricalPowerMeasurementTrait.MeasurementAccuracyStruct>>
      get() = com.google.home.automation.Attribute(ElectricalPowerMeasurementTrait.id.traitId, Attribute.accuracy.tag, "accuracy")

    public val ranges: com.google.home.automation.Attribute<List<ElectricalPowerMeasurementTrait.MeasurementRangeStruct>>
      get() = com.google.home.automation.Attribute(ElectricalPowerMeasurementTrait.id.traitId, Attribute.ranges.tag, "ranges")

    public val voltage: com.google.home.automation.Attribute<Long?>
      get() = com.google.home.automation.Attribute(ElectricalPowerMeasurementTrait.id.traitId, Attribute.voltage.tag, "voltage")

    public val activeCurrent: com.google.home.automation.Attribute<Long?>
      get() = com.google.home.automation.Attribute(ElectricalPowerMeasurementTrait.id.traitId, Attribute.activeCurrent.tag, "activeCurrent")

    public val reactiveCurrent: com.google.home.automation.Attribute<Long?>
      get() = com.google.home.automation.Attribute(ElectricalPowerMeasurementTrait.id.traitId, Attribute.reactiveCurrent.tag, "reactiveCurrent")

    public val apparentCurrent: com.google.home.automation.Attribute<Long?>
      get() = com.google.home.automation.Attribute(ElectricalPowerMeasurementTrait.id.traitId, Attribute.apparentCurrent.tag, "apparentCurrent")

    public val activePower: com.google.home.automation.Attribute<Long?>
      get() = com.google.home.automation.Attribute(ElectricalPowerMeasurementTrait.id.traitId, Attribute.activePower.tag, "activePower")

    public val reactivePower: com.google.home.automation.Attribute<Long?>
      get() = com.google.home.automation.Attribute(ElectricalPowerMeasurementTrait.id.traitId, Attribute.reactivePower.tag, "reactivePower")

    public val apparentPower: com.google.home.automation.Attribute<Long?>
      get() = com.google.home.automation.Attribute(ElectricalPowerMeasurementTrait.id.traitId, Attribute.apparentPower.tag, "apparentPower")

    public val rmsVoltage: com.google.home.automation.Attribute<Long?>
      get() = com.google.home.automation.Attribute(ElectricalPowerMeasurementTrait.id.traitId, Attribute.rmsVoltage.tag, "rmsVoltage")

    public val rmsCurrent: com.google.home.automation.Attribute<Long?>
      get() = com.google.home.automation.Attribute(ElectricalPowerMeasurementTrait.id.traitId, Attribute.rmsCurrent.tag, "rmsCurrent")

    public val rmsPower: com.google.home.automation.Attribute<Long?>
      get() = com.google.home.automation.Attribute(ElectricalPowerMeasurementTrait.id.traitId, Attribute.rmsPower.tag, "rmsPower")

    public val frequency: com.google.home.automation.Attribute<Long?>
      get() = com.google.home.automation.Attribute(ElectricalPowerMeasurementTrait.id.traitId, Attribute.frequency.tag, "frequency")

    public val harmonicCurrents: com.google.home.automation.Attribute<List<ElectricalPowerMeasurementTrait.HarmonicMeasurementStruct>?>
      get() = com.google.home.automation.Attribute(ElectricalPowerMeasurementTrait.id.traitId, Attribute.harmonicCurrents.tag, "harmonicCurrents")

    public val harmonicPhases: com.google.home.automation.Attribute<List<ElectricalPowerMeasurementTrait.HarmonicMeasurementStruct>?>
      get() = com.google.home.automation.Attribute(ElectricalPowerMeasurementTrait.id.traitId, Attribute.harmonicPhases.tag, "harmonicPhases")

    public val powerFactor: com.google.home.automation.Attribute<Long?>
      get() = com.google.home.automation.Attribute(ElectricalPowerMeasurementTrait.id.traitId, Attribute.powerFactor.tag, "powerFactor")

    public val neutralCurrent: com.google.home.automation.Attribute<Long?>
      get() = com.google.home.automation.Attribute(ElectricalPowerMeasurementTrait.id.traitId, Attribute.neutralCurrent.tag, "neutralCurrent")

    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ElectricalPowerMeasurementTrait.id.traitId, Attribute.generatedCommandList.tag, "generatedCommandList")

    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ElectricalPowerMeasurementTrait.id.traitId, Attribute.acceptedCommandList.tag, "acceptedCommandList")

    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ElectricalPowerMeasurementTrait.id.traitId, Attribute.attributeList.tag, "attributeList")

    public val featureMap: com.google.home.automation.Attribute<ElectricalPowerMeasurementTrait.Feature>
      get() = com.google.home.automation.Attribute(ElectricalPowerMeasurementTrait.id.traitId, Attribute.featureMap.tag, "featureMap")

    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(ElectricalPowerMeasurementTrait.id.traitId, Attribute.clusterRevision.tag, "clusterRevision")
  }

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
    override val eventId: String = ScopedEventId(ElectricalPowerMeasurementTrait.id, 0u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(endId)
    public val ranges: List<ElectricalPowerMeasurementTrait.MeasurementRangeStruct>
      get() = args.ranges

    override fun equals(other: Any?): Boolean =
      other is MeasurementPeriodRangesEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && args == other.args

    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, args).hashCode()

    override fun toString(): String = "MeasurementPeriodRangesEvent(eventNumber=$eventNumber, timestamp=$timestamp, args=$args)"

    public companion object : EventFactory<MeasurementPeriodRangesEvent>(
      MatterEventFactory(ScopedEventId(ElectricalPowerMeasurementTrait.id, 0u), "MeasurementPeriodRanges", ElectricalPowerMeasurementTrait.MeasurementPeriodRanges.Adapter, ::MeasurementPeriodRangesEvent)
    ) {
      override fun getEventFieldById(tagId: UInt): Field? = ElectricalPowerMeasurementTrait.MeasurementPeriodRanges.Adapter.fields[tagId]

      override fun getEventFieldByName(name: String): Field? =
        ElectricalPowerMeasurementTrait.MeasurementPeriodRanges.StructFields.entries.firstOrNull { it.fieldName == name }

      public val ranges: EventField<List<ElectricalPowerMeasurementTrait.MeasurementRangeStruct>>
        get() = EventField(ElectricalPowerMeasurementTrait.id.traitId, 0u, "ranges")
    }
  }
}
