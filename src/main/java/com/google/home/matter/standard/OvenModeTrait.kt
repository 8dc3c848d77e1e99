/*
 * Defines the wire types of the oven-mode cluster. These are two nested structs, the attribute set
 * with its immutable and writable forms, and the `ChangeToMode` request and response. Each struct
 * pairs a `Fields` enum (tag, type, nullability) with a `StructDescriptor` that rebuilds the
 * struct from a field map. It also has a companion `Adapter` that reads and writes the struct tag
 * by tag through `ClusterPayloadReader` and `ClusterPayloadWriter`. Nested lists are decoded by
 * registering the element adapter for their tag when the payload is read: attributes register
 * `ModeOptionStruct`, which registers `ModeTagStruct`. The tags in `Fields`, `getFieldValueById`
 * and the adapters must agree, or lookups and decoding disagree.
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

/** Types of the OvenMode cluster (0x49). */
object OvenModeTrait {
  /**
   * 73u is the numeric cluster id, and "OvenMode" is its name.
   */
  val id: ClusterId = ClusterId(73u, "OvenMode")

  /**
   * `mfgCode` defaults to absent and `value` to 0u.
   */
  data class ModeTagStruct(val mfgCode: OptionalValue<UShort> = OptionalValue.absent(), val value: UShort = 0u) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(OptionalValue.absent(), 0u)

    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      // `mfgCode` is marked non-nullable because it is optional: absence is an absent
      // `OptionalValue`, not null.
      mfgCode("mfgCode", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false),
      `value`("value", 1u, "UShort", Type.UShort, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // The map must hold an `OptionalValue` for `mfgCode` and a non-null `UShort` for
            // `value`, otherwise the casts throw.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              ModeTagStruct(fields[Fields.mfgCode] as OptionalValue<UShort>, fields[Fields.`value`] as UShort)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    // Unknown tags give null. For example, 2u returns null.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> mfgCode
        1u -> value
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<ModeTagStruct>, StructDescriptor by Fields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): ModeTagStruct {
        val payload = reader.readPayload()
        // Tag 0 is read as optional and comes back absent when missing. Tag 1 is read with `get`,
        // as a required field.
        return ModeTagStruct(payload.ushort.getOptional(0u, "MfgCode"), payload.ushort.get(1u, "Value"))
      }

