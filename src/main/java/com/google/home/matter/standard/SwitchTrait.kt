/*
 * Defines the Switch cluster's wire types: fourteen event payload structs, each with a field enum,
 * a shared descriptor and an adapter, plus the cluster's attribute set and a default
 * implementation of it. Each event adapter wraps or unwraps its payload under a ScopedEventId
 * built from the cluster id and that event's own number, then writes or reads tagged UByte fields,
 * so read and write of one struct must agree on that number and those tags. The attribute adapter
 * reads the optional and global attributes and rebuilds attributeList from which optional tags
 * were present. On write, strict validation limits the optional attributes to those named in
 * attributeList. The descriptors let generic code build structs from field maps and fetch values
 * by tag.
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

/** Types of the Switch cluster (0x3b). */
object SwitchTrait {
  /**
   * Every wrap and unwrap call below is scoped with this value, so changing it changes which
   * payloads every adapter in this object accepts and produces.
   */
  val id: ClusterId = ClusterId(59u, "Switch")

  /**
   * Payload of event 0, carrying only the position switched to; the default of 0 lets the struct
   * be built with no arguments.
   */
  data class SwitchLatched(val newPosition: UByte = 0u) : ClusterStruct {
    // Describes each constructor property as a Field: wire tag, type name and Type, list flag,
    // nested descriptor and nullability; each entry's tag must match the tag used by
    // getFieldValueById, read and write.
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      /**
       * Tag 0: a single, non-nullable UByte with no nested descriptor.
       */
      newPosition("newPosition", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false);

      companion object {
        /**
         * Held in the enum's companion so that the struct's descriptor property and its Adapter
         * both use this one instance.
         */
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            // Built from every enum entry, so a new entry would appear here without further
            // changes.
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Rebuilds the struct from a Field-keyed map; because the property is non-nullable,
            // the cast throws if the newPosition entry is missing, null or not a UByte.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              SwitchLatched(fields[CommandFields.newPosition] as UByte)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    // Returns the property with the given wire tag, or null for any other tag; for example,
    // SwitchLatched(2u) gives 2u for tag 0 and null for tag 1.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> newPosition
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<SwitchLatched>, StructDescriptor by CommandFields.structDescriptor {
      /**
       * Unwraps at event 0 of this cluster before reading, then takes tag 0 as a UByte; the same
       * id must be used in write below or a written payload will not read back.
       */
      override fun read(reader: ClusterPayloadReader): SwitchLatched {
        reader.unwrapPayload(ScopedEventId(id, 0u))
        val payload = reader.readPayload()
        return SwitchLatched(payload.ubyte.get(0u, "NewPosition"))
      }

      override fun write(writer: ClusterPayloadWriter, value: SwitchLatched) {
        // Wraps under the scoped id that read expects, so writing a value and reading it back
        // yields an equal struct.
        writer.wrapPayload(ScopedEventId(id, 0u))
        writer.ubyte.write(0u, value.newPosition)
      }
    }
  }

  /**
   * Payload of event 1, with the same single-UByte layout as SwitchLatched; only the scoped event
   * number tells the two apart on the wire.
   */
  data class InitialPress(val newPosition: UByte = 0u) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      newPosition("newPosition", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Throws if the newPosition entry is absent, null or of another type, since the
            // constructor needs a UByte.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              InitialPress(fields[CommandFields.newPosition] as UByte)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    /**
     * Only tag 0 maps to a value; every other tag returns null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> newPosition
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<InitialPress>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): InitialPress {
        // Event number 1 here must equal the number used by write below.
        reader.unwrapPayload(ScopedEventId(id, 1u))
        val payload = reader.readPayload()
        return InitialPress(payload.ubyte.get(0u, "NewPosition"))
      }

