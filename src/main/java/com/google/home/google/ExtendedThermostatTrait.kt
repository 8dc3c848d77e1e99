/*
 * Describes the ExtendedThermostat cluster to the serialization layer: an attribute interface with
 * tag lookup, an adapter that reads and writes the whole attribute payload, the AttributesImpl it
 * returns, the enums used by attributes and commands, and three command descriptors, each with a
 * Request and its adapter. A read unwraps the payload under the cluster id, reads each attribute
 * by tag, and records which optional tags were present; that record becomes attributeList. A write
 * wraps under the same id and emits attributes by tag, filtered by attributeList only under strict
 * validation. Commands share id and field lookup through ExtendedThermostatCommandBase, and the
 * remaining structs and event payloads carry no fields.
 */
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
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload

/** Cluster definition, attribute serialization and commands of the ExtendedThermostat cluster. */
public object ExtendedThermostatTrait {
  /**
   * Used by wrapPayload, unwrapPayload and every command's ScopedCommandId. Each enum's traitId
   * default builds its own ClusterId from the same number, so that number must be changed in all
   * places together.
   */
  public val id: ClusterId = ClusterId(0x6006FE24u, "ExtendedThermostat")

  /**
   * Every cluster-specific attribute is nullable. Both an absent attribute and one present with a
   * null value read as null, and only attributeList tells the two apart.
   */
  public interface Attributes : ClusterStruct {
    // The descriptor comes from ExtendedThermostat.Attribute rather than from the adapter below.
    override val descriptor: StructDescriptor
      get() = ExtendedThermostat.Attribute.structDescriptor

    // These attributes carry tags 0 to 34 in declaration order, the same order used by
    // getFieldValueById, read and write.
    public val minHeatSafetySetpointLimit: Short?
    public val maxHeatSafetySetpointLimit: Short?
    public val minCoolSafetySetpointLimit: Short?
    public val maxCoolSafetySetpointLimit: Short?
    public val extendedSupportedModes: List<ExtendedThermostatMode>?
    public val extendedRunningMode: ExtendedRunningMode?
    public val presets: List<Preset>?
    public val maxSetpointHoldSeconds: Int?
    public val targetTemperatureTimestampSeconds: Long?
    public val activePresetHandle: String?
    public val averageLocalTemperature: Short?
    public val remoteTemperatureSensorIds: List<String>?
    public val maxSettableThermostatTemperatureSensors: UInt?
    public val activeRemoteTemperatureSensorIds: List<String>?
    public val temperatureSetpointHoldExpiryTimestampSeconds: Long?
    public val extendedSetpointChangeSource: ExtendedSetpointChangeSource?
    public val extendedProgrammingOperationMode: UInt?
    public val extendedSystemMode: ExtendedThermostatMode?
    public val atomState: AtomState?
    public val atomSettings: AtomSettings?
    public val ecoMode: EcoModeStruct?
    public val ecoModeState: EcoModeState?
    public val ecoModeSettings: EcoModeSettings?
    public val remoteComfortSensingSettings: RemoteComfortSensingSettings?
    public val remoteComfortSensingReadonlySettings: RemoteComfortSensingReadonlySettings?
    public val remoteComfortSensingState: RemoteComfortSensingState?
    public val remoteComfortSensingCapabilities: RemoteComfortSensingCapabilities?
    public val targetTemperatureSettings: TargetTemperatureSettings?
    public val manualSetpointSettings: ManualSetpointSettings?
    public val thermostatScheduleSettings: ThermostatScheduleSettings?
    public val thermostatScheduleCapabilities: ThermostatScheduleCapabilities?
    public val absMinHeatSetpointLimitFahrenheit: Short?
    public val absMaxHeatSetpointLimitFahrenheit: Short?
    public val absMinCoolSetpointLimitFahrenheit: Short?
    public val absMaxCoolSetpointLimitFahrenheit: Short?
    public val generatedCommandList: List<UInt>
    // ExtendedThermostatImpl.supports(command) checks command tags against this list.
    public val acceptedCommandList: List<UInt>
    // When produced by Adapter.read, this list is built from the tags found in the payload rather
    // than read from the wire.
    public val attributeList: List<UInt>
    // featureMap and clusterRevision are non-null because read fetches them with get instead of an
    // optional getter.
    public val featureMap: UInt
    public val clusterRevision: UShort

