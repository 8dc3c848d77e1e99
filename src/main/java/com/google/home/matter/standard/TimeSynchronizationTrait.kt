/*
 * Models the time-synchronization cluster with id 56 and converts it to and from tagged payloads:
 * three value enums, four plain structs, five event structs, the attribute set and five commands.
 * Every struct pairs a field enum, which lists each field's tag, type and nullability and builds a
 * shared StructDescriptor, with a companion Adapter that reads and writes those tags through
 * ClusterPayloadReader and ClusterPayloadWriter. Event, command and attribute adapters first
 * unwrap or wrap an envelope keyed by the cluster id and an event or command id, and only then
 * handle fields. Field tags must agree across the field enum, getFieldValueById, read and write.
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

/** Types of the TimeSynchronization cluster (0x38). */
object TimeSynchronizationTrait {
  /**
   * Every event envelope and the attribute envelope use this id. The enums build their own
   * ClusterId(56u) for traitId and do not read this field, so changing the number means changing
   * it in both places.
   */
  val id: ClusterId = ClusterId(56u, "TimeSynchronization")

  /**
   * Each entry passes only its wire value, and traitId and typeName take their defaults. Both the
   * adapter and the enumDescriptor are built from the full entry list, UnknownValue included.
   */
  enum class GranularityEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(56u).traitId,
    override val typeName: String = "GranularityEnum",
  ) : ClusterEnum {
    // The real values run from 0 to 4 with no gaps. UnknownValue sits at ULong.MAX_VALUE, well
    // away from them. It is also the default granularity in SetUtcTimeCommand.Request.
    NoTimeGranularity(0uL),
    MinutesGranularity(1uL),
    SecondsGranularity(2uL),
    MillisecondsGranularity(3uL),
    MicrosecondsGranularity(4uL),
    UnknownValue(ULong.MAX_VALUE);

    // Runs the fixed type name through upperCamelToSnakeUpper, then appends "_" and the entry's
    // Kotlin name unchanged. SecondsGranularity, for example, gives a string ending in
    // "_SecondsGranularity", so renaming an entry changes its description.
    fun toDescription(): String = "${"GranularityEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Built from values(), so every entry is registered, including any entry added later,
       * without further changes.
       */
      val adapter: EnumAdapter<GranularityEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "GranularityEnum"
          // Built from entries, the same list that values() returns, so the descriptor and the
          // adapter always see the same set of entries.
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Follows the same pattern as GranularityEnum: wire values, defaulted traitId and typeName, and
   * an adapter and descriptor built from every entry.
   */
  enum class TimeSourceEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(56u).traitId,
    override val typeName: String = "TimeSourceEnum",
  ) : ClusterEnum {
    /**
     * None is 0 and Unknown is 1. Both are ordinary wire values and are distinct from UnknownValue
     * at ULong.MAX_VALUE.
     */
    None(0uL),
    Unknown(1uL),
    Admin(2uL),
    NodeTimeCluster(3uL),
    NonMatterSntp(4uL),
    NonMatterNtp(5uL),
    MatterSntp(6uL),
    MatterNtp(7uL),
    MixedNtp(8uL),
    /**
     * Entries 9 through 13 repeat the names of 4 through 8, in the same order, with an Nts suffix.
     * Values stay consecutive up to Gnss at 16.
     */
    NonMatterSntpNts(9uL),
    NonMatterNtpNts(10uL),
    MatterSntpNts(11uL),
    MatterNtpNts(12uL),
    MixedNtpNts(13uL),
    CloudSource(14uL),
    Ptp(15uL),
    Gnss(16uL),
    /**
     * Keeps ULong.MAX_VALUE, like the UnknownValue of the other two enums here.
     */
    UnknownValue(ULong.MAX_VALUE);

    /**
     * The prefix comes from the fixed string "TimeSourceEnum", not from the class name, so
     * renaming the class leaves descriptions unchanged.
     */
    fun toDescription(): String = "${"TimeSourceEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Registers all eighteen entries, UnknownValue included.
       */
      val adapter: EnumAdapter<TimeSourceEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "TimeSourceEnum"
          // Keyed by ULong and built from the same entries as the adapter.
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Uses the same layout as the other two enums, with three real values and UnknownValue.
   */
  enum class TimeZoneDatabaseEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(56u).traitId,
    override val typeName: String = "TimeZoneDatabaseEnum",
  ) : ClusterEnum {
    Full(0uL),
    Partial(1uL),
    /**
     * None here is 2, while TimeSourceEnum.None is 0. These are separate types that share an entry
     * name, so code should refer to the qualified enum.
     */
    None(2uL),
    UnknownValue(ULong.MAX_VALUE);

    /**
     * The prefix is built from "TimeZoneDatabaseEnum", and the entry name is appended as declared.
     */
    fun toDescription(): String = "${"TimeZoneDatabaseEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Built from values(), so all four entries, UnknownValue included, are known to the adapter.
       */
      val adapter: EnumAdapter<TimeZoneDatabaseEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "TimeZoneDatabaseEnum"
          // Built from entries, the same list the adapter uses.
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * A plain struct of three unsigned fields at tags 0, 1 and 2, each defaulting to zero. It is the
   * element type of the trustedTimeSource attribute.
   */
  data class TrustedTimeSourceStruct(val fabricIndex: UByte = 0u, val nodeId: ULong = 0uL, val endpoint: UShort = 0u) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(0u, 0uL, 0u)

    /**
     * Has one entry per constructor parameter. Each entry gives the wire tag, a type name, the
     * Type used to encode the field, whether it is a list, a nested descriptor, and nullability.
     * Scalar fields use NoOpDescriptor.
     */
    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      // These tags must match getFieldValueById, read and write below. If one changes without the
      // others, a value no longer comes back unchanged after being written and read.
      fabricIndex("fabricIndex", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false),
      nodeId("nodeId", 1u, "ULong", Type.ULong, false, NoOpDescriptor, false),
      endpoint("endpoint", 2u, "UShort", Type.UShort, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            // Keyed by the UInt field tags, so tags must stay unique among the entries.
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Casts each map value to a non-null parameter type. A missing entry, a null or a
            // value of another type throws instead of falling back to the constructor defaults.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              TrustedTimeSourceStruct(fields[Fields.fabricIndex] as UByte, fields[Fields.nodeId] as ULong, fields[Fields.endpoint] as UShort)
          }
      }
    }

    /**
     * Every instance returns the same descriptor from the field enum's companion.
     */
    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    /**
     * Maps a tag to its property. No field here is nullable, so null only means the tag is not 0,
     * 1 or 2.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> fabricIndex
        1u -> nodeId
        2u -> endpoint
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<TrustedTimeSourceStruct>, StructDescriptor by Fields.structDescriptor {
      /**
       * Reads the whole payload once, then takes each tag with get rather than getOptional or
       * getNullable. All three fields are therefore read as required values.
       */
      override fun read(reader: ClusterPayloadReader): TrustedTimeSourceStruct {
        val payload = reader.readPayload()
        return TrustedTimeSourceStruct(payload.ubyte.get(0u, "FabricIndex"), payload.ulong.get(1u, "NodeId"), payload.ushort.get(2u, "Endpoint"))
      }

      /**
       * Writes tags in ascending order, the same tags and types that read expects.
       */
      override fun write(writer: ClusterPayloadWriter, value: TrustedTimeSourceStruct) {
        writer.ubyte.write(0u, value.fabricIndex)
        writer.ulong.write(1u, value.nodeId)
        writer.ushort.write(2u, value.endpoint)
      }
    }
  }

  /**
   * Has the same fields as TrustedTimeSourceStruct minus fabricIndex, which shifts the tags:
   * nodeId is 0 and endpoint is 1 here, but 1 and 2 there. Converting between the two must go by
   * field name, not by tag. It is the request payload type of SetTrustedTimeSourceCommand.
   */
  data class FabricScopedTrustedTimeSourceStruct(val nodeId: ULong = 0uL, val endpoint: UShort = 0u) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(0uL, 0u)

    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      // Numbering restarts at 0 because there is no fabricIndex entry.
      nodeId("nodeId", 0u, "ULong", Type.ULong, false, NoOpDescriptor, false),
      endpoint("endpoint", 1u, "UShort", Type.UShort, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Casts both entries to non-null types, so both must be present in the map.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              FabricScopedTrustedTimeSourceStruct(fields[Fields.nodeId] as ULong, fields[Fields.endpoint] as UShort)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    /**
     * Tag 0 gives nodeId here, whereas tag 0 gives fabricIndex in TrustedTimeSourceStruct.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> nodeId
        1u -> endpoint
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<FabricScopedTrustedTimeSourceStruct>, StructDescriptor by Fields.structDescriptor {
      /**
       * Reads both fields as required, at tags 0 and 1.
       */
      override fun read(reader: ClusterPayloadReader): FabricScopedTrustedTimeSourceStruct {
        val payload = reader.readPayload()
        return FabricScopedTrustedTimeSourceStruct(payload.ulong.get(0u, "NodeId"), payload.ushort.get(1u, "Endpoint"))
      }

      /**
       * Writes the same two tags in the order read expects.
       */
      override fun write(writer: ClusterPayloadWriter, value: FabricScopedTrustedTimeSourceStruct) {
        writer.ulong.write(0u, value.nodeId)
        writer.ushort.write(1u, value.endpoint)
      }
    }
  }

  /**
   * Holds a signed offset, a validAt time and an optional name. The name defaults to absent rather
   * than null, and the struct is the element type of the timeZone attribute and of
   * SetTimeZoneCommand.Request.
   */
  data class TimeZoneStruct(val offset: Int = 0, val validAt: ULong = 0uL, val name: OptionalValue<String> = OptionalValue.absent()) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(0, 0uL, OptionalValue.absent())

    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      // The name field's entry is spelled Name while its fieldName string is "name", and toStruct
      // refers to it as Fields.Name. isNullable is false because absence is carried by
      // OptionalValue, not by null.
      offset("offset", 0u, "Int", Type.Int, false, NoOpDescriptor, false),
      validAt("validAt", 1u, "ULong", Type.ULong, false, NoOpDescriptor, false),
      Name("name", 2u, "String", Type.String, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // The OptionalValue<String> cast is unchecked. Because of generic erasure, only the
            // OptionalValue type is checked at runtime, not the String inside it.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              TimeZoneStruct(fields[Fields.offset] as Int, fields[Fields.validAt] as ULong, fields[Fields.Name] as OptionalValue<String>)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    /**
     * Tag 2 returns the OptionalValue wrapper itself, not the string it may hold.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> offset
        1u -> validAt
        2u -> name
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<TimeZoneStruct>, StructDescriptor by Fields.structDescriptor {
      /**
       * Tags 0 and 1 use get. Tag 2 uses getOptional, so a payload without tag 2 gives an absent
       * name instead of failing.
       */
      override fun read(reader: ClusterPayloadReader): TimeZoneStruct {
        val payload = reader.readPayload()
        return TimeZoneStruct(payload.int.get(0u, "Offset"), payload.ulong.get(1u, "ValidAt"), payload.string.getOptional(2u, "Name"))
      }

      /**
       * Passes the OptionalValue straight to the writer, so how an absent name is encoded is left
       * to writer.string.
       */
      override fun write(writer: ClusterPayloadWriter, value: TimeZoneStruct) {
        writer.int.write(0u, value.offset)
        writer.ulong.write(1u, value.validAt)
        writer.string.write(2u, value.name)
      }
    }
  }

  /**
   * Holds an offset, a start time and an end time that may be null, which is the default. It is
   * the element type of the dstOffset attribute and of SetDstOffsetCommand.Request.
   */
  data class DstOffsetStruct(val offset: Int = 0, val validStarting: ULong = 0uL, val validUntil: ULong? = null) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(0, 0uL, null)

    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      // Only validUntil is marked nullable, which matches its ULong? type and the getNullable read
      // below.
      offset("offset", 0u, "Int", Type.Int, false, NoOpDescriptor, false),
      validStarting("validStarting", 1u, "ULong", Type.ULong, false, NoOpDescriptor, false),
      validUntil("validUntil", 2u, "ULong", Type.ULong, false, NoOpDescriptor, true);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // The validUntil cast is to ULong?, so a null entry is accepted. The other two casts
            // still require values.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              DstOffsetStruct(fields[Fields.offset] as Int, fields[Fields.validStarting] as ULong, fields[Fields.validUntil] as ULong?)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    /**
     * Tag 2 may return null even though the tag is known, so null here does not always mean an
     * unknown tag.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> offset
        1u -> validStarting
        2u -> validUntil
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<DstOffsetStruct>, StructDescriptor by Fields.structDescriptor {
      /**
       * Tags 0 and 1 are read with get. Tag 2 is read with getNullable, which yields a ULong?
       * matching the field.
       */
      override fun read(reader: ClusterPayloadReader): DstOffsetStruct {
        val payload = reader.readPayload()
        return DstOffsetStruct(payload.int.get(0u, "Offset"), payload.ulong.get(1u, "ValidStarting"), payload.ulong.getNullable(2u, "ValidUntil"))
      }

      /**
       * validUntil is passed as is, so a null value goes to the writer for tag 2.
       */
      override fun write(writer: ClusterPayloadWriter, value: DstOffsetStruct) {
        writer.int.write(0u, value.offset)
        writer.ulong.write(1u, value.validStarting)
        writer.ulong.write(2u, value.validUntil)
      }
    }
  }

  /**
   * An event payload with no fields, bound to event number 0 of this cluster by the envelope its
   * adapter reads and writes.
   */
  class DstTableEmpty() : ClusterStruct {
    /**
     * The lone semicolon ends an empty entry list so the companion object can follow. entries is
     * therefore empty, and so is the fields map.
     */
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

            // Takes no fields, so it ignores the map and always returns a new empty instance.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              DstTableEmpty()
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    /**
     * There are no fields, so every tag gives null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        else -> null
      }

    /**
     * With no state, any two instances are equal. hashCode returns a constant 0, which keeps equal
     * objects hashing the same, and toString is a fixed string.
     */
    override fun equals(other: Any?): Boolean = other is DstTableEmpty

    override fun hashCode(): Int = 0

    override fun toString(): String = "DstTableEmpty()"

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<DstTableEmpty>, StructDescriptor by CommandFields.structDescriptor {
      /**
       * Unwraps the envelope for event 0 before the payload is read. This mirrors write, which
       * only wraps.
       */
      override fun read(reader: ClusterPayloadReader): DstTableEmpty {
        reader.unwrapPayload(ScopedEventId(id, 0u))
        val payload = reader.readPayload()
        return DstTableEmpty()
      }

      /**
       * Writes the event 0 envelope and no field tags.
       */
      override fun write(writer: ClusterPayloadWriter, value: DstTableEmpty) {
        writer.wrapPayload(ScopedEventId(id, 0u))
      }
    }
  }

  /**
   * The event 1 payload, with one boolean at tag 0 that defaults to false.
   */
  data class DstStatus(val dstOffsetActive: Boolean = false) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      /**
       * The only field, which is not nullable. It is read with get and written unconditionally.
       */
      dstOffsetActive("dstOffsetActive", 0u, "Boolean", Type.Boolean, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              DstStatus(fields[CommandFields.dstOffsetActive] as Boolean)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> dstOffsetActive
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<DstStatus>, StructDescriptor by CommandFields.structDescriptor {
      /**
       * Unwraps the event 1 envelope, then reads tag 0 as a required boolean.
       */
      override fun read(reader: ClusterPayloadReader): DstStatus {
        reader.unwrapPayload(ScopedEventId(id, 1u))
        val payload = reader.readPayload()
        return DstStatus(payload.boolean.get(0u, "DstOffsetActive"))
      }

      /**
       * Wraps first, then writes the one field, in the same order read expects.
       */
      override fun write(writer: ClusterPayloadWriter, value: DstStatus) {
        writer.wrapPayload(ScopedEventId(id, 1u))
        writer.boolean.write(0u, value.dstOffsetActive)
      }
    }
  }

  /**
   * The event 2 payload: an offset and an optional name. The name sits at tag 1 here, not at tag 2
   * as in TimeZoneStruct.
   */
  data class TimeZoneStatus(val offset: Int = 0, val name: OptionalValue<String> = OptionalValue.absent()) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      offset("offset", 0u, "Int", Type.Int, false, NoOpDescriptor, false),
      /**
       * Like TimeZoneStruct's name field, this entry is spelled Name and is not nullable, because
       * absence is carried by OptionalValue.
       */
      Name("name", 1u, "String", Type.String, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // The OptionalValue<String> cast is unchecked, so only the wrapper type is verified at
            // runtime.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              TimeZoneStatus(fields[CommandFields.offset] as Int, fields[CommandFields.Name] as OptionalValue<String>)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> offset
        1u -> name
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<TimeZoneStatus>, StructDescriptor by CommandFields.structDescriptor {
      /**
       * Unwraps the event 2 envelope, reads offset as required, and reads name with getOptional.
       */
      override fun read(reader: ClusterPayloadReader): TimeZoneStatus {
        reader.unwrapPayload(ScopedEventId(id, 2u))
        val payload = reader.readPayload()
        return TimeZoneStatus(payload.int.get(0u, "Offset"), payload.string.getOptional(1u, "Name"))
      }

      /**
       * Wraps first, then writes offset and the OptionalValue name at tags 0 and 1.
       */
      override fun write(writer: ClusterPayloadWriter, value: TimeZoneStatus) {
        writer.wrapPayload(ScopedEventId(id, 2u))
        writer.int.write(0u, value.offset)
        writer.string.write(1u, value.name)
      }
    }
  }

  /**
   * An event payload with no fields, bound to event number 3.
   */
  class TimeFailure() : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      /**
       * The semicolon closes an empty entry list, as in DstTableEmpty.
       */
      ;

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              TimeFailure()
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
     * Equality holds between any two instances, and hashCode is the constant 0, as in
     * DstTableEmpty.
     */
    override fun equals(other: Any?): Boolean = other is TimeFailure

    override fun hashCode(): Int = 0

    override fun toString(): String = "TimeFailure()"

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<TimeFailure>, StructDescriptor by CommandFields.structDescriptor {
      /**
       * Unwraps the event 3 envelope and builds a new empty instance.
       */
      override fun read(reader: ClusterPayloadReader): TimeFailure {
        reader.unwrapPayload(ScopedEventId(id, 3u))
        val payload = reader.readPayload()
        return TimeFailure()
      }

      /**
       * Writes only the event 3 envelope.
       */
      override fun write(writer: ClusterPayloadWriter, value: TimeFailure) {
        writer.wrapPayload(ScopedEventId(id, 3u))
      }
    }
  }

  /**
   * An event payload with no fields, bound to event number 4.
   */
  class MissingTrustedTimeSource() : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      /**
       * The empty entry list means the descriptor's fields map is empty.
       */
      ;

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              MissingTrustedTimeSource()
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
     * Equality holds between any two instances, with a constant 0 hash.
     */
    override fun equals(other: Any?): Boolean = other is MissingTrustedTimeSource

    override fun hashCode(): Int = 0

    override fun toString(): String = "MissingTrustedTimeSource()"

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<MissingTrustedTimeSource>, StructDescriptor by CommandFields.structDescriptor {
      /**
       * Unwraps the event 4 envelope. Each event struct uses its own number from 0 to 4, and
       * reusing a number would make two types share one envelope.
       */
      override fun read(reader: ClusterPayloadReader): MissingTrustedTimeSource {
        reader.unwrapPayload(ScopedEventId(id, 4u))
        val payload = reader.readPayload()
        return MissingTrustedTimeSource()
      }

      /**
       * Writes only the event 4 envelope.
       */
      override fun write(writer: ClusterPayloadWriter, value: MissingTrustedTimeSource) {
        writer.wrapPayload(ScopedEventId(id, 4u))
      }
    }
  }

  /**
   * A read-only view of the whole attribute set. The thirteen cluster attributes at tags 0 to 12
   * are nullable, while the five properties at tags 65528 to 65533 are not.
   */
  interface Attributes : ClusterStruct {
    val utcTime: ULong?
    val granularity: TimeSynchronizationTrait.GranularityEnum?
    val timeSource: TimeSynchronizationTrait.TimeSourceEnum?
    val trustedTimeSource: TimeSynchronizationTrait.TrustedTimeSourceStruct?
    val defaultNtp: String?
    val timeZone: List<TimeSynchronizationTrait.TimeZoneStruct>?
    val dstOffset: List<TimeSynchronizationTrait.DstOffsetStruct>?
    val localTime: ULong?
    val timeZoneDatabase: TimeSynchronizationTrait.TimeZoneDatabaseEnum?
    val ntpServerAvailable: Boolean?
    val timeZoneListMaxSize: UByte?
    val dstOffsetListMaxSize: UByte?
    val supportsDnsResolve: Boolean?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    /**
     * Lists the tags of the attributes that are present. read builds it from the payload, and
     * write consults it when strict validation is on.
     */
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    /**
     * The descriptor comes from TimeSynchronization.Attribute, not from a field enum in this
     * object.
     */
    override val descriptor: StructDescriptor get() = TimeSynchronization.Attribute.structDescriptor

    /**
     * Returns null both for tags not listed here and for listed attributes that are absent or
     * null, so callers cannot tell these cases apart from the result alone.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> utcTime
        1u -> granularity
        2u -> timeSource
        3u -> trustedTimeSource
        4u -> defaultNtp
        5u -> timeZone
        6u -> dstOffset
        7u -> localTime
        8u -> timeZoneDatabase
        9u -> ntpServerAvailable
        10u -> timeZoneListMaxSize
        11u -> dstOffsetListMaxSize
        12u -> supportsDnsResolve
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /**
     * Unlike the struct companions, this adapter does not also act as a StructDescriptor.
     */
    companion object Adapter : StructAdapter<Attributes> {
      /**
       * Unwraps the cluster envelope and reads the payload. It then reads the optional attributes
       * one tag at a time while recording which were present, and finally builds an
       * AttributesImpl.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Called as a function taking the reader and the cluster id, not in the extension form
        // used by the events and commands.
        unwrapPayload(reader, id)
        // Registers struct adapters for tags 3, 5 and 6, which are exactly the tags read with
        // payload.struct below. A new struct-valued attribute needs an entry both here and at its
        // read.
        val payload = reader.readPayload(mapOf(3u to TimeSynchronizationTrait.TrustedTimeSourceStruct.Adapter, 5u to TimeSynchronizationTrait.TimeZoneStruct.Adapter, 6u to TimeSynchronizationTrait.DstOffsetStruct.Adapter))
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // getOptionalNullable keeps two cases apart: a tag missing from the payload, and a tag
        // present with null. Only presence reaches attributeList. The value itself is later
        // reduced to null in either case.
        val utcTime = payload.ulong.getOptionalNullable(0u, "UtcTime")
        if (utcTime.isPresent) attributeList.add(0u)
        val granularity = payload.enum(TimeSynchronizationTrait.GranularityEnum.adapter).getOptionalNullable(1u, "Granularity")
        if (granularity.isPresent) attributeList.add(1u)
        val timeSource = payload.enum(TimeSynchronizationTrait.TimeSourceEnum.adapter).getOptionalNullable(2u, "TimeSource")
        if (timeSource.isPresent) attributeList.add(2u)
        // The struct reader takes a lambda that makes a default instance of the element type. The
        // matching adapter was registered under tag 3 in readPayload.
        val trustedTimeSource = payload.struct { TimeSynchronizationTrait.TrustedTimeSourceStruct() }.getOptionalNullable(3u, "TrustedTimeSource")
        if (trustedTimeSource.isPresent) attributeList.add(3u)
        val defaultNtp = payload.string.getOptionalNullable(4u, "DefaultNtp")
        if (defaultNtp.isPresent) attributeList.add(4u)
        // List attributes use getOptionalNullableList, with the element adapter registered under
        // tag 5.
        val timeZone = payload.struct { TimeSynchronizationTrait.TimeZoneStruct() }.getOptionalNullableList(5u, "TimeZone")
        if (timeZone.isPresent) attributeList.add(5u)
        val dstOffset = payload.struct { TimeSynchronizationTrait.DstOffsetStruct() }.getOptionalNullableList(6u, "DstOffset")
        if (dstOffset.isPresent) attributeList.add(6u)
        val localTime = payload.ulong.getOptionalNullable(7u, "LocalTime")
        if (localTime.isPresent) attributeList.add(7u)
        val timeZoneDatabase = payload.enum(TimeSynchronizationTrait.TimeZoneDatabaseEnum.adapter).getOptionalNullable(8u, "TimeZoneDatabase")
        if (timeZoneDatabase.isPresent) attributeList.add(8u)
        val ntpServerAvailable = payload.boolean.getOptionalNullable(9u, "NtpServerAvailable")
        if (ntpServerAvailable.isPresent) attributeList.add(9u)
        val timeZoneListMaxSize = payload.ubyte.getOptionalNullable(10u, "TimeZoneListMaxSize")
        if (timeZoneListMaxSize.isPresent) attributeList.add(10u)
        val dstOffsetListMaxSize = payload.ubyte.getOptionalNullable(11u, "DstOffsetListMaxSize")
        if (dstOffsetListMaxSize.isPresent) attributeList.add(11u)
        val supportsDnsResolve = payload.boolean.getOptionalNullable(12u, "SupportsDnsResolve")
        if (supportsDnsResolve.isPresent) attributeList.add(12u)
        // The two command lists are read with getList, not an optional getter, so they are treated
        // as required.
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // These five ids are always appended after the optional ones, whatever the payload holds,
        // and any list at tag 65531 in the payload is not read. For example, a payload with only
        // tags 0 and 8 gives [0u, 8u, 65528u, 65529u, 65531u, 65532u, 65533u].
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        // Arguments are positional and must follow AttributesImpl's parameter order. getOrNull
        // turns both absent and null into null, and featureMap and clusterRevision are read with
        // required get calls.
        return AttributesImpl(
          utcTime.getOrNull(),
          granularity.getOrNull(),
          timeSource.getOrNull(),
          trustedTimeSource.getOrNull(),
          defaultNtp.getOrNull(),
          timeZone.getOrNull(),
          dstOffset.getOrNull(),
          localTime.getOrNull(),
          timeZoneDatabase.getOrNull(),
          ntpServerAvailable.getOrNull(),
          timeZoneListMaxSize.getOrNull(),
          dstOffsetListMaxSize.getOrNull(),
          supportsDnsResolve.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.uint.get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Wraps the cluster envelope, writes the optional attributes subject to strict validation,
       * and then always writes the five trailing tags.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // The envelope must come first, mirroring read, which unwraps before reading any tags.
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          // With strict validation off, every optional tag from 0 to 12 is written, even when its
          // value is null.
          writer.ulong.write(0u, value.utcTime)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.enum(TimeSynchronizationTrait.GranularityEnum.adapter).write(1u, value.granularity)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.enum(TimeSynchronizationTrait.TimeSourceEnum.adapter).write(2u, value.timeSource)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(3u)) {
          // Structs go through the registered adapter. A null trustedTimeSource is passed to the
          // writer as is.
          writer.struct(TimeSynchronizationTrait.TrustedTimeSourceStruct.Adapter).write(3u, value.trustedTimeSource)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(4u)) {
          writer.string.write(4u, value.defaultNtp)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(5u)) {
          // List attributes use writeList with the element adapter. Under strict validation tag 5
          // is skipped unless it is in attributeList.
          writer.struct(TimeSynchronizationTrait.TimeZoneStruct.Adapter).writeList(5u, value.timeZone)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(6u)) {
          writer.struct(TimeSynchronizationTrait.DstOffsetStruct.Adapter).writeList(6u, value.dstOffset)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(7u)) {
          // Under strict validation, an attribute left out of attributeList is not written even if
          // its value is non-null. With attributeList [0u, 65528u, 65529u, 65531u, 65532u,
          // 65533u], only tag 0 is written among 0 to 12.
          writer.ulong.write(7u, value.localTime)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(8u)) {
          writer.enum(TimeSynchronizationTrait.TimeZoneDatabaseEnum.adapter).write(8u, value.timeZoneDatabase)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(9u)) {
          writer.boolean.write(9u, value.ntpServerAvailable)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(10u)) {
          writer.ubyte.write(10u, value.timeZoneListMaxSize)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(11u)) {
          writer.ubyte.write(11u, value.dstOffsetListMaxSize)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(12u)) {
          writer.boolean.write(12u, value.supportsDnsResolve)
        }
        // The five trailing tags are written whatever strict validation and attributeList say.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        // attributeList is written exactly as held. With strict validation on, a value from read
        // writes back the same optional tags it was read with.
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * An open default implementation. Every optional attribute defaults to null, but attributeList
   * defaults to all eighteen tags, so under strict validation a default instance writes all
   * thirteen optional tags as nulls.
   */
  open class AttributesImpl(
    override val utcTime: ULong? = null,
    override val granularity: TimeSynchronizationTrait.GranularityEnum? = null,
    override val timeSource: TimeSynchronizationTrait.TimeSourceEnum? = null,
    override val trustedTimeSource: TimeSynchronizationTrait.TrustedTimeSourceStruct? = null,
    override val defaultNtp: String? = null,
    override val timeZone: List<TimeSynchronizationTrait.TimeZoneStruct>? = null,
    override val dstOffset: List<TimeSynchronizationTrait.DstOffsetStruct>? = null,
    override val localTime: ULong? = null,
    override val timeZoneDatabase: TimeSynchronizationTrait.TimeZoneDatabaseEnum? = null,
    override val ntpServerAvailable: Boolean? = null,
    override val timeZoneListMaxSize: UByte? = null,
    override val dstOffsetListMaxSize: UByte? = null,
    override val supportsDnsResolve: Boolean? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 6u, 7u, 8u, 9u, 10u, 11u, 12u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Copies all eighteen properties from any Attributes, in constructor order. The lists are
     * passed by reference, not rebuilt.
     */
    constructor(other: Attributes) : this(other.utcTime, other.granularity, other.timeSource, other.trustedTimeSource, other.defaultNtp, other.timeZone, other.dstOffset, other.localTime, other.timeZoneDatabase, other.ntpServerAvailable, other.timeZoneListMaxSize, other.dstOffsetListMaxSize, other.supportsDnsResolve, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Compares against any Attributes implementation, not only AttributesImpl, property by
     * property across all eighteen values.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && utcTime == other.utcTime && granularity == other.granularity && timeSource == other.timeSource && trustedTimeSource == other.trustedTimeSource && defaultNtp == other.defaultNtp && timeZone == other.timeZone && dstOffset == other.dstOffset && localTime == other.localTime && timeZoneDatabase == other.timeZoneDatabase && ntpServerAvailable == other.ntpServerAvailable && timeZoneListMaxSize == other.timeZoneListMaxSize && dstOffsetListMaxSize == other.dstOffsetListMaxSize && supportsDnsResolve == other.supportsDnsResolve && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    /**
     * Hashes a list of the same eighteen values in the same order, so equal AttributesImpl
     * instances give equal hashes.
     */
    override fun hashCode(): Int =
      listOf<Any?>(utcTime, granularity, timeSource, trustedTimeSource, defaultNtp, timeZone, dstOffset, localTime, timeZoneDatabase, ntpServerAvailable, timeZoneListMaxSize, dstOffsetListMaxSize, supportsDnsResolve, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    /**
     * Begins with "TimeSynchronization", not the class name, and lists every property in
     * declaration order.
     */
    override fun toString(): String = "TimeSynchronization(utcTime=$utcTime, granularity=$granularity, timeSource=$timeSource, trustedTimeSource=$trustedTimeSource, defaultNtp=$defaultNtp, timeZone=$timeZone, dstOffset=$dstOffset, localTime=$localTime, timeZoneDatabase=$timeZoneDatabase, ntpServerAvailable=$ntpServerAvailable, timeZoneListMaxSize=$timeZoneListMaxSize, dstOffsetListMaxSize=$dstOffsetListMaxSize, supportsDnsResolve=$supportsDnsResolve, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /**
   * Command number 0. Its response field list is empty, and its fourth argument is null.
   */
  object SetUtcTimeCommand :
    ClusterCommandDescriptor(id, 0u, "SetUtcTime", null, { Request.CommandFields.entries }, { emptyList() }) {
    // utcTime and granularity are required fields. granularity defaults to UnknownValue, and
    // timeSource is optional, defaulting to absent.
    data class Request(val utcTime: ULong = 0uL, val granularity: TimeSynchronizationTrait.GranularityEnum = TimeSynchronizationTrait.GranularityEnum.UnknownValue, val timeSource: OptionalValue<TimeSynchronizationTrait.TimeSourceEnum> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        utcTime("utcTime", 0u, "ULong", Type.ULong, false, NoOpDescriptor, false),
        /**
         * Enum fields use Type.Enum and carry the enum's descriptor instead of NoOpDescriptor.
         */
        granularity("granularity", 1u, "GranularityEnum", Type.Enum, false, TimeSynchronizationTrait.GranularityEnum.enumDescriptor, false),
        /**
         * Not marked nullable because absence is carried by OptionalValue in Request.
         */
        timeSource("timeSource", 2u, "TimeSourceEnum", Type.Enum, false, TimeSynchronizationTrait.TimeSourceEnum.enumDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // The granularity cast is non-null, so the map must hold a GranularityEnum. The
              // timeSource cast is unchecked beyond OptionalValue.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.utcTime] as ULong, fields[CommandFields.granularity] as TimeSynchronizationTrait.GranularityEnum, fields[CommandFields.timeSource] as OptionalValue<TimeSynchronizationTrait.TimeSourceEnum>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> utcTime
          1u -> granularity
          2u -> timeSource
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * Unwraps the request envelope using requestId from the command descriptor. It reads
         * granularity through the enum adapter as required and timeSource with getOptional.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(payload.ulong.get(0u, "UtcTime"), payload.enum(TimeSynchronizationTrait.GranularityEnum.adapter).get(1u, "Granularity"), payload.enum(TimeSynchronizationTrait.TimeSourceEnum.adapter).getOptional(2u, "TimeSource"))
        }

        /**
         * Wraps with requestId first, then writes the three tags in order. timeSource is passed as
         * an OptionalValue.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ulong.write(0u, value.utcTime)
          writer.enum(TimeSynchronizationTrait.GranularityEnum.adapter).write(1u, value.granularity)
          writer.enum(TimeSynchronizationTrait.TimeSourceEnum.adapter).write(2u, value.timeSource)
        }
      }
    }

    // Declares the request's one optional argument, timeSource, as a nullable var, whereas Request
    // holds it as an OptionalValue.
    interface OptionalArgs {
      var timeSource: TimeSynchronizationTrait.TimeSourceEnum?
    }
  }

  /**
   * Command number 1. Its request carries the fabric-scoped struct without fabricIndex, not the
   * TrustedTimeSourceStruct type of the attribute.
   */
  object SetTrustedTimeSourceCommand :
    ClusterCommandDescriptor(id, 1u, "SetTrustedTimeSource", null, { Request.CommandFields.entries }, { emptyList() }) {
    data class Request(val trustedTimeSource: TimeSynchronizationTrait.FabricScopedTrustedTimeSourceStruct? = null) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * The nested descriptor is the struct's companion Adapter. That works because Adapter
         * implements StructDescriptor by delegation. The field is nullable, so a null request
         * clears the value.
         */
        trustedTimeSource("trustedTimeSource", 0u, "FabricScopedTrustedTimeSourceStruct", Type.Struct, false, TimeSynchronizationTrait.FabricScopedTrustedTimeSourceStruct.Adapter, true);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.trustedTimeSource] as TimeSynchronizationTrait.FabricScopedTrustedTimeSourceStruct?)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> trustedTimeSource
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          // Registers the struct adapter for tag 0, then reads that tag with getNullable so a null
          // payload value becomes a null field.
          val payload = reader.readPayload(mapOf(0u to TimeSynchronizationTrait.FabricScopedTrustedTimeSourceStruct.Adapter))
          return Request(payload.struct { TimeSynchronizationTrait.FabricScopedTrustedTimeSourceStruct() }.getNullable(0u, "TrustedTimeSource"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          // A null trustedTimeSource is passed to the struct writer as is.
          writer.struct(TimeSynchronizationTrait.FabricScopedTrustedTimeSourceStruct.Adapter).write(0u, value.trustedTimeSource)
        }
      }
    }
  }

  /**
   * Command number 2. It is the only command here whose fourth argument is non-null (3u), and the
   * only one with a Response type.
   */
  object SetTimeZoneCommand :
    ClusterCommandDescriptor(id, 2u, "SetTimeZone", 3u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // Holds a list of TimeZoneStruct, empty by default.
    data class Request(val timeZone: List<TimeSynchronizationTrait.TimeZoneStruct> = listOf()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * isList is true, and the element descriptor is TimeZoneStruct's Adapter.
         */
        timeZone("timeZone", 0u, "TimeZoneStruct", Type.Struct, true, TimeSynchronizationTrait.TimeZoneStruct.Adapter, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.timeZone] as List<TimeSynchronizationTrait.TimeZoneStruct>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> timeZone
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload(mapOf(0u to TimeSynchronizationTrait.TimeZoneStruct.Adapter))
          // Reads tag 0 with getList, a required read, using the adapter registered for that tag.
          return Request(payload.struct { TimeSynchronizationTrait.TimeZoneStruct() }.getList(0u, "TimeZone"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          // Writes the whole list under one tag with writeList.
          writer.struct(TimeSynchronizationTrait.TimeZoneStruct.Adapter).writeList(0u, value.timeZone)
        }
      }
    }

    // The reply to SetTimeZone, with one boolean field at tag 0.
    data class Response(val dstOffsetRequired: Boolean = false) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        dstOffsetRequired("dstOffsetRequired", 0u, "Boolean", Type.Boolean, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.dstOffsetRequired] as Boolean)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> dstOffsetRequired
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          // The !! throws NullPointerException if the descriptor's responseId is null. That
          // applies to both read and write.
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          return Response(payload.boolean.get(0u, "DstOffsetRequired"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          // Wraps with the response id, then writes the single boolean.
          writer.wrapPayload(responseId!!)
          writer.boolean.write(0u, value.dstOffsetRequired)
        }
      }
    }
  }

  /**
   * Command number 4. The command numbers here are 0, 1, 2, 4 and 5, and 3 appears only as
   * SetTimeZoneCommand's fourth argument.
   */
  object SetDstOffsetCommand :
    ClusterCommandDescriptor(id, 4u, "SetDstOffset", null, { Request.CommandFields.entries }, { emptyList() }) {
    // Holds a list of DstOffsetStruct, empty by default. Each element may have a null validUntil.
    data class Request(val dstOffset: List<TimeSynchronizationTrait.DstOffsetStruct> = listOf()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * isList is true, and the element descriptor is DstOffsetStruct's Adapter.
         */
        dstOffset("dstOffset", 0u, "DstOffsetStruct", Type.Struct, true, TimeSynchronizationTrait.DstOffsetStruct.Adapter, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.dstOffset] as List<TimeSynchronizationTrait.DstOffsetStruct>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> dstOffset
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload(mapOf(0u to TimeSynchronizationTrait.DstOffsetStruct.Adapter))
          // Reads the list from tag 0 with getList, using the element adapter registered just
          // before.
          return Request(payload.struct { TimeSynchronizationTrait.DstOffsetStruct() }.getList(0u, "DstOffset"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          // Wraps with requestId first, then writes the list under tag 0.
          writer.struct(TimeSynchronizationTrait.DstOffsetStruct.Adapter).writeList(0u, value.dstOffset)
        }
      }
    }
  }

  /**
   * Command number 5, with a single nullable string field.
   */
  object SetDefaultNtpCommand :
    ClusterCommandDescriptor(id, 5u, "SetDefaultNtp", null, { Request.CommandFields.entries }, { emptyList() }) {
    data class Request(val defaultNtp: String? = null) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * Marked nullable to match String?. A null value is carried by null, not by OptionalValue.
         */
        defaultNtp("defaultNtp", 0u, "String", Type.String, false, NoOpDescriptor, true);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.defaultNtp] as String?)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> defaultNtp
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // Reads tag 0 with getNullable, so a null on the wire gives a null defaultNtp.
          return Request(payload.string.getNullable(0u, "DefaultNtp"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          // A null defaultNtp is passed to the writer as is.
          writer.string.write(0u, value.defaultNtp)
        }
      }
    }
  }

}
