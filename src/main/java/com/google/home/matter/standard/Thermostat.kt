/*
 * Presents the Thermostat cluster as a trait. The interface adds support checks and seven commands
 * to the attribute struct, and offers each command both as a suspend call and as a
 * BatchableCommand. The Attribute enum records each attribute's name, tag, type, list flag,
 * descriptor and nullability, and builds the struct descriptor that turns a field map into an
 * AttributesImpl. Eight event classes each tie a payload type to an event id through their
 * companion factory. The Thermostat companion passes the adapter, descriptor, implementation
 * constructor, events and commands to a MatterTraitFactory, and also offers automation attribute
 * references and command builders.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.Updatable
import com.google.home.Event
import com.google.home.EventFactory
import com.google.home.EventImportance
import com.google.home.matter.MatterEventFactory
import com.google.home.matter.serialization.ScopedEventId
import java.time.Instant
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.matter.serialization.OptionalValue
import com.google.home.toDescriptorMap

/** The Thermostat cluster as a trait: its attributes, and its commands sent through the trait's client. */
interface Thermostat : ThermostatTrait.Attributes, MatterTrait, Updatable<Thermostat, ThermostatTrait.MutableAttributes> {
  /**
   * The getter returns the Thermostat companion, so every instance reports one shared factory
   * holding the descriptor, the event map and the command map.
   */
  override val factory: TraitFactory<Thermostat>
    get() = Companion

  /**
   * Takes an entry of the Attribute enum below; the answer comes from the implementation, not from
   * this interface.
   */
  fun supports(attribute: Attribute): Boolean

  /**
   * Takes an entry of the Command enum, which lists the same seven commands that this interface
   * declares as methods.
   */
  fun supports(command: Command): Boolean

  /**
   * Each suspend command below has a Batchable twin that takes the same arguments and returns a
   * BatchableCommand of the same result type. amount is a signed Byte, so it holds values from
   * -128 to 127.
   */
  suspend fun setpointRaiseLower(mode: ThermostatTrait.SetpointRaiseLowerModeEnum, amount: Byte): Unit

  /**
   * Its Unit type parameter mirrors the Unit result of setpointRaiseLower.
   */
  fun setpointRaiseLowerBatchable(mode: ThermostatTrait.SetpointRaiseLowerModeEnum, amount: Byte): BatchableCommand<Unit>

  /**
   * The transition count and the transitions list are separate arguments, so the caller supplies
   * both. The day and mode arguments are bitmap types rather than single enum values.
   */
  suspend fun setWeeklySchedule(numberOfTransitionsForSequence: UByte, dayOfWeekForSequence: ThermostatTrait.ScheduleDayOfWeekBitmap, modeForSequence: ThermostatTrait.ScheduleModeBitmap, transitions: List<ThermostatTrait.WeeklyScheduleTransitionStruct>): Unit

  fun setWeeklyScheduleBatchable(numberOfTransitionsForSequence: UByte, dayOfWeekForSequence: ThermostatTrait.ScheduleDayOfWeekBitmap, modeForSequence: ThermostatTrait.ScheduleModeBitmap, transitions: List<ThermostatTrait.WeeklyScheduleTransitionStruct>): BatchableCommand<Unit>

  /**
   * One of only two commands with a result: the suspend form returns the Response itself, while
   * the Batchable form wraps it.
   */
  suspend fun getWeeklySchedule(daysToReturn: ThermostatTrait.ScheduleDayOfWeekBitmap, modeToReturn: ThermostatTrait.ScheduleModeBitmap): ThermostatTrait.GetWeeklyScheduleCommand.Response

  /**
   * Its BatchableCommand carries GetWeeklyScheduleCommand.Response, the same type the suspend form
   * returns directly.
   */
  fun getWeeklyScheduleBatchable(daysToReturn: ThermostatTrait.ScheduleDayOfWeekBitmap, modeToReturn: ThermostatTrait.ScheduleModeBitmap): BatchableCommand<ThermostatTrait.GetWeeklyScheduleCommand.Response>

  /**
   * Takes no arguments; the companion's automation builder for it likewise passes an empty field
   * map.
   */
  suspend fun clearWeeklySchedule(): Unit

  fun clearWeeklyScheduleBatchable(): BatchableCommand<Unit>

  /**
   * The schedule handle is required here, while setActivePresetRequest below accepts a nullable
   * preset handle.
   */
  suspend fun setActiveScheduleRequest(scheduleHandle: ByteArray): Unit

  /**
   * Like the suspend form, this needs a non-null handle.
   */
  fun setActiveScheduleRequestBatchable(scheduleHandle: ByteArray): BatchableCommand<Unit>

  /**
   * presetHandle may be null; the automation builder in the companion puts that null into its
   * field map as it is.
   */
  suspend fun setActivePresetRequest(presetHandle: ByteArray?): Unit

  /**
   * Accepts a null presetHandle just as the suspend form does.
   */
  fun setActivePresetRequestBatchable(presetHandle: ByteArray?): BatchableCommand<Unit>

  /**
   * optionalArgs is a block run with OptionalArgs as its receiver, and it defaults to an empty
   * block, so optional fields are set inside it. The companion's automation atomicRequest takes no
   * such block, only the two required arguments.
   */
  suspend fun atomicRequest(requestType: ThermostatTrait.AtomicRequestTypeEnum, attributeRequests: List<UInt>, optionalArgs: ThermostatTrait.AtomicRequestCommand.OptionalArgs.() -> Unit = {}): ThermostatTrait.AtomicRequestCommand.Response

