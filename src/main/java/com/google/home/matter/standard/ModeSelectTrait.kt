/*
 * Defines the wire-level types of the mode-select cluster: two structs, the attribute set with its
 * read and write adapters, a mutable subclass that records which writable attributes were set, and
 * the ChangeToMode request. Each struct pairs a Fields enum, a StructDescriptor that rebuilds it
 * from a field map, getFieldValueById for lookup by tag, and an Adapter that reads and writes the
 * same tags in the same order. The attribute adapters unwrap or wrap the payload with the cluster
 * id. Nested struct lists are decoded by passing a map from tag to adapter into readPayload.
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

/** Types of the ModeSelect cluster (0x50). */
object ModeSelectTrait {
  /**
   * ModeSelect builds its automation handles from this id's traitId, and the attribute adapters
   * use the id to wrap and unwrap payloads.
   */
  val id: ClusterId = ClusterId(80u, "ModeSelect")

  /**
   * Both fields default to 0u, so SemanticTagStruct() equals SemanticTagStruct(0u, 0u) under
   * data-class equality.
   */
  data class SemanticTagStruct(val mfgCode: UShort = 0u, val value: UShort = 0u) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(0u, 0u)

    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      mfgCode("mfgCode", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false),
      `value`("value", 1u, "UShort", Type.UShort, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // The casts are non-null, so a field map missing either tag throws instead of falling
            // back to the 0u defaults.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              SemanticTagStruct(fields[Fields.mfgCode] as UShort, fields[Fields.`value`] as UShort)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    // Both fields are non-null, so a null result only means the tag was neither 0u nor 1u.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> mfgCode
        1u -> value
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<SemanticTagStruct>, StructDescriptor by Fields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): SemanticTagStruct {
        val payload = reader.readPayload()
        // The tags and their order must stay in step with write below and with the Fields enum.
        return SemanticTagStruct(payload.ushort.get(0u, "MfgCode"), payload.ushort.get(1u, "Value"))
      }

