/*
 * Describes the ExtendedThermostat trait: 35 cluster attributes under tags 0 to 34, five global
 * attributes, three commands and two events. The companion registers all of these with
 * MatterTraitFactory. It also builds automation Commands whose request id strings are the same
 * keys it registers in the command map. Enum and struct attributes carry the descriptor or Adapter
 * for their values, while plain number and string attributes default to NoOpDescriptor. Trait
 * instances come from the ExtendedThermostatImpl constructor, and payload reading goes through
 * ExtendedThermostatTrait.Attributes.Adapter.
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

/** The ExtendedThermostat trait of a device: its cluster attributes and commands. */
public interface ExtendedThermostat : ExtendedThermostatTrait.Attributes, MatterTrait, ExtendedThermostatCommands {
  /**
   * Each entry gives field name, tag, type name, type, list flag and value descriptor. isList
   * marks list attributes such as presets and remoteTemperatureSensorIds.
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
     * Cluster-specific tags run from 0 to 34 in declaration order; getAttributeById finds entries
     * by this tag.
     */
    minHeatSafetySetpointLimit("minHeatSafetySetpointLimit", 0u, "Short", Type.Short, false),
    maxHeatSafetySetpointLimit("maxHeatSafetySetpointLimit", 1u, "Short", Type.Short, false),
    minCoolSafetySetpointLimit("minCoolSafetySetpointLimit", 2u, "Short", Type.Short, false),
    maxCoolSafetySetpointLimit("maxCoolSafetySetpointLimit", 3u, "Short", Type.Short, false),
    /**
     * extendedSupportedModes, a list, shares the ExtendedThermostatMode enum descriptor with the
     * single-valued extendedSystemMode at tag 17.
     */
    extendedSupportedModes("extendedSupportedModes", 4u, "ExtendedThermostatMode", Type.Enum, true, ExtendedThermostatTrait.ExtendedThermostatMode.enumDescriptor),
    extendedRunningMode("extendedRunningMode", 5u, "ExtendedRunningMode", Type.Enum, false, ExtendedThermostatTrait.ExtendedRunningMode.enumDescriptor),
    /**
     * Struct entries pass the struct's Adapter as descriptor. Here it is a list of Preset values.
     */
    presets("presets", 6u, "Preset", Type.Struct, true, ExtendedThermostatTrait.Preset.Adapter),
    maxSetpointHoldSeconds("maxSetpointHoldSeconds", 7u, "Int", Type.Int, false),
    targetTemperatureTimestampSeconds("targetTemperatureTimestampSeconds", 8u, "Long", Type.Long, false),
    activePresetHandle("activePresetHandle", 9u, "String", Type.String, false),
    averageLocalTemperature("averageLocalTemperature", 10u, "Short", Type.Short, false),
    remoteTemperatureSensorIds("remoteTemperatureSensorIds", 11u, "String", Type.String, true),
    maxSettableThermostatTemperatureSensors("maxSettableThermostatTemperatureSensors", 12u, "UInt", Type.UInt, false),
    activeRemoteTemperatureSensorIds("activeRemoteTemperatureSensorIds", 13u, "String", Type.String, true),
    temperatureSetpointHoldExpiryTimestampSeconds("temperatureSetpointHoldExpiryTimestampSeconds", 14u, "Long", Type.Long, false),
    extendedSetpointChangeSource("extendedSetpointChangeSource", 15u, "ExtendedSetpointChangeSource", Type.Enum, false, ExtendedThermostatTrait.ExtendedSetpointChangeSource.enumDescriptor),
    extendedProgrammingOperationMode("extendedProgrammingOperationMode", 16u, "UInt", Type.UInt, false),
    extendedSystemMode("extendedSystemMode", 17u, "ExtendedThermostatMode", Type.Enum, false, ExtendedThermostatTrait.ExtendedThermostatMode.enumDescriptor),
    /**
     * atomState through thermostatScheduleCapabilities (tags 18 to 30) are all single structs,
     * each with its own Adapter.
     */
    atomState("atomState", 18u, "AtomState", Type.Struct, false, ExtendedThermostatTrait.AtomState.Adapter),
    atomSettings("atomSettings", 19u, "AtomSettings", Type.Struct, false, ExtendedThermostatTrait.AtomSettings.Adapter),
    ecoMode("ecoMode", 20u, "EcoModeStruct", Type.Struct, false, ExtendedThermostatTrait.EcoModeStruct.Adapter),
    ecoModeState("ecoModeState", 21u, "EcoModeState", Type.Struct, false, ExtendedThermostatTrait.EcoModeState.Adapter),
    ecoModeSettings("ecoModeSettings", 22u, "EcoModeSettings", Type.Struct, false, ExtendedThermostatTrait.EcoModeSettings.Adapter),
    remoteComfortSensingSettings("remoteComfortSensingSettings", 23u, "RemoteComfortSensingSettings", Type.Struct, false, ExtendedThermostatTrait.RemoteComfortSensingSettings.Adapter),
    remoteComfortSensingReadonlySettings("remoteComfortSensingReadonlySettings", 24u, "RemoteComfortSensingReadonlySettings", Type.Struct, false, ExtendedThermostatTrait.RemoteComfortSensingReadonlySettings.Adapter),
    remoteComfortSensingState("remoteComfortSensingState", 25u, "RemoteComfortSensingState", Type.Struct, false, ExtendedThermostatTrait.RemoteComfortSensingState.Adapter),
    remoteComfortSensingCapabilities("remoteComfortSensingCapabilities", 26u, "RemoteComfortSensingCapabilities", Type.Struct, false, ExtendedThermostatTrait.RemoteComfortSensingCapabilities.Adapter),
    targetTemperatureSettings("targetTemperatureSettings", 27u, "TargetTemperatureSettings", Type.Struct, false, ExtendedThermostatTrait.TargetTemperatureSettings.Adapter),
    manualSetpointSettings("manualSetpointSettings", 28u, "ManualSetpointSettings", Type.Struct, false, ExtendedThermostatTrait.ManualSetpointSettings.Adapter),
    thermostatScheduleSettings("thermostatScheduleSettings", 29u, "ThermostatScheduleSettings", Type.Struct, false, ExtendedThermostatTrait.ThermostatScheduleSettings.Adapter),
    thermostatScheduleCapabilities("thermostatScheduleCapabilities", 30u, "ThermostatScheduleCapabilities", Type.Struct, false, ExtendedThermostatTrait.ThermostatScheduleCapabilities.Adapter),
    absMinHeatSetpointLimitFahrenheit("absMinHeatSetpointLimitFahrenheit", 31u, "Short", Type.Short, false),
    absMaxHeatSetpointLimitFahrenheit("absMaxHeatSetpointLimitFahrenheit", 32u, "Short", Type.Short, false),
    absMinCoolSetpointLimitFahrenheit("absMinCoolSetpointLimitFahrenheit", 33u, "Short", Type.Short, false),
    absMaxCoolSetpointLimitFahrenheit("absMaxCoolSetpointLimitFahrenheit", 34u, "Short", Type.Short, false),
    /**
     * The global attributes use tags 0xFFF8 to 0xFFFD (65528 to 65533) and skip 0xFFFA.
     */
    generatedCommandList("generatedCommandList", 0xFFF8u, "UInt", Type.UInt, true),
    acceptedCommandList("acceptedCommandList", 0xFFF9u, "UInt", Type.UInt, true),
    attributeList("attributeList", 0xFFFBu, "UInt", Type.UInt, true),
    featureMap("featureMap", 0xFFFCu, "UInt", Type.UInt, false),
    clusterRevision("clusterRevision", 0xFFFDu, "UShort", Type.UShort, false);