  /**
   * Has the same empty default block as atomicRequest, so both forms can be called with only
   * requestType and attributeRequests.
   */
  fun atomicRequestBatchable(requestType: ThermostatTrait.AtomicRequestTypeEnum, attributeRequests: List<UInt>, optionalArgs: ThermostatTrait.AtomicRequestCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<ThermostatTrait.AtomicRequestCommand.Response>

  /**
   * Each entry describes one attribute for the struct descriptor. descriptor is NoOpDescriptor for
   * numbers and byte arrays, a bitmap or enum descriptor for those types, and a struct Adapter for
   * the list-of-struct entries. isNullable is true for every cluster attribute and false only for
   * the five global entries from tag 65528 on.
   */
  enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor = NoOpDescriptor,
    val isNullable: Boolean,
  ) : Field {
    // Tags skip values, as from 9 to 16 and from 28 to 30, and lookups match tags exactly, so
    // getAttributeById(29u) finds nothing while getAttributeById(30u) finds thermostatRunningMode.
    // isList is true for eight entries: the five struct lists and the three global id lists.
    localTemperature("localTemperature", 0u, "Short", Type.Short, false, NoOpDescriptor, true),
    outdoorTemperature("outdoorTemperature", 1u, "Short", Type.Short, false, NoOpDescriptor, true),
    occupancy("occupancy", 2u, "OccupancyBitmap", Type.Bitmap, false, ThermostatTrait.OccupancyBitmap.bitmapDescriptor, true),
    absMinHeatSetpointLimit("absMinHeatSetpointLimit", 3u, "Short", Type.Short, false, NoOpDescriptor, true),
    absMaxHeatSetpointLimit("absMaxHeatSetpointLimit", 4u, "Short", Type.Short, false, NoOpDescriptor, true),
    absMinCoolSetpointLimit("absMinCoolSetpointLimit", 5u, "Short", Type.Short, false, NoOpDescriptor, true),
    absMaxCoolSetpointLimit("absMaxCoolSetpointLimit", 6u, "Short", Type.Short, false, NoOpDescriptor, true),
    piCoolingDemand("piCoolingDemand", 7u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    piHeatingDemand("piHeatingDemand", 8u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    hvacSystemTypeConfiguration("hvacSystemTypeConfiguration", 9u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    localTemperatureCalibration("localTemperatureCalibration", 16u, "Byte", Type.Byte, false, NoOpDescriptor, true),
    occupiedCoolingSetpoint("occupiedCoolingSetpoint", 17u, "Short", Type.Short, false, NoOpDescriptor, true),
    occupiedHeatingSetpoint("occupiedHeatingSetpoint", 18u, "Short", Type.Short, false, NoOpDescriptor, true),
    unoccupiedCoolingSetpoint("unoccupiedCoolingSetpoint", 19u, "Short", Type.Short, false, NoOpDescriptor, true),
    unoccupiedHeatingSetpoint("unoccupiedHeatingSetpoint", 20u, "Short", Type.Short, false, NoOpDescriptor, true),
    minHeatSetpointLimit("minHeatSetpointLimit", 21u, "Short", Type.Short, false, NoOpDescriptor, true),
    maxHeatSetpointLimit("maxHeatSetpointLimit", 22u, "Short", Type.Short, false, NoOpDescriptor, true),
    minCoolSetpointLimit("minCoolSetpointLimit", 23u, "Short", Type.Short, false, NoOpDescriptor, true),
    maxCoolSetpointLimit("maxCoolSetpointLimit", 24u, "Short", Type.Short, false, NoOpDescriptor, true),
    minSetpointDeadBand("minSetpointDeadBand", 25u, "Byte", Type.Byte, false, NoOpDescriptor, true),
    remoteSensing("remoteSensing", 26u, "RemoteSensingBitmap", Type.Bitmap, false, ThermostatTrait.RemoteSensingBitmap.bitmapDescriptor, true),
    controlSequenceOfOperation("controlSequenceOfOperation", 27u, "ControlSequenceOfOperationEnum", Type.Enum, false, ThermostatTrait.ControlSequenceOfOperationEnum.enumDescriptor, true),
    systemMode("systemMode", 28u, "SystemModeEnum", Type.Enum, false, ThermostatTrait.SystemModeEnum.enumDescriptor, true),
    thermostatRunningMode("thermostatRunningMode", 30u, "ThermostatRunningModeEnum", Type.Enum, false, ThermostatTrait.ThermostatRunningModeEnum.enumDescriptor, true),
    startOfWeek("startOfWeek", 32u, "StartOfWeekEnum", Type.Enum, false, ThermostatTrait.StartOfWeekEnum.enumDescriptor, true),
    numberOfWeeklyTransitions("numberOfWeeklyTransitions", 33u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    numberOfDailyTransitions("numberOfDailyTransitions", 34u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    temperatureSetpointHold("temperatureSetpointHold", 35u, "TemperatureSetpointHoldEnum", Type.Enum, false, ThermostatTrait.TemperatureSetpointHoldEnum.enumDescriptor, true),
    temperatureSetpointHoldDuration("temperatureSetpointHoldDuration", 36u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    thermostatProgrammingOperationMode("thermostatProgrammingOperationMode", 37u, "ProgrammingOperationModeBitmap", Type.Bitmap, false, ThermostatTrait.ProgrammingOperationModeBitmap.bitmapDescriptor, true),
    thermostatRunningState("thermostatRunningState", 41u, "RelayStateBitmap", Type.Bitmap, false, ThermostatTrait.RelayStateBitmap.bitmapDescriptor, true),
    setpointChangeSource("setpointChangeSource", 48u, "SetpointChangeSourceEnum", Type.Enum, false, ThermostatTrait.SetpointChangeSourceEnum.enumDescriptor, true),
    setpointChangeAmount("setpointChangeAmount", 49u, "Short", Type.Short, false, NoOpDescriptor, true),
    setpointChangeSourceTimestamp("setpointChangeSourceTimestamp", 50u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    occupiedSetback("occupiedSetback", 52u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    occupiedSetbackMin("occupiedSetbackMin", 53u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    occupiedSetbackMax("occupiedSetbackMax", 54u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    unoccupiedSetback("unoccupiedSetback", 55u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    unoccupiedSetbackMin("unoccupiedSetbackMin", 56u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    unoccupiedSetbackMax("unoccupiedSetbackMax", 57u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    emergencyHeatDelta("emergencyHeatDelta", 58u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    acType("acType", 64u, "ACTypeEnum", Type.Enum, false, ThermostatTrait.ACTypeEnum.enumDescriptor, true),
    acCapacity("acCapacity", 65u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    acRefrigerantType("acRefrigerantType", 66u, "ACRefrigerantTypeEnum", Type.Enum, false, ThermostatTrait.ACRefrigerantTypeEnum.enumDescriptor, true),
    acCompressorType("acCompressorType", 67u, "ACCompressorTypeEnum", Type.Enum, false, ThermostatTrait.ACCompressorTypeEnum.enumDescriptor, true),
    acErrorCode("acErrorCode", 68u, "ACErrorCodeBitmap", Type.Bitmap, false, ThermostatTrait.ACErrorCodeBitmap.bitmapDescriptor, true),
    acLouverPosition("acLouverPosition", 69u, "ACLouverPositionEnum", Type.Enum, false, ThermostatTrait.ACLouverPositionEnum.enumDescriptor, true),
    acCoilTemperature("acCoilTemperature", 70u, "Short", Type.Short, false, NoOpDescriptor, true),
    acCapacityFormat("acCapacityFormat", 71u, "ACCapacityFormatEnum", Type.Enum, false, ThermostatTrait.ACCapacityFormatEnum.enumDescriptor, true),
    presetTypes("presetTypes", 72u, "PresetTypeStruct", Type.Struct, true, ThermostatTrait.PresetTypeStruct.Adapter, true),
    scheduleTypes("scheduleTypes", 73u, "ScheduleTypeStruct", Type.Struct, true, ThermostatTrait.ScheduleTypeStruct.Adapter, true),
    numberOfPresets("numberOfPresets", 74u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    numberOfSchedules("numberOfSchedules", 75u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    numberOfScheduleTransitions("numberOfScheduleTransitions", 76u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    numberOfScheduleTransitionPerDay("numberOfScheduleTransitionPerDay", 77u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    activePresetHandle("activePresetHandle", 78u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, true),
    activeScheduleHandle("activeScheduleHandle", 79u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, true),
    presets("presets", 80u, "PresetStruct", Type.Struct, true, ThermostatTrait.PresetStruct.Adapter, true),
    schedules("schedules", 81u, "ScheduleStruct", Type.Struct, true, ThermostatTrait.ScheduleStruct.Adapter, true),
    setpointHoldExpiryTimestamp("setpointHoldExpiryTimestamp", 82u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    maxThermostatSuggestions("maxThermostatSuggestions", 83u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    thermostatSuggestions("thermostatSuggestions", 84u, "ThermostatSuggestionStruct", Type.Struct, true, ThermostatTrait.ThermostatSuggestionStruct.Adapter, true),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    // Holds the struct descriptor built from the entries above; the Thermostat companion passes it
    // to MatterTraitFactory.
    companion object {
      /**
       * Created once, when this companion initialises, as an anonymous StructDescriptor that is
       * reused for every conversion.
       */
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Built from every entry of the enum through toDescriptorMap, so adding an entry adds a
          // field here too.
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // The suppression covers the list casts, whose element types are erased at run time and
          // so go unchecked. toStruct passes values by position, so their order must match
          // AttributesImpl's parameters. A missing cluster attribute becomes null, but the last
          // five casts are to non-null types, so the map must hold all five global fields. A value
          // of the wrong type fails its cast.
          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            ThermostatTrait.AttributesImpl(
              fields[localTemperature] as Short?,
              fields[outdoorTemperature] as Short?,
              fields[occupancy] as ThermostatTrait.OccupancyBitmap?,
              fields[absMinHeatSetpointLimit] as Short?,
              fields[absMaxHeatSetpointLimit] as Short?,
              fields[absMinCoolSetpointLimit] as Short?,
              fields[absMaxCoolSetpointLimit] as Short?,
              fields[piCoolingDemand] as UByte?,
              fields[piHeatingDemand] as UByte?,
              fields[hvacSystemTypeConfiguration] as UByte?,
              fields[localTemperatureCalibration] as Byte?,
              fields[occupiedCoolingSetpoint] as Short?,
              fields[occupiedHeatingSetpoint] as Short?,
              fields[unoccupiedCoolingSetpoint] as Short?,
              fields[unoccupiedHeatingSetpoint] as Short?,
              fields[minHeatSetpointLimit] as Short?,
              fields[maxHeatSetpointLimit] as Short?,
              fields[minCoolSetpointLimit] as Short?,
              fields[maxCoolSetpointLimit] as Short?,
              fields[minSetpointDeadBand] as Byte?,
              fields[remoteSensing] as ThermostatTrait.RemoteSensingBitmap?,
              fields[controlSequenceOfOperation] as ThermostatTrait.ControlSequenceOfOperationEnum?,
              fields[systemMode] as ThermostatTrait.SystemModeEnum?,
              fields[thermostatRunningMode] as ThermostatTrait.ThermostatRunningModeEnum?,
              fields[startOfWeek] as ThermostatTrait.StartOfWeekEnum?,
              fields[numberOfWeeklyTransitions] as UByte?,
              fields[numberOfDailyTransitions] as UByte?,
              fields[temperatureSetpointHold] as ThermostatTrait.TemperatureSetpointHoldEnum?,
              fields[temperatureSetpointHoldDuration] as UShort?,
              fields[thermostatProgrammingOperationMode] as ThermostatTrait.ProgrammingOperationModeBitmap?,
              fields[thermostatRunningState] as ThermostatTrait.RelayStateBitmap?,
              fields[setpointChangeSource] as ThermostatTrait.SetpointChangeSourceEnum?,
              fields[setpointChangeAmount] as Short?,
              fields[setpointChangeSourceTimestamp] as UInt?,
              fields[occupiedSetback] as UByte?,
              fields[occupiedSetbackMin] as UByte?,
              fields[occupiedSetbackMax] as UByte?,
              fields[unoccupiedSetback] as UByte?,
              fields[unoccupiedSetbackMin] as UByte?,
              fields[unoccupiedSetbackMax] as UByte?,
              fields[emergencyHeatDelta] as UByte?,
              fields[acType] as ThermostatTrait.ACTypeEnum?,
              fields[acCapacity] as UShort?,
              fields[acRefrigerantType] as ThermostatTrait.ACRefrigerantTypeEnum?,
              fields[acCompressorType] as ThermostatTrait.ACCompressorTypeEnum?,
              fields[acErrorCode] as ThermostatTrait.ACErrorCodeBitmap?,
              fields[acLouverPosition] as ThermostatTrait.ACLouverPositionEnum?,
              fields[acCoilTemperature] as Short?,
              fields[acCapacityFormat] as ThermostatTrait.ACCapacityFormatEnum?,
              fields[presetTypes] as List<ThermostatTrait.PresetTypeStruct>?,
              fields[scheduleTypes] as List<ThermostatTrait.ScheduleTypeStruct>?,
              fields[numberOfPresets] as UByte?,
              fields[numberOfSchedules] as UByte?,
              fields[numberOfScheduleTransitions] as UByte?,
              fields[numberOfScheduleTransitionPerDay] as UByte?,
              fields[activePresetHandle] as ByteArray?,
              fields[activeScheduleHandle] as ByteArray?,
              fields[presets] as List<ThermostatTrait.PresetStruct>?,
              fields[schedules] as List<ThermostatTrait.ScheduleStruct>?,
              fields[setpointHoldExpiryTimestamp] as UInt?,
              fields[maxThermostatSuggestions] as UByte?,
              fields[thermostatSuggestions] as List<ThermostatTrait.ThermostatSuggestionStruct>?,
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
   * Pairs each command name with its tag. The tags run 0 to 3, then 5, 6 and 254, so 4 and 7 to
   * 253 have no entry.
   */
  enum class Command(val commandName: String, val tag: UInt) {
    SetpointRaiseLower("SetpointRaiseLower", 0u),
    SetWeeklySchedule("SetWeeklySchedule", 1u),
    GetWeeklySchedule("GetWeeklySchedule", 2u),
    ClearWeeklySchedule("ClearWeeklySchedule", 3u),
    SetActiveScheduleRequest("SetActiveScheduleRequest", 5u),
    SetActivePresetRequest("SetActivePresetRequest", 6u),
    AtomicRequest("AtomicRequest", 254u);
  }

  /** The SystemModeChange event: its [payload] with the event's number, importance and time. */
  class SystemModeChangeEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: ThermostatTrait.SystemModeChange,
  ) : Event {
    /**
     * Computed on each read from the companion's factory, so every SystemModeChangeEvent reports
     * the one id given by its ScopedEventId; the id is never stored per instance.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    /**
     * Converted once, at construction, from epoch milliseconds. For example, 1500 becomes one and
     * a half seconds after the epoch, and a negative value gives an instant before it.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    /**
     * Shows only the event number and payload. eventName, importance and timestamp are left out,
     * and eventName is kept as passed to the constructor, with no check against the name in the
     * companion's factory.
     */
    override fun toString(): String = "SystemModeChangeEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Binds event id 0u of the Thermostat cluster, the event name, the payload adapter and the
     * constructor function. The resulting factory's eventId is the key this event gets in the
     * Thermostat companion's event map.
     */
    companion object :
      EventFactory<SystemModeChangeEvent>(
        MatterEventFactory(ScopedEventId(ThermostatTrait.id, 0u), "SystemModeChange", ThermostatTrait.SystemModeChange.Adapter, SystemModeChangeEventConstructor)
      ) {
      /**
       * Searches the payload's CommandFields in declaration order and returns the first field with
       * a matching tag, or null when none matches.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        ThermostatTrait.SystemModeChange.CommandFields.entries.firstOrNull { it.tag == tagId }

      /**
       * Compares against each enum constant's declared name, case-sensitively, and returns null
       * when nothing matches.
       */
      override fun getEventFieldByName(name: String): Field? =
        ThermostatTrait.SystemModeChange.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The LocalTemperatureChange event: its [payload] with the event's number, importance and time. */
  class LocalTemperatureChangeEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: ThermostatTrait.LocalTemperatureChange,
  ) : Event {
    /**
     * As with every event here, the id is read from this class's own companion.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "LocalTemperatureChangeEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event id 1u of the Thermostat cluster, with the LocalTemperatureChange adapter reading the
     * payload.
     */
    companion object :
      EventFactory<LocalTemperatureChangeEvent>(
        MatterEventFactory(ScopedEventId(ThermostatTrait.id, 1u), "LocalTemperatureChange", ThermostatTrait.LocalTemperatureChange.Adapter, LocalTemperatureChangeEventConstructor)
      ) {
      /**
       * A tag absent from LocalTemperatureChange's fields yields null rather than an error.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        ThermostatTrait.LocalTemperatureChange.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        ThermostatTrait.LocalTemperatureChange.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The OccupancyChange event: its [payload] with the event's number, importance and time. */
  class OccupancyChangeEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: ThermostatTrait.OccupancyChange,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    /**
     * eventNumber is kept as given, but the timestamp is stored as an Instant rather than as the
     * raw millisecond count.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "OccupancyChangeEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event id 2u, carrying an OccupancyChange payload read through its Adapter.
     */
    companion object :
      EventFactory<OccupancyChangeEvent>(
        MatterEventFactory(ScopedEventId(ThermostatTrait.id, 2u), "OccupancyChange", ThermostatTrait.OccupancyChange.Adapter, OccupancyChangeEventConstructor)
      ) {
      override fun getEventFieldById(tagId: UInt): Field? =
        ThermostatTrait.OccupancyChange.CommandFields.entries.firstOrNull { it.tag == tagId }

      /**
       * Searched afresh on each call; when no name matches, the whole CommandFields list of
       * OccupancyChange is walked.
       */
      override fun getEventFieldByName(name: String): Field? =
        ThermostatTrait.OccupancyChange.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The SetpointChange event: its [payload] with the event's number, importance and time. */
  class SetpointChangeEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: ThermostatTrait.SetpointChange,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "SetpointChangeEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event id 3u; its SetpointChange payload is read through SetpointChange.Adapter and built by
     * SetpointChangeEventConstructor.
     */
    companion object :
      EventFactory<SetpointChangeEvent>(
        MatterEventFactory(ScopedEventId(ThermostatTrait.id, 3u), "SetpointChange", ThermostatTrait.SetpointChange.Adapter, SetpointChangeEventConstructor)
      ) {
      /**
       * Returns the first field whose tag matches, so if two fields shared a tag only the earlier
       * one would be found.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        ThermostatTrait.SetpointChange.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        ThermostatTrait.SetpointChange.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The RunningStateChange event: its [payload] with the event's number, importance and time. */
  class RunningStateChangeEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: ThermostatTrait.RunningStateChange,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    /**
     * As with the other events, the timestamp is left out of the text, so two events that print
     * alike can differ in time.
     */
    override fun toString(): String = "RunningStateChangeEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event id 4u, with the RunningStateChange adapter and constructor.
     */
    companion object :
      EventFactory<RunningStateChangeEvent>(
        MatterEventFactory(ScopedEventId(ThermostatTrait.id, 4u), "RunningStateChange", ThermostatTrait.RunningStateChange.Adapter, RunningStateChangeEventConstructor)
      ) {
      override fun getEventFieldById(tagId: UInt): Field? =
        ThermostatTrait.RunningStateChange.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        ThermostatTrait.RunningStateChange.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The RunningModeChange event: its [payload] with the event's number, importance and time. */
  class RunningModeChangeEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: ThermostatTrait.RunningModeChange,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "RunningModeChangeEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event id 5u, with the RunningModeChange adapter and constructor.
     */
    companion object :
      EventFactory<RunningModeChangeEvent>(
        MatterEventFactory(ScopedEventId(ThermostatTrait.id, 5u), "RunningModeChange", ThermostatTrait.RunningModeChange.Adapter, RunningModeChangeEventConstructor)
      ) {
      override fun getEventFieldById(tagId: UInt): Field? =
        ThermostatTrait.RunningModeChange.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        ThermostatTrait.RunningModeChange.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The ActiveScheduleChange event: its [payload] with the event's number, importance and time. */
  class ActiveScheduleChangeEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: ThermostatTrait.ActiveScheduleChange,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "ActiveScheduleChangeEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event id 6u, with the ActiveScheduleChange adapter and constructor.
     */
    companion object :
      EventFactory<ActiveScheduleChangeEvent>(
        MatterEventFactory(ScopedEventId(ThermostatTrait.id, 6u), "ActiveScheduleChange", ThermostatTrait.ActiveScheduleChange.Adapter, ActiveScheduleChangeEventConstructor)
      ) {
      override fun getEventFieldById(tagId: UInt): Field? =
        ThermostatTrait.ActiveScheduleChange.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        ThermostatTrait.ActiveScheduleChange.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The ActivePresetChange event: its [payload] with the event's number, importance and time. */
  class ActivePresetChangeEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: ThermostatTrait.ActivePresetChange,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "ActivePresetChangeEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event id 7u, the last of the eight. Ids 0 to 7 are each used once, so the companion's event
     * map gets eight distinct keys.
     */
    companion object :
      EventFactory<ActivePresetChangeEvent>(
        MatterEventFactory(ScopedEventId(ThermostatTrait.id, 7u), "ActivePresetChange", ThermostatTrait.ActivePresetChange.Adapter, ActivePresetChangeEventConstructor)
      ) {
      override fun getEventFieldById(tagId: UInt): Field? =
        ThermostatTrait.ActivePresetChange.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        ThermostatTrait.ActivePresetChange.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /**
   * Gives the factory the cluster id, the attributes adapter for payloads, the struct descriptor
   * for field maps, two empty maps, ThermostatImpl's constructor, and the event and command maps.
   * Both of those maps are built with mapOf, which keeps only the last pair for a repeated key.
   * Each event id and command id must therefore be distinct for all eight events and seven
   * commands to stay reachable.
   */
  companion object :
    TraitFactory<Thermostat>(
      MatterTraitFactory(
        ThermostatTrait.id,
        ThermostatTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        ::ThermostatImpl,
        mapOf(SystemModeChangeEvent.factory.eventId to SystemModeChangeEvent, LocalTemperatureChangeEvent.factory.eventId to LocalTemperatureChangeEvent, OccupancyChangeEvent.factory.eventId to OccupancyChangeEvent, SetpointChangeEvent.factory.eventId to SetpointChangeEvent, RunningStateChangeEvent.factory.eventId to RunningStateChangeEvent, RunningModeChangeEvent.factory.eventId to RunningModeChangeEvent, ActiveScheduleChangeEvent.factory.eventId to ActiveScheduleChangeEvent, ActivePresetChangeEvent.factory.eventId to ActivePresetChangeEvent),
        mapOf(ThermostatTrait.SetpointRaiseLowerCommand.commandId to ThermostatTrait.SetpointRaiseLowerCommand, ThermostatTrait.SetWeeklyScheduleCommand.commandId to ThermostatTrait.SetWeeklyScheduleCommand, ThermostatTrait.GetWeeklyScheduleCommand.commandId to ThermostatTrait.GetWeeklyScheduleCommand, ThermostatTrait.ClearWeeklyScheduleCommand.commandId to ThermostatTrait.ClearWeeklyScheduleCommand, ThermostatTrait.SetActiveScheduleRequestCommand.commandId to ThermostatTrait.SetActiveScheduleRequestCommand, ThermostatTrait.SetActivePresetRequestCommand.commandId to ThermostatTrait.SetActivePresetRequestCommand, ThermostatTrait.AtomicRequestCommand.commandId to ThermostatTrait.AtomicRequestCommand),
      )
    ) {
    override fun toString(): String = "Thermostat"

    // Each property here builds a new automation Attribute on every read, from the cluster's trait
    // id and the enum entry's tag; there is one per Attribute entry, 67 in all. The value type
    // comes only from the declared type, since the call passes just the id and the tag. It must
    // therefore agree with the entry's typeName, which is Short for localTemperature.
    val localTemperature: com.google.home.automation.Attribute<Short?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.localTemperature.tag)

    // Tag 1u. Like every cluster attribute it is nullable, so readers of the automation value must
    // allow null.
    val outdoorTemperature: com.google.home.automation.Attribute<Short?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.outdoorTemperature.tag)

    // Typed with OccupancyBitmap?, matching the entry whose descriptor is that bitmap's
    // bitmapDescriptor.
    val occupancy: com.google.home.automation.Attribute<ThermostatTrait.OccupancyBitmap?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.occupancy.tag)

    // Tags 3u to 6u are the four absolute limits, each a Short?, like the configurable limits at
    // 21u to 24u.
    val absMinHeatSetpointLimit: com.google.home.automation.Attribute<Short?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.absMinHeatSetpointLimit.tag)

    val absMaxHeatSetpointLimit: com.google.home.automation.Attribute<Short?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.absMaxHeatSetpointLimit.tag)

    val absMinCoolSetpointLimit: com.google.home.automation.Attribute<Short?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.absMinCoolSetpointLimit.tag)

    val absMaxCoolSetpointLimit: com.google.home.automation.Attribute<Short?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.absMaxCoolSetpointLimit.tag)

    // piCoolingDemand and piHeatingDemand are UByte? values, so a present value lies from 0 to
    // 255.
    val piCoolingDemand: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.piCoolingDemand.tag)

    val piHeatingDemand: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.piHeatingDemand.tag)

    val hvacSystemTypeConfiguration: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.hvacSystemTypeConfiguration.tag)

    // One of two Byte? attributes, along with minSetpointDeadBand; both entries use Type.Byte, so
    // a value lies from -128 to 127.
    val localTemperatureCalibration: com.google.home.automation.Attribute<Byte?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.localTemperatureCalibration.tag)

    // Tags 17u to 20u hold the occupied and unoccupied cooling and heating setpoints, all typed
    // Short?.
    val occupiedCoolingSetpoint: com.google.home.automation.Attribute<Short?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.occupiedCoolingSetpoint.tag)

    val occupiedHeatingSetpoint: com.google.home.automation.Attribute<Short?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.occupiedHeatingSetpoint.tag)

    val unoccupiedCoolingSetpoint: com.google.home.automation.Attribute<Short?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.unoccupiedCoolingSetpoint.tag)

    val unoccupiedHeatingSetpoint: com.google.home.automation.Attribute<Short?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.unoccupiedHeatingSetpoint.tag)

    val minHeatSetpointLimit: com.google.home.automation.Attribute<Short?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.minHeatSetpointLimit.tag)

    val maxHeatSetpointLimit: com.google.home.automation.Attribute<Short?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.maxHeatSetpointLimit.tag)

    val minCoolSetpointLimit: com.google.home.automation.Attribute<Short?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.minCoolSetpointLimit.tag)

    val maxCoolSetpointLimit: com.google.home.automation.Attribute<Short?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.maxCoolSetpointLimit.tag)

    val minSetpointDeadBand: com.google.home.automation.Attribute<Byte?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.minSetpointDeadBand.tag)

    // RemoteSensingBitmap?, matching the entry whose descriptor is
    // RemoteSensingBitmap.bitmapDescriptor.
    val remoteSensing: com.google.home.automation.Attribute<ThermostatTrait.RemoteSensingBitmap?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.remoteSensing.tag)

    val controlSequenceOfOperation: com.google.home.automation.Attribute<ThermostatTrait.ControlSequenceOfOperationEnum?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.controlSequenceOfOperation.tag)

    // Tag 28u. The value type is SystemModeEnum?, and that enum's enumDescriptor is what the
    // Attribute entry carries.
    val systemMode: com.google.home.automation.Attribute<ThermostatTrait.SystemModeEnum?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.systemMode.tag)

    // Tag 30u; there is no property for tag 29u, matching the gap in the enum.
    val thermostatRunningMode: com.google.home.automation.Attribute<ThermostatTrait.ThermostatRunningModeEnum?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.thermostatRunningMode.tag)

    val startOfWeek: com.google.home.automation.Attribute<ThermostatTrait.StartOfWeekEnum?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.startOfWeek.tag)

    val numberOfWeeklyTransitions: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.numberOfWeeklyTransitions.tag)

    val numberOfDailyTransitions: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.numberOfDailyTransitions.tag)

    val temperatureSetpointHold: com.google.home.automation.Attribute<ThermostatTrait.TemperatureSetpointHoldEnum?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.temperatureSetpointHold.tag)

    // A UShort? value, so a present hold duration lies from 0 to 65535.
    val temperatureSetpointHoldDuration: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.temperatureSetpointHoldDuration.tag)

    val thermostatProgrammingOperationMode: com.google.home.automation.Attribute<ThermostatTrait.ProgrammingOperationModeBitmap?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.thermostatProgrammingOperationMode.tag)

    // Tag 41u, typed with RelayStateBitmap? rather than a number.
    val thermostatRunningState: com.google.home.automation.Attribute<ThermostatTrait.RelayStateBitmap?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.thermostatRunningState.tag)

    val setpointChangeSource: com.google.home.automation.Attribute<ThermostatTrait.SetpointChangeSourceEnum?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.setpointChangeSource.tag)

    val setpointChangeAmount: com.google.home.automation.Attribute<Short?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.setpointChangeAmount.tag)