      override fun write(writer: ClusterPayloadWriter, value: SemanticTagStruct) {
        writer.ushort.write(0u, value.mfgCode)
        writer.ushort.write(1u, value.value)
      }
    }
  }

  /**
   * semanticTags defaults to an empty list, never null.
   */
  data class ModeOptionStruct(val label: String = "", val mode: UByte = 0u, val semanticTags: List<ModeSelectTrait.SemanticTagStruct> = listOf()) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this("", 0u, listOf())

    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      label("label", 0u, "String", Type.String, false, NoOpDescriptor, false),
      mode("mode", 1u, "UByte", Type.UByte, false, NoOpDescriptor, false),
      semanticTags("semanticTags", 2u, "SemanticTagStruct", Type.Struct, true, ModeSelectTrait.SemanticTagStruct.Adapter, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // The casts are non-null, so all three tags must be in the map. The list cast cannot
            // check its element type at runtime.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              ModeOptionStruct(fields[Fields.label] as String, fields[Fields.mode] as UByte, fields[Fields.semanticTags] as List<ModeSelectTrait.SemanticTagStruct>)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> label
        1u -> mode
        2u -> semanticTags
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<ModeOptionStruct>, StructDescriptor by Fields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): ModeOptionStruct {
        // The map tells readPayload that tag 2u holds SemanticTagStruct values and which adapter
        // decodes them.
        val payload = reader.readPayload(mapOf(2u to ModeSelectTrait.SemanticTagStruct.Adapter))
        return ModeOptionStruct(payload.string.get(0u, "Label"), payload.ubyte.get(1u, "Mode"), payload.struct { ModeSelectTrait.SemanticTagStruct() }.getList(2u, "SemanticTags"))
      }

      override fun write(writer: ClusterPayloadWriter, value: ModeOptionStruct) {
        writer.string.write(0u, value.label)
        writer.ubyte.write(1u, value.mode)
        // The list is written through the same SemanticTagStruct adapter that read registers for
        // tag 2u.
        writer.struct(ModeSelectTrait.SemanticTagStruct.Adapter).writeList(2u, value.semanticTags)
      }
    }
  }

  /**
   * The six cluster attributes are nullable and the five global ones are not. descriptor and
   * getFieldValueById tie each value to the tags in ModeSelect.Attribute.
   */
  interface Attributes : ClusterStruct {
    val description: String?
    val standardNamespace: UShort?
    val supportedModes: List<ModeSelectTrait.ModeOptionStruct>?
    val currentMode: UByte?
    val startUpMode: UByte?
    val onMode: UByte?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    override val descriptor: StructDescriptor get() = ModeSelect.Attribute.structDescriptor

    /**
     * Returns null both for an unlisted tag such as 65530u and for a listed attribute whose value
     * is null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> description
        1u -> standardNamespace
        2u -> supportedModes
        3u -> currentMode
        4u -> startUpMode
        5u -> onMode
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // The cluster id is unwrapped first. The map then sends tag 2u to ModeOptionStruct.Adapter
        // so supportedModes is decoded as a struct list.
        unwrapPayload(reader, id)
        val payload = reader.readPayload(mapOf(2u to ModeSelectTrait.ModeOptionStruct.Adapter))
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // Presence alone decides whether each optional attribute's tag enters attributeList.
        val description = payload.string.getOptionalNullable(0u, "Description")
        if (description.isPresent) attributeList.add(0u)
        val standardNamespace = payload.ushort.getOptionalNullable(1u, "StandardNamespace")
        if (standardNamespace.isPresent) attributeList.add(1u)
        val supportedModes = payload.struct { ModeSelectTrait.ModeOptionStruct() }.getOptionalNullableList(2u, "SupportedModes")
        if (supportedModes.isPresent) attributeList.add(2u)
        val currentMode = payload.ubyte.getOptionalNullable(3u, "CurrentMode")
        if (currentMode.isPresent) attributeList.add(3u)
        val startUpMode = payload.ubyte.getOptionalNullable(4u, "StartUpMode")
        if (startUpMode.isPresent) attributeList.add(4u)
        val onMode = payload.ubyte.getOptionalNullable(5u, "OnMode")
        if (onMode.isPresent) attributeList.add(5u)
        // The two command lists are read with getList and have no presence check.
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // The five global ids are always added, and the payload's own value at 65531u is never
        // read. For example, a payload holding only description and currentMode yields [0, 3,
        // 65528, 65529, 65531, 65532, 65533].
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        // featureMap and clusterRevision are read with the plain get, so unlike the optional
        // attributes they have no absent state.
        return AttributesImpl(
          description.getOrNull(),
          standardNamespace.getOrNull(),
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
        // Wraps with the cluster id, mirroring the unwrapPayload in read.
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.string.write(0u, value.description)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.ushort.write(1u, value.standardNamespace)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.struct(ModeSelectTrait.ModeOptionStruct.Adapter).writeList(2u, value.supportedModes)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(3u)) {
          writer.ubyte.write(3u, value.currentMode)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(4u)) {
          writer.ubyte.write(4u, value.startUpMode)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(5u)) {
          writer.ubyte.write(5u, value.onMode)
        }
        // The five global attributes are written with no check in either mode, and attributeList
        // is sent as stored.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The defaults are null or zero values, yet attributeList names all eleven tags, so
   * ModeSelectImpl.supports on a default instance reports every attribute.
   */
  open class AttributesImpl(
    override val description: String? = null,
    override val standardNamespace: UShort? = null,
    override val supportedModes: List<ModeSelectTrait.ModeOptionStruct>? = null,
    override val currentMode: UByte? = null,
    override val startUpMode: UByte? = null,
    override val onMode: UByte? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Copies all eleven values from any Attributes; MutableAttributes starts from the current
     * state this way.
     */
    constructor(other: Attributes) : this(other.description, other.standardNamespace, other.supportedModes, other.currentMode, other.startUpMode, other.onMode, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes implementation and compares the eleven values with ==, so lists
     * compare by content.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && description == other.description && standardNamespace == other.standardNamespace && supportedModes == other.supportedModes && currentMode == other.currentMode && startUpMode == other.startUpMode && onMode == other.onMode && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    /**
     * Hashes the same eleven values, through a list, in the same order that equals compares them.
     */
    override fun hashCode(): Int =
      listOf<Any?>(description, standardNamespace, supportedModes, currentMode, startUpMode, onMode, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "ModeSelect(description=$description, standardNamespace=$standardNamespace, supportedModes=$supportedModes, currentMode=$currentMode, startUpMode=$startUpMode, onMode=$onMode, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** The writable attributes; a write sends only the ones set here. */
  class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Holds the tags whose setters have run. Only startUpMode (4u) and onMode (5u) add to it, and
     * assigning the current value still records the tag.
     */
    internal val written = mutableSetOf<UInt>()

    /**
     * Replaces the read-only value with a var seeded from the copied attributes. Every assignment,
     * null included, records 4u.
     */
    override var startUpMode: UByte? = attributes.startUpMode
      set(value) { field = value; written.add(4u) }

    override var onMode: UByte? = attributes.onMode
      set(value) { field = value; written.add(5u) }

    companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Wraps a full read, so written starts empty, and writing the result sends no attribute
       * values until a setter runs.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        // Writes only the recorded tags and ignores strict validation and attributeList. If
        // neither setter ran, no attribute values follow the wrap.
        wrapPayload(writer, id)
        if (4u in value.written) writer.ubyte.write(4u, value.startUpMode)
        if (5u in value.written) writer.ubyte.write(5u, value.onMode)
      }
    }
  }

  object ChangeToModeCommand :
    ClusterCommandDescriptor(id, 0u, "ChangeToMode", null, { Request.CommandFields.entries }, { emptyList() }) {
    // newMode defaults to 0u and is the only field, under tag 0u.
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

              // The cast is non-null, so a field map without newMode throws.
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
          // Unwraps with requestId before reading, mirroring write, which wraps with the same id
          // before writing newMode.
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
  }

}