    // Maps a numeric tag to its property: 0 to 34 for cluster attributes, 65528 to 65533 for
    // global ones. Any other tag yields null, as does an attribute whose value is null, so a null
    // result does not show whether the tag is known. For example, 65531u returns attributeList.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> minHeatSafetySetpointLimit
        1u -> maxHeatSafetySetpointLimit
        2u -> minCoolSafetySetpointLimit
        3u -> maxCoolSafetySetpointLimit
        4u -> extendedSupportedModes
        5u -> extendedRunningMode
        6u -> presets
        7u -> maxSetpointHoldSeconds
        8u -> targetTemperatureTimestampSeconds
        9u -> activePresetHandle
        10u -> averageLocalTemperature
        11u -> remoteTemperatureSensorIds
        12u -> maxSettableThermostatTemperatureSensors
        13u -> activeRemoteTemperatureSensorIds
        14u -> temperatureSetpointHoldExpiryTimestampSeconds
        15u -> extendedSetpointChangeSource
        16u -> extendedProgrammingOperationMode
        17u -> extendedSystemMode
        18u -> atomState
        19u -> atomSettings
        20u -> ecoMode
        21u -> ecoModeState
        22u -> ecoModeSettings
        23u -> remoteComfortSensingSettings
        24u -> remoteComfortSensingReadonlySettings
        25u -> remoteComfortSensingState
        26u -> remoteComfortSensingCapabilities
        27u -> targetTemperatureSettings
        28u -> manualSetpointSettings
        29u -> thermostatScheduleSettings
        30u -> thermostatScheduleCapabilities
        31u -> absMinHeatSetpointLimitFahrenheit
        32u -> absMaxHeatSetpointLimitFahrenheit
        33u -> absMinCoolSetpointLimitFahrenheit
        34u -> absMaxCoolSetpointLimitFahrenheit
        // The global tags skip 65530, so that tag falls to else and returns null like an unknown
        // tag.
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /** Reads and writes [Attributes]; the optional attributes are listed only when present. */
    public companion object Adapter : StructAdapter<Attributes> {
      /**
       * Returns the companion itself, so Attributes.adapter and Attributes.Adapter are the same
       * object.
       */
      public val adapter: StructAdapter<Attributes>
        get() = this

      override fun read(reader: ClusterPayloadReader): Attributes {
        // Unwrapping under the cluster id mirrors the wrapPayload(id) call in write; the request
        // adapters do the same with their requestId.
        reader.unwrapPayload(id)
        // The map supplies adapters for the struct-typed tags only, 6 and 18 through 30; scalar,
        // string and enum tags need none. A new struct attribute needs an entry here as well as
        // its own read line below.
        val struct = reader.readPayload(mapOf(6u to Preset.Adapter, 18u to AtomState.Adapter, 19u to AtomSettings.Adapter, 20u to EcoModeStruct.Adapter, 21u to EcoModeState.Adapter, 22u to EcoModeSettings.Adapter, 23u to RemoteComfortSensingSettings.Adapter, 24u to RemoteComfortSensingReadonlySettings.Adapter, 25u to RemoteComfortSensingState.Adapter, 26u to RemoteComfortSensingCapabilities.Adapter, 27u to TargetTemperatureSettings.Adapter, 28u to ManualSetpointSettings.Adapter, 29u to ThermostatScheduleSettings.Adapter, 30u to ThermostatScheduleCapabilities.Adapter))
        // Collects, in call order, the tags of attributes found in the payload; this becomes
        // attributeList.
        val supported = mutableListOf<UInt>()
        // Records the tag whenever the value is present, then returns it or null. A tag present
        // with a null value is still recorded: tag 9 sent as null adds 9 while activePresetHandle
        // stays null, and an absent tag 9 adds nothing.
        fun <T> kept(tag: UInt, value: OptionalValue<T>): T? = value.also { if (it.isPresent) supported.add(tag) }.orNull
        // Because kept is called in ascending tag order, attributeList comes out sorted by tag.
        val minHeatSafetySetpointLimit = kept(0u, struct.short.getOptionalNullable(0u, "MinHeatSafetySetpointLimit"))
        val maxHeatSafetySetpointLimit = kept(1u, struct.short.getOptionalNullable(1u, "MaxHeatSafetySetpointLimit"))
        val minCoolSafetySetpointLimit = kept(2u, struct.short.getOptionalNullable(2u, "MinCoolSafetySetpointLimit"))
        val maxCoolSafetySetpointLimit = kept(3u, struct.short.getOptionalNullable(3u, "MaxCoolSafetySetpointLimit"))
        // List attributes use getOptionalNullableList, so the list as a whole can be absent, null
        // or present.
        val extendedSupportedModes = kept(4u, struct.enum(ExtendedThermostatMode.adapter).getOptionalNullableList(4u, "ExtendedSupportedModes"))
        val extendedRunningMode = kept(5u, struct.enum(ExtendedRunningMode.adapter).getOptionalNullable(5u, "ExtendedRunningMode"))
        // RawFieldReaderNoDefault decodes Preset entries through the Preset.Adapter registered for
        // tag 6 in readPayload's map.
        val presets = kept(6u, struct.RawFieldReaderNoDefault(Preset::class).getOptionalNullableList(6u, "Presets"))
        val maxSetpointHoldSeconds = kept(7u, struct.int.getOptionalNullable(7u, "MaxSetpointHoldSeconds"))
        val targetTemperatureTimestampSeconds = kept(8u, struct.long.getOptionalNullable(8u, "TargetTemperatureTimestampSeconds"))
        val activePresetHandle = kept(9u, struct.string.getOptionalNullable(9u, "ActivePresetHandle"))
        val averageLocalTemperature = kept(10u, struct.short.getOptionalNullable(10u, "AverageLocalTemperature"))
        val remoteTemperatureSensorIds = kept(11u, struct.string.getOptionalNullableList(11u, "RemoteTemperatureSensorIds"))
        val maxSettableThermostatTemperatureSensors = kept(12u, struct.uint.getOptionalNullable(12u, "MaxSettableThermostatTemperatureSensors"))
        val activeRemoteTemperatureSensorIds = kept(13u, struct.string.getOptionalNullableList(13u, "ActiveRemoteTemperatureSensorIds"))
        val temperatureSetpointHoldExpiryTimestampSeconds = kept(14u, struct.long.getOptionalNullable(14u, "TemperatureSetpointHoldExpiryTimestampSeconds"))
        val extendedSetpointChangeSource = kept(15u, struct.enum(ExtendedSetpointChangeSource.adapter).getOptionalNullable(15u, "ExtendedSetpointChangeSource"))
        val extendedProgrammingOperationMode = kept(16u, struct.uint.getOptionalNullable(16u, "ExtendedProgrammingOperationMode"))
        val extendedSystemMode = kept(17u, struct.enum(ExtendedThermostatMode.adapter).getOptionalNullable(17u, "ExtendedSystemMode"))
        // Tags 18 through 30 each rely on the adapter registered for their tag in the map above.
        val atomState = kept(18u, struct.RawFieldReaderNoDefault(AtomState::class).getOptionalNullable(18u, "AtomState"))
        val atomSettings = kept(19u, struct.RawFieldReaderNoDefault(AtomSettings::class).getOptionalNullable(19u, "AtomSettings"))
        val ecoMode = kept(20u, struct.RawFieldReaderNoDefault(EcoModeStruct::class).getOptionalNullable(20u, "EcoMode"))
        val ecoModeState = kept(21u, struct.RawFieldReaderNoDefault(EcoModeState::class).getOptionalNullable(21u, "EcoModeState"))
        val ecoModeSettings = kept(22u, struct.RawFieldReaderNoDefault(EcoModeSettings::class).getOptionalNullable(22u, "EcoModeSettings"))
        val remoteComfortSensingSettings = kept(23u, struct.RawFieldReaderNoDefault(RemoteComfortSensingSettings::class).getOptionalNullable(23u, "RemoteComfortSensingSettings"))
        val remoteComfortSensingReadonlySettings = kept(24u, struct.RawFieldReaderNoDefault(RemoteComfortSensingReadonlySettings::class).getOptionalNullable(24u, "RemoteComfortSensingReadonlySettings"))
        val remoteComfortSensingState = kept(25u, struct.RawFieldReaderNoDefault(RemoteComfortSensingState::class).getOptionalNullable(25u, "RemoteComfortSensingState"))
        val remoteComfortSensingCapabilities = kept(26u, struct.RawFieldReaderNoDefault(RemoteComfortSensingCapabilities::class).getOptionalNullable(26u, "RemoteComfortSensingCapabilities"))
        val targetTemperatureSettings = kept(27u, struct.RawFieldReaderNoDefault(TargetTemperatureSettings::class).getOptionalNullable(27u, "TargetTemperatureSettings"))
        val manualSetpointSettings = kept(28u, struct.RawFieldReaderNoDefault(ManualSetpointSettings::class).getOptionalNullable(28u, "ManualSetpointSettings"))
        val thermostatScheduleSettings = kept(29u, struct.RawFieldReaderNoDefault(ThermostatScheduleSettings::class).getOptionalNullable(29u, "ThermostatScheduleSettings"))
        val thermostatScheduleCapabilities = kept(30u, struct.RawFieldReaderNoDefault(ThermostatScheduleCapabilities::class).getOptionalNullable(30u, "ThermostatScheduleCapabilities"))
        val absMinHeatSetpointLimitFahrenheit = kept(31u, struct.short.getOptionalNullable(31u, "AbsMinHeatSetpointLimitFahrenheit"))
        val absMaxHeatSetpointLimitFahrenheit = kept(32u, struct.short.getOptionalNullable(32u, "AbsMaxHeatSetpointLimitFahrenheit"))
        val absMinCoolSetpointLimitFahrenheit = kept(33u, struct.short.getOptionalNullable(33u, "AbsMinCoolSetpointLimitFahrenheit"))
        val absMaxCoolSetpointLimitFahrenheit = kept(34u, struct.short.getOptionalNullable(34u, "AbsMaxCoolSetpointLimitFahrenheit"))
        // The global attributes are read without the optional getters, and each tag is added to
        // supported unconditionally.
        val generatedCommandList = struct.uint.getList(65528u, "GeneratedCommandList")
        supported.add(65528u)
        val acceptedCommandList = struct.uint.getList(65529u, "AcceptedCommandList")
        supported.add(65529u)
        // Tag 65531 is recorded without being read, so any attributeList on the wire is replaced.
        // For example, a payload holding tags 0 and 9 plus the globals yields [0, 9, 65528, 65529,
        // 65531, 65532, 65533].
        supported.add(65531u)
        val featureMap = struct.uint.get(65532u, "FeatureMap")
        supported.add(65532u)
        val clusterRevision = struct.ushort.get(65533u, "ClusterRevision")
        supported.add(65533u)
        // Arguments are positional and must follow AttributesImpl's parameter order, with globals
        // first and then tags 0 to 34. Many neighbours share a type, such as the four Short
        // limits, so a swap would still compile.
        return AttributesImpl(generatedCommandList, acceptedCommandList, supported, featureMap, clusterRevision, minHeatSafetySetpointLimit, maxHeatSafetySetpointLimit, minCoolSafetySetpointLimit, maxCoolSafetySetpointLimit, extendedSupportedModes, extendedRunningMode, presets, maxSetpointHoldSeconds, targetTemperatureTimestampSeconds, activePresetHandle, averageLocalTemperature, remoteTemperatureSensorIds, maxSettableThermostatTemperatureSensors, activeRemoteTemperatureSensorIds, temperatureSetpointHoldExpiryTimestampSeconds, extendedSetpointChangeSource, extendedProgrammingOperationMode, extendedSystemMode, atomState, atomSettings, ecoMode, ecoModeState, ecoModeSettings, remoteComfortSensingSettings, remoteComfortSensingReadonlySettings, remoteComfortSensingState, remoteComfortSensingCapabilities, targetTemperatureSettings, manualSetpointSettings, thermostatScheduleSettings, thermostatScheduleCapabilities, absMinHeatSetpointLimitFahrenheit, absMaxHeatSetpointLimitFahrenheit, absMinCoolSetpointLimitFahrenheit, absMaxCoolSetpointLimitFahrenheit)
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // Wraps under the cluster id so that read's unwrapPayload(id) finds the same framing.
        writer.wrapPayload(id)
        // Without strict validation every optional attribute is written, including nulls. With it,
        // only tags listed in attributeList are written: a list of [9] plus the globals writes tag
        // 9 and skips 0 to 8 and 10 to 34.
        fun has(tag: UInt) = !writer.strictOperationValidation || value.attributeList.contains(tag)
        if (has(0u)) writer.short.write(0u, value.minHeatSafetySetpointLimit)
        if (has(1u)) writer.short.write(1u, value.maxHeatSafetySetpointLimit)
        if (has(2u)) writer.short.write(2u, value.minCoolSafetySetpointLimit)
        if (has(3u)) writer.short.write(3u, value.maxCoolSafetySetpointLimit)
        if (has(4u)) writer.enum(ExtendedThermostatMode.adapter).writeList(4u, value.extendedSupportedModes)
        if (has(5u)) writer.enum(ExtendedRunningMode.adapter).write(5u, value.extendedRunningMode)
        // Presets go out as a list of structs through Preset.Adapter, matching the list reader
        // used for tag 6.
        if (has(6u)) writer.struct(Preset.Adapter).writeList(6u, value.presets)
        if (has(7u)) writer.int.write(7u, value.maxSetpointHoldSeconds)
        if (has(8u)) writer.long.write(8u, value.targetTemperatureTimestampSeconds)
        if (has(9u)) writer.string.write(9u, value.activePresetHandle)
        if (has(10u)) writer.short.write(10u, value.averageLocalTemperature)
        if (has(11u)) writer.string.writeList(11u, value.remoteTemperatureSensorIds)
        if (has(12u)) writer.uint.write(12u, value.maxSettableThermostatTemperatureSensors)
        if (has(13u)) writer.string.writeList(13u, value.activeRemoteTemperatureSensorIds)
        if (has(14u)) writer.long.write(14u, value.temperatureSetpointHoldExpiryTimestampSeconds)
        if (has(15u)) writer.enum(ExtendedSetpointChangeSource.adapter).write(15u, value.extendedSetpointChangeSource)
        if (has(16u)) writer.uint.write(16u, value.extendedProgrammingOperationMode)
        if (has(17u)) writer.enum(ExtendedThermostatMode.adapter).write(17u, value.extendedSystemMode)
        // Struct attributes 18 through 30 are written through the same adapters that read
        // registers for those tags.
        if (has(18u)) writer.struct(AtomState.Adapter).write(18u, value.atomState)
        if (has(19u)) writer.struct(AtomSettings.Adapter).write(19u, value.atomSettings)
        if (has(20u)) writer.struct(EcoModeStruct.Adapter).write(20u, value.ecoMode)
        if (has(21u)) writer.struct(EcoModeState.Adapter).write(21u, value.ecoModeState)
        if (has(22u)) writer.struct(EcoModeSettings.Adapter).write(22u, value.ecoModeSettings)
        if (has(23u)) writer.struct(RemoteComfortSensingSettings.Adapter).write(23u, value.remoteComfortSensingSettings)
        if (has(24u)) writer.struct(RemoteComfortSensingReadonlySettings.Adapter).write(24u, value.remoteComfortSensingReadonlySettings)
        if (has(25u)) writer.struct(RemoteComfortSensingState.Adapter).write(25u, value.remoteComfortSensingState)
        if (has(26u)) writer.struct(RemoteComfortSensingCapabilities.Adapter).write(26u, value.remoteComfortSensingCapabilities)
        if (has(27u)) writer.struct(TargetTemperatureSettings.Adapter).write(27u, value.targetTemperatureSettings)
        if (has(28u)) writer.struct(ManualSetpointSettings.Adapter).write(28u, value.manualSetpointSettings)
        if (has(29u)) writer.struct(ThermostatScheduleSettings.Adapter).write(29u, value.thermostatScheduleSettings)
        if (has(30u)) writer.struct(ThermostatScheduleCapabilities.Adapter).write(30u, value.thermostatScheduleCapabilities)
        if (has(31u)) writer.short.write(31u, value.absMinHeatSetpointLimitFahrenheit)
        if (has(32u)) writer.short.write(32u, value.absMaxHeatSetpointLimitFahrenheit)
        if (has(33u)) writer.short.write(33u, value.absMinCoolSetpointLimitFahrenheit)
        if (has(34u)) writer.short.write(34u, value.absMaxCoolSetpointLimitFahrenheit)
        // The global attributes bypass has, so they are written even under strict validation, and
        // attributeList itself goes out as stored.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The defaults match what read produces from a payload with no optional attributes:
   * attributeList holds only the five global tags, and the command lists are empty.
   */
  public data class AttributesImpl(
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
    override val minHeatSafetySetpointLimit: Short? = null,
    override val maxHeatSafetySetpointLimit: Short? = null,
    override val minCoolSafetySetpointLimit: Short? = null,
    override val maxCoolSafetySetpointLimit: Short? = null,
    override val extendedSupportedModes: List<ExtendedThermostatMode>? = null,
    override val extendedRunningMode: ExtendedRunningMode? = null,
    override val presets: List<Preset>? = null,
    override val maxSetpointHoldSeconds: Int? = null,
    override val targetTemperatureTimestampSeconds: Long? = null,
    override val activePresetHandle: String? = null,
    override val averageLocalTemperature: Short? = null,
    override val remoteTemperatureSensorIds: List<String>? = null,
    override val maxSettableThermostatTemperatureSensors: UInt? = null,
    override val activeRemoteTemperatureSensorIds: List<String>? = null,
    override val temperatureSetpointHoldExpiryTimestampSeconds: Long? = null,
    override val extendedSetpointChangeSource: ExtendedSetpointChangeSource? = null,
    override val extendedProgrammingOperationMode: UInt? = null,
    override val extendedSystemMode: ExtendedThermostatMode? = null,
    override val atomState: AtomState? = null,
    override val atomSettings: AtomSettings? = null,
    override val ecoMode: EcoModeStruct? = null,
    override val ecoModeState: EcoModeState? = null,
    override val ecoModeSettings: EcoModeSettings? = null,
    override val remoteComfortSensingSettings: RemoteComfortSensingSettings? = null,
    override val remoteComfortSensingReadonlySettings: RemoteComfortSensingReadonlySettings? = null,
    override val remoteComfortSensingState: RemoteComfortSensingState? = null,
    override val remoteComfortSensingCapabilities: RemoteComfortSensingCapabilities? = null,
    override val targetTemperatureSettings: TargetTemperatureSettings? = null,
    override val manualSetpointSettings: ManualSetpointSettings? = null,
    override val thermostatScheduleSettings: ThermostatScheduleSettings? = null,
    override val thermostatScheduleCapabilities: ThermostatScheduleCapabilities? = null,
    override val absMinHeatSetpointLimitFahrenheit: Short? = null,
    override val absMaxHeatSetpointLimitFahrenheit: Short? = null,
    override val absMinCoolSetpointLimitFahrenheit: Short? = null,
    override val absMaxCoolSetpointLimitFahrenheit: Short? = null,
  ) : Attributes

  /**
   * value is the number sent on the wire, 0 to 2 for the named types. UnknownValue sits at
   * ULong.MAX_VALUE, apart from that range.
   */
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
      /**
       * The adapter and the descriptor are both built from entries, so a new constant is picked up
       * by both without further edits.
       */
      public val adapter: EnumAdapter<SensorType> = EnumAdapter(entries.toTypedArray())
      public val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "SensorType"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Wire values 0 to 5 name the alarm kinds, and UnknownValue again uses ULong.MAX_VALUE.
   */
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

  /**
   * This enum has only two entries, 0 and ULong.MAX_VALUE; the next two enums have the same shape.
   */
  public enum class ExtendedRunningMode(
    override val value: ULong,
    override val traitId: String = ClusterId(0x6006FE24u).traitId,
    override val typeName: String = "ExtendedRunningMode",
  ) : ClusterEnum {
    Unspecified(0UL),
    UnknownValue(ULong.MAX_VALUE);

    public companion object {
      public val adapter: EnumAdapter<ExtendedRunningMode> = EnumAdapter(entries.toTypedArray())
      public val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "ExtendedRunningMode"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  public enum class ExtendedSetpointChangeSource(
    override val value: ULong,
    override val traitId: String = ClusterId(0x6006FE24u).traitId,
    override val typeName: String = "ExtendedSetpointChangeSource",
  ) : ClusterEnum {
    Unspecified(0UL),
    UnknownValue(ULong.MAX_VALUE);

    public companion object {
      public val adapter: EnumAdapter<ExtendedSetpointChangeSource> = EnumAdapter(entries.toTypedArray())
      public val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "ExtendedSetpointChangeSource"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Used for both extendedSupportedModes (tag 4, a list) and extendedSystemMode (tag 17, a single
   * value).
   */
  public enum class ExtendedThermostatMode(
    override val value: ULong,
    override val traitId: String = ClusterId(0x6006FE24u).traitId,
    override val typeName: String = "ExtendedThermostatMode",
  ) : ClusterEnum {
    Unspecified(0UL),
    UnknownValue(ULong.MAX_VALUE);

    public companion object {
      public val adapter: EnumAdapter<ExtendedThermostatMode> = EnumAdapter(entries.toTypedArray())
      public val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "ExtendedThermostatMode"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /** The shared parts of the ExtendedThermostat commands: ids and request fields. */
  public abstract class ExtendedThermostatCommandBase(commandTag: UInt, override val commandName: String) : CommandDescriptor {
    /**
     * Combines the cluster id with the subclass's tag, so AssociateSensor, DisassociateSensor and
     * NotifySensorStateChange get 0, 1 and 2 under the same cluster.
     */
    override val requestId: ScopedCommandId = ScopedCommandId(id, commandTag)
    /**
     * No response id is declared, and responseFields is empty, which matches the Unit results of
     * the trait methods.
     */
    override val responseId: ScopedCommandId? = null
    /**
     * commandId is whatever ScopedCommandId.toString prints for requestId.
     */
    override val commandId: String
      get() = requestId.toString()
    override val responseFields: Map<UInt, Field> = emptyMap()

    /**
     * fields is supplied by each subclass. Lookup by tag is a map get, and lookup by name scans
     * the values for the first match; both return null when nothing matches.
     */
    override fun getCommandRequestFieldById(tagId: UInt): Field? = fields[tagId]

    override fun getCommandRequestFieldByName(name: String): Field? =
      fields.values.firstOrNull { it.fieldName == name }
  }

  public object AssociateSensorCommand : ExtendedThermostatCommandBase(0u, "AssociateSensor") {
    /**
     * Built from the Request's CommandFields entries, so the descriptor and the field enum cannot
     * drift apart.
     */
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
        /**
         * The tag here must match the tag 0 that the Request adapter reads and writes.
         */
        sensorId("sensorId", 0u, "String", Type.String, false),
      }

      public companion object Adapter : StructAdapter<Request> {
        /**
         * sensorId is read with get, not an optional getter, so the request requires the field.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val struct = reader.readPayload()
          return Request(struct.string.get(0u, "sensorId"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          // Wraps under the command's requestId rather than the cluster id, unlike the Attributes
          // adapter.
          writer.wrapPayload(requestId)
          writer.string.write(0u, value.sensorId)
        }
      }
    }
  }

  /**
   * Same layout as AssociateSensorCommand, differing only in its command tag, 1, and its name.
   */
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
          // sensorId is read from tag 0, the same tag that write uses.
          return Request(struct.string.get(0u, "sensorId"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.string.write(0u, value.sensorId)
        }
      }
    }
  }

  /**
   * Tag 2; the only command with enum fields and more than one field.
   */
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
        /**
         * Each enum field carries its enumDescriptor, so a field lookup also gives the mapping
         * from number to entry.
         */
        sensorType("sensorType", 0u, "SensorType", Type.Enum, false, SensorType.enumDescriptor),
        alarmType("alarmType", 1u, "AlarmType", Type.Enum, false, AlarmType.enumDescriptor),
      }

      public companion object Adapter : StructAdapter<Request> {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val struct = reader.readPayload()
          // Decodes tag 0 with the SensorType adapter and tag 1 with the AlarmType adapter;
          // swapping the tags would mix up the enums.
          return Request(struct.enum(SensorType.adapter).get(0u, "sensorType"), struct.enum(AlarmType.adapter).get(1u, "alarmType"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          // Writes tags 0 and 1 in the order CommandFields declares them.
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
    /**
     * The companion Adapter is also the struct's descriptor, so each type has a single object
     * serving both roles.
     */
    override val descriptor: StructDescriptor
      get() = Adapter

    /**
     * The lambda builds a new instance each time it is called; this pattern repeats for every
     * struct below.
     */
    public companion object Adapter : FieldlessStructAdapter<AdHocAtomUpdate>({ AdHocAtomUpdate() })
  }

  public class Atom : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<Atom>({ Atom() })
  }

  /**
   * Used by attribute tag 19, and AtomState by tag 18.
   */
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

  /**
   * Tags 20, 21 and 22 use EcoModeStruct, EcoModeState and EcoModeSettings.
   */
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

  /**
   * Backs attribute tag 28.
   */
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

  /**
   * Each entry of the presets list (tag 6) is one of these.
   */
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

  /**
   * Tags 23 through 26 use RemoteComfortSensingSettings, ReadonlySettings, State and Capabilities.
   */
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

  /**
   * Backs attribute tag 27.
   */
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

  /**
   * Tags 29 and 30 use ThermostatScheduleSettings and ThermostatScheduleCapabilities.
   */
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
