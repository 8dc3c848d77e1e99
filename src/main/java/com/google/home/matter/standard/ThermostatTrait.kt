/*
 * Models the Matter Thermostat cluster (id 513) as Kotlin types and moves them to and from cluster
 * payloads. Enums and bitmaps hold raw wire numbers, and their companions supply the adapters and
 * descriptors that the struct, event, attribute and command types use when they read or write
 * tagged fields. Each struct pairs a Fields enum (tag, type kind, list and null flags) with a
 * companion Adapter. Its read pulls tags from a ClusterPayloadReader, and its write emits them to
 * a ClusterPayloadWriter in ascending tag order. Events and commands first wrap or unwrap the
 * payload with a scoped id. Attribute writes are filtered by attributeList, or for
 * MutableAttributes by the set of setters that were called.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
import com.google.home.CommandDescriptor
import com.google.home.Descriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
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
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.upperCamelToSnakeUpper
import com.google.home.matter.serialization.wrapPayload
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/** Types of the Thermostat cluster (0x201). */
object ThermostatTrait {
  /**
   * Cluster id 513 with the display name Thermostat. Events, commands and both attribute adapters
   * scope their payload wrappers with this value. The enums and bitmaps below build
   * ClusterId(513u) again only to read its traitId.
   */
  val id: ClusterId = ClusterId(513u, "Thermostat")

