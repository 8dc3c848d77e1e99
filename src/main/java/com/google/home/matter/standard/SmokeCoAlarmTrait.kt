/*
 * Defines the SmokeCoAlarm cluster's data types and how each is encoded to and decoded from tagged
 * cluster payloads. Six enums map wire numbers to entries, keep UnknownValue at ULong.MAX_VALUE,
 * and expose an EnumAdapter and an EnumDescriptor. Eleven structs are tied to ScopedEventId
 * indexes 0 through 10. Attributes.Adapter.read turns a payload into AttributesImpl and rebuilds
 * attributeList from the tags it found. SmokeCoAlarmImpl.update wraps those values in
 * MutableAttributes, whose setter records tag 11, and MutableAttributes.Adapter.write then sends
 * only recorded tags.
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

/** Types of the SmokeCoAlarm cluster (0x5c). */
object SmokeCoAlarmTrait {
  /**
   * ClusterId 92 identifies the cluster throughout this file. Every event adapter scopes its id
   * with it, and the attribute adapters wrap and unwrap with it. Each enum also rebuilds
   * ClusterId(92u) for its traitId default, so a change to the number has to be made in all of
   * those places.
   */
  val id: ClusterId = ClusterId(92u, "SmokeCoAlarm")

  /**
   * Severity scale shared by smokeState, coState, batteryAlert and both interconnect attributes,
   * and by the five event structs that carry alarmSeverityLevel. UnknownValue sits at
   * ULong.MAX_VALUE, far from the wire values 0 to 2, and is also the default for those structs'
   * field.
   */
  enum class AlarmStateEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(92u).traitId,
    override val typeName: String = "AlarmStateEnum",
  ) : ClusterEnum {
    Normal(0uL),
    Warning(1uL),
    Critical(2uL),
    UnknownValue(ULong.MAX_VALUE);

    // Joins the converted type name and the entry name with an underscore. For Critical the result
    // ends in _Critical, because $name is the Kotlin entry name, not the wire value 2.
    fun toDescription(): String = "${"AlarmStateEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Built from values(), so the adapter is given every entry including UnknownValue. The
       * adapters and Attributes.Adapter below use it to read and write fields of this type.
       */
      val adapter: EnumAdapter<AlarmStateEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "AlarmStateEnum"
          // The map is built from entries, so an entry added to the enum appears here with no
          // further edits.
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Scale for smokeSensitivityLevel at tag 11, the only attribute MutableAttributes lets a caller
   * assign, so these are the values an update can send. The order runs High at 0, Standard at 1
   * and Low at 2, the reverse of what the names might suggest.
   */
  enum class SensitivityEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(92u).traitId,
    override val typeName: String = "SensitivityEnum",
  ) : ClusterEnum {
    High(0uL),
    Standard(1uL),
    Low(2uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"SensitivityEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<SensitivityEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "SensitivityEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Values for expressedState at tag 0. Wire values run from 0 to 8, and UnknownValue stays at
   * ULong.MAX_VALUE as in the other enums here.
   */
  enum class ExpressedStateEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(92u).traitId,
    override val typeName: String = "ExpressedStateEnum",
  ) : ClusterEnum {
    Normal(0uL),
    SmokeAlarm(1uL),
    CoAlarm(2uL),
    BatteryAlert(3uL),
    Testing(4uL),
    HardwareFault(5uL),
    EndOfService(6uL),
    InterconnectSmoke(7uL),
    InterconnectCo(8uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"ExpressedStateEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<ExpressedStateEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "ExpressedStateEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Values for deviceMuted at tag 4: two wire values plus UnknownValue.
   */
  enum class MuteStateEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(92u).traitId,
    override val typeName: String = "MuteStateEnum",
  ) : ClusterEnum {
    NotMuted(0uL),
    Muted(1uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"MuteStateEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<MuteStateEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "MuteStateEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Values for endOfServiceAlert at tag 7: two wire values plus UnknownValue.
   */
  enum class EndOfServiceEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(92u).traitId,
    override val typeName: String = "EndOfServiceEnum",
  ) : ClusterEnum {
    Normal(0uL),
    Expired(1uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"EndOfServiceEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<EndOfServiceEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "EndOfServiceEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Values for contaminationState at tag 10. Its numbering differs from AlarmStateEnum: Warning is
   * 2 here but 1 there, and Critical is 3 here but 2 there. One enum's adapter must therefore
   * never be used for the other's tag.
   */
  enum class ContaminationStateEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(92u).traitId,
    override val typeName: String = "ContaminationStateEnum",
  ) : ClusterEnum {
    Normal(0uL),
    Low(1uL),
    Warning(2uL),
    Critical(3uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"ContaminationStateEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<ContaminationStateEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "ContaminationStateEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Struct for event index 0 with one field at tag 0. The default UnknownValue lets it be built
   * without arguments. As a data class, its equality and hashing follow alarmSeverityLevel.
   */
  data class SmokeAlarm(val alarmSeverityLevel: SmokeCoAlarmTrait.AlarmStateEnum = SmokeCoAlarmTrait.AlarmStateEnum.UnknownValue) : ClusterStruct {
    /**
     * One entry per field: name, tag 0, type name, Type.Enum, not a list, AlarmStateEnum's
     * descriptor and not nullable. The struct descriptor below is built from these entries.
     */
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      alarmSeverityLevel("alarmSeverityLevel", 0u, "AlarmStateEnum", Type.Enum, false, SmokeCoAlarmTrait.AlarmStateEnum.enumDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Looks the value up by Field rather than by tag and casts it to the non-null enum
            // type. A missing or null entry makes the cast throw instead of falling back to
            // UnknownValue.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              SmokeAlarm(fields[CommandFields.alarmSeverityLevel] as SmokeCoAlarmTrait.AlarmStateEnum)
          }
      }
    }

    /**
     * Every instance returns the one shared descriptor held by CommandFields.
     */
    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    /**
     * Tag 0 returns the field; any other tag returns null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> alarmSeverityLevel
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<SmokeAlarm>, StructDescriptor by CommandFields.structDescriptor {
      /**
       * Unwraps the event scope (this cluster, index 0) before readPayload, then reads tag 0 as an
       * AlarmStateEnum through the shared adapter. The index must stay equal to the one write
       * uses, so a struct written here is unwrapped with the same scope.
       */
      override fun read(reader: ClusterPayloadReader): SmokeAlarm {
        reader.unwrapPayload(ScopedEventId(id, 0u))
        val payload = reader.readPayload()
        return SmokeAlarm(payload.enum(SmokeCoAlarmTrait.AlarmStateEnum.adapter).get(0u, "AlarmSeverityLevel"))
      }

      /**
       * Mirrors read with the same scope index 0 and the same tag 0, so changing either value
       * means changing both methods.
       */
      override fun write(writer: ClusterPayloadWriter, value: SmokeAlarm) {
        writer.wrapPayload(ScopedEventId(id, 0u))
        writer.enum(SmokeCoAlarmTrait.AlarmStateEnum.adapter).write(0u, value.alarmSeverityLevel)
      }
    }
  }

  /**
   * Same shape as SmokeAlarm, but its adapter uses event index 1. Within this file, that index is
   * what separates the two payloads, since both carry one AlarmStateEnum at tag 0.
   */
  data class CoAlarm(val alarmSeverityLevel: SmokeCoAlarmTrait.AlarmStateEnum = SmokeCoAlarmTrait.AlarmStateEnum.UnknownValue) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      alarmSeverityLevel("alarmSeverityLevel", 0u, "AlarmStateEnum", Type.Enum, false, SmokeCoAlarmTrait.AlarmStateEnum.enumDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              CoAlarm(fields[CommandFields.alarmSeverityLevel] as SmokeCoAlarmTrait.AlarmStateEnum)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> alarmSeverityLevel
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<CoAlarm>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): CoAlarm {
        // Index 1 here and in write below must stay equal.
        reader.unwrapPayload(ScopedEventId(id, 1u))
        val payload = reader.readPayload()
        return CoAlarm(payload.enum(SmokeCoAlarmTrait.AlarmStateEnum.adapter).get(0u, "AlarmSeverityLevel"))
      }

      override fun write(writer: ClusterPayloadWriter, value: CoAlarm) {
        writer.wrapPayload(ScopedEventId(id, 1u))
        writer.enum(SmokeCoAlarmTrait.AlarmStateEnum.adapter).write(0u, value.alarmSeverityLevel)
      }
    }
  }

  /**
   * Same single-field shape, bound to event index 2. The field reuses AlarmStateEnum for battery
   * severity rather than a separate enum.
   */
  data class LowBattery(val alarmSeverityLevel: SmokeCoAlarmTrait.AlarmStateEnum = SmokeCoAlarmTrait.AlarmStateEnum.UnknownValue) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      alarmSeverityLevel("alarmSeverityLevel", 0u, "AlarmStateEnum", Type.Enum, false, SmokeCoAlarmTrait.AlarmStateEnum.enumDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              LowBattery(fields[CommandFields.alarmSeverityLevel] as SmokeCoAlarmTrait.AlarmStateEnum)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> alarmSeverityLevel
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<LowBattery>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): LowBattery {
        // Index 2 here and in write below must stay equal.
        reader.unwrapPayload(ScopedEventId(id, 2u))
        val payload = reader.readPayload()
        return LowBattery(payload.enum(SmokeCoAlarmTrait.AlarmStateEnum.adapter).get(0u, "AlarmSeverityLevel"))
      }

      override fun write(writer: ClusterPayloadWriter, value: LowBattery) {
        writer.wrapPayload(ScopedEventId(id, 2u))
        writer.enum(SmokeCoAlarmTrait.AlarmStateEnum.adapter).write(0u, value.alarmSeverityLevel)
      }
    }
  }

  /**
   * Struct for event index 3 with no fields. CommandFields is empty, so the descriptor's field map
   * is empty and toStruct ignores its input.
   */
  class HardwareFault() : ClusterStruct {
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
              HardwareFault()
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
     * As a plain class rather than a data class, equality is written out. Any two instances are
     * equal and all hash to 0, which keeps hashCode consistent with equals.
     */
    override fun equals(other: Any?): Boolean = other is HardwareFault

    override fun hashCode(): Int = 0

    override fun toString(): String = "HardwareFault()"

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<HardwareFault>, StructDescriptor by CommandFields.structDescriptor {
      /**
       * No field is read. After unwrapping scope index 3 and reading the payload, a new instance
       * is returned whatever the payload held.
       */
      override fun read(reader: ClusterPayloadReader): HardwareFault {
        reader.unwrapPayload(ScopedEventId(id, 3u))
        val payload = reader.readPayload()
        return HardwareFault()
      }

      /**
       * Writes only the wrapper for index 3; no tags follow.
       */
      override fun write(writer: ClusterPayloadWriter, value: HardwareFault) {
        writer.wrapPayload(ScopedEventId(id, 3u))
      }
    }
  }

  /**
   * Fieldless struct like HardwareFault, bound to event index 4. Equality, hashing and adapters
   * follow the same pattern.
   */
  class EndOfService() : ClusterStruct {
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
              EndOfService()
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        else -> null
      }

    override fun equals(other: Any?): Boolean = other is EndOfService

    override fun hashCode(): Int = 0

    override fun toString(): String = "EndOfService()"

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<EndOfService>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): EndOfService {
        // Index 4 here must equal the one in write.
        reader.unwrapPayload(ScopedEventId(id, 4u))
        val payload = reader.readPayload()
        return EndOfService()
      }

      override fun write(writer: ClusterPayloadWriter, value: EndOfService) {
        writer.wrapPayload(ScopedEventId(id, 4u))
      }
    }
  }

  /**
   * Fieldless struct for event index 5, same pattern as HardwareFault.
   */
  class SelfTestComplete() : ClusterStruct {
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
              SelfTestComplete()
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        else -> null
      }

    override fun equals(other: Any?): Boolean = other is SelfTestComplete

    override fun hashCode(): Int = 0

    override fun toString(): String = "SelfTestComplete()"

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<SelfTestComplete>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): SelfTestComplete {
        // Index 5 here must equal the one in write.
        reader.unwrapPayload(ScopedEventId(id, 5u))
        val payload = reader.readPayload()
        return SelfTestComplete()
      }

      override fun write(writer: ClusterPayloadWriter, value: SelfTestComplete) {
        writer.wrapPayload(ScopedEventId(id, 5u))
      }
    }
  }

  /**
   * Fieldless struct for event index 6, same pattern as HardwareFault.
   */
  class AlarmMuted() : ClusterStruct {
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
              AlarmMuted()
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        else -> null
      }

    override fun equals(other: Any?): Boolean = other is AlarmMuted

    override fun hashCode(): Int = 0

    override fun toString(): String = "AlarmMuted()"

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<AlarmMuted>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): AlarmMuted {
        // Index 6 here must equal the one in write.
        reader.unwrapPayload(ScopedEventId(id, 6u))
        val payload = reader.readPayload()
        return AlarmMuted()
      }

      override fun write(writer: ClusterPayloadWriter, value: AlarmMuted) {
        writer.wrapPayload(ScopedEventId(id, 6u))
      }
    }
  }

  /**
   * Fieldless struct for event index 7, same pattern as HardwareFault.
   */
  class MuteEnded() : ClusterStruct {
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
              MuteEnded()
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        else -> null
      }

    override fun equals(other: Any?): Boolean = other is MuteEnded

    override fun hashCode(): Int = 0

    override fun toString(): String = "MuteEnded()"

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<MuteEnded>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): MuteEnded {
        // Index 7 here must equal the one in write.
        reader.unwrapPayload(ScopedEventId(id, 7u))
        val payload = reader.readPayload()
        return MuteEnded()
      }

      override fun write(writer: ClusterPayloadWriter, value: MuteEnded) {
        writer.wrapPayload(ScopedEventId(id, 7u))
      }
    }
  }

  /**
   * Single-field struct like SmokeAlarm, bound to event index 8.
   */
  data class InterconnectSmokeAlarm(val alarmSeverityLevel: SmokeCoAlarmTrait.AlarmStateEnum = SmokeCoAlarmTrait.AlarmStateEnum.UnknownValue) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      alarmSeverityLevel("alarmSeverityLevel", 0u, "AlarmStateEnum", Type.Enum, false, SmokeCoAlarmTrait.AlarmStateEnum.enumDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              InterconnectSmokeAlarm(fields[CommandFields.alarmSeverityLevel] as SmokeCoAlarmTrait.AlarmStateEnum)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> alarmSeverityLevel
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<InterconnectSmokeAlarm>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): InterconnectSmokeAlarm {
        // Index 8 here must equal the one in write.
        reader.unwrapPayload(ScopedEventId(id, 8u))
        val payload = reader.readPayload()
        return InterconnectSmokeAlarm(payload.enum(SmokeCoAlarmTrait.AlarmStateEnum.adapter).get(0u, "AlarmSeverityLevel"))
      }

      override fun write(writer: ClusterPayloadWriter, value: InterconnectSmokeAlarm) {
        writer.wrapPayload(ScopedEventId(id, 8u))
        writer.enum(SmokeCoAlarmTrait.AlarmStateEnum.adapter).write(0u, value.alarmSeverityLevel)
      }
    }
  }

  /**
   * Single-field struct like SmokeAlarm, bound to event index 9.
   */
  data class InterconnectCoAlarm(val alarmSeverityLevel: SmokeCoAlarmTrait.AlarmStateEnum = SmokeCoAlarmTrait.AlarmStateEnum.UnknownValue) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      alarmSeverityLevel("alarmSeverityLevel", 0u, "AlarmStateEnum", Type.Enum, false, SmokeCoAlarmTrait.AlarmStateEnum.enumDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              InterconnectCoAlarm(fields[CommandFields.alarmSeverityLevel] as SmokeCoAlarmTrait.AlarmStateEnum)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> alarmSeverityLevel
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<InterconnectCoAlarm>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): InterconnectCoAlarm {
        // Index 9 here must equal the one in write.
        reader.unwrapPayload(ScopedEventId(id, 9u))
        val payload = reader.readPayload()
        return InterconnectCoAlarm(payload.enum(SmokeCoAlarmTrait.AlarmStateEnum.adapter).get(0u, "AlarmSeverityLevel"))
      }

      override fun write(writer: ClusterPayloadWriter, value: InterconnectCoAlarm) {
        writer.wrapPayload(ScopedEventId(id, 9u))
        writer.enum(SmokeCoAlarmTrait.AlarmStateEnum.adapter).write(0u, value.alarmSeverityLevel)
      }
    }
  }

  /**
   * Fieldless struct for the last event index, 10, same pattern as HardwareFault.
   */
  class AllClear() : ClusterStruct {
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
              AllClear()
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        else -> null
      }

    override fun equals(other: Any?): Boolean = other is AllClear

    override fun hashCode(): Int = 0

    override fun toString(): String = "AllClear()"

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<AllClear>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): AllClear {
        reader.unwrapPayload(ScopedEventId(id, 10u))
        val payload = reader.readPayload()
        return AllClear()
      }

      override fun write(writer: ClusterPayloadWriter, value: AllClear) {
        // Wrapper only, with index 10 matching read.
        writer.wrapPayload(ScopedEventId(id, 10u))
      }
    }
  }

  /**
   * Current values of the cluster's attributes. Tags 0 to 12 are nullable and come back null when
   * absent from a read payload. The two command lists, attributeList, featureMap and
   * clusterRevision are non-null, and Adapter.read reads them as required values.
   */
  interface Attributes : ClusterStruct {
    val expressedState: SmokeCoAlarmTrait.ExpressedStateEnum?
    val smokeState: SmokeCoAlarmTrait.AlarmStateEnum?
    val coState: SmokeCoAlarmTrait.AlarmStateEnum?
    val batteryAlert: SmokeCoAlarmTrait.AlarmStateEnum?
    val deviceMuted: SmokeCoAlarmTrait.MuteStateEnum?
    val testInProgress: Boolean?
    val hardwareFaultAlert: Boolean?
    val endOfServiceAlert: SmokeCoAlarmTrait.EndOfServiceEnum?
    val interconnectSmokeAlarm: SmokeCoAlarmTrait.AlarmStateEnum?
    val interconnectCoAlarm: SmokeCoAlarmTrait.AlarmStateEnum?
    val contaminationState: SmokeCoAlarmTrait.ContaminationStateEnum?
    val smokeSensitivityLevel: SmokeCoAlarmTrait.SensitivityEnum?
    val expiryDate: UInt?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    /**
     * Tags this value claims to hold. Adapter.read fills it from what the payload carried, and
     * under strict validation Adapter.write uses it to choose which of tags 0 to 12 to send.
     */
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    override val descriptor: StructDescriptor get() = SmokeCoAlarm.Attribute.structDescriptor

    /**
     * Maps a numeric tag to its property; for example, 11u gives smokeSensitivityLevel and 65533u
     * gives clusterRevision. Tags not listed, such as 13u or 65530u, give null, which a caller
     * cannot tell apart from a null attribute.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> expressedState
        1u -> smokeState
        2u -> coState
        3u -> batteryAlert
        4u -> deviceMuted
        5u -> testInProgress
        6u -> hardwareFaultAlert
        7u -> endOfServiceAlert
        8u -> interconnectSmokeAlarm
        9u -> interconnectCoAlarm
        10u -> contaminationState
        11u -> smokeSensitivityLevel
        12u -> expiryDate
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Unwraps with the cluster id itself, unlike the event structs, which unwrap with a
        // ScopedEventId.
        unwrapPayload(reader, id)
        val payload = reader.readPayload()
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // Each optional attribute is read with getOptionalNullable, and its tag is appended only
        // when isPresent. getOrNull later turns an absent one into null, so attributeList is the
        // only record of which tags arrived. Example: a payload with tags 0, 4 and 11 gives
        // attributeList [0, 4, 11, 65528, 65529, 65531, 65532, 65533].
        val expressedState = payload.enum(SmokeCoAlarmTrait.ExpressedStateEnum.adapter).getOptionalNullable(0u, "ExpressedState")
        if (expressedState.isPresent) attributeList.add(0u)
        val smokeState = payload.enum(SmokeCoAlarmTrait.AlarmStateEnum.adapter).getOptionalNullable(1u, "SmokeState")
        if (smokeState.isPresent) attributeList.add(1u)
        val coState = payload.enum(SmokeCoAlarmTrait.AlarmStateEnum.adapter).getOptionalNullable(2u, "CoState")
        if (coState.isPresent) attributeList.add(2u)
        val batteryAlert = payload.enum(SmokeCoAlarmTrait.AlarmStateEnum.adapter).getOptionalNullable(3u, "BatteryAlert")
        if (batteryAlert.isPresent) attributeList.add(3u)
        val deviceMuted = payload.enum(SmokeCoAlarmTrait.MuteStateEnum.adapter).getOptionalNullable(4u, "DeviceMuted")
        if (deviceMuted.isPresent) attributeList.add(4u)
        val testInProgress = payload.boolean.getOptionalNullable(5u, "TestInProgress")
        if (testInProgress.isPresent) attributeList.add(5u)
        val hardwareFaultAlert = payload.boolean.getOptionalNullable(6u, "HardwareFaultAlert")
        if (hardwareFaultAlert.isPresent) attributeList.add(6u)
        val endOfServiceAlert = payload.enum(SmokeCoAlarmTrait.EndOfServiceEnum.adapter).getOptionalNullable(7u, "EndOfServiceAlert")
        if (endOfServiceAlert.isPresent) attributeList.add(7u)
        val interconnectSmokeAlarm = payload.enum(SmokeCoAlarmTrait.AlarmStateEnum.adapter).getOptionalNullable(8u, "InterconnectSmokeAlarm")
        if (interconnectSmokeAlarm.isPresent) attributeList.add(8u)
        val interconnectCoAlarm = payload.enum(SmokeCoAlarmTrait.AlarmStateEnum.adapter).getOptionalNullable(9u, "InterconnectCoAlarm")
        if (interconnectCoAlarm.isPresent) attributeList.add(9u)
        val contaminationState = payload.enum(SmokeCoAlarmTrait.ContaminationStateEnum.adapter).getOptionalNullable(10u, "ContaminationState")
        if (contaminationState.isPresent) attributeList.add(10u)
        val smokeSensitivityLevel = payload.enum(SmokeCoAlarmTrait.SensitivityEnum.adapter).getOptionalNullable(11u, "SmokeSensitivityLevel")
        if (smokeSensitivityLevel.isPresent) attributeList.add(11u)
        val expiryDate = payload.uint.getOptionalNullable(12u, "ExpiryDate")
        if (expiryDate.isPresent) attributeList.add(12u)
        // The command lists use getList, not an optional read, so unlike tags 0 to 12 they are not
        // treated as optional.
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // These five ids are added whatever the payload holds. 65531 is attributeList itself,
        // which is rebuilt here rather than read, so any list the payload carried at 65531 is not
        // consulted.
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        // Arguments are positional and must follow AttributesImpl's parameter order. featureMap
        // and clusterRevision are read with plain get, as required values.
        return AttributesImpl(
          expressedState.getOrNull(),
          smokeState.getOrNull(),
          coState.getOrNull(),
          batteryAlert.getOrNull(),
          deviceMuted.getOrNull(),
          testInProgress.getOrNull(),
          hardwareFaultAlert.getOrNull(),
          endOfServiceAlert.getOrNull(),
          interconnectSmokeAlarm.getOrNull(),
          interconnectCoAlarm.getOrNull(),
          contaminationState.getOrNull(),
          smokeSensitivityLevel.getOrNull(),
          expiryDate.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.uint.get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Mirrors read: tags 0 to 12 are gated one by one, and the remaining five are written
       * unconditionally.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.enum(SmokeCoAlarmTrait.ExpressedStateEnum.adapter).write(0u, value.expressedState)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.enum(SmokeCoAlarmTrait.AlarmStateEnum.adapter).write(1u, value.smokeState)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.enum(SmokeCoAlarmTrait.AlarmStateEnum.adapter).write(2u, value.coState)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(3u)) {
          writer.enum(SmokeCoAlarmTrait.AlarmStateEnum.adapter).write(3u, value.batteryAlert)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(4u)) {
          writer.enum(SmokeCoAlarmTrait.MuteStateEnum.adapter).write(4u, value.deviceMuted)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(5u)) {
          writer.boolean.write(5u, value.testInProgress)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(6u)) {
          writer.boolean.write(6u, value.hardwareFaultAlert)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(7u)) {
          writer.enum(SmokeCoAlarmTrait.EndOfServiceEnum.adapter).write(7u, value.endOfServiceAlert)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(8u)) {
          writer.enum(SmokeCoAlarmTrait.AlarmStateEnum.adapter).write(8u, value.interconnectSmokeAlarm)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(9u)) {
          writer.enum(SmokeCoAlarmTrait.AlarmStateEnum.adapter).write(9u, value.interconnectCoAlarm)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(10u)) {
          writer.enum(SmokeCoAlarmTrait.ContaminationStateEnum.adapter).write(10u, value.contaminationState)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(11u)) {
          writer.enum(SmokeCoAlarmTrait.SensitivityEnum.adapter).write(11u, value.smokeSensitivityLevel)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(12u)) {
          writer.uint.write(12u, value.expiryDate)
        }
        // Nothing from here on depends on strictOperationValidation: both command lists,
        // attributeList, featureMap and clusterRevision are written on every call.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        // attributeList is written as tag 65531, whereas read rebuilds that list from the tags
        // present instead of reading this entry.
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Value holder for Attributes, with every optional attribute null by default. The default
   * attributeList names tags 0 to 12 plus the five fixed ids. A default instance therefore claims
   * all attributes, and under strict validation all thirteen gated writes run, with null values.
   */
  open class AttributesImpl(
    override val expressedState: SmokeCoAlarmTrait.ExpressedStateEnum? = null,
    override val smokeState: SmokeCoAlarmTrait.AlarmStateEnum? = null,
    override val coState: SmokeCoAlarmTrait.AlarmStateEnum? = null,
    override val batteryAlert: SmokeCoAlarmTrait.AlarmStateEnum? = null,
    override val deviceMuted: SmokeCoAlarmTrait.MuteStateEnum? = null,
    override val testInProgress: Boolean? = null,
    override val hardwareFaultAlert: Boolean? = null,
    override val endOfServiceAlert: SmokeCoAlarmTrait.EndOfServiceEnum? = null,
    override val interconnectSmokeAlarm: SmokeCoAlarmTrait.AlarmStateEnum? = null,
    override val interconnectCoAlarm: SmokeCoAlarmTrait.AlarmStateEnum? = null,
    override val contaminationState: SmokeCoAlarmTrait.ContaminationStateEnum? = null,
    override val smokeSensitivityLevel: SmokeCoAlarmTrait.SensitivityEnum? = null,
    override val expiryDate: UInt? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 6u, 7u, 8u, 9u, 10u, 11u, 12u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Copies each of the other's eighteen values in declaration order. MutableAttributes uses it
     * to start from a read snapshot.
     */
    constructor(other: Attributes) : this(other.expressedState, other.smokeState, other.coState, other.batteryAlert, other.deviceMuted, other.testInProgress, other.hardwareFaultAlert, other.endOfServiceAlert, other.interconnectSmokeAlarm, other.interconnectCoAlarm, other.contaminationState, other.smokeSensitivityLevel, other.expiryDate, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes, not only AttributesImpl, so a MutableAttributes and an
     * AttributesImpl with the same eighteen values compare equal. SmokeCoAlarmImpl.equals compares
     * its attributes through this method.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && expressedState == other.expressedState && smokeState == other.smokeState && coState == other.coState && batteryAlert == other.batteryAlert && deviceMuted == other.deviceMuted && testInProgress == other.testInProgress && hardwareFaultAlert == other.hardwareFaultAlert && endOfServiceAlert == other.endOfServiceAlert && interconnectSmokeAlarm == other.interconnectSmokeAlarm && interconnectCoAlarm == other.interconnectCoAlarm && contaminationState == other.contaminationState && smokeSensitivityLevel == other.smokeSensitivityLevel && expiryDate == other.expiryDate && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    /**
     * Hashes the same eighteen values, in the order equals compares them, via List.hashCode, so
     * equal values give equal hashes.
     */
    override fun hashCode(): Int =
      listOf<Any?>(expressedState, smokeState, coState, batteryAlert, deviceMuted, testInProgress, hardwareFaultAlert, endOfServiceAlert, interconnectSmokeAlarm, interconnectCoAlarm, contaminationState, smokeSensitivityLevel, expiryDate, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    /**
     * The text is prefixed with SmokeCoAlarm rather than the class name, and
     * SmokeCoAlarmImpl.toString returns it unchanged.
     */
    override fun toString(): String = "SmokeCoAlarm(expressedState=$expressedState, smokeState=$smokeState, coState=$coState, batteryAlert=$batteryAlert, deviceMuted=$deviceMuted, testInProgress=$testInProgress, hardwareFaultAlert=$hardwareFaultAlert, endOfServiceAlert=$endOfServiceAlert, interconnectSmokeAlarm=$interconnectSmokeAlarm, interconnectCoAlarm=$interconnectCoAlarm, contaminationState=$contaminationState, smokeSensitivityLevel=$smokeSensitivityLevel, expiryDate=$expiryDate, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** The writable attributes; a write sends only the ones set here. */
  class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Tags assigned through a setter since construction. Only smokeSensitivityLevel's setter adds
     * to it, so it holds at most 11u. Assigning twice, or assigning the unchanged value or null,
     * still leaves 11u recorded once.
     */
    internal val written = mutableSetOf<UInt>()

    /**
     * Overrides the inherited val with a var whose backing field starts from the same source value
     * the superclass received. The setter stores the value first and then records tag 11.
     */
    override var smokeSensitivityLevel: SmokeCoAlarmTrait.SensitivityEnum? = attributes.smokeSensitivityLevel
      set(value) { field = value; written.add(11u) }

    companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Wraps a fresh read, so written starts empty, and writing this value straight away sends
       * only the cluster wrapper.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Ignores attributeList and strictOperationValidation; only tags in written are sent.
       * Example: after the update block assigns smokeSensitivityLevel = Low, the payload holds tag
       * 11 carrying Low and nothing else.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        wrapPayload(writer, id)
        if (11u in value.written) writer.enum(SmokeCoAlarmTrait.SensitivityEnum.adapter).write(11u, value.smokeSensitivityLevel)
      }
    }
  }

  /**
   * Describes the cluster's command 0, SelfTestRequest. The request fields come lazily from
   * Request.CommandFields, which is empty, and the second lambda yields an empty list.
   */
  object SelfTestRequestCommand :
    ClusterCommandDescriptor(id, 0u, "SelfTestRequest", null, { Request.CommandFields.entries }, { emptyList() }) {
    // Fieldless request: all instances are equal and hash to 0, and the adapter writes only the
    // wrapper.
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

      override fun equals(other: Any?): Boolean = other is Request

      override fun hashCode(): Int = 0

      override fun toString(): String = "Request()"

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          // Unwraps with requestId, the same id write wraps with and the one SmokeCoAlarmImpl
          // passes to sendCommand and createObjectCommand; no field is read afterwards.
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request()
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          // Only the wrapper is written, because the request has no fields.
          writer.wrapPayload(requestId)
        }
      }
    }
  }

}
