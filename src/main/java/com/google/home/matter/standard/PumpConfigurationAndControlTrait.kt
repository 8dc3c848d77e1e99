/*
 * Defines the Kotlin types of Matter cluster 512 and the adapters that move them to and from
 * cluster payloads. Two enums and a status bitmap turn wire numbers into named entries, and each
 * carries a descriptor that lists those entries by number. Seventeen structs with no fields are
 * each tied to one event id, 0 through 16, and their adapters only wrap or unwrap a payload scoped
 * to that event. Attributes reads every attribute tag, records which optional ones were present in
 * attributeList, and on write consults that list when the writer validates strictly.
 * MutableAttributes records which of its four settable attributes were assigned, and its adapter
 * writes only those.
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

/** Types of the PumpConfigurationAndControl cluster (0x200). */
object PumpConfigurationAndControlTrait {
  /**
   * Shared by the adapters below: each event struct scopes its event id under it, and both
   * attribute adapters wrap their payload with it. The enums and the bitmap build their traitId
   * from a separate ClusterId(512u), so changing the number here alone would leave them on 512.
   */
  val id: ClusterId = ClusterId(512u, "PumpConfigurationAndControl")

  /**
   * Each entry pairs a wire number with a name. traitId and typeName default to the cluster's
   * trait id and this type's name, and no entry overrides them, so every entry reports the same
   * two values.
   */
  enum class OperationModeEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(512u).traitId,
    override val typeName: String = "OperationModeEnum",
  ) : ClusterEnum {
    // Numbers 0 to 3 follow each other without gaps, and UnknownValue takes ULong.MAX_VALUE so it
    // cannot clash with any listed number.
    Normal(0uL),
    Minimum(1uL),
    Maximum(2uL),
    Local(3uL),
    UnknownValue(ULong.MAX_VALUE);

    // Builds a label from the type name passed through upperCamelToSnakeUpper, then an underscore,
    // then the entry name exactly as declared. Local, for example, gives the converted type name
    // followed by _Local, with the entry part left in mixed case.
    fun toDescription(): String = "${"OperationModeEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Built from every entry, UnknownValue included. The attribute adapters pass it to
       * payload.enum and writer.enum for tags 17 and 32, so both of those tags decode and encode
       * through this one table.
       */
      val adapter: EnumAdapter<OperationModeEnum> = EnumAdapter(values())
      /**
       * Lets generic code look up an entry by its wire number without referring to the enum class
       * directly.
       */
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "OperationModeEnum"
          // Keyed by each entry's value, as toEnumDescriptor builds it, so the map has one key for
          // each declared entry.
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Same layout as OperationModeEnum. The attribute adapters use it for tags 18 and 33,
   * effectiveControlMode and controlMode.
   */
  enum class ControlModeEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(512u).traitId,
    override val typeName: String = "ControlModeEnum",
  ) : ClusterEnum {
    /**
     * ConstantSpeed through ConstantFlow take 0 to 3; the numbers after that skip ahead.
     */
    ConstantSpeed(0uL),
    ConstantPressure(1uL),
    ProportionalPressure(2uL),
    ConstantFlow(3uL),
    /**
     * The numbers skip from 3 to 5 and then to 7, so 4 and 6 have no entry, and the descriptor
     * built from entries holds no key for them.
     */
    ConstantTemperature(5uL),
    Automatic(7uL),
    /**
     * The same ULong.MAX_VALUE entry as in OperationModeEnum, kept apart from the listed numbers.
     */
    UnknownValue(ULong.MAX_VALUE);

    /**
     * Same labelling rule as OperationModeEnum.toDescription, with this type's name in front.
     */
    fun toDescription(): String = "${"ControlModeEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Built from values(), so any entry added to the enum reaches the reader and writer with no
       * other change.
       */
      val adapter: EnumAdapter<ControlModeEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          // Name reported to code that walks descriptors, and the same text as the typeName
          // default above.
          override val name: String = "ControlModeEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Holds nine independent flags. Each flag is a distinct power of two from 1 to 256, so together
   * they fill the low nine bits of the raw value.
   */
  class PumpStatusBitmap(val deviceFault: Boolean = false, val supplyFault: Boolean = false, val speedLow: Boolean = false, val speedHigh: Boolean = false, val localOverride: Boolean = false, val running: Boolean = false, val remotePressure: Boolean = false, val remoteFlow: Boolean = false, val remoteTemperature: Boolean = false) : ClusterBitmap(ClusterId(512u).traitId, "PumpStatusBitmap") {
    /**
     * ORs in the mask of each flag that is set. For example, deviceFault and running alone give 1
     * or 32 = 33, and all nine flags give 511. No two flags share a bit, so every combination
     * yields a different number.
     */
    override fun toRaw(): ULong = (if (deviceFault) 1uL else 0uL) or (if (supplyFault) 2uL else 0uL) or (if (speedLow) 4uL else 0uL) or (if (speedHigh) 8uL else 0uL) or (if (localOverride) 16uL else 0uL) or (if (running) 32uL else 0uL) or (if (remotePressure) 64uL else 0uL) or (if (remoteFlow) 128uL else 0uL) or (if (remoteTemperature) 256uL else 0uL)

    /**
     * Compares raw values instead of fields. Because each flag owns its own bit, two bitmaps are
     * equal exactly when all nine flags match.
     */
    override fun equals(other: Any?): Boolean = other is PumpStatusBitmap && toRaw() == other.toRaw()

    /**
     * Derived from the same raw value as equals, so bitmaps that compare equal always hash alike.
     */
    override fun hashCode(): Int = toRaw().hashCode()

    /**
     * Lists every flag by name, so two values that differ in any flag print differently.
     */
    override fun toString(): String = "PumpStatusBitmap(deviceFault=$deviceFault, supplyFault=$supplyFault, speedLow=$speedLow, speedHigh=$speedHigh, localOverride=$localOverride, running=$running, remotePressure=$remotePressure, remoteFlow=$remoteFlow, remoteTemperature=$remoteTemperature)"

    /**
     * The companion is the adapter, and the adapter property just returns it. The attribute
     * adapters pass the companion itself to payload.bitmap and writer.bitmap for tag 16.
     */
    companion object : BitmapAdapter<PumpStatusBitmap> {
      val adapter: BitmapAdapter<PumpStatusBitmap> get() = this

      /**
       * Arguments are positional and must follow the constructor's order: deviceFault,
       * supplyFault, speedLow, speedHigh, localOverride, running, remotePressure, remoteFlow,
       * remoteTemperature. Each mask matches the one toRaw uses, so a raw 33 gives back
       * deviceFault and running. Only these nine masks are queried, so no other bit reaches any
       * flag.
       */
      override fun toRuntime(value: Bitmap): PumpStatusBitmap = PumpStatusBitmap(value[1uL], value[2uL], value[4uL], value[8uL], value[16uL], value[32uL], value[64uL], value[128uL], value[256uL])

      /**
       * Wraps the instance's own toRaw result, so writing and reading back keep the same nine
       * bits.
       */
      override fun toRaw(value: PumpStatusBitmap): Bitmap = Bitmap(value.toRaw())

      /**
       * Lists the flag names by mask for code that walks descriptors instead of using the class.
       */
      val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "PumpStatusBitmap"
          // Keyed by mask through associateBy. The masks must stay in step with toRaw and
          // toRuntime, or a name would describe a bit the class does not set.
          override val values: Map<ULong, EnumEntry> =
            listOf(EnumEntry("DeviceFault", 1uL), EnumEntry("SupplyFault", 2uL), EnumEntry("SpeedLow", 4uL), EnumEntry("SpeedHigh", 8uL), EnumEntry("LocalOverride", 16uL), EnumEntry("Running", 32uL), EnumEntry("RemotePressure", 64uL), EnumEntry("RemoteFlow", 128uL), EnumEntry("RemoteTemperature", 256uL)).associateBy { it.value }
        }
    }
  }

  /**
   * Carries no data. Its adapter ties it to event 0 of this cluster, so the type itself identifies
   * which event arrived.
   */
  class SupplyVoltageLow() : ClusterStruct {
    /**
     * Declares no entries, so the field map built from it is empty and the struct has no tags to
     * report.
     */
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      ;

      companion object {
        /**
         * Shared by every instance through descriptor, and also delegated to by the companion
         * Adapter.
         */
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            // Empty, because the enum above has no entries.
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Ignores the map it is given and returns a new instance; with no fields there is
            // nothing to copy.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              SupplyVoltageLow()
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    /**
     * Always returns null, because no tag belongs to this struct.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        else -> null
      }

    /**
     * Any two instances compare equal, since there is no state to tell them apart.
     */
    override fun equals(other: Any?): Boolean = other is SupplyVoltageLow

    /**
     * A constant hash is consistent with an equals that holds for every pair of instances.
     */
    override fun hashCode(): Int = 0

    /**
     * Has no fields to show, so the text is only the type name.
     */
    override fun toString(): String = "SupplyVoltageLow()"

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<SupplyVoltageLow>, StructDescriptor by CommandFields.structDescriptor {
      /**
       * Unwraps the payload scoped to event 0 of this cluster, reads it, and returns a fresh
       * instance. No value comes from the payload, because the struct has no fields.
       */
      override fun read(reader: ClusterPayloadReader): SupplyVoltageLow {
        reader.unwrapPayload(ScopedEventId(id, 0u))
        val payload = reader.readPayload()
        return SupplyVoltageLow()
      }

      /**
       * Emits only the wrapper scoped to event 0. The value passed in adds nothing, and the event
       * number must match the one in read for the payload to read back.
       */
      override fun write(writer: ClusterPayloadWriter, value: SupplyVoltageLow) {
        writer.wrapPayload(ScopedEventId(id, 0u))
      }
    }
  }

  /**
   * Same shape as SupplyVoltageLow, but bound to event 1.
   */
  class SupplyVoltageHigh() : ClusterStruct {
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

            // Returns a new instance whatever map it receives.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              SupplyVoltageHigh()
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        else -> null
      }

    override fun equals(other: Any?): Boolean = other is SupplyVoltageHigh

    override fun hashCode(): Int = 0

    override fun toString(): String = "SupplyVoltageHigh()"

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<SupplyVoltageHigh>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): SupplyVoltageHigh {
        // Event 1 here must match the number in write so that what is written reads back as this
        // type.
        reader.unwrapPayload(ScopedEventId(id, 1u))
        val payload = reader.readPayload()
        return SupplyVoltageHigh()
      }

      override fun write(writer: ClusterPayloadWriter, value: SupplyVoltageHigh) {
        // Writes the wrapper for event 1 and no fields.
        writer.wrapPayload(ScopedEventId(id, 1u))
      }
    }
  }

  /**
   * A struct with no fields, bound to event 2.
   */
  class PowerMissingPhase() : ClusterStruct {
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
              PowerMissingPhase()
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        else -> null
      }

    override fun equals(other: Any?): Boolean = other is PowerMissingPhase

    override fun hashCode(): Int = 0

    override fun toString(): String = "PowerMissingPhase()"

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<PowerMissingPhase>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): PowerMissingPhase {
        // Unwraps the event 2 payload; what it holds is not used to build the result.
        reader.unwrapPayload(ScopedEventId(id, 2u))
        val payload = reader.readPayload()
        return PowerMissingPhase()
      }

      override fun write(writer: ClusterPayloadWriter, value: PowerMissingPhase) {
        // Event 2 wrapper only.
        writer.wrapPayload(ScopedEventId(id, 2u))
      }
    }
  }

  /**
   * A struct with no fields, bound to event 3.
   */
  class SystemPressureLow() : ClusterStruct {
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
              SystemPressureLow()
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
     * Only the type matters for equality, as in the other event structs.
     */
    override fun equals(other: Any?): Boolean = other is SystemPressureLow

    override fun hashCode(): Int = 0

    override fun toString(): String = "SystemPressureLow()"

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<SystemPressureLow>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): SystemPressureLow {
        // Unwraps the event 3 payload.
        reader.unwrapPayload(ScopedEventId(id, 3u))
        val payload = reader.readPayload()
        return SystemPressureLow()
      }

      override fun write(writer: ClusterPayloadWriter, value: SystemPressureLow) {
        // Event 3 wrapper only, which matches read.
        writer.wrapPayload(ScopedEventId(id, 3u))
      }
    }
  }

  /**
   * A struct with no fields, bound to event 4.
   */
  class SystemPressureHigh() : ClusterStruct {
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
              SystemPressureHigh()
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        else -> null
      }

    override fun equals(other: Any?): Boolean = other is SystemPressureHigh

    override fun hashCode(): Int = 0

    override fun toString(): String = "SystemPressureHigh()"

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<SystemPressureHigh>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): SystemPressureHigh {
        // Unwraps the event 4 payload.
        reader.unwrapPayload(ScopedEventId(id, 4u))
        val payload = reader.readPayload()
        return SystemPressureHigh()
      }

      override fun write(writer: ClusterPayloadWriter, value: SystemPressureHigh) {
        // Event 4 wrapper only.
        writer.wrapPayload(ScopedEventId(id, 4u))
      }
    }
  }

  /**
   * A struct with no fields, bound to event 5.
   */
  class DryRunning() : ClusterStruct {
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
              DryRunning()
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        else -> null
      }

    override fun equals(other: Any?): Boolean = other is DryRunning

    override fun hashCode(): Int = 0

    override fun toString(): String = "DryRunning()"

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<DryRunning>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): DryRunning {
        // Unwraps the event 5 payload.
        reader.unwrapPayload(ScopedEventId(id, 5u))
        val payload = reader.readPayload()
        return DryRunning()
      }

      override fun write(writer: ClusterPayloadWriter, value: DryRunning) {
        // Event 5 wrapper only.
        writer.wrapPayload(ScopedEventId(id, 5u))
      }
    }
  }

  /**
   * A struct with no fields, bound to event 6.
   */
  class MotorTemperatureHigh() : ClusterStruct {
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
              MotorTemperatureHigh()
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        else -> null
      }

    override fun equals(other: Any?): Boolean = other is MotorTemperatureHigh

    override fun hashCode(): Int = 0

    override fun toString(): String = "MotorTemperatureHigh()"

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<MotorTemperatureHigh>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): MotorTemperatureHigh {
        // Unwraps the event 6 payload.
        reader.unwrapPayload(ScopedEventId(id, 6u))
        val payload = reader.readPayload()
        return MotorTemperatureHigh()
      }

      override fun write(writer: ClusterPayloadWriter, value: MotorTemperatureHigh) {
        // Event 6 wrapper only.
        writer.wrapPayload(ScopedEventId(id, 6u))
      }
    }
  }

  /**
   * A struct with no fields, bound to event 7.
   */
  class PumpMotorFatalFailure() : ClusterStruct {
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
              PumpMotorFatalFailure()
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        else -> null
      }

    override fun equals(other: Any?): Boolean = other is PumpMotorFatalFailure

    override fun hashCode(): Int = 0

    override fun toString(): String = "PumpMotorFatalFailure()"

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<PumpMotorFatalFailure>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): PumpMotorFatalFailure {
        // Unwraps the event 7 payload.
        reader.unwrapPayload(ScopedEventId(id, 7u))
        val payload = reader.readPayload()
        return PumpMotorFatalFailure()
      }

      override fun write(writer: ClusterPayloadWriter, value: PumpMotorFatalFailure) {
        // Event 7 wrapper only.
        writer.wrapPayload(ScopedEventId(id, 7u))
      }
    }
  }

  /**
   * A struct with no fields, bound to event 8.
   */
  class ElectronicTemperatureHigh() : ClusterStruct {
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
              ElectronicTemperatureHigh()
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        else -> null
      }

    override fun equals(other: Any?): Boolean = other is ElectronicTemperatureHigh

    override fun hashCode(): Int = 0

    override fun toString(): String = "ElectronicTemperatureHigh()"

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<ElectronicTemperatureHigh>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): ElectronicTemperatureHigh {
        // Unwraps the event 8 payload.
        reader.unwrapPayload(ScopedEventId(id, 8u))
        val payload = reader.readPayload()
        return ElectronicTemperatureHigh()
      }

      override fun write(writer: ClusterPayloadWriter, value: ElectronicTemperatureHigh) {
        // Event 8 wrapper only.
        writer.wrapPayload(ScopedEventId(id, 8u))
      }
    }
  }

  /**
   * A struct with no fields, bound to event 9.
   */
  class PumpBlocked() : ClusterStruct {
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
              PumpBlocked()
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        else -> null
      }

    override fun equals(other: Any?): Boolean = other is PumpBlocked

    override fun hashCode(): Int = 0

    override fun toString(): String = "PumpBlocked()"

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<PumpBlocked>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): PumpBlocked {
        // Unwraps the event 9 payload.
        reader.unwrapPayload(ScopedEventId(id, 9u))
        val payload = reader.readPayload()
        return PumpBlocked()
      }

      override fun write(writer: ClusterPayloadWriter, value: PumpBlocked) {
        // Event 9 wrapper only.
        writer.wrapPayload(ScopedEventId(id, 9u))
      }
    }
  }

  /**
   * A struct with no fields, bound to event 10.
   */
  class SensorFailure() : ClusterStruct {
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
              SensorFailure()
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        else -> null
      }

    override fun equals(other: Any?): Boolean = other is SensorFailure

    override fun hashCode(): Int = 0

    override fun toString(): String = "SensorFailure()"

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<SensorFailure>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): SensorFailure {
        // Unwraps the event 10 payload.
        reader.unwrapPayload(ScopedEventId(id, 10u))
        val payload = reader.readPayload()
        return SensorFailure()
      }

      override fun write(writer: ClusterPayloadWriter, value: SensorFailure) {
        // Event 10 wrapper only.
        writer.wrapPayload(ScopedEventId(id, 10u))
      }
    }
  }

  /**
   * A struct with no fields, bound to event 11.
   */
  class ElectronicNonFatalFailure() : ClusterStruct {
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
              ElectronicNonFatalFailure()
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        else -> null
      }

    override fun equals(other: Any?): Boolean = other is ElectronicNonFatalFailure

    override fun hashCode(): Int = 0

    override fun toString(): String = "ElectronicNonFatalFailure()"

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<ElectronicNonFatalFailure>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): ElectronicNonFatalFailure {
        // Unwraps the event 11 payload.
        reader.unwrapPayload(ScopedEventId(id, 11u))
        val payload = reader.readPayload()
        return ElectronicNonFatalFailure()
      }

      override fun write(writer: ClusterPayloadWriter, value: ElectronicNonFatalFailure) {
        // Event 11 wrapper only.
        writer.wrapPayload(ScopedEventId(id, 11u))
      }
    }
  }

  /**
   * A struct with no fields, bound to event 12.
   */
  class ElectronicFatalFailure() : ClusterStruct {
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
              ElectronicFatalFailure()
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        else -> null
      }

    override fun equals(other: Any?): Boolean = other is ElectronicFatalFailure

    override fun hashCode(): Int = 0

    override fun toString(): String = "ElectronicFatalFailure()"

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<ElectronicFatalFailure>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): ElectronicFatalFailure {
        // Unwraps the event 12 payload.
        reader.unwrapPayload(ScopedEventId(id, 12u))
        val payload = reader.readPayload()
        return ElectronicFatalFailure()
      }

      override fun write(writer: ClusterPayloadWriter, value: ElectronicFatalFailure) {
        // Event 12 wrapper only.
        writer.wrapPayload(ScopedEventId(id, 12u))
      }
    }
  }

  /**
   * A struct with no fields, bound to event 13.
   */
  class GeneralFault() : ClusterStruct {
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
              GeneralFault()
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        else -> null
      }

    override fun equals(other: Any?): Boolean = other is GeneralFault

    override fun hashCode(): Int = 0

    override fun toString(): String = "GeneralFault()"

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<GeneralFault>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): GeneralFault {
        // Unwraps the event 13 payload.
        reader.unwrapPayload(ScopedEventId(id, 13u))
        val payload = reader.readPayload()
        return GeneralFault()
      }

      override fun write(writer: ClusterPayloadWriter, value: GeneralFault) {
        // Event 13 wrapper only.
        writer.wrapPayload(ScopedEventId(id, 13u))
      }
    }
  }

  /**
   * A struct with no fields, bound to event 14.
   */
  class Leakage() : ClusterStruct {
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
              Leakage()
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        else -> null
      }

    override fun equals(other: Any?): Boolean = other is Leakage

    override fun hashCode(): Int = 0

    override fun toString(): String = "Leakage()"

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<Leakage>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): Leakage {
        // Unwraps the event 14 payload.
        reader.unwrapPayload(ScopedEventId(id, 14u))
        val payload = reader.readPayload()
        return Leakage()
      }

      override fun write(writer: ClusterPayloadWriter, value: Leakage) {
        // Event 14 wrapper only.
        writer.wrapPayload(ScopedEventId(id, 14u))
      }
    }
  }

  /**
   * A struct with no fields, bound to event 15.
   */
  class AirDetection() : ClusterStruct {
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
              AirDetection()
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        else -> null
      }

    override fun equals(other: Any?): Boolean = other is AirDetection

    override fun hashCode(): Int = 0

    override fun toString(): String = "AirDetection()"

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<AirDetection>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): AirDetection {
        // Unwraps the event 15 payload.
        reader.unwrapPayload(ScopedEventId(id, 15u))
        val payload = reader.readPayload()
        return AirDetection()
      }

      override fun write(writer: ClusterPayloadWriter, value: AirDetection) {
        // Event 15 wrapper only.
        writer.wrapPayload(ScopedEventId(id, 15u))
      }
    }
  }

  /**
   * A struct with no fields and the last event struct, bound to event 16.
   */
  class TurbineOperation() : ClusterStruct {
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
              TurbineOperation()
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        else -> null
      }

    override fun equals(other: Any?): Boolean = other is TurbineOperation

    override fun hashCode(): Int = 0

    override fun toString(): String = "TurbineOperation()"

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<TurbineOperation>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): TurbineOperation {
        // Unwraps the event 16 payload.
        reader.unwrapPayload(ScopedEventId(id, 16u))
        val payload = reader.readPayload()
        return TurbineOperation()
      }

      override fun write(writer: ClusterPayloadWriter, value: TurbineOperation) {
        // Event 16 wrapper only.
        writer.wrapPayload(ScopedEventId(id, 16u))
      }
    }
  }

  /**
   * A read-only view of every attribute of the cluster. Each property maps to one numeric tag
   * through getFieldValueById, and the Adapter reads and writes these same tags.
   */
  interface Attributes : ClusterStruct {
    /**
     * The optional attributes are nullable, so null can mean either that the attribute is absent
     * or that it is present with a null value. Only attributeList tells the two apart.
     */
    val maxPressure: Short?
    val maxSpeed: UShort?
    val maxFlow: UShort?
    val minConstPressure: Short?
    val maxConstPressure: Short?
    val minCompPressure: Short?
    val maxCompPressure: Short?
    val minConstSpeed: UShort?
    val maxConstSpeed: UShort?
    val minConstFlow: UShort?
    val maxConstFlow: UShort?
    val minConstTemp: Short?
    val maxConstTemp: Short?
    val pumpStatus: PumpConfigurationAndControlTrait.PumpStatusBitmap?
    val effectiveOperationMode: PumpConfigurationAndControlTrait.OperationModeEnum?
    val effectiveControlMode: PumpConfigurationAndControlTrait.ControlModeEnum?
    val capacity: Short?
    val speed: UShort?
    val lifetimeRunningHours: UInt?
    val power: UInt?
    val lifetimeEnergyConsumed: UInt?
    val operationMode: PumpConfigurationAndControlTrait.OperationModeEnum?
    val controlMode: PumpConfigurationAndControlTrait.ControlModeEnum?
    val generatedCommandList: List<UInt>
    /**
     * This and the three properties after it are non-null. The reader always fills them, and the
     * writer writes them whatever attributeList holds.
     */
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    /**
     * Points at the descriptor of PumpConfigurationAndControl.Attribute instead of building one
     * here.
     */
    override val descriptor: StructDescriptor get() = PumpConfigurationAndControl.Attribute.structDescriptor

    /**
     * Maps a tag back to its property. Numbers without an entry, such as 13 to 15, 24 to 31 or
     * 65530, fall to else and return null, the same result as a present attribute whose value is
     * null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        // Tags 0 to 12 are the pressure, speed, flow and temperature limits.
        0u -> maxPressure
        1u -> maxSpeed
        2u -> maxFlow
        3u -> minConstPressure
        4u -> maxConstPressure
        5u -> minCompPressure
        6u -> maxCompPressure
        7u -> minConstSpeed
        8u -> maxConstSpeed
        9u -> minConstFlow
        10u -> maxConstFlow
        11u -> minConstTemp
        12u -> maxConstTemp
        // The numbers jump from 12 to 16 here, matching the tags the reader uses.
        16u -> pumpStatus
        17u -> effectiveOperationMode
        18u -> effectiveControlMode
        19u -> capacity
        20u -> speed
        21u -> lifetimeRunningHours
        22u -> power
        23u -> lifetimeEnergyConsumed
        // The two settable modes sit at 32 and 33, apart from their effective counterparts at 17
        // and 18.
        32u -> operationMode
        33u -> controlMode
        // The global lists and values use 65528 and up, and 65530 has no entry.
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /**
     * Decodes the whole attribute set from one payload and encodes it back, sharing the tag
     * numbers with getFieldValueById.
     */
    companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Unwraps the payload for this cluster's id; the values below are all read from the inner
        // payload.
        unwrapPayload(reader, id)
        // All the tagged reads below are drawn from this one payload.
        val payload = reader.readPayload()
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // Each optional read returns a wrapper that tells an absent tag from one present with a
        // null value. isPresent feeds attributeList, and getOrNull later turns both cases into
        // null.
        val maxPressure = payload.short.getOptionalNullable(0u, "MaxPressure")
        if (maxPressure.isPresent) attributeList.add(0u)
        val maxSpeed = payload.ushort.getOptionalNullable(1u, "MaxSpeed")
        if (maxSpeed.isPresent) attributeList.add(1u)
        val maxFlow = payload.ushort.getOptionalNullable(2u, "MaxFlow")
        if (maxFlow.isPresent) attributeList.add(2u)
        val minConstPressure = payload.short.getOptionalNullable(3u, "MinConstPressure")
        if (minConstPressure.isPresent) attributeList.add(3u)
        val maxConstPressure = payload.short.getOptionalNullable(4u, "MaxConstPressure")
        if (maxConstPressure.isPresent) attributeList.add(4u)
        val minCompPressure = payload.short.getOptionalNullable(5u, "MinCompPressure")
        if (minCompPressure.isPresent) attributeList.add(5u)
        val maxCompPressure = payload.short.getOptionalNullable(6u, "MaxCompPressure")
        if (maxCompPressure.isPresent) attributeList.add(6u)
        val minConstSpeed = payload.ushort.getOptionalNullable(7u, "MinConstSpeed")
        if (minConstSpeed.isPresent) attributeList.add(7u)
        val maxConstSpeed = payload.ushort.getOptionalNullable(8u, "MaxConstSpeed")
        if (maxConstSpeed.isPresent) attributeList.add(8u)
        val minConstFlow = payload.ushort.getOptionalNullable(9u, "MinConstFlow")
        if (minConstFlow.isPresent) attributeList.add(9u)
        val maxConstFlow = payload.ushort.getOptionalNullable(10u, "MaxConstFlow")
        if (maxConstFlow.isPresent) attributeList.add(10u)
        val minConstTemp = payload.short.getOptionalNullable(11u, "MinConstTemp")
        if (minConstTemp.isPresent) attributeList.add(11u)
        val maxConstTemp = payload.short.getOptionalNullable(12u, "MaxConstTemp")
        if (maxConstTemp.isPresent) attributeList.add(12u)
        // The bitmap companion works as its adapter, so the raw bits come back as a
        // PumpStatusBitmap.
        val pumpStatus = payload.bitmap(PumpConfigurationAndControlTrait.PumpStatusBitmap).getOptionalNullable(16u, "PumpStatus")
        if (pumpStatus.isPresent) attributeList.add(16u)
        // Decoded through the enum adapter. Tag 17 holds the effective mode, which is kept
        // separate from the settable mode at 32.
        val effectiveOperationMode = payload.enum(PumpConfigurationAndControlTrait.OperationModeEnum.adapter).getOptionalNullable(17u, "EffectiveOperationMode")
        if (effectiveOperationMode.isPresent) attributeList.add(17u)
        // Same as tag 17, but for ControlModeEnum at tag 18.
        val effectiveControlMode = payload.enum(PumpConfigurationAndControlTrait.ControlModeEnum.adapter).getOptionalNullable(18u, "EffectiveControlMode")
        if (effectiveControlMode.isPresent) attributeList.add(18u)
        val capacity = payload.short.getOptionalNullable(19u, "Capacity")
        if (capacity.isPresent) attributeList.add(19u)
        val speed = payload.ushort.getOptionalNullable(20u, "Speed")
        if (speed.isPresent) attributeList.add(20u)
        // Tags 21 to 23 are read as unsigned 32-bit values, wider than the 16-bit fields before
        // them.
        val lifetimeRunningHours = payload.uint.getOptionalNullable(21u, "LifetimeRunningHours")
        if (lifetimeRunningHours.isPresent) attributeList.add(21u)
        val power = payload.uint.getOptionalNullable(22u, "Power")
        if (power.isPresent) attributeList.add(22u)
        val lifetimeEnergyConsumed = payload.uint.getOptionalNullable(23u, "LifetimeEnergyConsumed")
        if (lifetimeEnergyConsumed.isPresent) attributeList.add(23u)
        // Reads the settable operation mode. MutableAttributes tracks writes to this tag and to
        // 33.
        val operationMode = payload.enum(PumpConfigurationAndControlTrait.OperationModeEnum.adapter).getOptionalNullable(32u, "OperationMode")
        if (operationMode.isPresent) attributeList.add(32u)
        val controlMode = payload.enum(PumpConfigurationAndControlTrait.ControlModeEnum.adapter).getOptionalNullable(33u, "ControlMode")
        if (controlMode.isPresent) attributeList.add(33u)
        // Lists are read with getList instead of an optional read, and their presence is not
        // checked individually.
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // The five global ids are always appended, after the optional ids. For example, a payload
        // holding only tags 0 and 20 gives [0, 20, 65528, 65529, 65531, 65532, 65533], in
        // ascending order because the checks above run in tag order.
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        // Arguments are positional and must follow the AttributesImpl constructor order exactly,
        // or values would land in the wrong properties.
        return AttributesImpl(
          maxPressure.getOrNull(),
          maxSpeed.getOrNull(),
          maxFlow.getOrNull(),
          minConstPressure.getOrNull(),
          maxConstPressure.getOrNull(),
          minCompPressure.getOrNull(),
          maxCompPressure.getOrNull(),
          minConstSpeed.getOrNull(),
          maxConstSpeed.getOrNull(),
          minConstFlow.getOrNull(),
          maxConstFlow.getOrNull(),
          minConstTemp.getOrNull(),
          maxConstTemp.getOrNull(),
          pumpStatus.getOrNull(),
          effectiveOperationMode.getOrNull(),
          effectiveControlMode.getOrNull(),
          capacity.getOrNull(),
          speed.getOrNull(),
          lifetimeRunningHours.getOrNull(),
          power.getOrNull(),
          lifetimeEnergyConsumed.getOrNull(),
          operationMode.getOrNull(),
          controlMode.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.uint.get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Writes optional attributes according to the writer's strictness and attributeList, then
       * always writes the five global tags.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // Wraps with the same cluster id that read unwraps.
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          // When validation is not strict, every optional tag is written, including those whose
          // value is null. Under strict validation an attributeList of [0, 20, ...] writes only
          // tags 0 and 20 among the optional ones.
          writer.short.write(0u, value.maxPressure)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.ushort.write(1u, value.maxSpeed)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.ushort.write(2u, value.maxFlow)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(3u)) {
          writer.short.write(3u, value.minConstPressure)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(4u)) {
          writer.short.write(4u, value.maxConstPressure)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(5u)) {
          writer.short.write(5u, value.minCompPressure)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(6u)) {
          writer.short.write(6u, value.maxCompPressure)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(7u)) {
          writer.ushort.write(7u, value.minConstSpeed)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(8u)) {
          writer.ushort.write(8u, value.maxConstSpeed)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(9u)) {
          writer.ushort.write(9u, value.minConstFlow)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(10u)) {
          writer.ushort.write(10u, value.maxConstFlow)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(11u)) {
          writer.short.write(11u, value.minConstTemp)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(12u)) {
          writer.short.write(12u, value.maxConstTemp)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(16u)) {
          // Uses the bitmap companion as its adapter, mirroring the read of tag 16.
          writer.bitmap(PumpConfigurationAndControlTrait.PumpStatusBitmap).write(16u, value.pumpStatus)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(17u)) {
          // The enum adapter turns the entry back into its wire number.
          writer.enum(PumpConfigurationAndControlTrait.OperationModeEnum.adapter).write(17u, value.effectiveOperationMode)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(18u)) {
          writer.enum(PumpConfigurationAndControlTrait.ControlModeEnum.adapter).write(18u, value.effectiveControlMode)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(19u)) {
          writer.short.write(19u, value.capacity)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(20u)) {
          writer.ushort.write(20u, value.speed)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(21u)) {
          // Tags 21 to 23 are written with the uint writer to match their 32-bit read.
          writer.uint.write(21u, value.lifetimeRunningHours)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(22u)) {
          writer.uint.write(22u, value.power)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(23u)) {
          writer.uint.write(23u, value.lifetimeEnergyConsumed)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(32u)) {
          // The settable modes use the same enum adapters as the effective modes at 17 and 18.
          writer.enum(PumpConfigurationAndControlTrait.OperationModeEnum.adapter).write(32u, value.operationMode)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(33u)) {
          writer.enum(PumpConfigurationAndControlTrait.ControlModeEnum.adapter).write(33u, value.controlMode)
        }
        // The global tags below sit outside any check, so every write carries them.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        // attributeList is itself written, which lets the reader on the other side see which
        // optional tags were meant to be present.
        writer.uint.writeList(65531u, value.attributeList)
        // The reader takes featureMap and clusterRevision with get instead of an optional read, so
        // every write must include them for a later read to succeed.
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * A plain holder for Attributes. Every optional attribute defaults to null, and the default
   * attributeList names all 28 ids: 0 to 12, 16 to 23, 32, 33 and the five global ids. An instance
   * built with defaults therefore claims every attribute even though all of them are null. It is
   * open so that MutableAttributes can replace some properties.
   */
  open class AttributesImpl(
    override val maxPressure: Short? = null,
    override val maxSpeed: UShort? = null,
    override val maxFlow: UShort? = null,
    override val minConstPressure: Short? = null,
    override val maxConstPressure: Short? = null,
    override val minCompPressure: Short? = null,
    override val maxCompPressure: Short? = null,
    override val minConstSpeed: UShort? = null,
    override val maxConstSpeed: UShort? = null,
    override val minConstFlow: UShort? = null,
    override val maxConstFlow: UShort? = null,
    override val minConstTemp: Short? = null,
    override val maxConstTemp: Short? = null,
    override val pumpStatus: PumpConfigurationAndControlTrait.PumpStatusBitmap? = null,
    override val effectiveOperationMode: PumpConfigurationAndControlTrait.OperationModeEnum? = null,
    override val effectiveControlMode: PumpConfigurationAndControlTrait.ControlModeEnum? = null,
    override val capacity: Short? = null,
    override val speed: UShort? = null,
    override val lifetimeRunningHours: UInt? = null,
    override val power: UInt? = null,
    override val lifetimeEnergyConsumed: UInt? = null,
    override val operationMode: PumpConfigurationAndControlTrait.OperationModeEnum? = null,
    override val controlMode: PumpConfigurationAndControlTrait.ControlModeEnum? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 6u, 7u, 8u, 9u, 10u, 11u, 12u, 16u, 17u, 18u, 19u, 20u, 21u, 22u, 23u, 32u, 33u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    // Copies each property of another Attributes in constructor order. Lists are passed by
    // reference, so a mutable list behind other stays shared with the copy.
    constructor(other: Attributes) : this(other.maxPressure, other.maxSpeed, other.maxFlow, other.minConstPressure, other.maxConstPressure, other.minCompPressure, other.maxCompPressure, other.minConstSpeed, other.maxConstSpeed, other.minConstFlow, other.maxConstFlow, other.minConstTemp, other.maxConstTemp, other.pumpStatus, other.effectiveOperationMode, other.effectiveControlMode, other.capacity, other.speed, other.lifetimeRunningHours, other.power, other.lifetimeEnergyConsumed, other.operationMode, other.controlMode, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    // Accepts any Attributes, not only this class, and compares every property, attributeList
    // included. Two sets with the same values but different presence lists are therefore unequal.
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && maxPressure == other.maxPressure && maxSpeed == other.maxSpeed && maxFlow == other.maxFlow && minConstPressure == other.minConstPressure && maxConstPressure == other.maxConstPressure && minCompPressure == other.minCompPressure && maxCompPressure == other.maxCompPressure && minConstSpeed == other.minConstSpeed && maxConstSpeed == other.maxConstSpeed && minConstFlow == other.minConstFlow && maxConstFlow == other.maxConstFlow && minConstTemp == other.minConstTemp && maxConstTemp == other.maxConstTemp && pumpStatus == other.pumpStatus && effectiveOperationMode == other.effectiveOperationMode && effectiveControlMode == other.effectiveControlMode && capacity == other.capacity && speed == other.speed && lifetimeRunningHours == other.lifetimeRunningHours && power == other.power && lifetimeEnergyConsumed == other.lifetimeEnergyConsumed && operationMode == other.operationMode && controlMode == other.controlMode && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    // Hashes the same properties, in the same order, that equals compares.
    override fun hashCode(): Int =
      listOf<Any?>(maxPressure, maxSpeed, maxFlow, minConstPressure, maxConstPressure, minCompPressure, maxCompPressure, minConstSpeed, maxConstSpeed, minConstFlow, maxConstFlow, minConstTemp, maxConstTemp, pumpStatus, effectiveOperationMode, effectiveControlMode, capacity, speed, lifetimeRunningHours, power, lifetimeEnergyConsumed, operationMode, controlMode, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    // Prints every property in tag order, under the cluster name instead of the class name.
    override fun toString(): String = "PumpConfigurationAndControl(maxPressure=$maxPressure, maxSpeed=$maxSpeed, maxFlow=$maxFlow, minConstPressure=$minConstPressure, maxConstPressure=$maxConstPressure, minCompPressure=$minCompPressure, maxCompPressure=$maxCompPressure, minConstSpeed=$minConstSpeed, maxConstSpeed=$maxConstSpeed, minConstFlow=$minConstFlow, maxConstFlow=$maxConstFlow, minConstTemp=$minConstTemp, maxConstTemp=$maxConstTemp, pumpStatus=$pumpStatus, effectiveOperationMode=$effectiveOperationMode, effectiveControlMode=$effectiveControlMode, capacity=$capacity, speed=$speed, lifetimeRunningHours=$lifetimeRunningHours, power=$power, lifetimeEnergyConsumed=$lifetimeEnergyConsumed, operationMode=$operationMode, controlMode=$controlMode, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** The writable attributes; a write sends only the ones set here. */
  class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Tag ids of the settable attributes that have been assigned since construction. The initial
     * values below are set by property initializers, which do not run the setters, so the set
     * starts empty.
     */
    internal val written = mutableSetOf<UInt>()

    /**
     * Replaces the inherited value with a var. Every assignment records tag 21, even one that sets
     * the same value again.
     */
    override var lifetimeRunningHours: UInt? = attributes.lifetimeRunningHours
      set(value) { field = value; written.add(21u) }

    /**
     * Records tag 23 whenever it is assigned.
     */
    override var lifetimeEnergyConsumed: UInt? = attributes.lifetimeEnergyConsumed
      set(value) { field = value; written.add(23u) }

    /**
     * Records tag 32 whenever it is assigned. equals and toString in the parent read this var
     * through the property, not the copied value.
     */
    override var operationMode: PumpConfigurationAndControlTrait.OperationModeEnum? = attributes.operationMode
      set(value) { field = value; written.add(32u) }

    /**
     * Records tag 33 whenever it is assigned.
     */
    override var controlMode: PumpConfigurationAndControlTrait.ControlModeEnum? = attributes.controlMode
      set(value) { field = value; written.add(33u) }

    /**
     * Reading reuses Attributes.Adapter, and writing sends only the tracked tags.
     */
    companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Decodes a full Attributes and copies it into a new instance, so the result starts with an
       * empty written set.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Writes only tags whose ids are in written. An instance that was never assigned gives just
       * the wrapper, and the global tags are never sent from here.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        // Uses the same cluster-id wrapper as Attributes.Adapter.write.
        wrapPayload(writer, id)
        // Each check reads from written, so assigning null still sends the tag, carrying a null
        // value.
        if (21u in value.written) writer.uint.write(21u, value.lifetimeRunningHours)
        if (23u in value.written) writer.uint.write(23u, value.lifetimeEnergyConsumed)
        if (32u in value.written) writer.enum(PumpConfigurationAndControlTrait.OperationModeEnum.adapter).write(32u, value.operationMode)
        if (33u in value.written) writer.enum(PumpConfigurationAndControlTrait.ControlModeEnum.adapter).write(33u, value.controlMode)
      }
    }
  }

}