      override fun write(writer: ClusterPayloadWriter, value: InitialPress) {
        writer.wrapPayload(ScopedEventId(id, 1u))
        writer.ubyte.write(0u, value.newPosition)
      }
    }
  }

  /**
   * Payload of event 2, one UByte position at tag 0.
   */
  data class LongPress(val newPosition: UByte = 0u) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      newPosition("newPosition", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Same cast rule as the other single-field structs: a missing or null entry throws.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              LongPress(fields[CommandFields.newPosition] as UByte)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> newPosition
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<LongPress>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): LongPress {
        // Scoped to event 2; a payload wrapped for another event number is not treated as
        // LongPress.
        reader.unwrapPayload(ScopedEventId(id, 2u))
        val payload = reader.readPayload()
        return LongPress(payload.ubyte.get(0u, "NewPosition"))
      }

      override fun write(writer: ClusterPayloadWriter, value: LongPress) {
        writer.wrapPayload(ScopedEventId(id, 2u))
        // Writes the single field at tag 0, the tag that read takes it from.
        writer.ubyte.write(0u, value.newPosition)
      }
    }
  }

  /**
   * Payload of event 3; unlike the press structs, its only field is the previous position, still a
   * UByte at tag 0.
   */
  data class ShortRelease(val previousPosition: UByte = 0u) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      previousPosition("previousPosition", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Looks the value up by the previousPosition Field key; the cast fails if the entry is
            // missing or null.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              ShortRelease(fields[CommandFields.previousPosition] as UByte)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    /**
     * Tag 0 returns previousPosition; there is no newPosition in this struct.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> previousPosition
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<ShortRelease>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): ShortRelease {
        // Scoped to event 3, matching write below.
        reader.unwrapPayload(ScopedEventId(id, 3u))
        val payload = reader.readPayload()
        return ShortRelease(payload.ubyte.get(0u, "PreviousPosition"))
      }

      override fun write(writer: ClusterPayloadWriter, value: ShortRelease) {
        writer.wrapPayload(ScopedEventId(id, 3u))
        writer.ubyte.write(0u, value.previousPosition)
      }
    }
  }

  /**
   * Payload of event 4, also carrying only the previous position at tag 0.
   */
  data class LongRelease(val previousPosition: UByte = 0u) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      previousPosition("previousPosition", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Throws if the map lacks a UByte for previousPosition.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              LongRelease(fields[CommandFields.previousPosition] as UByte)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> previousPosition
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<LongRelease>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): LongRelease {
        // Event number 4 must match the number used in write.
        reader.unwrapPayload(ScopedEventId(id, 4u))
        val payload = reader.readPayload()
        return LongRelease(payload.ubyte.get(0u, "PreviousPosition"))
      }

      override fun write(writer: ClusterPayloadWriter, value: LongRelease) {
        writer.wrapPayload(ScopedEventId(id, 4u))
        writer.ubyte.write(0u, value.previousPosition)
      }
    }
  }

  /**
   * Payload of event 5 with two UBytes: the new position at tag 0 and a running press count at tag
   * 1; as a UByte the count is limited to 0 through 255.
   */
  data class MultiPressOngoing(val newPosition: UByte = 0u, val currentNumberOfPressesCounted: UByte = 0u) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      newPosition("newPosition", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false),
      /**
       * Second entry, tag 1; that tag must match the 1u used by getFieldValueById, read and write.
       */
      currentNumberOfPressesCounted("currentNumberOfPressesCounted", 1u, "UByte", Type.UByte, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Both casts throw if either entry is absent or null; only the Field keys matter, not
            // the order of the map.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              MultiPressOngoing(fields[CommandFields.newPosition] as UByte, fields[CommandFields.currentNumberOfPressesCounted] as UByte)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    /**
     * For example, MultiPressOngoing(2u, 3u) returns 2u for tag 0, 3u for tag 1 and null for any
     * other tag.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> newPosition
        1u -> currentNumberOfPressesCounted
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<MultiPressOngoing>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): MultiPressOngoing {
        // Scoped to event 5; both fields are read from the single unwrapped payload.
        reader.unwrapPayload(ScopedEventId(id, 5u))
        val payload = reader.readPayload()
        // Values go into the constructor by position, so tag 0 must feed the position and tag 1
        // the count.
        return MultiPressOngoing(payload.ubyte.get(0u, "NewPosition"), payload.ubyte.get(1u, "CurrentNumberOfPressesCounted"))
      }

      override fun write(writer: ClusterPayloadWriter, value: MultiPressOngoing) {
        writer.wrapPayload(ScopedEventId(id, 5u))
        // Fields are written in tag order, 0 then 1, and both are always written.
        writer.ubyte.write(0u, value.newPosition)
        writer.ubyte.write(1u, value.currentNumberOfPressesCounted)
      }
    }
  }

  /**
   * Payload of event 6: the previous position at tag 0 and the total press count at tag 1, both
   * UBytes.
   */
  data class MultiPressComplete(val previousPosition: UByte = 0u, val totalNumberOfPressesCounted: UByte = 0u) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      previousPosition("previousPosition", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false),
      totalNumberOfPressesCounted("totalNumberOfPressesCounted", 1u, "UByte", Type.UByte, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              MultiPressComplete(fields[CommandFields.previousPosition] as UByte, fields[CommandFields.totalNumberOfPressesCounted] as UByte)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    /**
     * Tag 0 gives the position, tag 1 the total, and any other tag gives null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> previousPosition
        1u -> totalNumberOfPressesCounted
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<MultiPressComplete>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): MultiPressComplete {
        // Event number 6 must match write below.
        reader.unwrapPayload(ScopedEventId(id, 6u))
        val payload = reader.readPayload()
        // Reads tag 0 then tag 1 and passes them in constructor order.
        return MultiPressComplete(payload.ubyte.get(0u, "PreviousPosition"), payload.ubyte.get(1u, "TotalNumberOfPressesCounted"))
      }

      override fun write(writer: ClusterPayloadWriter, value: MultiPressComplete) {
        writer.wrapPayload(ScopedEventId(id, 6u))
        writer.ubyte.write(0u, value.previousPosition)
        // The total goes out at tag 1, the tag read takes it from.
        writer.ubyte.write(1u, value.totalNumberOfPressesCounted)
      }
    }
  }

  /**
   * Payload of event 7, one UByte position at tag 0.
   */
  data class SyntheticButtonPress(val newPosition: UByte = 0u) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      newPosition("newPosition", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Throws if newPosition is missing or null in the map.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              SyntheticButtonPress(fields[CommandFields.newPosition] as UByte)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> newPosition
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<SyntheticButtonPress>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): SyntheticButtonPress {
        // Scoped to event 7, matching write.
        reader.unwrapPayload(ScopedEventId(id, 7u))
        val payload = reader.readPayload()
        return SyntheticButtonPress(payload.ubyte.get(0u, "NewPosition"))
      }

      override fun write(writer: ClusterPayloadWriter, value: SyntheticButtonPress) {
        writer.wrapPayload(ScopedEventId(id, 7u))
        writer.ubyte.write(0u, value.newPosition)
      }
    }
  }

  /**
   * Payload of event 8, one UByte position at tag 0.
   */
  data class SyntheticLongPressStart(val newPosition: UByte = 0u) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      newPosition("newPosition", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // The cast fails if the map has no UByte for newPosition.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              SyntheticLongPressStart(fields[CommandFields.newPosition] as UByte)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> newPosition
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<SyntheticLongPressStart>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): SyntheticLongPressStart {
        // Event number 8 here must match the number used in write.
        reader.unwrapPayload(ScopedEventId(id, 8u))
        val payload = reader.readPayload()
        return SyntheticLongPressStart(payload.ubyte.get(0u, "NewPosition"))
      }

      override fun write(writer: ClusterPayloadWriter, value: SyntheticLongPressStart) {
        writer.wrapPayload(ScopedEventId(id, 8u))
        writer.ubyte.write(0u, value.newPosition)
      }
    }
  }

  /**
   * Payload of event 9, carrying the previous position rather than a new one.
   */
  data class SyntheticLongPressRelease(val previousPosition: UByte = 0u) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      previousPosition("previousPosition", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Throws if previousPosition is absent or null.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              SyntheticLongPressRelease(fields[CommandFields.previousPosition] as UByte)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> previousPosition
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<SyntheticLongPressRelease>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): SyntheticLongPressRelease {
        // Scoped to event 9; the field name read from it is PreviousPosition, not NewPosition.
        reader.unwrapPayload(ScopedEventId(id, 9u))
        val payload = reader.readPayload()
        return SyntheticLongPressRelease(payload.ubyte.get(0u, "PreviousPosition"))
      }

      override fun write(writer: ClusterPayloadWriter, value: SyntheticLongPressRelease) {
        writer.wrapPayload(ScopedEventId(id, 9u))
        writer.ubyte.write(0u, value.previousPosition)
      }
    }
  }

  /**
   * Payload of event 10, one UByte position at tag 0.
   */
  data class SyntheticEncoderIncreaseOngoing(val newPosition: UByte = 0u) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      newPosition("newPosition", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Throws if newPosition is absent or null in the map.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              SyntheticEncoderIncreaseOngoing(fields[CommandFields.newPosition] as UByte)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> newPosition
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<SyntheticEncoderIncreaseOngoing>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): SyntheticEncoderIncreaseOngoing {
        // Event number 10 must match write below.
        reader.unwrapPayload(ScopedEventId(id, 10u))
        val payload = reader.readPayload()
        return SyntheticEncoderIncreaseOngoing(payload.ubyte.get(0u, "NewPosition"))
      }

      override fun write(writer: ClusterPayloadWriter, value: SyntheticEncoderIncreaseOngoing) {
        writer.wrapPayload(ScopedEventId(id, 10u))
        writer.ubyte.write(0u, value.newPosition)
      }
    }
  }

  /**
   * Payload of event 11; its layout matches event 10 and only the event number differs.
   */
  data class SyntheticEncoderIncreaseComplete(val newPosition: UByte = 0u) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      newPosition("newPosition", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // The cast fails on a missing or null entry.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              SyntheticEncoderIncreaseComplete(fields[CommandFields.newPosition] as UByte)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> newPosition
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<SyntheticEncoderIncreaseComplete>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): SyntheticEncoderIncreaseComplete {
        // Scoped to event 11, matching write.
        reader.unwrapPayload(ScopedEventId(id, 11u))
        val payload = reader.readPayload()
        return SyntheticEncoderIncreaseComplete(payload.ubyte.get(0u, "NewPosition"))
      }

      override fun write(writer: ClusterPayloadWriter, value: SyntheticEncoderIncreaseComplete) {
        writer.wrapPayload(ScopedEventId(id, 11u))
        writer.ubyte.write(0u, value.newPosition)
      }
    }
  }

  /**
   * Payload of event 12, one UByte position at tag 0.
   */
  data class SyntheticEncoderDecreaseOngoing(val newPosition: UByte = 0u) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      newPosition("newPosition", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Throws unless newPosition maps to a UByte.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              SyntheticEncoderDecreaseOngoing(fields[CommandFields.newPosition] as UByte)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> newPosition
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<SyntheticEncoderDecreaseOngoing>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): SyntheticEncoderDecreaseOngoing {
        // Event number 12 must match the number used in write.
        reader.unwrapPayload(ScopedEventId(id, 12u))
        val payload = reader.readPayload()
        return SyntheticEncoderDecreaseOngoing(payload.ubyte.get(0u, "NewPosition"))
      }

      override fun write(writer: ClusterPayloadWriter, value: SyntheticEncoderDecreaseOngoing) {
        writer.wrapPayload(ScopedEventId(id, 12u))
        writer.ubyte.write(0u, value.newPosition)
      }
    }
  }

  /**
   * Payload of event 13, the last event number used in this object, with one UByte position at tag
   * 0.
   */
  data class SyntheticEncoderDecreaseComplete(val newPosition: UByte = 0u) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      newPosition("newPosition", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Throws if newPosition is missing or null.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              SyntheticEncoderDecreaseComplete(fields[CommandFields.newPosition] as UByte)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> newPosition
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<SyntheticEncoderDecreaseComplete>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): SyntheticEncoderDecreaseComplete {
        // Scoped to event 13; read and write share this number.
        reader.unwrapPayload(ScopedEventId(id, 13u))
        val payload = reader.readPayload()
        return SyntheticEncoderDecreaseComplete(payload.ubyte.get(0u, "NewPosition"))
      }

      override fun write(writer: ClusterPayloadWriter, value: SyntheticEncoderDecreaseComplete) {
        writer.wrapPayload(ScopedEventId(id, 13u))
        // Writes the single field at tag 0, the tag read takes it from.
        writer.ubyte.write(0u, value.newPosition)
      }
    }
  }

  /**
   * Read-only view of the cluster's attribute values: the three optional attributes are nullable,
   * while the command lists, attributeList, featureMap and clusterRevision are not.
   */
  interface Attributes : ClusterStruct {
    val numberOfPositions: UByte?
    val currentPosition: UByte?
    val multiPressMax: UByte?
    val generatedCommandList: List<UInt>
    /**
     * The two command-id lists are read and written unconditionally.
     */
    val acceptedCommandList: List<UInt>
    /**
     * Lists the ids of the attributes that are present; SwitchImpl.supports and strict writes both
     * consult it.
     */
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    /**
     * The descriptor comes from Switch.Attribute rather than from an enum here, so its tags must
     * stay in line with the ones mapped below.
     */
    override val descriptor: StructDescriptor get() = Switch.Attribute.structDescriptor

    /**
     * A null result means either an unknown tag or an optional attribute with no value; callers
     * cannot tell the two apart from this result alone.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> numberOfPositions
        1u -> currentPosition
        2u -> multiPressMax
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Unwraps at the plain cluster id instead of a ScopedEventId, which keeps attribute
        // payloads apart from the event payloads above.
        unwrapPayload(reader, id)
        val payload = reader.readPayload()
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // The optional lookup reports presence apart from the value, and only presence decides
        // whether the tag is recorded, so a present tag is listed even if its value turns out
        // null.
        val numberOfPositions = payload.ubyte.getOptionalNullable(0u, "NumberOfPositions")
        if (numberOfPositions.isPresent) attributeList.add(0u)
        val currentPosition = payload.ubyte.getOptionalNullable(1u, "CurrentPosition")
        if (currentPosition.isPresent) attributeList.add(1u)
        val multiPressMax = payload.ubyte.getOptionalNullable(2u, "MultiPressMax")
        if (multiPressMax.isPresent) attributeList.add(2u)
        // The command lists are read without any presence check.
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // The five global ids are always appended after the optional ones, and tag 65531 is never
        // read; for example, a payload holding tag 1 and the globals yields [1, 65528, 65529,
        // 65531, 65532, 65533].
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        // Arguments are positional in the AttributesImpl constructor order; feature map and
        // revision use plain get, not an optional lookup.
        return AttributesImpl(
          numberOfPositions.getOrNull(),
          currentPosition.getOrNull(),
          multiPressMax.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.uint.get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Wraps at the cluster id, matching what read unwraps.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          // Without strict validation this runs even when the property is null, and the nullable
          // value is passed as it is.
          writer.ubyte.write(0u, value.numberOfPositions)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.ubyte.write(1u, value.currentPosition)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.ubyte.write(2u, value.multiPressMax)
        }
        // The global attributes are written unconditionally. attributeList goes out at tag 65531,
        // although read rebuilds the list rather than taking it from that tag.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * With the defaults, every optional attribute is null while attributeList names all eight ids,
   * so supports reports each attribute even though none holds a value.
   */
  open class AttributesImpl(
    override val numberOfPositions: UByte? = null,
    override val currentPosition: UByte? = null,
    override val multiPressMax: UByte? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Copies each property from any Attributes implementation; the lists are passed on as
     * references, not duplicated.
     */
    constructor(other: Attributes) : this(other.numberOfPositions, other.currentPosition, other.multiPressMax, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Equal to any Attributes implementation whose eight properties all match, not only to other
     * AttributesImpl instances.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && numberOfPositions == other.numberOfPositions && currentPosition == other.currentPosition && multiPressMax == other.multiPressMax && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    /**
     * Hashes the same eight values, in the same order as equals compares them, so equal instances
     * of this class hash alike.
     */
    override fun hashCode(): Int =
      listOf<Any?>(numberOfPositions, currentPosition, multiPressMax, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    /**
     * read returns this class, so SwitchImpl.toString, which delegates to its attributes, produces
     * this text for decoded snapshots.
     */
    override fun toString(): String = "Switch(numberOfPositions=$numberOfPositions, currentPosition=$currentPosition, multiPressMax=$multiPressMax, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

}