    public companion object {
      public val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Built from all 40 entries once, when the companion initializes.
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // Only the five global fields are passed to AttributesImpl. Values under tags 0 to 34 in
          // fields are not used here, and a missing global field makes its cast throw.
          override fun toStruct(fields: Map<Field, Any?>): com.google.home.ClusterStruct =
            ExtendedThermostatTrait.AttributesImpl(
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
   * Names the three commands the companion builds and registers, with tag holding each command's
   * number.
   */
  public enum class Command(public val tag: UInt) {
    AssociateSensor(0u),
    DisassociateSensor(1u),
    NotifySensorStateChange(2u),
  }

  /** Returns true if [attribute] is supported by this trait. */
  public fun supports(attribute: Attribute): Boolean

  /** Returns true if [command] is accepted by this trait. */
  public fun supports(command: Command): Boolean

  /**
   * Returns the companion, shared by every instance.
   */
  override val factory: TraitFactory<ExtendedThermostat>
    get() = Companion

  /** The SetPointChange event. */
  public class SetPointChangeEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: com.google.home.EventImportance,
    eventNumber: ULong,
    payload: ExtendedThermostatTrait.SetPointChange,
  ) : TraitEvent<ExtendedThermostatTrait.SetPointChange>(eventName, timestampMillis, eventImportance, eventNumber, payload, ExtendedThermostatTrait.SetPointChange.eventId) {
    /**
     * Decodes through fieldlessAdapter over SetPointChange. The same eventId, as a string, is this
     * factory's key in the companion's event map.
     */
    public companion object :
      com.google.home.EventFactory<SetPointChangeEvent>(
        com.google.home.matter.MatterEventFactory(ExtendedThermostatTrait.SetPointChange.eventId, "SetPointChange", fieldlessAdapter(ExtendedThermostatTrait.SetPointChange), SetPointChangeEventFactory::invoke)
      )
  }

  /** The SystemModeChange event. */
  public class SystemModeChangeEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: com.google.home.EventImportance,
    eventNumber: ULong,
    payload: ExtendedThermostatTrait.SystemModeChange,
  ) : TraitEvent<ExtendedThermostatTrait.SystemModeChange>(eventName, timestampMillis, eventImportance, eventNumber, payload, ExtendedThermostatTrait.SystemModeChange.eventId) {
    /**
     * Wired like SetPointChangeEvent but with the SystemModeChange payload. The two event ids must
     * differ, since both serve as keys in one map.
     */
    public companion object :
      com.google.home.EventFactory<SystemModeChangeEvent>(
        com.google.home.matter.MatterEventFactory(ExtendedThermostatTrait.SystemModeChange.eventId, "SystemModeChange", fieldlessAdapter(ExtendedThermostatTrait.SystemModeChange), SystemModeChangeEventFactory::invoke)
      )
  }