  /**
   * System modes as raw wire numbers. Only value is passed per entry, because traitId and typeName
   * default to the same strings for every entry. UnknownValue uses ULong.MAX_VALUE, which no real
   * entry has. ScheduleTypeStruct, ScheduleStruct, SystemModeChange and SetpointChange use it as
   * their default systemMode.
   */
  enum class SystemModeEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(513u).traitId,
    override val typeName: String = "SystemModeEnum",
  ) : ClusterEnum {
    // Raw values skip 2, so from Cool on, ordinal and value differ: Cool has ordinal 2 but value
    // 3. Convert through value or the adapter, never through ordinal.
    Off(0uL),
    Auto(1uL),
    Cool(3uL),
    Heat(4uL),
    EmergencyHeat(5uL),
    Precooling(6uL),
    FanOnly(7uL),
    Dry(8uL),
    Sleep(9uL),
    UnknownValue(ULong.MAX_VALUE);

    // Joins the type name, passed through upperCamelToSnakeUpper, to the entry name with an
    // underscore. The entry name keeps its own case, so Heat gives a string ending in _Heat.
    fun toDescription(): String = "${"SystemModeEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Built from the values() array, so the adapter that payload readers and writers receive
       * through enum(adapter) knows every entry, UnknownValue included.
       */
      val adapter: EnumAdapter<SystemModeEnum> = EnumAdapter(values())
      /**
       * Field entries of type Enum use this descriptor. Its values map is keyed by each entry's
       * raw value through toEnumDescriptor, so lookups go by wire number, not by name or ordinal.
       */
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "SystemModeEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Shares its numbers with the matching SystemModeEnum entries (Off 0, Cool 3, Heat 4) but is a
   * separate type. Attribute 30 and RunningModeChange use it, and a SystemModeEnum value does not
   * type-check where this enum is expected.
   */
  enum class ThermostatRunningModeEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(513u).traitId,
    override val typeName: String = "ThermostatRunningModeEnum",
  ) : ClusterEnum {
    Off(0uL),
    Cool(3uL),
    Heat(4uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"ThermostatRunningModeEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<ThermostatRunningModeEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "ThermostatRunningModeEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Raw values run from 0 to 5 without gaps, so ordinal equals value for the six real entries.
   * UnknownValue breaks that pattern with ordinal 6 and value ULong.MAX_VALUE.
   */
  enum class ControlSequenceOfOperationEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(513u).traitId,
    override val typeName: String = "ControlSequenceOfOperationEnum",
  ) : ClusterEnum {
    CoolingOnly(0uL),
    CoolingWithReheat(1uL),
    HeatingOnly(2uL),
    HeatingWithReheat(3uL),
    CoolingAndHeating(4uL),
    CoolingAndHeatingWithReheat(5uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"ControlSequenceOfOperationEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<ControlSequenceOfOperationEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "ControlSequenceOfOperationEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Sunday is 0 through Saturday 6. The same day sits at mask 1 shl value in
   * ScheduleDayOfWeekBitmap, so Wednesday (value 3) is mask 8 there.
   */
  enum class StartOfWeekEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(513u).traitId,
    override val typeName: String = "StartOfWeekEnum",
  ) : ClusterEnum {
    Sunday(0uL),
    Monday(1uL),
    Tuesday(2uL),
    Wednesday(3uL),
    Thursday(4uL),
    Friday(5uL),
    Saturday(6uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"StartOfWeekEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<StartOfWeekEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "StartOfWeekEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Setpoint hold off and on as raw 0 and 1. It is stored in attribute 35, and MutableAttributes
   * has a setter for it.
   */
  enum class TemperatureSetpointHoldEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(513u).traitId,
    override val typeName: String = "TemperatureSetpointHoldEnum",
  ) : ClusterEnum {
    SetpointHoldOff(0uL),
    SetpointHoldOn(1uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"TemperatureSetpointHoldEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<TemperatureSetpointHoldEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "TemperatureSetpointHoldEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Source of the last setpoint change, held in attribute 48. MutableAttributes gives it no
   * setter, so it is never sent by a mutable write.
   */
  enum class SetpointChangeSourceEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(513u).traitId,
    override val typeName: String = "SetpointChangeSourceEnum",
  ) : ClusterEnum {
    Manual(0uL),
    Schedule(1uL),
    External(2uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"SetpointChangeSourceEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<SetpointChangeSourceEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "SetpointChangeSourceEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Unknown (raw 0) is a real wire value and is written as 0. UnknownValue is only the sentinel
   * with ULong.MAX_VALUE. The two are different entries and compare unequal.
   */
  enum class ACTypeEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(513u).traitId,
    override val typeName: String = "ACTypeEnum",
  ) : ClusterEnum {
    Unknown(0uL),
    CoolingFixed(1uL),
    HeatPumpFixed(2uL),
    CoolingInverter(3uL),
    HeatPumpInverter(4uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"ACTypeEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<ACTypeEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "ACTypeEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * As in ACTypeEnum, Unknown is the wire value 0 and is a different entry from the sentinel
   * UnknownValue.
   */
  enum class ACRefrigerantTypeEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(513u).traitId,
    override val typeName: String = "ACRefrigerantTypeEnum",
  ) : ClusterEnum {
    Unknown(0uL),
    R22(1uL),
    R410a(2uL),
    R407c(3uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"ACRefrigerantTypeEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<ACRefrigerantTypeEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "ACRefrigerantTypeEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Unknown is wire value 0, unlike the sentinel UnknownValue. The remaining entries carry raw
   * values 1 to 3.
   */
  enum class ACCompressorTypeEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(513u).traitId,
    override val typeName: String = "ACCompressorTypeEnum",
  ) : ClusterEnum {
    Unknown(0uL),
    T1(1uL),
    T2(2uL),
    T3(3uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"ACCompressorTypeEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<ACCompressorTypeEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "ACCompressorTypeEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Raw values start at 1 with Closed. No entry carries 0, so adding one means choosing a value
   * outside 1 to 5.
   */
  enum class ACLouverPositionEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(513u).traitId,
    override val typeName: String = "ACLouverPositionEnum",
  ) : ClusterEnum {
    Closed(1uL),
    Open(2uL),
    Quarter(3uL),
    Half(4uL),
    ThreeQuarters(5uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"ACLouverPositionEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<ACLouverPositionEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "ACLouverPositionEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * One real entry, BtUh at 0, plus the sentinel. It is stored in attribute 71.
   */
  enum class ACCapacityFormatEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(513u).traitId,
    override val typeName: String = "ACCapacityFormatEnum",
  ) : ClusterEnum {
    BtUh(0uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"ACCapacityFormatEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<ACCapacityFormatEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "ACCapacityFormatEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * SetpointRaiseLowerCommand.Request.mode uses this enum. Its numbers differ from
   * SystemModeEnum's (Heat is 0 here but 4 there), so map between the two by entry, not by value.
   */
  enum class SetpointRaiseLowerModeEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(513u).traitId,
    override val typeName: String = "SetpointRaiseLowerModeEnum",
  ) : ClusterEnum {
    Heat(0uL),
    Cool(1uL),
    Both(2uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"SetpointRaiseLowerModeEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<SetpointRaiseLowerModeEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "SetpointRaiseLowerModeEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Scenarios 0 to 6 are contiguous, but UserDefined jumps to 254, so a check on 0..6 would reject
   * it. PresetTypeStruct and PresetStruct default to UnknownValue.
   */
  enum class PresetScenarioEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(513u).traitId,
    override val typeName: String = "PresetScenarioEnum",
  ) : ClusterEnum {
    Unspecified(0uL),
    Occupied(1uL),
    Unoccupied(2uL),
    Sleep(3uL),
    Wake(4uL),
    Vacation(5uL),
    GoingToSleep(6uL),
    UserDefined(254uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"PresetScenarioEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<PresetScenarioEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "PresetScenarioEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * AtomicRequestCommand.Request.requestType holds one of these. That field defaults to
   * UnknownValue, so a Request built with defaults carries the sentinel rather than one of the
   * three real types.
   */
  enum class AtomicRequestTypeEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(513u).traitId,
    override val typeName: String = "AtomicRequestTypeEnum",
  ) : ClusterEnum {
    BeginWrite(0uL),
    CommitWrite(1uL),
    RollbackWrite(2uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"AtomicRequestTypeEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<AtomicRequestTypeEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "AtomicRequestTypeEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * A single flag at mask 1. ClusterBitmap receives the trait id and type name, so this subclass
   * only maps its Boolean to and from the raw number.
   */
  class OccupancyBitmap(val occupied: Boolean = false) : ClusterBitmap(ClusterId(513u).traitId, "OccupancyBitmap") {
    /**
     * occupied true gives 1 and false gives 0; no other bit is ever set.
     */
    override fun toRaw(): ULong = (if (occupied) 1uL else 0uL)

    /**
     * Equality and hashing both go through the raw number. Two instances with the same flag are
     * therefore equal and hash alike, which AttributesImpl.equals and the data classes that hold
     * this bitmap rely on.
     */
    override fun equals(other: Any?): Boolean = other is OccupancyBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "OccupancyBitmap(occupied=$occupied)"

    /**
     * The companion itself is the BitmapAdapter, so calls such as
     * payload.bitmap(ThermostatTrait.OccupancyBitmap) can pass the class name directly. adapter
     * just returns the companion under that name.
     */
    companion object : BitmapAdapter<OccupancyBitmap> {
      val adapter: BitmapAdapter<OccupancyBitmap> get() = this

      /**
       * Reads the flag by indexing the Bitmap with mask 1, the same mask that toRaw sets.
       */
      override fun toRuntime(value: Bitmap): OccupancyBitmap = OccupancyBitmap(value[1uL])

      override fun toRaw(value: OccupancyBitmap): Bitmap = Bitmap(value.toRaw())

      /**
       * Describes the flag by mask for Field entries of type Bitmap. The keys are the masks, so
       * this map has to change together with toRaw and toRuntime.
       */
      val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "OccupancyBitmap"
          override val values: Map<ULong, EnumEntry> =
            listOf(EnumEntry("Occupied", 1uL)).associateBy { it.value }
        }
    }
  }

  /**
   * Three flags at masks 1, 2 and 4. For example, localTemperature plus occupancy gives 1 or 4 =
   * 5, and outdoorTemperature alone gives 2. Attribute 26 holds this bitmap, and MutableAttributes
   * can write it.
   */
  class RemoteSensingBitmap(val localTemperature: Boolean = false, val outdoorTemperature: Boolean = false, val occupancy: Boolean = false) : ClusterBitmap(ClusterId(513u).traitId, "RemoteSensingBitmap") {
    override fun toRaw(): ULong = (if (localTemperature) 1uL else 0uL) or (if (outdoorTemperature) 2uL else 0uL) or (if (occupancy) 4uL else 0uL)

    override fun equals(other: Any?): Boolean = other is RemoteSensingBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "RemoteSensingBitmap(localTemperature=$localTemperature, outdoorTemperature=$outdoorTemperature, occupancy=$occupancy)"

    companion object : BitmapAdapter<RemoteSensingBitmap> {
      val adapter: BitmapAdapter<RemoteSensingBitmap> get() = this

      /**
       * Masks are passed in constructor order, so the first index feeds localTemperature.
       * Reordering the constructor parameters without reordering these indexes would swap flags.
       */
      override fun toRuntime(value: Bitmap): RemoteSensingBitmap = RemoteSensingBitmap(value[1uL], value[2uL], value[4uL])

      override fun toRaw(value: RemoteSensingBitmap): Bitmap = Bitmap(value.toRaw())

      val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "RemoteSensingBitmap"
          override val values: Map<ULong, EnumEntry> =
            listOf(EnumEntry("LocalTemperature", 1uL), EnumEntry("OutdoorTemperature", 2uL), EnumEntry("Occupancy", 4uL)).associateBy { it.value }
        }
    }
  }

  /**
   * scheduleActive, autoRecovery and economy sit at masks 1, 2 and 4, so all three set gives 7.
   * Attribute 37 holds this bitmap, and MutableAttributes can write it.
   */
  class ProgrammingOperationModeBitmap(val scheduleActive: Boolean = false, val autoRecovery: Boolean = false, val economy: Boolean = false) : ClusterBitmap(ClusterId(513u).traitId, "ProgrammingOperationModeBitmap") {
    override fun toRaw(): ULong = (if (scheduleActive) 1uL else 0uL) or (if (autoRecovery) 2uL else 0uL) or (if (economy) 4uL else 0uL)

    override fun equals(other: Any?): Boolean = other is ProgrammingOperationModeBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "ProgrammingOperationModeBitmap(scheduleActive=$scheduleActive, autoRecovery=$autoRecovery, economy=$economy)"

    companion object : BitmapAdapter<ProgrammingOperationModeBitmap> {
      val adapter: BitmapAdapter<ProgrammingOperationModeBitmap> get() = this

      override fun toRuntime(value: Bitmap): ProgrammingOperationModeBitmap = ProgrammingOperationModeBitmap(value[1uL], value[2uL], value[4uL])

      override fun toRaw(value: ProgrammingOperationModeBitmap): Bitmap = Bitmap(value.toRaw())

      val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "ProgrammingOperationModeBitmap"
          override val values: Map<ULong, EnumEntry> =
            listOf(EnumEntry("ScheduleActive", 1uL), EnumEntry("AutoRecovery", 2uL), EnumEntry("Economy", 4uL)).associateBy { it.value }
        }
    }
  }

  /**
   * Seven relay flags at masks 1 through 64, doubling each time. For example, heat and fan on
   * gives 1 or 4 = 5, and adding coolStage2 gives 5 or 16 = 21. Attribute 41 and
   * RunningStateChange carry it.
   */
  class RelayStateBitmap(val heat: Boolean = false, val cool: Boolean = false, val fan: Boolean = false, val heatStage2: Boolean = false, val coolStage2: Boolean = false, val fanStage2: Boolean = false, val fanStage3: Boolean = false) : ClusterBitmap(ClusterId(513u).traitId, "RelayStateBitmap") {
    override fun toRaw(): ULong = (if (heat) 1uL else 0uL) or (if (cool) 2uL else 0uL) or (if (fan) 4uL else 0uL) or (if (heatStage2) 8uL else 0uL) or (if (coolStage2) 16uL else 0uL) or (if (fanStage2) 32uL else 0uL) or (if (fanStage3) 64uL else 0uL)

    override fun equals(other: Any?): Boolean = other is RelayStateBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "RelayStateBitmap(heat=$heat, cool=$cool, fan=$fan, heatStage2=$heatStage2, coolStage2=$coolStage2, fanStage2=$fanStage2, fanStage3=$fanStage3)"

    companion object : BitmapAdapter<RelayStateBitmap> {
      val adapter: BitmapAdapter<RelayStateBitmap> get() = this

      /**
       * Index order follows the constructor: heat, cool, fan, heatStage2, coolStage2, fanStage2,
       * fanStage3.
       */
      override fun toRuntime(value: Bitmap): RelayStateBitmap = RelayStateBitmap(value[1uL], value[2uL], value[4uL], value[8uL], value[16uL], value[32uL], value[64uL])

      override fun toRaw(value: RelayStateBitmap): Bitmap = Bitmap(value.toRaw())

      val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "RelayStateBitmap"
          override val values: Map<ULong, EnumEntry> =
            listOf(EnumEntry("Heat", 1uL), EnumEntry("Cool", 2uL), EnumEntry("Fan", 4uL), EnumEntry("HeatStage2", 8uL), EnumEntry("CoolStage2", 16uL), EnumEntry("FanStage2", 32uL), EnumEntry("FanStage3", 64uL)).associateBy { it.value }
        }
    }
  }

  /**
   * Five failure flags at masks 1 to 16. For example, compressorFail with fanFail gives 1 or 16 =
   * 17, and no failure gives 0. It is stored in attribute 68.
   */
  class ACErrorCodeBitmap(val compressorFail: Boolean = false, val roomSensorFail: Boolean = false, val outdoorSensorFail: Boolean = false, val coilSensorFail: Boolean = false, val fanFail: Boolean = false) : ClusterBitmap(ClusterId(513u).traitId, "ACErrorCodeBitmap") {
    override fun toRaw(): ULong = (if (compressorFail) 1uL else 0uL) or (if (roomSensorFail) 2uL else 0uL) or (if (outdoorSensorFail) 4uL else 0uL) or (if (coilSensorFail) 8uL else 0uL) or (if (fanFail) 16uL else 0uL)

    override fun equals(other: Any?): Boolean = other is ACErrorCodeBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "ACErrorCodeBitmap(compressorFail=$compressorFail, roomSensorFail=$roomSensorFail, outdoorSensorFail=$outdoorSensorFail, coilSensorFail=$coilSensorFail, fanFail=$fanFail)"

    companion object : BitmapAdapter<ACErrorCodeBitmap> {
      val adapter: BitmapAdapter<ACErrorCodeBitmap> get() = this

      override fun toRuntime(value: Bitmap): ACErrorCodeBitmap = ACErrorCodeBitmap(value[1uL], value[2uL], value[4uL], value[8uL], value[16uL])

      override fun toRaw(value: ACErrorCodeBitmap): Bitmap = Bitmap(value.toRaw())

      val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "ACErrorCodeBitmap"
          override val values: Map<ULong, EnumEntry> =
            listOf(EnumEntry("CompressorFail", 1uL), EnumEntry("RoomSensorFail", 2uL), EnumEntry("OutdoorSensorFail", 4uL), EnumEntry("CoilSensorFail", 8uL), EnumEntry("FanFail", 16uL)).associateBy { it.value }
        }
    }
  }

  /**
   * Eight flags: the days from Sunday at mask 1 to Saturday at 64, then away at 128. For example,
   * monday and friday gives 2 or 32 = 34. ScheduleTransitionStruct and both weekly schedule
   * commands use it.
   */
  class ScheduleDayOfWeekBitmap(val sunday: Boolean = false, val monday: Boolean = false, val tuesday: Boolean = false, val wednesday: Boolean = false, val thursday: Boolean = false, val friday: Boolean = false, val saturday: Boolean = false, val away: Boolean = false) : ClusterBitmap(ClusterId(513u).traitId, "ScheduleDayOfWeekBitmap") {
    override fun toRaw(): ULong = (if (sunday) 1uL else 0uL) or (if (monday) 2uL else 0uL) or (if (tuesday) 4uL else 0uL) or (if (wednesday) 8uL else 0uL) or (if (thursday) 16uL else 0uL) or (if (friday) 32uL else 0uL) or (if (saturday) 64uL else 0uL) or (if (away) 128uL else 0uL)

    override fun equals(other: Any?): Boolean = other is ScheduleDayOfWeekBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "ScheduleDayOfWeekBitmap(sunday=$sunday, monday=$monday, tuesday=$tuesday, wednesday=$wednesday, thursday=$thursday, friday=$friday, saturday=$saturday, away=$away)"

    companion object : BitmapAdapter<ScheduleDayOfWeekBitmap> {
      val adapter: BitmapAdapter<ScheduleDayOfWeekBitmap> get() = this

      /**
       * Eight indexes in constructor order, with away (mask 128) last. The result compares equal
       * to any instance with the same raw value.
       */
      override fun toRuntime(value: Bitmap): ScheduleDayOfWeekBitmap = ScheduleDayOfWeekBitmap(value[1uL], value[2uL], value[4uL], value[8uL], value[16uL], value[32uL], value[64uL], value[128uL])

      override fun toRaw(value: ScheduleDayOfWeekBitmap): Bitmap = Bitmap(value.toRaw())

      val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "ScheduleDayOfWeekBitmap"
          override val values: Map<ULong, EnumEntry> =
            listOf(EnumEntry("Sunday", 1uL), EnumEntry("Monday", 2uL), EnumEntry("Tuesday", 4uL), EnumEntry("Wednesday", 8uL), EnumEntry("Thursday", 16uL), EnumEntry("Friday", 32uL), EnumEntry("Saturday", 64uL), EnumEntry("Away", 128uL)).associateBy { it.value }
        }
    }
  }

  /**
   * Marks which setpoints a weekly sequence carries: heat at mask 1 and cool at mask 2, so both
   * gives 3. modeForSequence and modeToReturn in the weekly schedule commands use it.
   */
  class ScheduleModeBitmap(val heatSetpointPresent: Boolean = false, val coolSetpointPresent: Boolean = false) : ClusterBitmap(ClusterId(513u).traitId, "ScheduleModeBitmap") {
    override fun toRaw(): ULong = (if (heatSetpointPresent) 1uL else 0uL) or (if (coolSetpointPresent) 2uL else 0uL)

    override fun equals(other: Any?): Boolean = other is ScheduleModeBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "ScheduleModeBitmap(heatSetpointPresent=$heatSetpointPresent, coolSetpointPresent=$coolSetpointPresent)"

    companion object : BitmapAdapter<ScheduleModeBitmap> {
      val adapter: BitmapAdapter<ScheduleModeBitmap> get() = this

      override fun toRuntime(value: Bitmap): ScheduleModeBitmap = ScheduleModeBitmap(value[1uL], value[2uL])

      override fun toRaw(value: ScheduleModeBitmap): Bitmap = Bitmap(value.toRaw())

      val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "ScheduleModeBitmap"
          override val values: Map<ULong, EnumEntry> =
            listOf(EnumEntry("HeatSetpointPresent", 1uL), EnumEntry("CoolSetpointPresent", 2uL)).associateBy { it.value }
        }
    }
  }

  /**
   * automatic sits at mask 1 and supportsNames at mask 2. This bitmap is the third field of
   * PresetTypeStruct.
   */
  class PresetTypeFeaturesBitmap(val automatic: Boolean = false, val supportsNames: Boolean = false) : ClusterBitmap(ClusterId(513u).traitId, "PresetTypeFeaturesBitmap") {
    override fun toRaw(): ULong = (if (automatic) 1uL else 0uL) or (if (supportsNames) 2uL else 0uL)

    override fun equals(other: Any?): Boolean = other is PresetTypeFeaturesBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "PresetTypeFeaturesBitmap(automatic=$automatic, supportsNames=$supportsNames)"

    companion object : BitmapAdapter<PresetTypeFeaturesBitmap> {
      val adapter: BitmapAdapter<PresetTypeFeaturesBitmap> get() = this

      override fun toRuntime(value: Bitmap): PresetTypeFeaturesBitmap = PresetTypeFeaturesBitmap(value[1uL], value[2uL])

      override fun toRaw(value: PresetTypeFeaturesBitmap): Bitmap = Bitmap(value.toRaw())

      val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "PresetTypeFeaturesBitmap"
          override val values: Map<ULong, EnumEntry> =
            listOf(EnumEntry("Automatic", 1uL), EnumEntry("SupportsNames", 2uL)).associateBy { it.value }
        }
    }
  }

  /**
   * Four flags at masks 1, 2, 4 and 8. For example, supportsPresets with supportsOff gives 9. This
   * bitmap is the third field of ScheduleTypeStruct.
   */
  class ScheduleTypeFeaturesBitmap(val supportsPresets: Boolean = false, val supportsSetpoints: Boolean = false, val supportsNames: Boolean = false, val supportsOff: Boolean = false) : ClusterBitmap(ClusterId(513u).traitId, "ScheduleTypeFeaturesBitmap") {
    override fun toRaw(): ULong = (if (supportsPresets) 1uL else 0uL) or (if (supportsSetpoints) 2uL else 0uL) or (if (supportsNames) 4uL else 0uL) or (if (supportsOff) 8uL else 0uL)

    override fun equals(other: Any?): Boolean = other is ScheduleTypeFeaturesBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "ScheduleTypeFeaturesBitmap(supportsPresets=$supportsPresets, supportsSetpoints=$supportsSetpoints, supportsNames=$supportsNames, supportsOff=$supportsOff)"

    companion object : BitmapAdapter<ScheduleTypeFeaturesBitmap> {
      val adapter: BitmapAdapter<ScheduleTypeFeaturesBitmap> get() = this

      override fun toRuntime(value: Bitmap): ScheduleTypeFeaturesBitmap = ScheduleTypeFeaturesBitmap(value[1uL], value[2uL], value[4uL], value[8uL])

      override fun toRaw(value: ScheduleTypeFeaturesBitmap): Bitmap = Bitmap(value.toRaw())

      val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "ScheduleTypeFeaturesBitmap"
          override val values: Map<ULong, EnumEntry> =
            listOf(EnumEntry("SupportsPresets", 1uL), EnumEntry("SupportsSetpoints", 2uL), EnumEntry("SupportsNames", 4uL), EnumEntry("SupportsOff", 8uL)).associateBy { it.value }
        }
    }
  }

  /**
   * One entry of the presetTypes attribute (72). The defaults are UnknownValue, 0 and an empty
   * bitmap, so a default instance names no real scenario. As a data class it compares its three
   * fields, and the bitmap compares by raw value.
   */
  data class PresetTypeStruct(val presetScenario: ThermostatTrait.PresetScenarioEnum = ThermostatTrait.PresetScenarioEnum.UnknownValue, val numberOfPresets: UByte = 0u, val presetTypeFeatures: ThermostatTrait.PresetTypeFeaturesBitmap = ThermostatTrait.PresetTypeFeaturesBitmap()) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(ThermostatTrait.PresetScenarioEnum.UnknownValue, 0u, ThermostatTrait.PresetTypeFeaturesBitmap())

    /**
     * Per-field metadata: the descriptor name, the wire tag, a type name, the Type kind, the list
     * flag, the nested descriptor (NoOpDescriptor for plain numbers) and whether null is allowed.
     * Tags here have to match read, write and getFieldValueById.
     */
    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      presetScenario("presetScenario", 0u, "PresetScenarioEnum", Type.Enum, false, ThermostatTrait.PresetScenarioEnum.enumDescriptor, false),
      numberOfPresets("numberOfPresets", 1u, "UByte", Type.UByte, false, NoOpDescriptor, false),
      presetTypeFeatures("presetTypeFeatures", 2u, "PresetTypeFeaturesBitmap", Type.Bitmap, false, ThermostatTrait.PresetTypeFeaturesBitmap.bitmapDescriptor, false);

      companion object {
        /**
         * Built once per type. The Adapter companion delegates its StructDescriptor members to
         * this object, so both describe the struct the same way.
         */
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            // Fields keyed by tag through toDescriptorMap, so a decoder that holds only a tag
            // number can find the field.
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Rebuilds the struct from a map keyed by Field, casting each value to its field type.
            // A missing key yields null, and casting null to a non-null type throws, as does a
            // value of a different type.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              PresetTypeStruct(fields[Fields.presetScenario] as ThermostatTrait.PresetScenarioEnum, fields[Fields.numberOfPresets] as UByte, fields[Fields.presetTypeFeatures] as ThermostatTrait.PresetTypeFeaturesBitmap)
          }
      }
    }

    /**
     * Every instance returns the same shared descriptor.
     */
    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    /**
     * Lookup by tag that matches the Fields tags. An unknown tag returns null, which cannot be
     * told apart here from a field whose value is null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> presetScenario
        1u -> numberOfPresets
        2u -> presetTypeFeatures
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<PresetTypeStruct>, StructDescriptor by Fields.structDescriptor {
      /**
       * readPayload opens the struct, then each field is fetched by tag with get, the getter used
       * for fields that are neither optional nor nullable. The name passed with each tag is in
       * upper camel form, not the fieldName.
       */
      override fun read(reader: ClusterPayloadReader): PresetTypeStruct {
        val payload = reader.readPayload()
        return PresetTypeStruct(payload.enum(ThermostatTrait.PresetScenarioEnum.adapter).get(0u, "PresetScenario"), payload.ubyte.get(1u, "NumberOfPresets"), payload.bitmap(ThermostatTrait.PresetTypeFeaturesBitmap).get(2u, "PresetTypeFeatures"))
      }

      /**
       * Writes tags 0, 1 and 2 in ascending order, each through the writer for its type. The enum
       * and the bitmap go through their companions' adapters.
       */
      override fun write(writer: ClusterPayloadWriter, value: PresetTypeStruct) {
        writer.enum(ThermostatTrait.PresetScenarioEnum.adapter).write(0u, value.presetScenario)
        writer.ubyte.write(1u, value.numberOfPresets)
        writer.bitmap(ThermostatTrait.PresetTypeFeaturesBitmap).write(2u, value.presetTypeFeatures)
      }
    }
  }

  /**
   * One entry of the scheduleTypes attribute (73), pairing a system mode with a schedule count and
   * feature flags. It follows the PresetTypeStruct pattern, with SystemModeEnum.UnknownValue as
   * the default mode.
   */
  data class ScheduleTypeStruct(val systemMode: ThermostatTrait.SystemModeEnum = ThermostatTrait.SystemModeEnum.UnknownValue, val numberOfSchedules: UByte = 0u, val scheduleTypeFeatures: ThermostatTrait.ScheduleTypeFeaturesBitmap = ThermostatTrait.ScheduleTypeFeaturesBitmap()) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(ThermostatTrait.SystemModeEnum.UnknownValue, 0u, ThermostatTrait.ScheduleTypeFeaturesBitmap())

    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      systemMode("systemMode", 0u, "SystemModeEnum", Type.Enum, false, ThermostatTrait.SystemModeEnum.enumDescriptor, false),
      numberOfSchedules("numberOfSchedules", 1u, "UByte", Type.UByte, false, NoOpDescriptor, false),
      scheduleTypeFeatures("scheduleTypeFeatures", 2u, "ScheduleTypeFeaturesBitmap", Type.Bitmap, false, ThermostatTrait.ScheduleTypeFeaturesBitmap.bitmapDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              ScheduleTypeStruct(fields[Fields.systemMode] as ThermostatTrait.SystemModeEnum, fields[Fields.numberOfSchedules] as UByte, fields[Fields.scheduleTypeFeatures] as ThermostatTrait.ScheduleTypeFeaturesBitmap)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> systemMode
        1u -> numberOfSchedules
        2u -> scheduleTypeFeatures
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<ScheduleTypeStruct>, StructDescriptor by Fields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): ScheduleTypeStruct {
        val payload = reader.readPayload()
        // Reads in the same tag order as write: 0 is the mode, 1 the count, 2 the features.
        return ScheduleTypeStruct(payload.enum(ThermostatTrait.SystemModeEnum.adapter).get(0u, "SystemMode"), payload.ubyte.get(1u, "NumberOfSchedules"), payload.bitmap(ThermostatTrait.ScheduleTypeFeaturesBitmap).get(2u, "ScheduleTypeFeatures"))
      }

      override fun write(writer: ClusterPayloadWriter, value: ScheduleTypeStruct) {
        writer.enum(ThermostatTrait.SystemModeEnum.adapter).write(0u, value.systemMode)
        writer.ubyte.write(1u, value.numberOfSchedules)
        writer.bitmap(ThermostatTrait.ScheduleTypeFeaturesBitmap).write(2u, value.scheduleTypeFeatures)
      }
    }
  }

  /**
   * One entry of the presets attribute (80), and its fields differ in shape. presetHandle and
   * builtIn may be null, and both setpoints may be absent. name is OptionalValue<String?>, so it
   * has three states: absent, present with null, and present with text.
   */
  data class PresetStruct(val presetHandle: ByteArray? = null, val presetScenario: ThermostatTrait.PresetScenarioEnum = ThermostatTrait.PresetScenarioEnum.UnknownValue, val name: OptionalValue<String?> = OptionalValue.absent(), val coolingSetpoint: OptionalValue<Short> = OptionalValue.absent(), val heatingSetpoint: OptionalValue<Short> = OptionalValue.absent(), val builtIn: Boolean? = null) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(null, ThermostatTrait.PresetScenarioEnum.UnknownValue, OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), null)

    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      // The entry is named Name while its fieldName is name. toStruct looks it up as Fields.Name,
      // so renaming the entry means updating that cast too. isNullable is true for tags 0, 2 and
      // 5, matching the nullable Kotlin types.
      presetHandle("presetHandle", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, true),
      presetScenario("presetScenario", 1u, "PresetScenarioEnum", Type.Enum, false, ThermostatTrait.PresetScenarioEnum.enumDescriptor, false),
      Name("name", 2u, "String", Type.String, false, NoOpDescriptor, true),
      coolingSetpoint("coolingSetpoint", 3u, "Short", Type.Short, false, NoOpDescriptor, false),
      heatingSetpoint("heatingSetpoint", 4u, "Short", Type.Short, false, NoOpDescriptor, false),
      builtIn("builtIn", 5u, "Boolean", Type.Boolean, false, NoOpDescriptor, true);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // A cast to OptionalValue<...> checks only the OptionalValue class at run time because
            // the type argument is erased. A wrong inner type therefore surfaces later, where the
            // value is used.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              PresetStruct(fields[Fields.presetHandle] as ByteArray?, fields[Fields.presetScenario] as ThermostatTrait.PresetScenarioEnum, fields[Fields.Name] as OptionalValue<String?>, fields[Fields.coolingSetpoint] as OptionalValue<Short>, fields[Fields.heatingSetpoint] as OptionalValue<Short>, fields[Fields.builtIn] as Boolean?)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> presetHandle
        1u -> presetScenario
        2u -> name
        3u -> coolingSetpoint
        4u -> heatingSetpoint
        5u -> builtIn
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<PresetStruct>, StructDescriptor by Fields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): PresetStruct {
        val payload = reader.readPayload()
        // Each tag's getter mirrors its field shape: getNullable for tags 0 and 5,
        // getOptionalNullable for the name, getOptional for both setpoints, and get for the
        // scenario. Changing a field's type means changing its getter here and its write call
        // below.
        return PresetStruct(payload.bytearray.getNullable(0u, "PresetHandle"), payload.enum(ThermostatTrait.PresetScenarioEnum.adapter).get(1u, "PresetScenario"), payload.string.getOptionalNullable(2u, "Name"), payload.short.getOptional(3u, "CoolingSetpoint"), payload.short.getOptional(4u, "HeatingSetpoint"), payload.boolean.getNullable(5u, "BuiltIn"))
      }

      /**
       * The same write name accepts a plain, nullable or OptionalValue argument, so each call
       * passes the property as it is. Tags 0 to 5 go out in ascending order.
       */
      override fun write(writer: ClusterPayloadWriter, value: PresetStruct) {
        writer.bytearray.write(0u, value.presetHandle)
        writer.enum(ThermostatTrait.PresetScenarioEnum.adapter).write(1u, value.presetScenario)
        writer.string.write(2u, value.name)
        writer.short.write(3u, value.coolingSetpoint)
        writer.short.write(4u, value.heatingSetpoint)
        writer.boolean.write(5u, value.builtIn)
      }
    }
  }

  /**
   * One transition inside ScheduleStruct.transitions. dayOfWeek and transitionTime are always
   * present. The preset handle, mode and both setpoints are OptionalValue and default to absent,
   * so a default instance carries only an empty day bitmap and time 0.
   */
  data class ScheduleTransitionStruct(val dayOfWeek: ThermostatTrait.ScheduleDayOfWeekBitmap = ThermostatTrait.ScheduleDayOfWeekBitmap(), val transitionTime: UShort = 0u, val presetHandle: OptionalValue<ByteArray> = OptionalValue.absent(), val systemMode: OptionalValue<ThermostatTrait.SystemModeEnum> = OptionalValue.absent(), val coolingSetpoint: OptionalValue<Short> = OptionalValue.absent(), val heatingSetpoint: OptionalValue<Short> = OptionalValue.absent()) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(ThermostatTrait.ScheduleDayOfWeekBitmap(), 0u, OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent())

    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      // No field here is nullable. The four optional ones are absent-or-present instead, which is
      // why isNullable is false for all six.
      dayOfWeek("dayOfWeek", 0u, "ScheduleDayOfWeekBitmap", Type.Bitmap, false, ThermostatTrait.ScheduleDayOfWeekBitmap.bitmapDescriptor, false),
      transitionTime("transitionTime", 1u, "UShort", Type.UShort, false, NoOpDescriptor, false),
      presetHandle("presetHandle", 2u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
      systemMode("systemMode", 3u, "SystemModeEnum", Type.Enum, false, ThermostatTrait.SystemModeEnum.enumDescriptor, false),
      coolingSetpoint("coolingSetpoint", 4u, "Short", Type.Short, false, NoOpDescriptor, false),
      heatingSetpoint("heatingSetpoint", 5u, "Short", Type.Short, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              ScheduleTransitionStruct(fields[Fields.dayOfWeek] as ThermostatTrait.ScheduleDayOfWeekBitmap, fields[Fields.transitionTime] as UShort, fields[Fields.presetHandle] as OptionalValue<ByteArray>, fields[Fields.systemMode] as OptionalValue<ThermostatTrait.SystemModeEnum>, fields[Fields.coolingSetpoint] as OptionalValue<Short>, fields[Fields.heatingSetpoint] as OptionalValue<Short>)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> dayOfWeek
        1u -> transitionTime
        2u -> presetHandle
        3u -> systemMode
        4u -> coolingSetpoint
        5u -> heatingSetpoint
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<ScheduleTransitionStruct>, StructDescriptor by Fields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): ScheduleTransitionStruct {
        val payload = reader.readPayload()
        // getOptional for tags 2 to 5 matches their OptionalValue types. The enum at tag 3 is read
        // through SystemModeEnum.adapter combined with getOptional.
        return ScheduleTransitionStruct(payload.bitmap(ThermostatTrait.ScheduleDayOfWeekBitmap).get(0u, "DayOfWeek"), payload.ushort.get(1u, "TransitionTime"), payload.bytearray.getOptional(2u, "PresetHandle"), payload.enum(ThermostatTrait.SystemModeEnum.adapter).getOptional(3u, "SystemMode"), payload.short.getOptional(4u, "CoolingSetpoint"), payload.short.getOptional(5u, "HeatingSetpoint"))
      }

      override fun write(writer: ClusterPayloadWriter, value: ScheduleTransitionStruct) {
        writer.bitmap(ThermostatTrait.ScheduleDayOfWeekBitmap).write(0u, value.dayOfWeek)
        writer.ushort.write(1u, value.transitionTime)
        writer.bytearray.write(2u, value.presetHandle)
        writer.enum(ThermostatTrait.SystemModeEnum.adapter).write(3u, value.systemMode)
        writer.short.write(4u, value.coolingSetpoint)
        writer.short.write(5u, value.heatingSetpoint)
      }
    }
  }

  /**
   * One entry of the schedules attribute (81), nesting a list of ScheduleTransitionStruct at tag
   * 4. scheduleHandle and builtIn may be null, while name and presetHandle may be absent. The
   * defaults give a null handle, an UnknownValue mode and no transitions.
   */
  data class ScheduleStruct(val scheduleHandle: ByteArray? = null, val systemMode: ThermostatTrait.SystemModeEnum = ThermostatTrait.SystemModeEnum.UnknownValue, val name: OptionalValue<String> = OptionalValue.absent(), val presetHandle: OptionalValue<ByteArray> = OptionalValue.absent(), val transitions: List<ThermostatTrait.ScheduleTransitionStruct> = listOf(), val builtIn: Boolean? = null) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(null, ThermostatTrait.SystemModeEnum.UnknownValue, OptionalValue.absent(), OptionalValue.absent(), listOf(), null)

    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      // transitions is the only list field (isList true). It uses ScheduleTransitionStruct.Adapter
      // as its descriptor, which works because that companion also implements StructDescriptor by
      // delegation.
      scheduleHandle("scheduleHandle", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, true),
      systemMode("systemMode", 1u, "SystemModeEnum", Type.Enum, false, ThermostatTrait.SystemModeEnum.enumDescriptor, false),
      Name("name", 2u, "String", Type.String, false, NoOpDescriptor, false),
      presetHandle("presetHandle", 3u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
      transitions("transitions", 4u, "ScheduleTransitionStruct", Type.Struct, true, ThermostatTrait.ScheduleTransitionStruct.Adapter, false),
      builtIn("builtIn", 5u, "Boolean", Type.Boolean, false, NoOpDescriptor, true);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              ScheduleStruct(fields[Fields.scheduleHandle] as ByteArray?, fields[Fields.systemMode] as ThermostatTrait.SystemModeEnum, fields[Fields.Name] as OptionalValue<String>, fields[Fields.presetHandle] as OptionalValue<ByteArray>, fields[Fields.transitions] as List<ThermostatTrait.ScheduleTransitionStruct>, fields[Fields.builtIn] as Boolean?)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> scheduleHandle
        1u -> systemMode
        2u -> name
        3u -> presetHandle
        4u -> transitions
        5u -> builtIn
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<ScheduleStruct>, StructDescriptor by Fields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): ScheduleStruct {
        // The map tells readPayload that tag 4 holds structs decoded with
        // ScheduleTransitionStruct.Adapter, so the nested transitions can be read.
        val payload = reader.readPayload(mapOf(4u to ThermostatTrait.ScheduleTransitionStruct.Adapter))
        // payload.struct takes a lambda that returns a default ScheduleTransitionStruct, and
        // getList collects tag 4. It uses getList rather than an optional getter, so a schedule
        // with no transitions holds an empty list, not null.
        return ScheduleStruct(payload.bytearray.getNullable(0u, "ScheduleHandle"), payload.enum(ThermostatTrait.SystemModeEnum.adapter).get(1u, "SystemMode"), payload.string.getOptional(2u, "Name"), payload.bytearray.getOptional(3u, "PresetHandle"), payload.struct { ThermostatTrait.ScheduleTransitionStruct() }.getList(4u, "Transitions"), payload.boolean.getNullable(5u, "BuiltIn"))
      }

      override fun write(writer: ClusterPayloadWriter, value: ScheduleStruct) {
        writer.bytearray.write(0u, value.scheduleHandle)
        writer.enum(ThermostatTrait.SystemModeEnum.adapter).write(1u, value.systemMode)
        writer.string.write(2u, value.name)
        writer.bytearray.write(3u, value.presetHandle)
        // writeList goes through the nested adapter, so each transition is written by
        // ScheduleTransitionStruct's own write.
        writer.struct(ThermostatTrait.ScheduleTransitionStruct.Adapter).writeList(4u, value.transitions)
        writer.boolean.write(5u, value.builtIn)
      }
    }
  }

  /**
   * One transition of a weekly schedule, used by SetWeeklyScheduleCommand and
   * GetWeeklyScheduleCommand. heatSetpoint and coolSetpoint are nullable rather than optional, so
   * either may be null, and both default to null.
   */
  data class WeeklyScheduleTransitionStruct(val transitionTime: UShort = 0u, val heatSetpoint: Short? = null, val coolSetpoint: Short? = null) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(0u, null, null)

    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      transitionTime("transitionTime", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false),
      heatSetpoint("heatSetpoint", 1u, "Short", Type.Short, false, NoOpDescriptor, true),
      coolSetpoint("coolSetpoint", 2u, "Short", Type.Short, false, NoOpDescriptor, true);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              WeeklyScheduleTransitionStruct(fields[Fields.transitionTime] as UShort, fields[Fields.heatSetpoint] as Short?, fields[Fields.coolSetpoint] as Short?)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> transitionTime
        1u -> heatSetpoint
        2u -> coolSetpoint
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<WeeklyScheduleTransitionStruct>, StructDescriptor by Fields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): WeeklyScheduleTransitionStruct {
        val payload = reader.readPayload()
        // getNullable for both setpoints matches their Short? types, while transitionTime uses the
        // required get.
        return WeeklyScheduleTransitionStruct(payload.ushort.get(0u, "TransitionTime"), payload.short.getNullable(1u, "HeatSetpoint"), payload.short.getNullable(2u, "CoolSetpoint"))
      }

      override fun write(writer: ClusterPayloadWriter, value: WeeklyScheduleTransitionStruct) {
        writer.ushort.write(0u, value.transitionTime)
        writer.short.write(1u, value.heatSetpoint)
        writer.short.write(2u, value.coolSetpoint)
      }
    }
  }

  /**
   * One entry of AtomicRequestCommand.Response.attributeStatus: an attribute id and a one-byte
   * status code. Both are required and default to 0.
   */
  data class AtomicAttributeStatusStruct(val attributeId: UInt = 0u, val statusCode: UByte = 0u) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(0u, 0u)

    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      attributeId("attributeId", 0u, "UInt", Type.UInt, false, NoOpDescriptor, false),
      statusCode("statusCode", 1u, "UByte", Type.UByte, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              AtomicAttributeStatusStruct(fields[Fields.attributeId] as UInt, fields[Fields.statusCode] as UByte)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> attributeId
        1u -> statusCode
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<AtomicAttributeStatusStruct>, StructDescriptor by Fields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): AtomicAttributeStatusStruct {
        val payload = reader.readPayload()
        return AtomicAttributeStatusStruct(payload.uint.get(0u, "AttributeId"), payload.ubyte.get(1u, "StatusCode"))
      }

      override fun write(writer: ClusterPayloadWriter, value: AtomicAttributeStatusStruct) {
        writer.uint.write(0u, value.attributeId)
        writer.ubyte.write(1u, value.statusCode)
      }
    }
  }

  /**
   * One entry of the thermostatSuggestions attribute (84). Every field is non-null, and
   * presetHandle defaults to an empty array rather than null.
   */
  data class ThermostatSuggestionStruct(val uniqueId: UByte = 0u, val presetHandle: ByteArray = ByteArray(0), val effectiveTime: UInt = 0u, val expirationTime: UInt = 0u) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(0u, ByteArray(0), 0u, 0u)

    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      uniqueId("uniqueId", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false),
      presetHandle("presetHandle", 1u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
      effectiveTime("effectiveTime", 2u, "UInt", Type.UInt, false, NoOpDescriptor, false),
      expirationTime("expirationTime", 3u, "UInt", Type.UInt, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              ThermostatSuggestionStruct(fields[Fields.uniqueId] as UByte, fields[Fields.presetHandle] as ByteArray, fields[Fields.effectiveTime] as UInt, fields[Fields.expirationTime] as UInt)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> uniqueId
        1u -> presetHandle
        2u -> effectiveTime
        3u -> expirationTime
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<ThermostatSuggestionStruct>, StructDescriptor by Fields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): ThermostatSuggestionStruct {
        val payload = reader.readPayload()
        // Uses the required getter get for all four tags, matching the non-null constructor types.
        return ThermostatSuggestionStruct(payload.ubyte.get(0u, "UniqueId"), payload.bytearray.get(1u, "PresetHandle"), payload.uint.get(2u, "EffectiveTime"), payload.uint.get(3u, "ExpirationTime"))
      }

      override fun write(writer: ClusterPayloadWriter, value: ThermostatSuggestionStruct) {
        writer.ubyte.write(0u, value.uniqueId)
        writer.bytearray.write(1u, value.presetHandle)
        writer.uint.write(2u, value.effectiveTime)
        writer.uint.write(3u, value.expirationTime)
      }
    }
  }

  /**
   * Event payload for a system mode change, scoped as event 0 of this cluster. previousSystemMode
   * may be absent. currentSystemMode is required and defaults to UnknownValue.
   */
  data class SystemModeChange(val previousSystemMode: OptionalValue<ThermostatTrait.SystemModeEnum> = OptionalValue.absent(), val currentSystemMode: ThermostatTrait.SystemModeEnum = ThermostatTrait.SystemModeEnum.UnknownValue) : ClusterStruct {
    /**
     * Event types name their field enum CommandFields, and descriptor, toStruct and the Adapter
     * refer to it by that name.
     */
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      previousSystemMode("previousSystemMode", 0u, "SystemModeEnum", Type.Enum, false, ThermostatTrait.SystemModeEnum.enumDescriptor, false),
      currentSystemMode("currentSystemMode", 1u, "SystemModeEnum", Type.Enum, false, ThermostatTrait.SystemModeEnum.enumDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              SystemModeChange(fields[CommandFields.previousSystemMode] as OptionalValue<ThermostatTrait.SystemModeEnum>, fields[CommandFields.currentSystemMode] as ThermostatTrait.SystemModeEnum)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> previousSystemMode
        1u -> currentSystemMode
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<SystemModeChange>, StructDescriptor by CommandFields.structDescriptor {
      /**
       * unwrapPayload runs first, with the same ScopedEventId that write uses, so readPayload
       * starts inside the wrapper. Each event in this object uses its own number, from 0 to 7.
       */
      override fun read(reader: ClusterPayloadReader): SystemModeChange {
        reader.unwrapPayload(ScopedEventId(id, 0u))
        val payload = reader.readPayload()
        return SystemModeChange(payload.enum(ThermostatTrait.SystemModeEnum.adapter).getOptional(0u, "PreviousSystemMode"), payload.enum(ThermostatTrait.SystemModeEnum.adapter).get(1u, "CurrentSystemMode"))
      }

      /**
       * wrapPayload comes before the fields, mirroring read. The event number here has to match
       * the one in read.
       */
      override fun write(writer: ClusterPayloadWriter, value: SystemModeChange) {
        writer.wrapPayload(ScopedEventId(id, 0u))
        writer.enum(ThermostatTrait.SystemModeEnum.adapter).write(0u, value.previousSystemMode)
        writer.enum(ThermostatTrait.SystemModeEnum.adapter).write(1u, value.currentSystemMode)
      }
    }
  }

  /**
   * Event 1 carries the local temperature as a nullable Short, so a report can hold null instead
   * of a reading.
   */
  data class LocalTemperatureChange(val currentLocalTemperature: Short? = null) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      currentLocalTemperature("currentLocalTemperature", 0u, "Short", Type.Short, false, NoOpDescriptor, true);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              LocalTemperatureChange(fields[CommandFields.currentLocalTemperature] as Short?)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> currentLocalTemperature
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<LocalTemperatureChange>, StructDescriptor by CommandFields.structDescriptor {
      /**
       * Uses the same unwrap-then-read order as the other events, with event number 1. The single
       * field is read with getNullable.
       */
      override fun read(reader: ClusterPayloadReader): LocalTemperatureChange {
        reader.unwrapPayload(ScopedEventId(id, 1u))
        val payload = reader.readPayload()
        return LocalTemperatureChange(payload.short.getNullable(0u, "CurrentLocalTemperature"))
      }

      override fun write(writer: ClusterPayloadWriter, value: LocalTemperatureChange) {
        writer.wrapPayload(ScopedEventId(id, 1u))
        writer.short.write(0u, value.currentLocalTemperature)
      }
    }
  }

  /**
   * Event 2 carries occupancy before and after. previousOccupancy is optional. currentOccupancy is
   * required and defaults to an unoccupied bitmap (raw 0).
   */
  data class OccupancyChange(val previousOccupancy: OptionalValue<ThermostatTrait.OccupancyBitmap> = OptionalValue.absent(), val currentOccupancy: ThermostatTrait.OccupancyBitmap = ThermostatTrait.OccupancyBitmap()) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      previousOccupancy("previousOccupancy", 0u, "OccupancyBitmap", Type.Bitmap, false, ThermostatTrait.OccupancyBitmap.bitmapDescriptor, false),
      currentOccupancy("currentOccupancy", 1u, "OccupancyBitmap", Type.Bitmap, false, ThermostatTrait.OccupancyBitmap.bitmapDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              OccupancyChange(fields[CommandFields.previousOccupancy] as OptionalValue<ThermostatTrait.OccupancyBitmap>, fields[CommandFields.currentOccupancy] as ThermostatTrait.OccupancyBitmap)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> previousOccupancy
        1u -> currentOccupancy
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<OccupancyChange>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): OccupancyChange {
        reader.unwrapPayload(ScopedEventId(id, 2u))
        val payload = reader.readPayload()
        // Both fields use the OccupancyBitmap companion as adapter: tag 0 through getOptional, tag
        // 1 through get.
        return OccupancyChange(payload.bitmap(ThermostatTrait.OccupancyBitmap).getOptional(0u, "PreviousOccupancy"), payload.bitmap(ThermostatTrait.OccupancyBitmap).get(1u, "CurrentOccupancy"))
      }

      override fun write(writer: ClusterPayloadWriter, value: OccupancyChange) {
        writer.wrapPayload(ScopedEventId(id, 2u))
        writer.bitmap(ThermostatTrait.OccupancyBitmap).write(0u, value.previousOccupancy)
        writer.bitmap(ThermostatTrait.OccupancyBitmap).write(1u, value.currentOccupancy)
      }
    }
  }

  /**
   * Event 3 carries the system mode, optional occupancy, an optional previous setpoint and the
   * required current setpoint, which defaults to 0.
   */
  data class SetpointChange(val systemMode: ThermostatTrait.SystemModeEnum = ThermostatTrait.SystemModeEnum.UnknownValue, val occupancy: OptionalValue<ThermostatTrait.OccupancyBitmap> = OptionalValue.absent(), val previousSetpoint: OptionalValue<Short> = OptionalValue.absent(), val currentSetpoint: Short = 0) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      systemMode("systemMode", 0u, "SystemModeEnum", Type.Enum, false, ThermostatTrait.SystemModeEnum.enumDescriptor, false),
      occupancy("occupancy", 1u, "OccupancyBitmap", Type.Bitmap, false, ThermostatTrait.OccupancyBitmap.bitmapDescriptor, false),
      previousSetpoint("previousSetpoint", 2u, "Short", Type.Short, false, NoOpDescriptor, false),
      currentSetpoint("currentSetpoint", 3u, "Short", Type.Short, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              SetpointChange(fields[CommandFields.systemMode] as ThermostatTrait.SystemModeEnum, fields[CommandFields.occupancy] as OptionalValue<ThermostatTrait.OccupancyBitmap>, fields[CommandFields.previousSetpoint] as OptionalValue<Short>, fields[CommandFields.currentSetpoint] as Short)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> systemMode
        1u -> occupancy
        2u -> previousSetpoint
        3u -> currentSetpoint
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<SetpointChange>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): SetpointChange {
        reader.unwrapPayload(ScopedEventId(id, 3u))
        val payload = reader.readPayload()
        // Tags 0 and 3 use get and tags 1 and 2 use getOptional, matching which constructor
        // parameters are OptionalValue.
        return SetpointChange(payload.enum(ThermostatTrait.SystemModeEnum.adapter).get(0u, "SystemMode"), payload.bitmap(ThermostatTrait.OccupancyBitmap).getOptional(1u, "Occupancy"), payload.short.getOptional(2u, "PreviousSetpoint"), payload.short.get(3u, "CurrentSetpoint"))
      }

      override fun write(writer: ClusterPayloadWriter, value: SetpointChange) {
        writer.wrapPayload(ScopedEventId(id, 3u))
        writer.enum(ThermostatTrait.SystemModeEnum.adapter).write(0u, value.systemMode)
        writer.bitmap(ThermostatTrait.OccupancyBitmap).write(1u, value.occupancy)
        writer.short.write(2u, value.previousSetpoint)
        writer.short.write(3u, value.currentSetpoint)
      }
    }
  }

  /**
   * Event 4 carries the relay state before and after as RelayStateBitmap; only the previous value
   * may be absent.
   */
  data class RunningStateChange(val previousRunningState: OptionalValue<ThermostatTrait.RelayStateBitmap> = OptionalValue.absent(), val currentRunningState: ThermostatTrait.RelayStateBitmap = ThermostatTrait.RelayStateBitmap()) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      previousRunningState("previousRunningState", 0u, "RelayStateBitmap", Type.Bitmap, false, ThermostatTrait.RelayStateBitmap.bitmapDescriptor, false),
      currentRunningState("currentRunningState", 1u, "RelayStateBitmap", Type.Bitmap, false, ThermostatTrait.RelayStateBitmap.bitmapDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              RunningStateChange(fields[CommandFields.previousRunningState] as OptionalValue<ThermostatTrait.RelayStateBitmap>, fields[CommandFields.currentRunningState] as ThermostatTrait.RelayStateBitmap)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> previousRunningState
        1u -> currentRunningState
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<RunningStateChange>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): RunningStateChange {
        reader.unwrapPayload(ScopedEventId(id, 4u))
        val payload = reader.readPayload()
        // Both tags use the RelayStateBitmap companion as adapter, and the default current state
        // is raw 0 with no relay on.
        return RunningStateChange(payload.bitmap(ThermostatTrait.RelayStateBitmap).getOptional(0u, "PreviousRunningState"), payload.bitmap(ThermostatTrait.RelayStateBitmap).get(1u, "CurrentRunningState"))
      }

      override fun write(writer: ClusterPayloadWriter, value: RunningStateChange) {
        writer.wrapPayload(ScopedEventId(id, 4u))
        writer.bitmap(ThermostatTrait.RelayStateBitmap).write(0u, value.previousRunningState)
        writer.bitmap(ThermostatTrait.RelayStateBitmap).write(1u, value.currentRunningState)
      }
    }
  }

  /**
   * Event 5 carries the running mode before and after, using ThermostatRunningModeEnum rather than
   * SystemModeEnum.
   */
  data class RunningModeChange(val previousRunningMode: OptionalValue<ThermostatTrait.ThermostatRunningModeEnum> = OptionalValue.absent(), val currentRunningMode: ThermostatTrait.ThermostatRunningModeEnum = ThermostatTrait.ThermostatRunningModeEnum.UnknownValue) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      previousRunningMode("previousRunningMode", 0u, "ThermostatRunningModeEnum", Type.Enum, false, ThermostatTrait.ThermostatRunningModeEnum.enumDescriptor, false),
      currentRunningMode("currentRunningMode", 1u, "ThermostatRunningModeEnum", Type.Enum, false, ThermostatTrait.ThermostatRunningModeEnum.enumDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              RunningModeChange(fields[CommandFields.previousRunningMode] as OptionalValue<ThermostatTrait.ThermostatRunningModeEnum>, fields[CommandFields.currentRunningMode] as ThermostatTrait.ThermostatRunningModeEnum)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> previousRunningMode
        1u -> currentRunningMode
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<RunningModeChange>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): RunningModeChange {
        reader.unwrapPayload(ScopedEventId(id, 5u))
        val payload = reader.readPayload()
        // Both tags go through ThermostatRunningModeEnum.adapter; only tag 0 may be absent.
        return RunningModeChange(payload.enum(ThermostatTrait.ThermostatRunningModeEnum.adapter).getOptional(0u, "PreviousRunningMode"), payload.enum(ThermostatTrait.ThermostatRunningModeEnum.adapter).get(1u, "CurrentRunningMode"))
      }

      override fun write(writer: ClusterPayloadWriter, value: RunningModeChange) {
        writer.wrapPayload(ScopedEventId(id, 5u))
        writer.enum(ThermostatTrait.ThermostatRunningModeEnum.adapter).write(0u, value.previousRunningMode)
        writer.enum(ThermostatTrait.ThermostatRunningModeEnum.adapter).write(1u, value.currentRunningMode)
      }
    }
  }

  /**
   * Event 6 carries schedule handles before and after. previousScheduleHandle has three states
   * (absent, present null, present bytes), and currentScheduleHandle may be null. This matches
   * isNullable true on both fields.
   */
  data class ActiveScheduleChange(val previousScheduleHandle: OptionalValue<ByteArray?> = OptionalValue.absent(), val currentScheduleHandle: ByteArray? = null) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      previousScheduleHandle("previousScheduleHandle", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, true),
      currentScheduleHandle("currentScheduleHandle", 1u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, true);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              ActiveScheduleChange(fields[CommandFields.previousScheduleHandle] as OptionalValue<ByteArray?>, fields[CommandFields.currentScheduleHandle] as ByteArray?)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> previousScheduleHandle
        1u -> currentScheduleHandle
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<ActiveScheduleChange>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): ActiveScheduleChange {
        reader.unwrapPayload(ScopedEventId(id, 6u))
        val payload = reader.readPayload()
        // getOptionalNullable for tag 0 and getNullable for tag 1 follow those two shapes.
        return ActiveScheduleChange(payload.bytearray.getOptionalNullable(0u, "PreviousScheduleHandle"), payload.bytearray.getNullable(1u, "CurrentScheduleHandle"))
      }

      override fun write(writer: ClusterPayloadWriter, value: ActiveScheduleChange) {
        writer.wrapPayload(ScopedEventId(id, 6u))
        writer.bytearray.write(0u, value.previousScheduleHandle)
        writer.bytearray.write(1u, value.currentScheduleHandle)
      }
    }
  }

  /**
   * Event 7 has the same shape as ActiveScheduleChange but carries preset handles.
   */
  data class ActivePresetChange(val previousPresetHandle: OptionalValue<ByteArray?> = OptionalValue.absent(), val currentPresetHandle: ByteArray? = null) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      previousPresetHandle("previousPresetHandle", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, true),
      currentPresetHandle("currentPresetHandle", 1u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, true);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              ActivePresetChange(fields[CommandFields.previousPresetHandle] as OptionalValue<ByteArray?>, fields[CommandFields.currentPresetHandle] as ByteArray?)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> previousPresetHandle
        1u -> currentPresetHandle
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<ActivePresetChange>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): ActivePresetChange {
        reader.unwrapPayload(ScopedEventId(id, 7u))
        val payload = reader.readPayload()
        // Uses the same getters as ActiveScheduleChange, with event number 7.
        return ActivePresetChange(payload.bytearray.getOptionalNullable(0u, "PreviousPresetHandle"), payload.bytearray.getNullable(1u, "CurrentPresetHandle"))
      }

      override fun write(writer: ClusterPayloadWriter, value: ActivePresetChange) {
        writer.wrapPayload(ScopedEventId(id, 7u))
        writer.bytearray.write(0u, value.previousPresetHandle)
        writer.bytearray.write(1u, value.currentPresetHandle)
      }
    }
  }

  /**
   * Read-only view of every cluster attribute. The nullable properties stand for attributes a
   * payload may leave out. The five non-null ones at the end (the two command lists,
   * attributeList, featureMap and clusterRevision) are read with required getters.
   */
  interface Attributes : ClusterStruct {
    /**
     * Temperatures and setpoints are Short values exactly as carried in the payload; this
     * interface does no unit conversion or range check.
     */
    val localTemperature: Short?
    val outdoorTemperature: Short?
    val occupancy: ThermostatTrait.OccupancyBitmap?
    val absMinHeatSetpointLimit: Short?
    val absMaxHeatSetpointLimit: Short?
    val absMinCoolSetpointLimit: Short?
    val absMaxCoolSetpointLimit: Short?
    val piCoolingDemand: UByte?
    val piHeatingDemand: UByte?
    val hvacSystemTypeConfiguration: UByte?
    val localTemperatureCalibration: Byte?
    val occupiedCoolingSetpoint: Short?
    val occupiedHeatingSetpoint: Short?
    val unoccupiedCoolingSetpoint: Short?
    val unoccupiedHeatingSetpoint: Short?
    val minHeatSetpointLimit: Short?
    val maxHeatSetpointLimit: Short?
    val minCoolSetpointLimit: Short?
    val maxCoolSetpointLimit: Short?
    val minSetpointDeadBand: Byte?
    val remoteSensing: ThermostatTrait.RemoteSensingBitmap?
    val controlSequenceOfOperation: ThermostatTrait.ControlSequenceOfOperationEnum?
    val systemMode: ThermostatTrait.SystemModeEnum?
    val thermostatRunningMode: ThermostatTrait.ThermostatRunningModeEnum?
    val startOfWeek: ThermostatTrait.StartOfWeekEnum?
    val numberOfWeeklyTransitions: UByte?
    val numberOfDailyTransitions: UByte?
    val temperatureSetpointHold: ThermostatTrait.TemperatureSetpointHoldEnum?
    val temperatureSetpointHoldDuration: UShort?
    val thermostatProgrammingOperationMode: ThermostatTrait.ProgrammingOperationModeBitmap?
    val thermostatRunningState: ThermostatTrait.RelayStateBitmap?
    val setpointChangeSource: ThermostatTrait.SetpointChangeSourceEnum?
    val setpointChangeAmount: Short?
    val setpointChangeSourceTimestamp: UInt?
    val occupiedSetback: UByte?
    val occupiedSetbackMin: UByte?
    val occupiedSetbackMax: UByte?
    val unoccupiedSetback: UByte?
    val unoccupiedSetbackMin: UByte?
    val unoccupiedSetbackMax: UByte?
    val emergencyHeatDelta: UByte?
    val acType: ThermostatTrait.ACTypeEnum?
    val acCapacity: UShort?
    val acRefrigerantType: ThermostatTrait.ACRefrigerantTypeEnum?
    val acCompressorType: ThermostatTrait.ACCompressorTypeEnum?
    val acErrorCode: ThermostatTrait.ACErrorCodeBitmap?
    val acLouverPosition: ThermostatTrait.ACLouverPositionEnum?
    val acCoilTemperature: Short?
    val acCapacityFormat: ThermostatTrait.ACCapacityFormatEnum?
    val presetTypes: List<ThermostatTrait.PresetTypeStruct>?
    val scheduleTypes: List<ThermostatTrait.ScheduleTypeStruct>?
    val numberOfPresets: UByte?
    val numberOfSchedules: UByte?
    val numberOfScheduleTransitions: UByte?
    val numberOfScheduleTransitionPerDay: UByte?
    val activePresetHandle: ByteArray?
    val activeScheduleHandle: ByteArray?
    val presets: List<ThermostatTrait.PresetStruct>?
    val schedules: List<ThermostatTrait.ScheduleStruct>?
    val setpointHoldExpiryTimestamp: UInt?
    val maxThermostatSuggestions: UByte?
    val thermostatSuggestions: List<ThermostatTrait.ThermostatSuggestionStruct>?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    /**
     * On read, attributeList is rebuilt from the tags actually present, not taken from the
     * payload. On write under strict validation, it selects which optional attributes are emitted.
     */
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    /**
     * The descriptor comes from Thermostat.Attribute.structDescriptor, while this interface
     * supplies only the lookup by id.
     */
    override val descriptor: StructDescriptor get() = Thermostat.Attribute.structDescriptor

    /**
     * Maps attribute ids to properties. The ids are not contiguous (9 to 16, 28 to 30, 37 to 41,
     * and so on), so a new attribute needs its own branch here, in read, in write and in
     * AttributesImpl's default attributeList.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> localTemperature
        1u -> outdoorTemperature
        2u -> occupancy
        3u -> absMinHeatSetpointLimit
        4u -> absMaxHeatSetpointLimit
        5u -> absMinCoolSetpointLimit
        6u -> absMaxCoolSetpointLimit
        7u -> piCoolingDemand
        8u -> piHeatingDemand
        9u -> hvacSystemTypeConfiguration
        16u -> localTemperatureCalibration
        17u -> occupiedCoolingSetpoint
        18u -> occupiedHeatingSetpoint
        19u -> unoccupiedCoolingSetpoint
        20u -> unoccupiedHeatingSetpoint
        21u -> minHeatSetpointLimit
        22u -> maxHeatSetpointLimit
        23u -> minCoolSetpointLimit
        24u -> maxCoolSetpointLimit
        25u -> minSetpointDeadBand
        26u -> remoteSensing
        27u -> controlSequenceOfOperation
        28u -> systemMode
        30u -> thermostatRunningMode
        32u -> startOfWeek
        33u -> numberOfWeeklyTransitions
        34u -> numberOfDailyTransitions
        35u -> temperatureSetpointHold
        36u -> temperatureSetpointHoldDuration
        37u -> thermostatProgrammingOperationMode
        41u -> thermostatRunningState
        48u -> setpointChangeSource
        49u -> setpointChangeAmount
        50u -> setpointChangeSourceTimestamp
        52u -> occupiedSetback
        53u -> occupiedSetbackMin
        54u -> occupiedSetbackMax
        55u -> unoccupiedSetback
        56u -> unoccupiedSetbackMin
        57u -> unoccupiedSetbackMax
        58u -> emergencyHeatDelta
        64u -> acType
        65u -> acCapacity
        66u -> acRefrigerantType
        67u -> acCompressorType
        68u -> acErrorCode
        69u -> acLouverPosition
        70u -> acCoilTemperature
        71u -> acCapacityFormat
        72u -> presetTypes
        73u -> scheduleTypes
        74u -> numberOfPresets
        75u -> numberOfSchedules
        76u -> numberOfScheduleTransitions
        77u -> numberOfScheduleTransitionPerDay
        78u -> activePresetHandle
        79u -> activeScheduleHandle
        80u -> presets
        81u -> schedules
        82u -> setpointHoldExpiryTimestamp
        83u -> maxThermostatSuggestions
        84u -> thermostatSuggestions
        // The global ids run from 65528 to 65533, skipping 65530, and all five map to non-null
        // properties.
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /**
     * Reads and writes the whole attribute set as one payload wrapped with the cluster id.
     */
    companion object Adapter : StructAdapter<Attributes> {
      /**
       * Each optional attribute is read with getOptionalNullable, which yields absent, present
       * null or present value. Presence alone decides attributeList, and getOrNull later folds
       * absent and null into plain null.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Strips the cluster wrapper keyed by id before any field is read.
        unwrapPayload(reader, id)
        // Registers nested struct adapters for the five list-of-struct attributes 72, 73, 80, 81
        // and 84, mapping each tag to the adapter of its element type.
        val payload = reader.readPayload(mapOf(72u to ThermostatTrait.PresetTypeStruct.Adapter, 73u to ThermostatTrait.ScheduleTypeStruct.Adapter, 80u to ThermostatTrait.PresetStruct.Adapter, 81u to ThermostatTrait.ScheduleStruct.Adapter, 84u to ThermostatTrait.ThermostatSuggestionStruct.Adapter))
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // For example, a payload with tag 0 set to null still counts as present, so 0 is added to
        // attributeList while localTemperature ends up null.
        val localTemperature = payload.short.getOptionalNullable(0u, "LocalTemperature")
        if (localTemperature.isPresent) attributeList.add(0u)
        val outdoorTemperature = payload.short.getOptionalNullable(1u, "OutdoorTemperature")
        if (outdoorTemperature.isPresent) attributeList.add(1u)
        val occupancy = payload.bitmap(ThermostatTrait.OccupancyBitmap).getOptionalNullable(2u, "Occupancy")
        if (occupancy.isPresent) attributeList.add(2u)
        val absMinHeatSetpointLimit = payload.short.getOptionalNullable(3u, "AbsMinHeatSetpointLimit")
        if (absMinHeatSetpointLimit.isPresent) attributeList.add(3u)
        val absMaxHeatSetpointLimit = payload.short.getOptionalNullable(4u, "AbsMaxHeatSetpointLimit")
        if (absMaxHeatSetpointLimit.isPresent) attributeList.add(4u)
        val absMinCoolSetpointLimit = payload.short.getOptionalNullable(5u, "AbsMinCoolSetpointLimit")
        if (absMinCoolSetpointLimit.isPresent) attributeList.add(5u)
        val absMaxCoolSetpointLimit = payload.short.getOptionalNullable(6u, "AbsMaxCoolSetpointLimit")
        if (absMaxCoolSetpointLimit.isPresent) attributeList.add(6u)
        val piCoolingDemand = payload.ubyte.getOptionalNullable(7u, "PiCoolingDemand")
        if (piCoolingDemand.isPresent) attributeList.add(7u)
        val piHeatingDemand = payload.ubyte.getOptionalNullable(8u, "PiHeatingDemand")
        if (piHeatingDemand.isPresent) attributeList.add(8u)
        val hvacSystemTypeConfiguration = payload.ubyte.getOptionalNullable(9u, "HvacSystemTypeConfiguration")
        if (hvacSystemTypeConfiguration.isPresent) attributeList.add(9u)
        // Attributes 16 and 25 are signed Byte values and are read with payload.byte; the other
        // numeric attributes are Short or unsigned.
        val localTemperatureCalibration = payload.byte.getOptionalNullable(16u, "LocalTemperatureCalibration")
        if (localTemperatureCalibration.isPresent) attributeList.add(16u)
        val occupiedCoolingSetpoint = payload.short.getOptionalNullable(17u, "OccupiedCoolingSetpoint")
        if (occupiedCoolingSetpoint.isPresent) attributeList.add(17u)
        val occupiedHeatingSetpoint = payload.short.getOptionalNullable(18u, "OccupiedHeatingSetpoint")
        if (occupiedHeatingSetpoint.isPresent) attributeList.add(18u)
        val unoccupiedCoolingSetpoint = payload.short.getOptionalNullable(19u, "UnoccupiedCoolingSetpoint")
        if (unoccupiedCoolingSetpoint.isPresent) attributeList.add(19u)
        val unoccupiedHeatingSetpoint = payload.short.getOptionalNullable(20u, "UnoccupiedHeatingSetpoint")
        if (unoccupiedHeatingSetpoint.isPresent) attributeList.add(20u)
        val minHeatSetpointLimit = payload.short.getOptionalNullable(21u, "MinHeatSetpointLimit")
        if (minHeatSetpointLimit.isPresent) attributeList.add(21u)
        val maxHeatSetpointLimit = payload.short.getOptionalNullable(22u, "MaxHeatSetpointLimit")
        if (maxHeatSetpointLimit.isPresent) attributeList.add(22u)
        val minCoolSetpointLimit = payload.short.getOptionalNullable(23u, "MinCoolSetpointLimit")
        if (minCoolSetpointLimit.isPresent) attributeList.add(23u)
        val maxCoolSetpointLimit = payload.short.getOptionalNullable(24u, "MaxCoolSetpointLimit")
        if (maxCoolSetpointLimit.isPresent) attributeList.add(24u)
        val minSetpointDeadBand = payload.byte.getOptionalNullable(25u, "MinSetpointDeadBand")
        if (minSetpointDeadBand.isPresent) attributeList.add(25u)
        val remoteSensing = payload.bitmap(ThermostatTrait.RemoteSensingBitmap).getOptionalNullable(26u, "RemoteSensing")
        if (remoteSensing.isPresent) attributeList.add(26u)
        val controlSequenceOfOperation = payload.enum(ThermostatTrait.ControlSequenceOfOperationEnum.adapter).getOptionalNullable(27u, "ControlSequenceOfOperation")
        if (controlSequenceOfOperation.isPresent) attributeList.add(27u)
        val systemMode = payload.enum(ThermostatTrait.SystemModeEnum.adapter).getOptionalNullable(28u, "SystemMode")
        if (systemMode.isPresent) attributeList.add(28u)
        val thermostatRunningMode = payload.enum(ThermostatTrait.ThermostatRunningModeEnum.adapter).getOptionalNullable(30u, "ThermostatRunningMode")
        if (thermostatRunningMode.isPresent) attributeList.add(30u)
        val startOfWeek = payload.enum(ThermostatTrait.StartOfWeekEnum.adapter).getOptionalNullable(32u, "StartOfWeek")
        if (startOfWeek.isPresent) attributeList.add(32u)
        val numberOfWeeklyTransitions = payload.ubyte.getOptionalNullable(33u, "NumberOfWeeklyTransitions")
        if (numberOfWeeklyTransitions.isPresent) attributeList.add(33u)
        val numberOfDailyTransitions = payload.ubyte.getOptionalNullable(34u, "NumberOfDailyTransitions")
        if (numberOfDailyTransitions.isPresent) attributeList.add(34u)
        val temperatureSetpointHold = payload.enum(ThermostatTrait.TemperatureSetpointHoldEnum.adapter).getOptionalNullable(35u, "TemperatureSetpointHold")
        if (temperatureSetpointHold.isPresent) attributeList.add(35u)
        val temperatureSetpointHoldDuration = payload.ushort.getOptionalNullable(36u, "TemperatureSetpointHoldDuration")
        if (temperatureSetpointHoldDuration.isPresent) attributeList.add(36u)
        val thermostatProgrammingOperationMode = payload.bitmap(ThermostatTrait.ProgrammingOperationModeBitmap).getOptionalNullable(37u, "ThermostatProgrammingOperationMode")
        if (thermostatProgrammingOperationMode.isPresent) attributeList.add(37u)
        val thermostatRunningState = payload.bitmap(ThermostatTrait.RelayStateBitmap).getOptionalNullable(41u, "ThermostatRunningState")
        if (thermostatRunningState.isPresent) attributeList.add(41u)
        val setpointChangeSource = payload.enum(ThermostatTrait.SetpointChangeSourceEnum.adapter).getOptionalNullable(48u, "SetpointChangeSource")
        if (setpointChangeSource.isPresent) attributeList.add(48u)
        val setpointChangeAmount = payload.short.getOptionalNullable(49u, "SetpointChangeAmount")
        if (setpointChangeAmount.isPresent) attributeList.add(49u)
        val setpointChangeSourceTimestamp = payload.uint.getOptionalNullable(50u, "SetpointChangeSourceTimestamp")
        if (setpointChangeSourceTimestamp.isPresent) attributeList.add(50u)
        val occupiedSetback = payload.ubyte.getOptionalNullable(52u, "OccupiedSetback")
        if (occupiedSetback.isPresent) attributeList.add(52u)
        val occupiedSetbackMin = payload.ubyte.getOptionalNullable(53u, "OccupiedSetbackMin")
        if (occupiedSetbackMin.isPresent) attributeList.add(53u)
        val occupiedSetbackMax = payload.ubyte.getOptionalNullable(54u, "OccupiedSetbackMax")
        if (occupiedSetbackMax.isPresent) attributeList.add(54u)
        val unoccupiedSetback = payload.ubyte.getOptionalNullable(55u, "UnoccupiedSetback")
        if (unoccupiedSetback.isPresent) attributeList.add(55u)
        val unoccupiedSetbackMin = payload.ubyte.getOptionalNullable(56u, "UnoccupiedSetbackMin")
        if (unoccupiedSetbackMin.isPresent) attributeList.add(56u)
        val unoccupiedSetbackMax = payload.ubyte.getOptionalNullable(57u, "UnoccupiedSetbackMax")
        if (unoccupiedSetbackMax.isPresent) attributeList.add(57u)
        val emergencyHeatDelta = payload.ubyte.getOptionalNullable(58u, "EmergencyHeatDelta")
        if (emergencyHeatDelta.isPresent) attributeList.add(58u)
        val acType = payload.enum(ThermostatTrait.ACTypeEnum.adapter).getOptionalNullable(64u, "AcType")
        if (acType.isPresent) attributeList.add(64u)
        val acCapacity = payload.ushort.getOptionalNullable(65u, "AcCapacity")
        if (acCapacity.isPresent) attributeList.add(65u)
        val acRefrigerantType = payload.enum(ThermostatTrait.ACRefrigerantTypeEnum.adapter).getOptionalNullable(66u, "AcRefrigerantType")
        if (acRefrigerantType.isPresent) attributeList.add(66u)
        val acCompressorType = payload.enum(ThermostatTrait.ACCompressorTypeEnum.adapter).getOptionalNullable(67u, "AcCompressorType")
        if (acCompressorType.isPresent) attributeList.add(67u)
        val acErrorCode = payload.bitmap(ThermostatTrait.ACErrorCodeBitmap).getOptionalNullable(68u, "AcErrorCode")
        if (acErrorCode.isPresent) attributeList.add(68u)
        val acLouverPosition = payload.enum(ThermostatTrait.ACLouverPositionEnum.adapter).getOptionalNullable(69u, "AcLouverPosition")
        if (acLouverPosition.isPresent) attributeList.add(69u)
        val acCoilTemperature = payload.short.getOptionalNullable(70u, "AcCoilTemperature")
        if (acCoilTemperature.isPresent) attributeList.add(70u)
        val acCapacityFormat = payload.enum(ThermostatTrait.ACCapacityFormatEnum.adapter).getOptionalNullable(71u, "AcCapacityFormat")
        if (acCapacityFormat.isPresent) attributeList.add(71u)
        // List attributes use getOptionalNullableList with a lambda that returns a default
        // element. Presence is tracked the same way as for scalar attributes.
        val presetTypes = payload.struct { ThermostatTrait.PresetTypeStruct() }.getOptionalNullableList(72u, "PresetTypes")
        if (presetTypes.isPresent) attributeList.add(72u)
        val scheduleTypes = payload.struct { ThermostatTrait.ScheduleTypeStruct() }.getOptionalNullableList(73u, "ScheduleTypes")
        if (scheduleTypes.isPresent) attributeList.add(73u)
        val numberOfPresets = payload.ubyte.getOptionalNullable(74u, "NumberOfPresets")
        if (numberOfPresets.isPresent) attributeList.add(74u)
        val numberOfSchedules = payload.ubyte.getOptionalNullable(75u, "NumberOfSchedules")
        if (numberOfSchedules.isPresent) attributeList.add(75u)
        val numberOfScheduleTransitions = payload.ubyte.getOptionalNullable(76u, "NumberOfScheduleTransitions")
        if (numberOfScheduleTransitions.isPresent) attributeList.add(76u)
        val numberOfScheduleTransitionPerDay = payload.ubyte.getOptionalNullable(77u, "NumberOfScheduleTransitionPerDay")
        if (numberOfScheduleTransitionPerDay.isPresent) attributeList.add(77u)
        val activePresetHandle = payload.bytearray.getOptionalNullable(78u, "ActivePresetHandle")
        if (activePresetHandle.isPresent) attributeList.add(78u)
        val activeScheduleHandle = payload.bytearray.getOptionalNullable(79u, "ActiveScheduleHandle")
        if (activeScheduleHandle.isPresent) attributeList.add(79u)
        val presets = payload.struct { ThermostatTrait.PresetStruct() }.getOptionalNullableList(80u, "Presets")
        if (presets.isPresent) attributeList.add(80u)
        val schedules = payload.struct { ThermostatTrait.ScheduleStruct() }.getOptionalNullableList(81u, "Schedules")
        if (schedules.isPresent) attributeList.add(81u)
        val setpointHoldExpiryTimestamp = payload.uint.getOptionalNullable(82u, "SetpointHoldExpiryTimestamp")
        if (setpointHoldExpiryTimestamp.isPresent) attributeList.add(82u)
        val maxThermostatSuggestions = payload.ubyte.getOptionalNullable(83u, "MaxThermostatSuggestions")
        if (maxThermostatSuggestions.isPresent) attributeList.add(83u)
        val thermostatSuggestions = payload.struct { ThermostatTrait.ThermostatSuggestionStruct() }.getOptionalNullableList(84u, "ThermostatSuggestions")
        if (thermostatSuggestions.isPresent) attributeList.add(84u)
        // The two command lists use getList, the required form, unlike the optional attributes
        // above.
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // The five global ids are appended unconditionally. For example, a payload with tags 0 and
        // 28 plus the globals gives [0, 28, 65528, 65529, 65531, 65532, 65533]. The list is in tag
        // order because the reads run in ascending order.
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        // Arguments follow AttributesImpl's constructor order. featureMap and clusterRevision are
        // read last, with the required getter, inside the argument list itself.
        return AttributesImpl(
          localTemperature.getOrNull(),
          outdoorTemperature.getOrNull(),
          occupancy.getOrNull(),
          absMinHeatSetpointLimit.getOrNull(),
          absMaxHeatSetpointLimit.getOrNull(),
          absMinCoolSetpointLimit.getOrNull(),
          absMaxCoolSetpointLimit.getOrNull(),
          piCoolingDemand.getOrNull(),
          piHeatingDemand.getOrNull(),
          hvacSystemTypeConfiguration.getOrNull(),
          localTemperatureCalibration.getOrNull(),
          occupiedCoolingSetpoint.getOrNull(),
          occupiedHeatingSetpoint.getOrNull(),
          unoccupiedCoolingSetpoint.getOrNull(),
          unoccupiedHeatingSetpoint.getOrNull(),
          minHeatSetpointLimit.getOrNull(),
          maxHeatSetpointLimit.getOrNull(),
          minCoolSetpointLimit.getOrNull(),
          maxCoolSetpointLimit.getOrNull(),
          minSetpointDeadBand.getOrNull(),
          remoteSensing.getOrNull(),
          controlSequenceOfOperation.getOrNull(),
          systemMode.getOrNull(),
          thermostatRunningMode.getOrNull(),
          startOfWeek.getOrNull(),
          numberOfWeeklyTransitions.getOrNull(),
          numberOfDailyTransitions.getOrNull(),
          temperatureSetpointHold.getOrNull(),
          temperatureSetpointHoldDuration.getOrNull(),
          thermostatProgrammingOperationMode.getOrNull(),
          thermostatRunningState.getOrNull(),
          setpointChangeSource.getOrNull(),
          setpointChangeAmount.getOrNull(),
          setpointChangeSourceTimestamp.getOrNull(),
          occupiedSetback.getOrNull(),
          occupiedSetbackMin.getOrNull(),
          occupiedSetbackMax.getOrNull(),
          unoccupiedSetback.getOrNull(),
          unoccupiedSetbackMin.getOrNull(),
          unoccupiedSetbackMax.getOrNull(),
          emergencyHeatDelta.getOrNull(),
          acType.getOrNull(),
          acCapacity.getOrNull(),
          acRefrigerantType.getOrNull(),
          acCompressorType.getOrNull(),
          acErrorCode.getOrNull(),
          acLouverPosition.getOrNull(),
          acCoilTemperature.getOrNull(),
          acCapacityFormat.getOrNull(),
          presetTypes.getOrNull(),
          scheduleTypes.getOrNull(),
          numberOfPresets.getOrNull(),
          numberOfSchedules.getOrNull(),
          numberOfScheduleTransitions.getOrNull(),
          numberOfScheduleTransitionPerDay.getOrNull(),
          activePresetHandle.getOrNull(),
          activeScheduleHandle.getOrNull(),
          presets.getOrNull(),
          schedules.getOrNull(),
          setpointHoldExpiryTimestamp.getOrNull(),
          maxThermostatSuggestions.getOrNull(),
          thermostatSuggestions.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.uint.get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Without strict validation, a write call is made for every optional attribute, even when
       * its value is null. With it, only ids found in value.attributeList are written. The global
       * lists, feature map and revision are written in both modes.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // Writes the cluster wrapper first, using the same id that read unwraps.
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.short.write(0u, value.localTemperature)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.short.write(1u, value.outdoorTemperature)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.bitmap(ThermostatTrait.OccupancyBitmap).write(2u, value.occupancy)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(3u)) {
          writer.short.write(3u, value.absMinHeatSetpointLimit)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(4u)) {
          writer.short.write(4u, value.absMaxHeatSetpointLimit)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(5u)) {
          writer.short.write(5u, value.absMinCoolSetpointLimit)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(6u)) {
          writer.short.write(6u, value.absMaxCoolSetpointLimit)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(7u)) {
          writer.ubyte.write(7u, value.piCoolingDemand)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(8u)) {
          writer.ubyte.write(8u, value.piHeatingDemand)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(9u)) {
          writer.ubyte.write(9u, value.hvacSystemTypeConfiguration)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(16u)) {
          writer.byte.write(16u, value.localTemperatureCalibration)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(17u)) {
          writer.short.write(17u, value.occupiedCoolingSetpoint)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(18u)) {
          writer.short.write(18u, value.occupiedHeatingSetpoint)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(19u)) {
          writer.short.write(19u, value.unoccupiedCoolingSetpoint)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(20u)) {
          writer.short.write(20u, value.unoccupiedHeatingSetpoint)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(21u)) {
          writer.short.write(21u, value.minHeatSetpointLimit)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(22u)) {
          writer.short.write(22u, value.maxHeatSetpointLimit)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(23u)) {
          writer.short.write(23u, value.minCoolSetpointLimit)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(24u)) {
          writer.short.write(24u, value.maxCoolSetpointLimit)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(25u)) {
          writer.byte.write(25u, value.minSetpointDeadBand)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(26u)) {
          writer.bitmap(ThermostatTrait.RemoteSensingBitmap).write(26u, value.remoteSensing)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(27u)) {
          writer.enum(ThermostatTrait.ControlSequenceOfOperationEnum.adapter).write(27u, value.controlSequenceOfOperation)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(28u)) {
          writer.enum(ThermostatTrait.SystemModeEnum.adapter).write(28u, value.systemMode)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(30u)) {
          writer.enum(ThermostatTrait.ThermostatRunningModeEnum.adapter).write(30u, value.thermostatRunningMode)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(32u)) {
          writer.enum(ThermostatTrait.StartOfWeekEnum.adapter).write(32u, value.startOfWeek)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(33u)) {
          writer.ubyte.write(33u, value.numberOfWeeklyTransitions)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(34u)) {
          writer.ubyte.write(34u, value.numberOfDailyTransitions)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(35u)) {
          writer.enum(ThermostatTrait.TemperatureSetpointHoldEnum.adapter).write(35u, value.temperatureSetpointHold)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(36u)) {
          writer.ushort.write(36u, value.temperatureSetpointHoldDuration)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(37u)) {
          writer.bitmap(ThermostatTrait.ProgrammingOperationModeBitmap).write(37u, value.thermostatProgrammingOperationMode)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(41u)) {
          writer.bitmap(ThermostatTrait.RelayStateBitmap).write(41u, value.thermostatRunningState)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(48u)) {
          writer.enum(ThermostatTrait.SetpointChangeSourceEnum.adapter).write(48u, value.setpointChangeSource)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(49u)) {
          writer.short.write(49u, value.setpointChangeAmount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(50u)) {
          writer.uint.write(50u, value.setpointChangeSourceTimestamp)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(52u)) {
          writer.ubyte.write(52u, value.occupiedSetback)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(53u)) {
          writer.ubyte.write(53u, value.occupiedSetbackMin)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(54u)) {
          writer.ubyte.write(54u, value.occupiedSetbackMax)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(55u)) {
          writer.ubyte.write(55u, value.unoccupiedSetback)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(56u)) {
          writer.ubyte.write(56u, value.unoccupiedSetbackMin)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(57u)) {
          writer.ubyte.write(57u, value.unoccupiedSetbackMax)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(58u)) {
          writer.ubyte.write(58u, value.emergencyHeatDelta)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(64u)) {
          writer.enum(ThermostatTrait.ACTypeEnum.adapter).write(64u, value.acType)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(65u)) {
          writer.ushort.write(65u, value.acCapacity)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(66u)) {
          writer.enum(ThermostatTrait.ACRefrigerantTypeEnum.adapter).write(66u, value.acRefrigerantType)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(67u)) {
          writer.enum(ThermostatTrait.ACCompressorTypeEnum.adapter).write(67u, value.acCompressorType)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(68u)) {
          writer.bitmap(ThermostatTrait.ACErrorCodeBitmap).write(68u, value.acErrorCode)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(69u)) {
          writer.enum(ThermostatTrait.ACLouverPositionEnum.adapter).write(69u, value.acLouverPosition)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(70u)) {
          writer.short.write(70u, value.acCoilTemperature)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(71u)) {
          writer.enum(ThermostatTrait.ACCapacityFormatEnum.adapter).write(71u, value.acCapacityFormat)
        }
        // List attributes use writeList with the element adapter, the counterpart of the nested
        // adapter map in read.
        if (!writer.strictOperationValidation || value.attributeList.contains(72u)) {
          writer.struct(ThermostatTrait.PresetTypeStruct.Adapter).writeList(72u, value.presetTypes)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(73u)) {
          writer.struct(ThermostatTrait.ScheduleTypeStruct.Adapter).writeList(73u, value.scheduleTypes)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(74u)) {
          writer.ubyte.write(74u, value.numberOfPresets)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(75u)) {
          writer.ubyte.write(75u, value.numberOfSchedules)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(76u)) {
          writer.ubyte.write(76u, value.numberOfScheduleTransitions)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(77u)) {
          writer.ubyte.write(77u, value.numberOfScheduleTransitionPerDay)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(78u)) {
          writer.bytearray.write(78u, value.activePresetHandle)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(79u)) {
          writer.bytearray.write(79u, value.activeScheduleHandle)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(80u)) {
          writer.struct(ThermostatTrait.PresetStruct.Adapter).writeList(80u, value.presets)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(81u)) {
          writer.struct(ThermostatTrait.ScheduleStruct.Adapter).writeList(81u, value.schedules)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(82u)) {
          writer.uint.write(82u, value.setpointHoldExpiryTimestamp)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(83u)) {
          writer.ubyte.write(83u, value.maxThermostatSuggestions)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(84u)) {
          writer.struct(ThermostatTrait.ThermostatSuggestionStruct.Adapter).writeList(84u, value.thermostatSuggestions)
        }
        // These five tags are written unconditionally, even under strict validation.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        // attributeList is written as the value holds it; it is not recomputed from the attributes
        // actually emitted above.
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Plain holder for every attribute, left open so MutableAttributes can override the writable
   * ones. Every optional attribute defaults to null. The default attributeList names every
   * optional id plus the five global ids, so a default instance written under strict validation
   * still emits all attributes, as nulls.
   */
  open class AttributesImpl(
    override val localTemperature: Short? = null,
    override val outdoorTemperature: Short? = null,
    override val occupancy: ThermostatTrait.OccupancyBitmap? = null,
    override val absMinHeatSetpointLimit: Short? = null,
    override val absMaxHeatSetpointLimit: Short? = null,
    override val absMinCoolSetpointLimit: Short? = null,
    override val absMaxCoolSetpointLimit: Short? = null,
    override val piCoolingDemand: UByte? = null,
    override val piHeatingDemand: UByte? = null,
    override val hvacSystemTypeConfiguration: UByte? = null,
    override val localTemperatureCalibration: Byte? = null,
    override val occupiedCoolingSetpoint: Short? = null,
    override val occupiedHeatingSetpoint: Short? = null,
    override val unoccupiedCoolingSetpoint: Short? = null,
    override val unoccupiedHeatingSetpoint: Short? = null,
    override val minHeatSetpointLimit: Short? = null,
    override val maxHeatSetpointLimit: Short? = null,
    override val minCoolSetpointLimit: Short? = null,
    override val maxCoolSetpointLimit: Short? = null,
    override val minSetpointDeadBand: Byte? = null,
    override val remoteSensing: ThermostatTrait.RemoteSensingBitmap? = null,
    override val controlSequenceOfOperation: ThermostatTrait.ControlSequenceOfOperationEnum? = null,
    override val systemMode: ThermostatTrait.SystemModeEnum? = null,
    override val thermostatRunningMode: ThermostatTrait.ThermostatRunningModeEnum? = null,
    override val startOfWeek: ThermostatTrait.StartOfWeekEnum? = null,
    override val numberOfWeeklyTransitions: UByte? = null,
    override val numberOfDailyTransitions: UByte? = null,
    override val temperatureSetpointHold: ThermostatTrait.TemperatureSetpointHoldEnum? = null,
    override val temperatureSetpointHoldDuration: UShort? = null,
    override val thermostatProgrammingOperationMode: ThermostatTrait.ProgrammingOperationModeBitmap? = null,
    override val thermostatRunningState: ThermostatTrait.RelayStateBitmap? = null,
    override val setpointChangeSource: ThermostatTrait.SetpointChangeSourceEnum? = null,
    override val setpointChangeAmount: Short? = null,
    override val setpointChangeSourceTimestamp: UInt? = null,
    override val occupiedSetback: UByte? = null,
    override val occupiedSetbackMin: UByte? = null,
    override val occupiedSetbackMax: UByte? = null,
    override val unoccupiedSetback: UByte? = null,
    override val unoccupiedSetbackMin: UByte? = null,
    override val unoccupiedSetbackMax: UByte? = null,
    override val emergencyHeatDelta: UByte? = null,
    override val acType: ThermostatTrait.ACTypeEnum? = null,
    override val acCapacity: UShort? = null,
    override val acRefrigerantType: ThermostatTrait.ACRefrigerantTypeEnum? = null,
    override val acCompressorType: ThermostatTrait.ACCompressorTypeEnum? = null,
    override val acErrorCode: ThermostatTrait.ACErrorCodeBitmap? = null,
    override val acLouverPosition: ThermostatTrait.ACLouverPositionEnum? = null,
    override val acCoilTemperature: Short? = null,
    override val acCapacityFormat: ThermostatTrait.ACCapacityFormatEnum? = null,
    override val presetTypes: List<ThermostatTrait.PresetTypeStruct>? = null,
    override val scheduleTypes: List<ThermostatTrait.ScheduleTypeStruct>? = null,
    override val numberOfPresets: UByte? = null,
    override val numberOfSchedules: UByte? = null,
    override val numberOfScheduleTransitions: UByte? = null,
    override val numberOfScheduleTransitionPerDay: UByte? = null,
    override val activePresetHandle: ByteArray? = null,
    override val activeScheduleHandle: ByteArray? = null,
    override val presets: List<ThermostatTrait.PresetStruct>? = null,
    override val schedules: List<ThermostatTrait.ScheduleStruct>? = null,
    override val setpointHoldExpiryTimestamp: UInt? = null,
    override val maxThermostatSuggestions: UByte? = null,
    override val thermostatSuggestions: List<ThermostatTrait.ThermostatSuggestionStruct>? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 6u, 7u, 8u, 9u, 16u, 17u, 18u, 19u, 20u, 21u, 22u, 23u, 24u, 25u, 26u, 27u, 28u, 30u, 32u, 33u, 34u, 35u, 36u, 37u, 41u, 48u, 49u, 50u, 52u, 53u, 54u, 55u, 56u, 57u, 58u, 64u, 65u, 66u, 67u, 68u, 69u, 70u, 71u, 72u, 73u, 74u, 75u, 76u, 77u, 78u, 79u, 80u, 81u, 82u, 83u, 84u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    // Builds a new instance from any Attributes by passing each property through. Lists and byte
    // arrays are handed over as the same references.
    constructor(other: Attributes) : this(other.localTemperature, other.outdoorTemperature, other.occupancy, other.absMinHeatSetpointLimit, other.absMaxHeatSetpointLimit, other.absMinCoolSetpointLimit, other.absMaxCoolSetpointLimit, other.piCoolingDemand, other.piHeatingDemand, other.hvacSystemTypeConfiguration, other.localTemperatureCalibration, other.occupiedCoolingSetpoint, other.occupiedHeatingSetpoint, other.unoccupiedCoolingSetpoint, other.unoccupiedHeatingSetpoint, other.minHeatSetpointLimit, other.maxHeatSetpointLimit, other.minCoolSetpointLimit, other.maxCoolSetpointLimit, other.minSetpointDeadBand, other.remoteSensing, other.controlSequenceOfOperation, other.systemMode, other.thermostatRunningMode, other.startOfWeek, other.numberOfWeeklyTransitions, other.numberOfDailyTransitions, other.temperatureSetpointHold, other.temperatureSetpointHoldDuration, other.thermostatProgrammingOperationMode, other.thermostatRunningState, other.setpointChangeSource, other.setpointChangeAmount, other.setpointChangeSourceTimestamp, other.occupiedSetback, other.occupiedSetbackMin, other.occupiedSetbackMax, other.unoccupiedSetback, other.unoccupiedSetbackMin, other.unoccupiedSetbackMax, other.emergencyHeatDelta, other.acType, other.acCapacity, other.acRefrigerantType, other.acCompressorType, other.acErrorCode, other.acLouverPosition, other.acCoilTemperature, other.acCapacityFormat, other.presetTypes, other.scheduleTypes, other.numberOfPresets, other.numberOfSchedules, other.numberOfScheduleTransitions, other.numberOfScheduleTransitionPerDay, other.activePresetHandle, other.activeScheduleHandle, other.presets, other.schedules, other.setpointHoldExpiryTimestamp, other.maxThermostatSuggestions, other.thermostatSuggestions, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    // Accepts any Attributes, not only AttributesImpl. The two byte-array handles compare by
    // content with contentEquals, and everything else with ==. Properties are read through their
    // getters, so MutableAttributes overrides take part.
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && localTemperature == other.localTemperature && outdoorTemperature == other.outdoorTemperature && occupancy == other.occupancy && absMinHeatSetpointLimit == other.absMinHeatSetpointLimit && absMaxHeatSetpointLimit == other.absMaxHeatSetpointLimit && absMinCoolSetpointLimit == other.absMinCoolSetpointLimit && absMaxCoolSetpointLimit == other.absMaxCoolSetpointLimit && piCoolingDemand == other.piCoolingDemand && piHeatingDemand == other.piHeatingDemand && hvacSystemTypeConfiguration == other.hvacSystemTypeConfiguration && localTemperatureCalibration == other.localTemperatureCalibration && occupiedCoolingSetpoint == other.occupiedCoolingSetpoint && occupiedHeatingSetpoint == other.occupiedHeatingSetpoint && unoccupiedCoolingSetpoint == other.unoccupiedCoolingSetpoint && unoccupiedHeatingSetpoint == other.unoccupiedHeatingSetpoint && minHeatSetpointLimit == other.minHeatSetpointLimit && maxHeatSetpointLimit == other.maxHeatSetpointLimit && minCoolSetpointLimit == other.minCoolSetpointLimit && maxCoolSetpointLimit == other.maxCoolSetpointLimit && minSetpointDeadBand == other.minSetpointDeadBand && remoteSensing == other.remoteSensing && controlSequenceOfOperation == other.controlSequenceOfOperation && systemMode == other.systemMode && thermostatRunningMode == other.thermostatRunningMode && startOfWeek == other.startOfWeek && numberOfWeeklyTransitions == other.numberOfWeeklyTransitions && numberOfDailyTransitions == other.numberOfDailyTransitions && temperatureSetpointHold == other.temperatureSetpointHold && temperatureSetpointHoldDuration == other.temperatureSetpointHoldDuration && thermostatProgrammingOperationMode == other.thermostatProgrammingOperationMode && thermostatRunningState == other.thermostatRunningState && setpointChangeSource == other.setpointChangeSource && setpointChangeAmount == other.setpointChangeAmount && setpointChangeSourceTimestamp == other.setpointChangeSourceTimestamp && occupiedSetback == other.occupiedSetback && occupiedSetbackMin == other.occupiedSetbackMin && occupiedSetbackMax == other.occupiedSetbackMax && unoccupiedSetback == other.unoccupiedSetback && unoccupiedSetbackMin == other.unoccupiedSetbackMin && unoccupiedSetbackMax == other.unoccupiedSetbackMax && emergencyHeatDelta == other.emergencyHeatDelta && acType == other.acType && acCapacity == other.acCapacity && acRefrigerantType == other.acRefrigerantType && acCompressorType == other.acCompressorType && acErrorCode == other.acErrorCode && acLouverPosition == other.acLouverPosition && acCoilTemperature == other.acCoilTemperature && acCapacityFormat == other.acCapacityFormat && presetTypes == other.presetTypes && scheduleTypes == other.scheduleTypes && numberOfPresets == other.numberOfPresets && numberOfSchedules == other.numberOfSchedules && numberOfScheduleTransitions == other.numberOfScheduleTransitions && numberOfScheduleTransitionPerDay == other.numberOfScheduleTransitionPerDay && activePresetHandle.contentEquals(other.activePresetHandle) && activeScheduleHandle.contentEquals(other.activeScheduleHandle) && presets == other.presets && schedules == other.schedules && setpointHoldExpiryTimestamp == other.setpointHoldExpiryTimestamp && maxThermostatSuggestions == other.maxThermostatSuggestions && thermostatSuggestions == other.thermostatSuggestions && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    // Hashes all values as one list, using contentHashCode for the two handles so that equal
    // contents give equal hashes, in line with equals.
    override fun hashCode(): Int =
      listOf<Any?>(localTemperature, outdoorTemperature, occupancy, absMinHeatSetpointLimit, absMaxHeatSetpointLimit, absMinCoolSetpointLimit, absMaxCoolSetpointLimit, piCoolingDemand, piHeatingDemand, hvacSystemTypeConfiguration, localTemperatureCalibration, occupiedCoolingSetpoint, occupiedHeatingSetpoint, unoccupiedCoolingSetpoint, unoccupiedHeatingSetpoint, minHeatSetpointLimit, maxHeatSetpointLimit, minCoolSetpointLimit, maxCoolSetpointLimit, minSetpointDeadBand, remoteSensing, controlSequenceOfOperation, systemMode, thermostatRunningMode, startOfWeek, numberOfWeeklyTransitions, numberOfDailyTransitions, temperatureSetpointHold, temperatureSetpointHoldDuration, thermostatProgrammingOperationMode, thermostatRunningState, setpointChangeSource, setpointChangeAmount, setpointChangeSourceTimestamp, occupiedSetback, occupiedSetbackMin, occupiedSetbackMax, unoccupiedSetback, unoccupiedSetbackMin, unoccupiedSetbackMax, emergencyHeatDelta, acType, acCapacity, acRefrigerantType, acCompressorType, acErrorCode, acLouverPosition, acCoilTemperature, acCapacityFormat, presetTypes, scheduleTypes, numberOfPresets, numberOfSchedules, numberOfScheduleTransitions, numberOfScheduleTransitionPerDay, activePresetHandle.contentHashCode(), activeScheduleHandle.contentHashCode(), presets, schedules, setpointHoldExpiryTimestamp, maxThermostatSuggestions, thermostatSuggestions, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    // Labels the output Thermostat and prints every property in declaration order.
    override fun toString(): String = "Thermostat(localTemperature=$localTemperature, outdoorTemperature=$outdoorTemperature, occupancy=$occupancy, absMinHeatSetpointLimit=$absMinHeatSetpointLimit, absMaxHeatSetpointLimit=$absMaxHeatSetpointLimit, absMinCoolSetpointLimit=$absMinCoolSetpointLimit, absMaxCoolSetpointLimit=$absMaxCoolSetpointLimit, piCoolingDemand=$piCoolingDemand, piHeatingDemand=$piHeatingDemand, hvacSystemTypeConfiguration=$hvacSystemTypeConfiguration, localTemperatureCalibration=$localTemperatureCalibration, occupiedCoolingSetpoint=$occupiedCoolingSetpoint, occupiedHeatingSetpoint=$occupiedHeatingSetpoint, unoccupiedCoolingSetpoint=$unoccupiedCoolingSetpoint, unoccupiedHeatingSetpoint=$unoccupiedHeatingSetpoint, minHeatSetpointLimit=$minHeatSetpointLimit, maxHeatSetpointLimit=$maxHeatSetpointLimit, minCoolSetpointLimit=$minCoolSetpointLimit, maxCoolSetpointLimit=$maxCoolSetpointLimit, minSetpointDeadBand=$minSetpointDeadBand, remoteSensing=$remoteSensing, controlSequenceOfOperation=$controlSequenceOfOperation, systemMode=$systemMode, thermostatRunningMode=$thermostatRunningMode, startOfWeek=$startOfWeek, numberOfWeeklyTransitions=$numberOfWeeklyTransitions, numberOfDailyTransitions=$numberOfDailyTransitions, temperatureSetpointHold=$temperatureSetpointHold, temperatureSetpointHoldDuration=$temperatureSetpointHoldDuration, thermostatProgrammingOperationMode=$thermostatProgrammingOperationMode, thermostatRunningState=$thermostatRunningState, setpointChangeSource=$setpointChangeSource, setpointChangeAmount=$setpointChangeAmount, setpointChangeSourceTimestamp=$setpointChangeSourceTimestamp, occupiedSetback=$occupiedSetback, occupiedSetbackMin=$occupiedSetbackMin, occupiedSetbackMax=$occupiedSetbackMax, unoccupiedSetback=$unoccupiedSetback, unoccupiedSetbackMin=$unoccupiedSetbackMin, unoccupiedSetbackMax=$unoccupiedSetbackMax, emergencyHeatDelta=$emergencyHeatDelta, acType=$acType, acCapacity=$acCapacity, acRefrigerantType=$acRefrigerantType, acCompressorType=$acCompressorType, acErrorCode=$acErrorCode, acLouverPosition=$acLouverPosition, acCoilTemperature=$acCoilTemperature, acCapacityFormat=$acCapacityFormat, presetTypes=$presetTypes, scheduleTypes=$scheduleTypes, numberOfPresets=$numberOfPresets, numberOfSchedules=$numberOfSchedules, numberOfScheduleTransitions=$numberOfScheduleTransitions, numberOfScheduleTransitionPerDay=$numberOfScheduleTransitionPerDay, activePresetHandle=$activePresetHandle, activeScheduleHandle=$activeScheduleHandle, presets=$presets, schedules=$schedules, setpointHoldExpiryTimestamp=$setpointHoldExpiryTimestamp, maxThermostatSuggestions=$maxThermostatSuggestions, thermostatSuggestions=$thermostatSuggestions, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** The writable attributes; a write sends only the ones set here. */
  class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Ids of the attributes whose setters were called. A setter adds its id even when the new
     * value equals the old one or is null, and the set never holds an id twice. The set starts
     * empty, and nothing in this class clears it.
     */
    internal val written = mutableSetOf<UInt>()

    /**
     * A property initializer assigns the backing field directly without running the custom setter,
     * so copying values from attributes marks nothing as written. Only assignments made after
     * construction add 9.
     */
    override var hvacSystemTypeConfiguration: UByte? = attributes.hvacSystemTypeConfiguration
      set(value) { field = value; written.add(9u) }

    override var localTemperatureCalibration: Byte? = attributes.localTemperatureCalibration
      set(value) { field = value; written.add(16u) }

    override var occupiedCoolingSetpoint: Short? = attributes.occupiedCoolingSetpoint
      set(value) { field = value; written.add(17u) }

    override var occupiedHeatingSetpoint: Short? = attributes.occupiedHeatingSetpoint
      set(value) { field = value; written.add(18u) }

    override var unoccupiedCoolingSetpoint: Short? = attributes.unoccupiedCoolingSetpoint
      set(value) { field = value; written.add(19u) }

    override var unoccupiedHeatingSetpoint: Short? = attributes.unoccupiedHeatingSetpoint
      set(value) { field = value; written.add(20u) }

    override var minHeatSetpointLimit: Short? = attributes.minHeatSetpointLimit
      set(value) { field = value; written.add(21u) }

    override var maxHeatSetpointLimit: Short? = attributes.maxHeatSetpointLimit
      set(value) { field = value; written.add(22u) }

    override var minCoolSetpointLimit: Short? = attributes.minCoolSetpointLimit
      set(value) { field = value; written.add(23u) }

    override var maxCoolSetpointLimit: Short? = attributes.maxCoolSetpointLimit
      set(value) { field = value; written.add(24u) }

    /**
     * minSetpointDeadBand is a signed Byte, and a change adds 25. The same initializer rule
     * applies to every override below.
     */
    override var minSetpointDeadBand: Byte? = attributes.minSetpointDeadBand
      set(value) { field = value; written.add(25u) }

    override var remoteSensing: ThermostatTrait.RemoteSensingBitmap? = attributes.remoteSensing
      set(value) { field = value; written.add(26u) }

    override var controlSequenceOfOperation: ThermostatTrait.ControlSequenceOfOperationEnum? = attributes.controlSequenceOfOperation
      set(value) { field = value; written.add(27u) }

    /**
     * Setting systemMode adds 28. Read-only attributes such as thermostatRunningMode (30) get no
     * var here and keep the value copied from attributes.
     */
    override var systemMode: ThermostatTrait.SystemModeEnum? = attributes.systemMode
      set(value) { field = value; written.add(28u) }

    override var temperatureSetpointHold: ThermostatTrait.TemperatureSetpointHoldEnum? = attributes.temperatureSetpointHold
      set(value) { field = value; written.add(35u) }

    override var temperatureSetpointHoldDuration: UShort? = attributes.temperatureSetpointHoldDuration
      set(value) { field = value; written.add(36u) }

    override var thermostatProgrammingOperationMode: ThermostatTrait.ProgrammingOperationModeBitmap? = attributes.thermostatProgrammingOperationMode
      set(value) { field = value; written.add(37u) }

    override var occupiedSetback: UByte? = attributes.occupiedSetback
      set(value) { field = value; written.add(52u) }

    override var unoccupiedSetback: UByte? = attributes.unoccupiedSetback
      set(value) { field = value; written.add(55u) }

    override var emergencyHeatDelta: UByte? = attributes.emergencyHeatDelta
      set(value) { field = value; written.add(58u) }

    override var acType: ThermostatTrait.ACTypeEnum? = attributes.acType
      set(value) { field = value; written.add(64u) }

    override var acCapacity: UShort? = attributes.acCapacity
      set(value) { field = value; written.add(65u) }

    override var acRefrigerantType: ThermostatTrait.ACRefrigerantTypeEnum? = attributes.acRefrigerantType
      set(value) { field = value; written.add(66u) }

    override var acCompressorType: ThermostatTrait.ACCompressorTypeEnum? = attributes.acCompressorType
      set(value) { field = value; written.add(67u) }

    override var acErrorCode: ThermostatTrait.ACErrorCodeBitmap? = attributes.acErrorCode
      set(value) { field = value; written.add(68u) }

    override var acLouverPosition: ThermostatTrait.ACLouverPositionEnum? = attributes.acLouverPosition
      set(value) { field = value; written.add(69u) }

    override var acCapacityFormat: ThermostatTrait.ACCapacityFormatEnum? = attributes.acCapacityFormat
      set(value) { field = value; written.add(71u) }

    /**
     * presets is a read-only List, so changing it means assigning a new list; only that assignment
     * adds 80.
     */
    override var presets: List<ThermostatTrait.PresetStruct>? = attributes.presets
      set(value) { field = value; written.add(80u) }

    override var schedules: List<ThermostatTrait.ScheduleStruct>? = attributes.schedules
      set(value) { field = value; written.add(81u) }

    /**
     * Adapter for the mutable form: reading gives a fresh instance with nothing marked written,
     * and writing sends only the attributes that were set.
     */
    companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Decodes through Attributes.Adapter and wraps the result, so written starts empty.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Unlike Attributes.Adapter.write, this writes no global ids and no attributeList, and never
       * checks strictOperationValidation. For example, after setting systemMode and then
       * occupiedHeatingSetpoint, the payload holds tags 18 and 28 in that order, whatever order
       * the setters ran in.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        wrapPayload(writer, id)
        // Each guard tests only the written set, so a null value that was explicitly set is still
        // passed to write.
        if (9u in value.written) writer.ubyte.write(9u, value.hvacSystemTypeConfiguration)
        if (16u in value.written) writer.byte.write(16u, value.localTemperatureCalibration)
        if (17u in value.written) writer.short.write(17u, value.occupiedCoolingSetpoint)
        if (18u in value.written) writer.short.write(18u, value.occupiedHeatingSetpoint)
        if (19u in value.written) writer.short.write(19u, value.unoccupiedCoolingSetpoint)
        if (20u in value.written) writer.short.write(20u, value.unoccupiedHeatingSetpoint)
        if (21u in value.written) writer.short.write(21u, value.minHeatSetpointLimit)
        if (22u in value.written) writer.short.write(22u, value.maxHeatSetpointLimit)
        if (23u in value.written) writer.short.write(23u, value.minCoolSetpointLimit)
        if (24u in value.written) writer.short.write(24u, value.maxCoolSetpointLimit)
        if (25u in value.written) writer.byte.write(25u, value.minSetpointDeadBand)
        if (26u in value.written) writer.bitmap(ThermostatTrait.RemoteSensingBitmap).write(26u, value.remoteSensing)
        if (27u in value.written) writer.enum(ThermostatTrait.ControlSequenceOfOperationEnum.adapter).write(27u, value.controlSequenceOfOperation)
        if (28u in value.written) writer.enum(ThermostatTrait.SystemModeEnum.adapter).write(28u, value.systemMode)
        if (35u in value.written) writer.enum(ThermostatTrait.TemperatureSetpointHoldEnum.adapter).write(35u, value.temperatureSetpointHold)
        if (36u in value.written) writer.ushort.write(36u, value.temperatureSetpointHoldDuration)
        if (37u in value.written) writer.bitmap(ThermostatTrait.ProgrammingOperationModeBitmap).write(37u, value.thermostatProgrammingOperationMode)
        if (52u in value.written) writer.ubyte.write(52u, value.occupiedSetback)
        if (55u in value.written) writer.ubyte.write(55u, value.unoccupiedSetback)
        if (58u in value.written) writer.ubyte.write(58u, value.emergencyHeatDelta)
        if (64u in value.written) writer.enum(ThermostatTrait.ACTypeEnum.adapter).write(64u, value.acType)
        if (65u in value.written) writer.ushort.write(65u, value.acCapacity)
        if (66u in value.written) writer.enum(ThermostatTrait.ACRefrigerantTypeEnum.adapter).write(66u, value.acRefrigerantType)
        if (67u in value.written) writer.enum(ThermostatTrait.ACCompressorTypeEnum.adapter).write(67u, value.acCompressorType)
        if (68u in value.written) writer.bitmap(ThermostatTrait.ACErrorCodeBitmap).write(68u, value.acErrorCode)
        if (69u in value.written) writer.enum(ThermostatTrait.ACLouverPositionEnum.adapter).write(69u, value.acLouverPosition)
        if (71u in value.written) writer.enum(ThermostatTrait.ACCapacityFormatEnum.adapter).write(71u, value.acCapacityFormat)
        if (80u in value.written) writer.struct(ThermostatTrait.PresetStruct.Adapter).writeList(80u, value.presets)
        if (81u in value.written) writer.struct(ThermostatTrait.ScheduleStruct.Adapter).writeList(81u, value.schedules)
      }
    }
  }

  /**
   * Command 0 of the cluster. Its fourth argument is null, where GetWeeklySchedule and
   * AtomicRequest pass a number, and it defines no Response type. The field lists are passed as
   * lambdas, so Request.CommandFields.entries is read only when a lambda is invoked.
   */
  object SetpointRaiseLowerCommand :
    ClusterCommandDescriptor(id, 0u, "SetpointRaiseLower", null, { Request.CommandFields.entries }, { emptyList() }) {
    // mode plus amount, a signed Byte that can hold negative values. The defaults are the
    // UnknownValue sentinel and 0.
    data class Request(val mode: ThermostatTrait.SetpointRaiseLowerModeEnum = ThermostatTrait.SetpointRaiseLowerModeEnum.UnknownValue, val amount: Byte = 0) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        mode("mode", 0u, "SetpointRaiseLowerModeEnum", Type.Enum, false, ThermostatTrait.SetpointRaiseLowerModeEnum.enumDescriptor, false),
        amount("amount", 1u, "Byte", Type.Byte, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // amount is cast to Byte. A map that holds an Int for amount fails the cast, because
              // Kotlin casts do not convert between boxed number types.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.mode] as ThermostatTrait.SetpointRaiseLowerModeEnum, fields[CommandFields.amount] as Byte)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> mode
          1u -> amount
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * requestId comes from the enclosing descriptor, and unwrap runs before readPayload, as in
         * the events.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(payload.enum(ThermostatTrait.SetpointRaiseLowerModeEnum.adapter).get(0u, "Mode"), payload.byte.get(1u, "Amount"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.enum(ThermostatTrait.SetpointRaiseLowerModeEnum.adapter).write(0u, value.mode)
          writer.byte.write(1u, value.amount)
        }
      }
    }
  }

  /**
   * Command 1, with no Response type. Its request carries a weekly sequence of transitions.
   */
  object SetWeeklyScheduleCommand :
    ClusterCommandDescriptor(id, 1u, "SetWeeklySchedule", null, { Request.CommandFields.entries }, { emptyList() }) {
    // numberOfTransitionsForSequence is a separate field from transitions. Neither write nor
    // toStruct derives one from the other, so a caller sets both.
    data class Request(val numberOfTransitionsForSequence: UByte = 0u, val dayOfWeekForSequence: ThermostatTrait.ScheduleDayOfWeekBitmap = ThermostatTrait.ScheduleDayOfWeekBitmap(), val modeForSequence: ThermostatTrait.ScheduleModeBitmap = ThermostatTrait.ScheduleModeBitmap(), val transitions: List<ThermostatTrait.WeeklyScheduleTransitionStruct> = listOf()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        numberOfTransitionsForSequence("numberOfTransitionsForSequence", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false),
        dayOfWeekForSequence("dayOfWeekForSequence", 1u, "ScheduleDayOfWeekBitmap", Type.Bitmap, false, ThermostatTrait.ScheduleDayOfWeekBitmap.bitmapDescriptor, false),
        modeForSequence("modeForSequence", 2u, "ScheduleModeBitmap", Type.Bitmap, false, ThermostatTrait.ScheduleModeBitmap.bitmapDescriptor, false),
        transitions("transitions", 3u, "WeeklyScheduleTransitionStruct", Type.Struct, true, ThermostatTrait.WeeklyScheduleTransitionStruct.Adapter, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.numberOfTransitionsForSequence] as UByte, fields[CommandFields.dayOfWeekForSequence] as ThermostatTrait.ScheduleDayOfWeekBitmap, fields[CommandFields.modeForSequence] as ThermostatTrait.ScheduleModeBitmap, fields[CommandFields.transitions] as List<ThermostatTrait.WeeklyScheduleTransitionStruct>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> numberOfTransitionsForSequence
          1u -> dayOfWeekForSequence
          2u -> modeForSequence
          3u -> transitions
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          // Tag 3 is a list of WeeklyScheduleTransitionStruct, so its adapter is registered with
          // readPayload.
          val payload = reader.readPayload(mapOf(3u to ThermostatTrait.WeeklyScheduleTransitionStruct.Adapter))
          return Request(payload.ubyte.get(0u, "NumberOfTransitionsForSequence"), payload.bitmap(ThermostatTrait.ScheduleDayOfWeekBitmap).get(1u, "DayOfWeekForSequence"), payload.bitmap(ThermostatTrait.ScheduleModeBitmap).get(2u, "ModeForSequence"), payload.struct { ThermostatTrait.WeeklyScheduleTransitionStruct() }.getList(3u, "Transitions"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ubyte.write(0u, value.numberOfTransitionsForSequence)
          writer.bitmap(ThermostatTrait.ScheduleDayOfWeekBitmap).write(1u, value.dayOfWeekForSequence)
          writer.bitmap(ThermostatTrait.ScheduleModeBitmap).write(2u, value.modeForSequence)
          writer.struct(ThermostatTrait.WeeklyScheduleTransitionStruct.Adapter).writeList(3u, value.transitions)
        }
      }
    }
  }

  /**
   * Command 2. Besides AtomicRequest, it is the only command in this object that passes a non-null
   * fourth argument (0u) and a Response field list.
   */
  object GetWeeklyScheduleCommand :
    ClusterCommandDescriptor(id, 2u, "GetWeeklySchedule", 0u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // Asks for a set of days and setpoint kinds as two bitmaps. An empty default bitmap has raw
    // value 0.
    data class Request(val daysToReturn: ThermostatTrait.ScheduleDayOfWeekBitmap = ThermostatTrait.ScheduleDayOfWeekBitmap(), val modeToReturn: ThermostatTrait.ScheduleModeBitmap = ThermostatTrait.ScheduleModeBitmap()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        daysToReturn("daysToReturn", 0u, "ScheduleDayOfWeekBitmap", Type.Bitmap, false, ThermostatTrait.ScheduleDayOfWeekBitmap.bitmapDescriptor, false),
        modeToReturn("modeToReturn", 1u, "ScheduleModeBitmap", Type.Bitmap, false, ThermostatTrait.ScheduleModeBitmap.bitmapDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.daysToReturn] as ThermostatTrait.ScheduleDayOfWeekBitmap, fields[CommandFields.modeToReturn] as ThermostatTrait.ScheduleModeBitmap)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> daysToReturn
          1u -> modeToReturn
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(payload.bitmap(ThermostatTrait.ScheduleDayOfWeekBitmap).get(0u, "DaysToReturn"), payload.bitmap(ThermostatTrait.ScheduleModeBitmap).get(1u, "ModeToReturn"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bitmap(ThermostatTrait.ScheduleDayOfWeekBitmap).write(0u, value.daysToReturn)
          writer.bitmap(ThermostatTrait.ScheduleModeBitmap).write(1u, value.modeToReturn)
        }
      }
    }

    // Has the same four fields and tags as SetWeeklyScheduleCommand.Request, but it is a distinct
    // type and is wrapped with responseId.
    data class Response(val numberOfTransitionsForSequence: UByte = 0u, val dayOfWeekForSequence: ThermostatTrait.ScheduleDayOfWeekBitmap = ThermostatTrait.ScheduleDayOfWeekBitmap(), val modeForSequence: ThermostatTrait.ScheduleModeBitmap = ThermostatTrait.ScheduleModeBitmap(), val transitions: List<ThermostatTrait.WeeklyScheduleTransitionStruct> = listOf()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        numberOfTransitionsForSequence("numberOfTransitionsForSequence", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false),
        dayOfWeekForSequence("dayOfWeekForSequence", 1u, "ScheduleDayOfWeekBitmap", Type.Bitmap, false, ThermostatTrait.ScheduleDayOfWeekBitmap.bitmapDescriptor, false),
        modeForSequence("modeForSequence", 2u, "ScheduleModeBitmap", Type.Bitmap, false, ThermostatTrait.ScheduleModeBitmap.bitmapDescriptor, false),
        transitions("transitions", 3u, "WeeklyScheduleTransitionStruct", Type.Struct, true, ThermostatTrait.WeeklyScheduleTransitionStruct.Adapter, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.numberOfTransitionsForSequence] as UByte, fields[CommandFields.dayOfWeekForSequence] as ThermostatTrait.ScheduleDayOfWeekBitmap, fields[CommandFields.modeForSequence] as ThermostatTrait.ScheduleModeBitmap, fields[CommandFields.transitions] as List<ThermostatTrait.WeeklyScheduleTransitionStruct>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> numberOfTransitionsForSequence
          1u -> dayOfWeekForSequence
          2u -> modeForSequence
          3u -> transitions
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          // responseId!! throws NullPointerException if the descriptor's response id is null. Read
          // and write both go through it.
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload(mapOf(3u to ThermostatTrait.WeeklyScheduleTransitionStruct.Adapter))
          return Response(payload.ubyte.get(0u, "NumberOfTransitionsForSequence"), payload.bitmap(ThermostatTrait.ScheduleDayOfWeekBitmap).get(1u, "DayOfWeekForSequence"), payload.bitmap(ThermostatTrait.ScheduleModeBitmap).get(2u, "ModeForSequence"), payload.struct { ThermostatTrait.WeeklyScheduleTransitionStruct() }.getList(3u, "Transitions"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.ubyte.write(0u, value.numberOfTransitionsForSequence)
          writer.bitmap(ThermostatTrait.ScheduleDayOfWeekBitmap).write(1u, value.dayOfWeekForSequence)
          writer.bitmap(ThermostatTrait.ScheduleModeBitmap).write(2u, value.modeForSequence)
          writer.struct(ThermostatTrait.WeeklyScheduleTransitionStruct.Adapter).writeList(3u, value.transitions)
        }
      }
    }
  }

  /**
   * Command 3 has an empty request and no Response type.
   */
  object ClearWeeklyScheduleCommand :
    ClusterCommandDescriptor(id, 3u, "ClearWeeklySchedule", null, { Request.CommandFields.entries }, { emptyList() }) {
    // Has no fields: CommandFields has no entries, so the descriptor's field map is empty and
    // toStruct ignores its input.
    class Request() : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        ;

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request()
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          else -> null
        }

      /**
       * Any two Requests are equal and hash to 0, which stays consistent because they carry no
       * data. This is a plain class, so equals, hashCode and toString are written out by hand.
       */
      override fun equals(other: Any?): Boolean = other is Request

      override fun hashCode(): Int = 0

      override fun toString(): String = "Request()"

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * readPayload is still called after unwrap, even though its result is unused.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request()
        }

        /**
         * Writes only the wrapper, since there are no fields to follow.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }
  }

  /**
   * Command 5 carries a required, non-null schedule handle and has no Response type.
   */
  object SetActiveScheduleRequestCommand :
    ClusterCommandDescriptor(id, 5u, "SetActiveScheduleRequest", null, { Request.CommandFields.entries }, { emptyList() }) {
    // The handle defaults to an empty array, not null, unlike SetActivePresetRequest, whose handle
    // is nullable.
    data class Request(val scheduleHandle: ByteArray = ByteArray(0)) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        scheduleHandle("scheduleHandle", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.scheduleHandle] as ByteArray)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> scheduleHandle
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // get is the required getter, matching the non-null ByteArray.
          return Request(payload.bytearray.get(0u, "ScheduleHandle"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bytearray.write(0u, value.scheduleHandle)
        }
      }
    }
  }

  /**
   * Command 6. presetHandle may be null, matching isNullable true here and getNullable in read.
   */
  object SetActivePresetRequestCommand :
    ClusterCommandDescriptor(id, 6u, "SetActivePresetRequest", null, { Request.CommandFields.entries }, { emptyList() }) {
    data class Request(val presetHandle: ByteArray? = null) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        presetHandle("presetHandle", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, true);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.presetHandle] as ByteArray?)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> presetHandle
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(payload.bytearray.getNullable(0u, "PresetHandle"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bytearray.write(0u, value.presetHandle)
        }
      }
    }
  }

  /**
   * Command 254, with 253 passed for the response. Request.timeout is optional, and OptionalArgs
   * holds the same value as a nullable var.
   */
  object AtomicRequestCommand :
    ClusterCommandDescriptor(id, 254u, "AtomicRequest", 253u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // requestType selects one of the AtomicRequestTypeEnum entries. attributeRequests is a
    // required list of attribute ids (Type.UInt with isList true), and timeout may be absent.
    data class Request(val requestType: ThermostatTrait.AtomicRequestTypeEnum = ThermostatTrait.AtomicRequestTypeEnum.UnknownValue, val attributeRequests: List<UInt> = listOf(), val timeout: OptionalValue<UShort> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        requestType("requestType", 0u, "AtomicRequestTypeEnum", Type.Enum, false, ThermostatTrait.AtomicRequestTypeEnum.enumDescriptor, false),
        attributeRequests("attributeRequests", 1u, "UInt", Type.UInt, true, NoOpDescriptor, false),
        timeout("timeout", 2u, "UShort", Type.UShort, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // attributeRequests is cast to List<UInt>, and the element type is not checked at
              // run time.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.requestType] as ThermostatTrait.AtomicRequestTypeEnum, fields[CommandFields.attributeRequests] as List<UInt>, fields[CommandFields.timeout] as OptionalValue<UShort>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> requestType
          1u -> attributeRequests
          2u -> timeout
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // attributeRequests is read with getList and written with writeList. No nested adapter
          // map is needed because its elements are plain UInt.
          return Request(payload.enum(ThermostatTrait.AtomicRequestTypeEnum.adapter).get(0u, "RequestType"), payload.uint.getList(1u, "AttributeRequests"), payload.ushort.getOptional(2u, "Timeout"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.enum(ThermostatTrait.AtomicRequestTypeEnum.adapter).write(0u, value.requestType)
          writer.uint.writeList(1u, value.attributeRequests)
          writer.ushort.write(2u, value.timeout)
        }
      }
    }

    // Holds timeout as a nullable var, the counterpart of the only OptionalValue field of Request.
    interface OptionalArgs {
      var timeout: UShort?
    }

    // Reply to AtomicRequest: a status byte, a list of AtomicAttributeStatusStruct entries and an
    // optional timeout. The list defaults to empty and the timeout to absent.
    data class Response(val statusCode: UByte = 0u, val attributeStatus: List<ThermostatTrait.AtomicAttributeStatusStruct> = listOf(), val timeout: OptionalValue<UShort> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        statusCode("statusCode", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false),
        attributeStatus("attributeStatus", 1u, "AtomicAttributeStatusStruct", Type.Struct, true, ThermostatTrait.AtomicAttributeStatusStruct.Adapter, false),
        timeout("timeout", 2u, "UShort", Type.UShort, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.statusCode] as UByte, fields[CommandFields.attributeStatus] as List<ThermostatTrait.AtomicAttributeStatusStruct>, fields[CommandFields.timeout] as OptionalValue<UShort>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> statusCode
          1u -> attributeStatus
          2u -> timeout
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          // Tag 1 holds AtomicAttributeStatusStruct elements, so their adapter is registered.
          // responseId!! throws if the descriptor's response id is null.
          val payload = reader.readPayload(mapOf(1u to ThermostatTrait.AtomicAttributeStatusStruct.Adapter))
          return Response(payload.ubyte.get(0u, "StatusCode"), payload.struct { ThermostatTrait.AtomicAttributeStatusStruct() }.getList(1u, "AttributeStatus"), payload.ushort.getOptional(2u, "Timeout"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.ubyte.write(0u, value.statusCode)
          writer.struct(ThermostatTrait.AtomicAttributeStatusStruct.Adapter).writeList(1u, value.attributeStatus)
          writer.ushort.write(2u, value.timeout)
        }
      }
    }
  }

}
