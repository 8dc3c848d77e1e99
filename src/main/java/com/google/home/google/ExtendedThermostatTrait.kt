package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.CommandDescriptor
import com.google.home.Descriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.BitmapDescriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor
import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload

/** Cluster definition, attribute serialization and commands of the ExtendedThermostat cluster. */
public object ExtendedThermostatTrait {
  public val id: ClusterId = ClusterId(0x6006FE24u, "ExtendedThermostat")

  public interface Attributes : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = ExtendedThermostat.Attribute.structDescriptor

    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: UInt
    public val clusterRevision: UShort

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /** Reads and writes [Attributes]; the optional attributes are listed only when present. */
    public companion object Adapter : StructAdapter<Attributes> {
      public val adapter: StructAdapter<Attributes>
        get() = this

      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val struct = reader.readPayload()
        val supported = mutableListOf<UInt>()
        val generatedCommandList = struct.uint.getList(65528u, "GeneratedCommandList")
        supported.add(65528u)
        val acceptedCommandList = struct.uint.getList(65529u, "AcceptedCommandList")
        supported.add(65529u)
        supported.add(65531u)
        val featureMap = struct.uint.get(65532u, "FeatureMap")
        supported.add(65532u)
        val clusterRevision = struct.ushort.get(65533u, "ClusterRevision")
        supported.add(65533u)
        return AttributesImpl(generatedCommandList, acceptedCommandList, supported, featureMap, clusterRevision)
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        writer.wrapPayload(id)
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  public data class AttributesImpl(
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes

  public enum class SensorType(
    override val value: ULong,
    override val traitId: String = ClusterId(0x6006FE24u).traitId,
    override val typeName: String = "SensorType",
  ) : ClusterEnum {
    Unspecified(0UL),
    Local(1UL),
    Proximity(2UL),
    UnknownValue(ULong.MAX_VALUE);

    public companion object {
      public val adapter: EnumAdapter<SensorType> = EnumAdapter(entries.toTypedArray())
      public val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "SensorType"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  public enum class AlarmType(
    override val value: ULong,
    override val traitId: String = ClusterId(0x6006FE24u).traitId,
    override val typeName: String = "AlarmType",
  ) : ClusterEnum {
    Unspecified(0UL),
    Error(1UL),
    Filter(2UL),
    Service(3UL),
    LowBattery(4UL),
    Clear(5UL),
    UnknownValue(ULong.MAX_VALUE);

    public companion object {
      public val adapter: EnumAdapter<AlarmType> = EnumAdapter(entries.toTypedArray())
      public val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "AlarmType"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /** The shared parts of the ExtendedThermostat commands: ids and request fields. */
  public abstract class ExtendedThermostatCommandBase(commandTag: UInt, override val commandName: String) : CommandDescriptor {
    override val requestId: ScopedCommandId = ScopedCommandId(id, commandTag)
    override val responseId: ScopedCommandId? = null
    override val commandId: String
      get() = requestId.toString()
    override val responseFields: Map<UInt, Field> = emptyMap()

    override fun getCommandRequestFieldById(tagId: UInt): Field? = fields[tagId]

    override fun getCommandRequestFieldByName(name: String): Field? =
      fields.values.firstOrNull { it.fieldName == name }
  }

  public object AssociateSensorCommand : ExtendedThermostatCommandBase(0u, "AssociateSensor") {
    override val fields: Map<UInt, Field> = Request.CommandFields.entries.toDescriptorMap()

    public data class Request(val sensorId: String) {
      public enum class CommandFields(
        override val fieldName: String,
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val isList: Boolean = false,
        override val descriptor: Descriptor = NoOpDescriptor,
      ) : Field {
        sensorId("sensorId", 0u, "String", Type.String, false),
      }

      public companion object Adapter : StructAdapter<Request> {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val struct = reader.readPayload()
          return Request(struct.string.get(0u, "sensorId"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.string.write(0u, value.sensorId)
        }
      }
    }
  }

  public object DisassociateSensorCommand : ExtendedThermostatCommandBase(1u, "DisassociateSensor") {
    override val fields: Map<UInt, Field> = Request.CommandFields.entries.toDescriptorMap()

    public data class Request(val sensorId: String) {
      public enum class CommandFields(
        override val fieldName: String,
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val isList: Boolean = false,
        override val descriptor: Descriptor = NoOpDescriptor,
      ) : Field {
        sensorId("sensorId", 0u, "String", Type.String, false),
      }

      public companion object Adapter : StructAdapter<Request> {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val struct = reader.readPayload()
          return Request(struct.string.get(0u, "sensorId"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.string.write(0u, value.sensorId)
        }
      }
    }
  }

  public object NotifySensorStateChangeCommand : ExtendedThermostatCommandBase(2u, "NotifySensorStateChange") {
    override val fields: Map<UInt, Field> = Request.CommandFields.entries.toDescriptorMap()

    public data class Request(val sensorType: SensorType, val alarmType: AlarmType) {
      public enum class CommandFields(
        override val fieldName: String,
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val isList: Boolean = false,
        override val descriptor: Descriptor = NoOpDescriptor,
      ) : Field {
        sensorType("sensorType", 0u, "SensorType", Type.Enum, false, SensorType.enumDescriptor),
        alarmType("alarmType", 1u, "AlarmType", Type.Enum, false, AlarmType.enumDescriptor),
      }

      public companion object Adapter : StructAdapter<Request> {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val struct = reader.readPayload()
          return Request(struct.enum(SensorType.adapter).get(0u, "sensorType"), struct.enum(AlarmType.adapter).get(1u, "alarmType"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.enum(SensorType.adapter).write(0u, value.sensorType)
          writer.enum(AlarmType.adapter).write(1u, value.alarmType)
        }
      }
    }
  }

  /** The payload of the SetPointChange event (tag 0); no caller reads a field of it. */
  public object SetPointChange : FieldlessEventPayload(com.google.home.matter.serialization.ScopedEventId(id, 0u))

  /** The payload of the SystemModeChange event (tag 1); no caller reads a field of it. */
  public object SystemModeChange : FieldlessEventPayload(com.google.home.matter.serialization.ScopedEventId(id, 1u))

  // Structs that the default suppliers build; no caller reads a field of them.
  public class AdHocAtomUpdate : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<AdHocAtomUpdate>({ AdHocAtomUpdate() })
  }

  public class Atom : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<Atom>({ Atom() })
  }

  public class AtomSettings : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<AtomSettings>({ AtomSettings() })
  }

  public class AtomState : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<AtomState>({ AtomState() })
  }

  public class EcoModeSettings : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<EcoModeSettings>({ EcoModeSettings() })
  }

  public class EcoModeState : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<EcoModeState>({ EcoModeState() })
  }

  public class EcoModeStruct : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<EcoModeStruct>({ EcoModeStruct() })
  }

  public class HvacActorStruct : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<HvacActorStruct>({ HvacActorStruct() })
  }

  public class ManualSetpointSettings : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<ManualSetpointSettings>({ ManualSetpointSettings() })
  }