  /**
   * Arguments in order: cluster id, attribute adapter, struct descriptor, adapters for the
   * SensorType and AlarmType enums taken by notifySensorStateChange, an empty map, the
   * ExtendedThermostatImpl constructor, both events keyed by eventId.toString(), and the three
   * commands keyed by requestId.toString().
   */
  public companion object :
    TraitFactory<ExtendedThermostat>(
      MatterTraitFactory(
        ExtendedThermostatTrait.id,
        ExtendedThermostatTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        mapOf("SensorType" to ExtendedThermostatTrait.SensorType.adapter, "AlarmType" to ExtendedThermostatTrait.AlarmType.adapter),
        mapOf(),
        ::ExtendedThermostatImpl,
        mapOf(ExtendedThermostatTrait.SetPointChange.eventId.toString() to ExtendedThermostat.SetPointChangeEvent, ExtendedThermostatTrait.SystemModeChange.eventId.toString() to ExtendedThermostat.SystemModeChangeEvent),
        mapOf(ExtendedThermostatTrait.AssociateSensorCommand.requestId.toString() to ExtendedThermostatTrait.AssociateSensorCommand, ExtendedThermostatTrait.DisassociateSensorCommand.requestId.toString() to ExtendedThermostatTrait.DisassociateSensorCommand, ExtendedThermostatTrait.NotifySensorStateChangeCommand.requestId.toString() to ExtendedThermostatTrait.NotifySensorStateChangeCommand),
      )
    ) {
    override fun toString(): String = "ExtendedThermostat"

    /**
     * Linear search over all 40 entries. 5u yields extendedRunningMode, 0xFFFDu yields
     * clusterRevision, and an unknown tag yields null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Compares against enum constant names case-sensitively. "ecoMode" is found, while "EcoMode"
     * returns null.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * Only featureMap and clusterRevision get selectors here. The getter builds a field selection
     * and declares HomeException.
     */
    public val TypedExpression<out ExtendedThermostat>.featureMap: TypedExpression<UInt>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.featureMap)

    public val TypedExpression<out ExtendedThermostat>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.clusterRevision)

    /**
     * Builds an automation Command addressed by the AssociateSensorCommand request id string, the
     * same key registered in the factory's command map. sensorId is its only field.
     */
    public fun associateSensor(sensorId: String): com.google.home.automation.Command =
      com.google.home.automation.Command(this, ExtendedThermostatTrait.AssociateSensorCommand.requestId.toString(), mapOf(ExtendedThermostatTrait.AssociateSensorCommand.Request.CommandFields.sensorId to sensorId))

    /**
     * Same shape as associateSensor, but addressed by DisassociateSensorCommand's request id.
     */
    public fun disassociateSensor(sensorId: String): com.google.home.automation.Command =
      com.google.home.automation.Command(this, ExtendedThermostatTrait.DisassociateSensorCommand.requestId.toString(), mapOf(ExtendedThermostatTrait.DisassociateSensorCommand.Request.CommandFields.sensorId to sensorId))

    /**
     * Puts both enum values in the field map under their own field keys. Their types are the ones
     * whose adapters the factory registers under "SensorType" and "AlarmType".
     */
    public fun notifySensorStateChange(sensorType: ExtendedThermostatTrait.SensorType, alarmType: ExtendedThermostatTrait.AlarmType): com.google.home.automation.Command =
      com.google.home.automation.Command(this, ExtendedThermostatTrait.NotifySensorStateChangeCommand.requestId.toString(), mapOf(ExtendedThermostatTrait.NotifySensorStateChangeCommand.Request.CommandFields.sensorType to sensorType, ExtendedThermostatTrait.NotifySensorStateChangeCommand.Request.CommandFields.alarmType to alarmType))
  }
}