    // One of the two UInt-valued cluster attributes, along with setpointHoldExpiryTimestamp at tag
    // 82u.
    val setpointChangeSourceTimestamp: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.setpointChangeSourceTimestamp.tag)

    // Tags 52u to 57u hold the six setback values, each a UByte?.
    val occupiedSetback: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.occupiedSetback.tag)

    val occupiedSetbackMin: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.occupiedSetbackMin.tag)

    val occupiedSetbackMax: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.occupiedSetbackMax.tag)

    val unoccupiedSetback: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.unoccupiedSetback.tag)

    val unoccupiedSetbackMin: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.unoccupiedSetbackMin.tag)

    val unoccupiedSetbackMax: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.unoccupiedSetbackMax.tag)

    val emergencyHeatDelta: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.emergencyHeatDelta.tag)

    // Tag 64u starts the block of air conditioning attributes, which runs to acCapacityFormat at
    // 71u and mixes enums, a bitmap, a UShort and a Short.
    val acType: com.google.home.automation.Attribute<ThermostatTrait.ACTypeEnum?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.acType.tag)

    val acCapacity: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.acCapacity.tag)

    val acRefrigerantType: com.google.home.automation.Attribute<ThermostatTrait.ACRefrigerantTypeEnum?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.acRefrigerantType.tag)

    val acCompressorType: com.google.home.automation.Attribute<ThermostatTrait.ACCompressorTypeEnum?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.acCompressorType.tag)

    val acErrorCode: com.google.home.automation.Attribute<ThermostatTrait.ACErrorCodeBitmap?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.acErrorCode.tag)

    val acLouverPosition: com.google.home.automation.Attribute<ThermostatTrait.ACLouverPositionEnum?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.acLouverPosition.tag)

    val acCoilTemperature: com.google.home.automation.Attribute<Short?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.acCoilTemperature.tag)

    val acCapacityFormat: com.google.home.automation.Attribute<ThermostatTrait.ACCapacityFormatEnum?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.acCapacityFormat.tag)

    // A list attribute: the value type is a whole nullable List of PresetTypeStruct, matching an
    // entry whose isList is true.
    val presetTypes: com.google.home.automation.Attribute<List<ThermostatTrait.PresetTypeStruct>?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.presetTypes.tag)

    val scheduleTypes: com.google.home.automation.Attribute<List<ThermostatTrait.ScheduleTypeStruct>?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.scheduleTypes.tag)

    val numberOfPresets: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.numberOfPresets.tag)

    val numberOfSchedules: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.numberOfSchedules.tag)

    val numberOfScheduleTransitions: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.numberOfScheduleTransitions.tag)

    val numberOfScheduleTransitionPerDay: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.numberOfScheduleTransitionPerDay.tag)

    // A ByteArray? value. ByteArray equality is by identity, so two handles holding the same bytes
    // are not equal under ==.
    val activePresetHandle: com.google.home.automation.Attribute<ByteArray?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.activePresetHandle.tag)

    val activeScheduleHandle: com.google.home.automation.Attribute<ByteArray?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.activeScheduleHandle.tag)

    // Like the other struct lists, the whole list is the attribute value, typed with PresetStruct
    // elements.
    val presets: com.google.home.automation.Attribute<List<ThermostatTrait.PresetStruct>?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.presets.tag)

    val schedules: com.google.home.automation.Attribute<List<ThermostatTrait.ScheduleStruct>?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.schedules.tag)

    val setpointHoldExpiryTimestamp: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.setpointHoldExpiryTimestamp.tag)

    val maxThermostatSuggestions: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.maxThermostatSuggestions.tag)

    // Tag 84u, the highest cluster-specific tag, holding a nullable list of
    // ThermostatSuggestionStruct.
    val thermostatSuggestions: com.google.home.automation.Attribute<List<ThermostatTrait.ThermostatSuggestionStruct>?>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.thermostatSuggestions.tag)

    // The first of the five global attributes, typed as a non-null List<UInt> to match isNullable
    // false on its entry.
    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.generatedCommandList.tag)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.acceptedCommandList.tag)

    // A non-null list of attribute ids, at tag 65531u.
    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.attributeList.tag)

    // A non-null UInt, like its entry with isNullable false.
    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.featureMap.tag)

    // The last property, for tag 65533u, the highest tag in the enum.
    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(ThermostatTrait.id.traitId, Attribute.clusterRevision.tag)

    /** The SetpointRaiseLower command as an automation action. */
    fun setpointRaiseLower(mode: ThermostatTrait.SetpointRaiseLowerModeEnum, amount: Byte): com.google.home.automation.Command =
      com.google.home.automation.Command(this, ThermostatTrait.SetpointRaiseLowerCommand.commandId, mapOf(ThermostatTrait.SetpointRaiseLowerCommand.Request.CommandFields.mode to mode, ThermostatTrait.SetpointRaiseLowerCommand.Request.CommandFields.amount to amount))

    /** The SetWeeklySchedule command as an automation action. */
    fun setWeeklySchedule(numberOfTransitionsForSequence: UByte, dayOfWeekForSequence: ThermostatTrait.ScheduleDayOfWeekBitmap, modeForSequence: ThermostatTrait.ScheduleModeBitmap, transitions: List<ThermostatTrait.WeeklyScheduleTransitionStruct>): com.google.home.automation.Command =
      com.google.home.automation.Command(this, ThermostatTrait.SetWeeklyScheduleCommand.commandId, mapOf(ThermostatTrait.SetWeeklyScheduleCommand.Request.CommandFields.numberOfTransitionsForSequence to numberOfTransitionsForSequence, ThermostatTrait.SetWeeklyScheduleCommand.Request.CommandFields.dayOfWeekForSequence to dayOfWeekForSequence, ThermostatTrait.SetWeeklyScheduleCommand.Request.CommandFields.modeForSequence to modeForSequence, ThermostatTrait.SetWeeklyScheduleCommand.Request.CommandFields.transitions to transitions))

    /** The GetWeeklySchedule command as an automation action. */
    fun getWeeklySchedule(daysToReturn: ThermostatTrait.ScheduleDayOfWeekBitmap, modeToReturn: ThermostatTrait.ScheduleModeBitmap): com.google.home.automation.Command =
      com.google.home.automation.Command(this, ThermostatTrait.GetWeeklyScheduleCommand.commandId, mapOf(ThermostatTrait.GetWeeklyScheduleCommand.Request.CommandFields.daysToReturn to daysToReturn, ThermostatTrait.GetWeeklyScheduleCommand.Request.CommandFields.modeToReturn to modeToReturn))

    /** The ClearWeeklySchedule command as an automation action. */
    fun clearWeeklySchedule(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, ThermostatTrait.ClearWeeklyScheduleCommand.commandId, mapOf())

    /** The SetActiveScheduleRequest command as an automation action. */
    fun setActiveScheduleRequest(scheduleHandle: ByteArray): com.google.home.automation.Command =
      com.google.home.automation.Command(this, ThermostatTrait.SetActiveScheduleRequestCommand.commandId, mapOf(ThermostatTrait.SetActiveScheduleRequestCommand.Request.CommandFields.scheduleHandle to scheduleHandle))

    /** The SetActivePresetRequest command as an automation action. */
    fun setActivePresetRequest(presetHandle: ByteArray?): com.google.home.automation.Command =
      com.google.home.automation.Command(this, ThermostatTrait.SetActivePresetRequestCommand.commandId, mapOf(ThermostatTrait.SetActivePresetRequestCommand.Request.CommandFields.presetHandle to presetHandle))

    /** The AtomicRequest command as an automation action. */
    fun atomicRequest(requestType: ThermostatTrait.AtomicRequestTypeEnum, attributeRequests: List<UInt>): com.google.home.automation.Command =
      com.google.home.automation.Command(this, ThermostatTrait.AtomicRequestCommand.commandId, mapOf(ThermostatTrait.AtomicRequestCommand.Request.CommandFields.requestType to requestType, ThermostatTrait.AtomicRequestCommand.Request.CommandFields.attributeRequests to attributeRequests))

    // Walks all 67 entries in order and returns the first with exactly that tag, or null. For
    // example, getAttributeById(65533u) gives clusterRevision, and a tag in a gap gives null.
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    // Matches the enum constant name, which here equals each entry's fieldName, case-sensitively.
    // getAttributeByName("localTemperature") finds the entry, while "LocalTemperature" finds
    // nothing.
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}