  public class MultiSensorSettings : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<MultiSensorSettings>({ MultiSensorSettings() })
  }

  public class Preset : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<Preset>({ Preset() })
  }

  public class PresetSynonyms : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<PresetSynonyms>({ PresetSynonyms() })
  }

  public class RangeTarget : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<RangeTarget>({ RangeTarget() })
  }

  public class RcsFailsafeState : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<RcsFailsafeState>({ RcsFailsafeState() })
  }

  public class RcsInterval : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<RcsInterval>({ RcsInterval() })
  }

  public class RcsIntervalValuePairStruct : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<RcsIntervalValuePairStruct>({ RcsIntervalValuePairStruct() })
  }

  public class RcsSchedule : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<RcsSchedule>({ RcsSchedule() })
  }

  public class RcsSensorId : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<RcsSensorId>({ RcsSensorId() })
  }

  public class RcsSensorInsight : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<RcsSensorInsight>({ RcsSensorInsight() })
  }

  public class RcsSensorInsightsValuePairStruct : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<RcsSensorInsightsValuePairStruct>({ RcsSensorInsightsValuePairStruct() })
  }

  public class RcsSensorStatus : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<RcsSensorStatus>({ RcsSensorStatus() })
  }

  public class RcsSensorStatusesValuePairStruct : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<RcsSensorStatusesValuePairStruct>({ RcsSensorStatusesValuePairStruct() })
  }

  public class RcsSourceSelection : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<RcsSourceSelection>({ RcsSourceSelection() })
  }

  public class RemoteComfortSensingCapabilities : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<RemoteComfortSensingCapabilities>({ RemoteComfortSensingCapabilities() })
  }

  public class RemoteComfortSensingReadonlySettings : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<RemoteComfortSensingReadonlySettings>({ RemoteComfortSensingReadonlySettings() })
  }

  public class RemoteComfortSensingSettings : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<RemoteComfortSensingSettings>({ RemoteComfortSensingSettings() })
  }

  public class RemoteComfortSensingState : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<RemoteComfortSensingState>({ RemoteComfortSensingState() })
  }

  public class ScheduleElement : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<ScheduleElement>({ ScheduleElement() })
  }

  public class ScheduleElementValuePairStruct : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<ScheduleElementValuePairStruct>({ ScheduleElementValuePairStruct() })
  }

  public class SensorSelection : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<SensorSelection>({ SensorSelection() })
  }

  public class TargetTemperatureSettings : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<TargetTemperatureSettings>({ TargetTemperatureSettings() })
  }

  public class TemperatureSample : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<TemperatureSample>({ TemperatureSample() })
  }

  public class TemperatureSetPoint : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<TemperatureSetPoint>({ TemperatureSetPoint() })
  }

  public class TemperatureThreshold : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<TemperatureThreshold>({ TemperatureThreshold() })
  }

  public class ThermostatScheduleCapabilities : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<ThermostatScheduleCapabilities>({ ThermostatScheduleCapabilities() })
  }

  public class ThermostatScheduleSettings : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<ThermostatScheduleSettings>({ ThermostatScheduleSettings() })
  }

  public class TimeOfDay : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<TimeOfDay>({ TimeOfDay() })
  }
}
