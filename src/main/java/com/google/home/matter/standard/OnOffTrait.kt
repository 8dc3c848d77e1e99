/*
 * Describes the OnOff cluster for serialization: its two enums and one bitmap, an attribute struct
 * with its reader and writer, a mutable copy that records which writable attributes were assigned,
 * and six command request types. Reading goes through an Adapter companion, which unwraps the
 * payload scoped to the cluster id or to a command's requestId, pulls each tag and builds the
 * runtime object. Writing wraps the payload the same way and emits tags in ascending order.
 * MutableAttributes reuses the Attributes reader but has its own writer, driven by the tags its
 * setters recorded.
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

/** Types of the OnOff cluster (0x6). */
object OnOffTrait {
  /**
   * Every attribute reader and writer here wraps or unwraps against this id, while the enum and
   * bitmap types build ClusterId(6u) again only to take its traitId.
   */
  val id: ClusterId = ClusterId(6u, "OnOff")

  /**
   * Only value is passed per constant; traitId and typeName fall back to the cluster's traitId and
   * this enum's name.
   */
  enum class StartUpOnOffEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(6u).traitId,
    override val typeName: String = "StartUpOnOffEnum",
  ) : ClusterEnum {
    // The wire values are 0 to 2; UnknownValue sits at ULong.MAX_VALUE, apart from all of them.
    Off(0uL),
    On(1uL),
    Toggle(2uL),
    UnknownValue(ULong.MAX_VALUE);

    // Joins the type name run through upperCamelToSnakeUpper, an underscore and the constant name,
    // so Toggle ends in _Toggle.
    fun toDescription(): String = "${"StartUpOnOffEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Built over all four constants, UnknownValue included; the attribute reader and both
       * attribute writers use it for tag 16387.
       */
      val adapter: EnumAdapter<StartUpOnOffEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "StartUpOnOffEnum"
          // Keyed by ULong, built from all entries by toEnumDescriptor.
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Same shape as StartUpOnOffEnum; only the OffWithEffect request uses it, for its field at tag
   * 0.
   */
  enum class EffectIdentifierEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(6u).traitId,
    override val typeName: String = "EffectIdentifierEnum",
  ) : ClusterEnum {
    DelayedAllOff(0uL),
    DyingLight(1uL),
    /**
     * Also the default effectIdentifier of an OffWithEffect request built without arguments.
     */
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"EffectIdentifierEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<EffectIdentifierEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "EffectIdentifierEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Holds a single flag, so toRaw can only produce 0 or 1, and nothing else from an incoming raw
   * value is kept.
   */
  class OnOffControlBitmap(val acceptOnlyWhenOn: Boolean = false) : ClusterBitmap(ClusterId(6u).traitId, "OnOffControlBitmap") {
    /**
     * true gives raw 1 and false gives 0.
     */
    override fun toRaw(): ULong = (if (acceptOnlyWhenOn) 1uL else 0uL)

    /**
     * Compares raw values, so two instances are equal exactly when their flags match.
     */
    override fun equals(other: Any?): Boolean = other is OnOffControlBitmap && toRaw() == other.toRaw()

    /**
     * Hashes the same raw value that equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "OnOffControlBitmap(acceptOnlyWhenOn=$acceptOnlyWhenOn)"

    /**
     * The companion is itself the BitmapAdapter, which lets the OnWithTimedOff reader and writer
     * pass OnOffTrait.OnOffControlBitmap directly as the adapter.
     */
    companion object : BitmapAdapter<OnOffControlBitmap> {
      /**
       * Returns the companion itself.
       */
      val adapter: BitmapAdapter<OnOffControlBitmap> get() = this

      /**
       * Looks the flag up with the same key 1 that toRaw sets, so writing and then reading an
       * instance keeps its flag.
       */
      override fun toRuntime(value: Bitmap): OnOffControlBitmap = OnOffControlBitmap(value[1uL])

      /**
       * Wraps the 0 or 1 that the instance's own toRaw yields.
       */
      override fun toRaw(value: OnOffControlBitmap): Bitmap = Bitmap(value.toRaw())

      val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "OnOffControlBitmap"
          // A single entry, keyed by its value 1, the bit that acceptOnlyWhenOn sets.
          override val values: Map<ULong, EnumEntry> =
            listOf(EnumEntry("AcceptOnlyWhenOn", 1uL)).associateBy { it.value }
        }
    }
  }

  /**
   * The five cluster attributes are nullable, while the five global ones below are typed non-null.
   */
  interface Attributes : ClusterStruct {
    val onOff: Boolean?
    val globalSceneControl: Boolean?
    val onTime: UShort?
    val offWaitTime: UShort?
    val startUpOnOff: OnOffTrait.StartUpOnOffEnum?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    /**
     * Every implementation reports the same descriptor, taken from OnOff.Attribute.
     */
    override val descriptor: StructDescriptor get() = OnOff.Attribute.structDescriptor

    /**
     * An unknown tag gives null, which a caller cannot tell apart from an attribute whose value is
     * null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> onOff
        16384u -> globalSceneControl
        16385u -> onTime
        16386u -> offWaitTime
        16387u -> startUpOnOff
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    companion object Adapter : StructAdapter<Attributes> {
      /**
       * Rebuilds attributeList from the optional tags that were present instead of reading tag
       * 65531. For example, a payload with only OnOff and OnTime among the optional tags yields
       * [0, 16385, 65528, 65529, 65531, 65532, 65533].
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        unwrapPayload(reader, id)
        // Runs only after unwrapPayload has checked the cluster wrapper against id.
        val payload = reader.readPayload()
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // getOptionalNullable tells a missing tag from one that is present with a null value;
        // presence alone decides the entry, so a present null still lists tag 0.
        val onOff = payload.boolean.getOptionalNullable(0u, "OnOff")
        if (onOff.isPresent) attributeList.add(0u)
        val globalSceneControl = payload.boolean.getOptionalNullable(16384u, "GlobalSceneControl")
        if (globalSceneControl.isPresent) attributeList.add(16384u)
        val onTime = payload.ushort.getOptionalNullable(16385u, "OnTime")
        if (onTime.isPresent) attributeList.add(16385u)
        val offWaitTime = payload.ushort.getOptionalNullable(16386u, "OffWaitTime")
        if (offWaitTime.isPresent) attributeList.add(16386u)
        val startUpOnOff = payload.enum(OnOffTrait.StartUpOnOffEnum.adapter).getOptionalNullable(16387u, "StartUpOnOff")
        if (startUpOnOff.isPresent) attributeList.add(16387u)
        // The two command lists use getList with no optional wrapper, so their presence is never
        // tracked.
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // The global tags are appended after the optional ones in every case, which keeps the list
        // in ascending order.
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        // getOrNull turns both absent and present-null into null, so that difference survives only
        // in attributeList. FeatureMap and ClusterRevision are read inline with plain get.
        return AttributesImpl(
          onOff.getOrNull(),
          globalSceneControl.getOrNull(),
          onTime.getOrNull(),
          offWaitTime.getOrNull(),
          startUpOnOff.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.uint.get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Without strict validation all five optional tags are written, nulls included. Under strict
       * validation, a struct that came from read writes back exactly the optional tags that were
       * in its source payload.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.boolean.write(0u, value.onOff)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(16384u)) {
          writer.boolean.write(16384u, value.globalSceneControl)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(16385u)) {
          writer.ushort.write(16385u, value.onTime)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(16386u)) {
          writer.ushort.write(16386u, value.offWaitTime)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(16387u)) {
          writer.enum(OnOffTrait.StartUpOnOffEnum.adapter).write(16387u, value.startUpOnOff)
        }
        // The five global attributes are written in either mode, with attributeList itself going
        // out at 65531.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * All optional attributes default to null, and attributeList defaults to all ten tags. A default
   * instance written under strict validation therefore still emits all five optional tags, each
   * holding null.
   */
  open class AttributesImpl(
    override val onOff: Boolean? = null,
    override val globalSceneControl: Boolean? = null,
    override val onTime: UShort? = null,
    override val offWaitTime: UShort? = null,
    override val startUpOnOff: OnOffTrait.StartUpOnOffEnum? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 16384u, 16385u, 16386u, 16387u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Takes every property of other as it is, so the lists are the same objects, not copies.
     */
    constructor(other: Attributes) : this(other.onOff, other.globalSceneControl, other.onTime, other.offWaitTime, other.startUpOnOff, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Matches any Attributes implementation, not only AttributesImpl, and compares lists by their
     * contents.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && onOff == other.onOff && globalSceneControl == other.globalSceneControl && onTime == other.onTime && offWaitTime == other.offWaitTime && startUpOnOff == other.startUpOnOff && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    /**
     * Hashes the same ten values that equals compares, in the same order.
     */
    override fun hashCode(): Int =
      listOf<Any?>(onOff, globalSceneControl, onTime, offWaitTime, startUpOnOff, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    /**
     * Prints under the cluster name OnOff rather than the class name.
     */
    override fun toString(): String = "OnOff(onOff=$onOff, globalSceneControl=$globalSceneControl, onTime=$onTime, offWaitTime=$offWaitTime, startUpOnOff=$startUpOnOff, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** The writable attributes; a write sends only the ones set here. */
  class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Starts empty, because the property initializers below bypass the setters. Assigning a value,
     * even one equal to the current value, records its tag.
     */
    internal val written = mutableSetOf<UInt>()

    /**
     * Turns the inherited val into a var seeded from the source; each of the three setters records
     * its own tag, here 16385.
     */
    override var onTime: UShort? = attributes.onTime
      set(value) { field = value; written.add(16385u) }

    override var offWaitTime: UShort? = attributes.offWaitTime
      set(value) { field = value; written.add(16386u) }

    override var startUpOnOff: OnOffTrait.StartUpOnOffEnum? = attributes.startUpOnOff
      set(value) { field = value; written.add(16387u) }

    companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Wraps the result of the Attributes reader, so a freshly read instance has an empty written
       * set.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Emits only the tags in written, in ascending order, and none of the global attributes. For
       * example, assigning only offWaitTime writes just tag 16386.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        wrapPayload(writer, id)
        if (16385u in value.written) writer.ushort.write(16385u, value.onTime)
        if (16386u in value.written) writer.ushort.write(16386u, value.offWaitTime)
        if (16387u in value.written) writer.enum(OnOffTrait.StartUpOnOffEnum.adapter).write(16387u, value.startUpOnOff)
      }
    }
  }

  /**
   * Command 0u, named Off; its request has no fields, so CommandFields.entries is empty.
   */
  object OffCommand :
    ClusterCommandDescriptor(id, 0u, "Off", null, { Request.CommandFields.entries }, { emptyList() }) {
    // Holds no fields, so every instance is interchangeable with every other.
    class Request() : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * The lone semicolon closes an empty list of constants.
         */
        ;

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              // Empty, since CommandFields has no constants.
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // Ignores the input map and returns a new Request.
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
       * Every Request equals every other one, which is consistent with the constant hashCode of 0.
       */
      override fun equals(other: Any?): Boolean = other is Request

      override fun hashCode(): Int = 0

      override fun toString(): String = "Request()"

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * Unwraps the wrapper tagged with requestId, inherited from ClusterCommandDescriptor,
         * before reading. With no fields to fill, the result is always a new empty Request.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request()
        }

        /**
         * Writes only the requestId wrapper, with no field tags after it.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }
  }

  /**
   * Same shape as OffCommand, with command id 1u.
   */
  object OnCommand :
    ClusterCommandDescriptor(id, 1u, "On", null, { Request.CommandFields.entries }, { emptyList() }) {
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
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request()
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }
  }

  /**
   * Same shape as OffCommand, with command id 2u.
   */
  object ToggleCommand :
    ClusterCommandDescriptor(id, 2u, "Toggle", null, { Request.CommandFields.entries }, { emptyList() }) {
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
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request()
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }
  }

  /**
   * Command 64u, whose request carries two fields.
   */
  object OffWithEffectCommand :
    ClusterCommandDescriptor(id, 64u, "OffWithEffect", null, { Request.CommandFields.entries }, { emptyList() }) {
    // Defaults to UnknownValue and 0. As a data class, it gets equals, hashCode and toString from
    // these two properties.
    data class Request(val effectIdentifier: OnOffTrait.EffectIdentifierEnum = OnOffTrait.EffectIdentifierEnum.UnknownValue, val effectVariant: UByte = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * Tag 0, described by the EffectIdentifierEnum descriptor and marked non-nullable.
         */
        effectIdentifier("effectIdentifier", 0u, "EffectIdentifierEnum", Type.Enum, false, OnOffTrait.EffectIdentifierEnum.enumDescriptor, false),
        effectVariant("effectVariant", 1u, "UByte", Type.UByte, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // Casts each entry to a non-null type, so a map missing either field makes the cast
              // throw instead of falling back to the constructor defaults.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.effectIdentifier] as OnOffTrait.EffectIdentifierEnum, fields[CommandFields.effectVariant] as UByte)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> effectIdentifier
          1u -> effectVariant
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // Reads tag 0 through the enum adapter and tag 1 as a UByte, both with plain get rather
          // than the optional form used for attributes.
          return Request(payload.enum(OnOffTrait.EffectIdentifierEnum.adapter).get(0u, "EffectIdentifier"), payload.ubyte.get(1u, "EffectVariant"))
        }

        /**
         * Writes the wrapper first, then the fields in tag order 0 and 1.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.enum(OnOffTrait.EffectIdentifierEnum.adapter).write(0u, value.effectIdentifier)
          writer.ubyte.write(1u, value.effectVariant)
        }
      }
    }
  }

  /**
   * Same shape as OffCommand, with command id 65u.
   */
  object OnWithRecallGlobalSceneCommand :
    ClusterCommandDescriptor(id, 65u, "OnWithRecallGlobalScene", null, { Request.CommandFields.entries }, { emptyList() }) {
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
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request()
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }
  }

  /**
   * Command 66u, whose request carries three fields.
   */
  object OnWithTimedOffCommand :
    ClusterCommandDescriptor(id, 66u, "OnWithTimedOff", null, { Request.CommandFields.entries }, { emptyList() }) {
    // By default the flag is false and both times are 0.
    data class Request(val onOffControl: OnOffTrait.OnOffControlBitmap = OnOffTrait.OnOffControlBitmap(), val onTime: UShort = 0u, val offWaitTime: UShort = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * Tag 0 is described by the bitmap descriptor; the two UShort fields that follow use
         * NoOpDescriptor.
         */
        onOffControl("onOffControl", 0u, "OnOffControlBitmap", Type.Bitmap, false, OnOffTrait.OnOffControlBitmap.bitmapDescriptor, false),
        onTime("onTime", 1u, "UShort", Type.UShort, false, NoOpDescriptor, false),
        offWaitTime("offWaitTime", 2u, "UShort", Type.UShort, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // Like OffWithEffect, each field is cast to a non-null type, so all three keys must
              // be in the map.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.onOffControl] as OnOffTrait.OnOffControlBitmap, fields[CommandFields.onTime] as UShort, fields[CommandFields.offWaitTime] as UShort)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> onOffControl
          1u -> onTime
          2u -> offWaitTime
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // Reads tag 0 through the bitmap companion, then tags 1 and 2 as UShort.
          return Request(payload.bitmap(OnOffTrait.OnOffControlBitmap).get(0u, "OnOffControl"), payload.ushort.get(1u, "OnTime"), payload.ushort.get(2u, "OffWaitTime"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          // Passes the companion as the adapter, which turns the flag into raw 0 or 1 on the way
          // out.
          writer.bitmap(OnOffTrait.OnOffControlBitmap).write(0u, value.onOffControl)
          writer.ushort.write(1u, value.onTime)
          writer.ushort.write(2u, value.offWaitTime)
        }
      }
    }
  }

}