      /**
       * Uses the same tags as `read`, so a written struct reads back with the same fields.
       */
      override fun write(writer: ClusterPayloadWriter, value: ModeTagStruct) {
        writer.ushort.write(0u, value.mfgCode)
        writer.ushort.write(1u, value.value)
      }
    }
  }

  /**
   * Defaults are an empty label, mode 0u and no tags.
   */
  data class ModeOptionStruct(val label: String = "", val mode: UByte = 0u, val modeTags: List<OvenModeTrait.ModeTagStruct> = listOf()) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this("", 0u, listOf())

    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      label("label", 0u, "String", Type.String, false, NoOpDescriptor, false),
      mode("mode", 1u, "UByte", Type.UByte, false, NoOpDescriptor, false),
      modeTags("modeTags", 2u, "ModeTagStruct", Type.Struct, true, OvenModeTrait.ModeTagStruct.Adapter, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // All three keys must be present with non-null values of the cast types, otherwise the
            // casts throw.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              ModeOptionStruct(fields[Fields.label] as String, fields[Fields.mode] as UByte, fields[Fields.modeTags] as List<OvenModeTrait.ModeTagStruct>)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> label
        1u -> mode
        2u -> modeTags
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<ModeOptionStruct>, StructDescriptor by Fields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): ModeOptionStruct {
        // Registers `ModeTagStruct.Adapter` for tag 2, so the nested list at that tag can be
        // decoded. The other two tags are required scalars.
        val payload = reader.readPayload(mapOf(2u to OvenModeTrait.ModeTagStruct.Adapter))
        return ModeOptionStruct(payload.string.get(0u, "Label"), payload.ubyte.get(1u, "Mode"), payload.struct { OvenModeTrait.ModeTagStruct() }.getList(2u, "ModeTags"))
      }

      override fun write(writer: ClusterPayloadWriter, value: ModeOptionStruct) {
        writer.string.write(0u, value.label)
        writer.ubyte.write(1u, value.mode)
        // Writes the tag list with the same adapter that `read` registers for tag 2.
        writer.struct(OvenModeTrait.ModeTagStruct.Adapter).writeList(2u, value.modeTags)
      }
    }
  }

  /**
   * Both the immutable `AttributesImpl` and the writable `MutableAttributes` implement this.
   * `OvenModeImpl` delegates its attribute reads to it.
   */
  interface Attributes : ClusterStruct {
    val supportedModes: List<OvenModeTrait.ModeOptionStruct>?
    val currentMode: UByte?
    val startUpMode: UByte?
    val onMode: UByte?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    /**
     * Shares the descriptor defined on `OvenMode.Attribute`, so generic field lookups use those
     * nine entries.
     */
    override val descriptor: StructDescriptor get() = OvenMode.Attribute.structDescriptor

    /**
     * Maps each tag to its property, using the same tags as `OvenMode.Attribute`. Any other tag,
     * such as 65530u, gives null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> supportedModes
        1u -> currentMode
        2u -> startUpMode
        3u -> onMode
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    companion object Adapter : StructAdapter<Attributes> {
      /**
       * Unwraps the cluster-level payload for `id` before any field is read, then rebuilds
       * `attributeList` from the tags actually present rather than decoding tag 65531.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        unwrapPayload(reader, id)
        // Registers `ModeOptionStruct.Adapter` for tag 0, so `supportedModes` decodes as a struct
        // list.
        val payload = reader.readPayload(mapOf(0u to OvenModeTrait.ModeOptionStruct.Adapter))
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // An optional-nullable read tells "absent" from "present but null". `isPresent` is true
        // for a null value too, so a null `supportedModes` still counts as supported.
        val supportedModes = payload.struct { OvenModeTrait.ModeOptionStruct() }.getOptionalNullableList(0u, "SupportedModes")
        if (supportedModes.isPresent) attributeList.add(0u)
        val currentMode = payload.ubyte.getOptionalNullable(1u, "CurrentMode")
        if (currentMode.isPresent) attributeList.add(1u)
        val startUpMode = payload.ubyte.getOptionalNullable(2u, "StartUpMode")
        if (startUpMode.isPresent) attributeList.add(2u)
        val onMode = payload.ubyte.getOptionalNullable(3u, "OnMode")
        if (onMode.isPresent) attributeList.add(3u)
        // The two global command lists are required and are read with `getList`.
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // The five global tags are always appended. For example, a payload with `currentMode` null
        // and `onMode` 2 but no `supportedModes` or `startUpMode` yields [1, 3, 65528, 65529,
        // 65531, 65532, 65533].
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        // `getOrNull` maps both absent and null to null. The difference survives only in
        // `attributeList`.
        return AttributesImpl(
          supportedModes.getOrNull(),
          currentMode.getOrNull(),
          startUpMode.getOrNull(),
          onMode.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.uint.get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // Wraps the output in the cluster id, matching the unwrap in `read`.
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.struct(OvenModeTrait.ModeOptionStruct.Adapter).writeList(0u, value.supportedModes)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.ubyte.write(1u, value.currentMode)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.ubyte.write(2u, value.startUpMode)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(3u)) {
          writer.ubyte.write(3u, value.onMode)
        }
        // The five global attributes are written in every mode, whatever `attributeList` holds.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The default `attributeList` names all nine tags, so a default instance reports every attribute
   * as supported.
   */
  open class AttributesImpl(
    override val supportedModes: List<OvenModeTrait.ModeOptionStruct>? = null,
    override val currentMode: UByte? = null,
    override val startUpMode: UByte? = null,
    override val onMode: UByte? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Copies all nine values from any `Attributes`. `MutableAttributes` builds on this
     * constructor.
     */
    constructor(other: Attributes) : this(other.supportedModes, other.currentMode, other.startUpMode, other.onMode, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any `Attributes` implementation, so an `AttributesImpl` and a `MutableAttributes`
     * with equal values are equal. The `written` set is not compared.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && supportedModes == other.supportedModes && currentMode == other.currentMode && startUpMode == other.startUpMode && onMode == other.onMode && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    /**
     * Hashes the same nine values, in the same order, that `equals` compares.
     */
    override fun hashCode(): Int =
      listOf<Any?>(supportedModes, currentMode, startUpMode, onMode, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "OvenMode(supportedModes=$supportedModes, currentMode=$currentMode, startUpMode=$startUpMode, onMode=$onMode, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** The writable attributes; a write sends only the ones set here. */
  class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Holds the tags whose setters ran. Property initializers bypass the setter, so the set starts
     * empty, and assigning an unchanged value still records the tag. For example, `onMode = 5u`
     * adds 3u.
     */
    internal val written = mutableSetOf<UInt>()

    /**
     * Overrides the inherited `val` with a settable property whose initial value comes from the
     * copied attributes.
     */
    override var startUpMode: UByte? = attributes.startUpMode
      set(value) { field = value; written.add(2u) }

    override var onMode: UByte? = attributes.onMode
      set(value) { field = value; written.add(3u) }

    companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * A freshly read instance has an empty `written` set, so writing it straight back sends no
       * attributes.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Sends only the tags in `written`. Global and untouched attributes are left out, and with
       * nothing set only the cluster wrapper is written.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        wrapPayload(writer, id)
        if (2u in value.written) writer.ubyte.write(2u, value.startUpMode)
        if (3u in value.written) writer.ubyte.write(3u, value.onMode)
      }
    }
  }

  /**
   * Its command id is tag 0u, matching `OvenMode.Command.ChangeToMode`. The request and response
   * field lists are passed as lambdas, not as evaluated lists.
   */
  object ChangeToModeCommand :
    ClusterCommandDescriptor(id, 0u, "ChangeToMode", 1u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // `newMode` defaults to 0u.
    data class Request(val newMode: UByte = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        newMode("newMode", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // The `newMode` key must map to a non-null `UByte`, otherwise the cast throws.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.newMode] as UByte)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> newMode
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          // Consumes the wrapper for `requestId` before reading tag 0, matching the wrap in
          // `write`.
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(payload.ubyte.get(0u, "NewMode"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ubyte.write(0u, value.newMode)
        }
      }
    }

    // `status` is required, while `statusText` is optional and defaults to absent.
    data class Response(val status: UByte = 0u, val statusText: OptionalValue<String> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        status("status", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false),
        /**
         * `statusText` is optional rather than nullable, so it is never null and is either absent
         * or a string.
         */
        statusText("statusText", 1u, "String", Type.String, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.status] as UByte, fields[CommandFields.statusText] as OptionalValue<String>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> status
          1u -> statusText
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          // `responseId` must be non-null here, or `!!` throws before anything is read.
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          // A reply without tag 1 yields an absent `statusText`. A missing tag 0 is treated as an
          // error by the required `get`.
          return Response(payload.ubyte.get(0u, "Status"), payload.string.getOptional(1u, "StatusText"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          // Uses the same `responseId` wrapper and tags as `read`, so a written response reads
          // back equal.
          writer.wrapPayload(responseId!!)
          writer.ubyte.write(0u, value.status)
          writer.string.write(1u, value.statusText)
        }
      }
    }
  }

}
