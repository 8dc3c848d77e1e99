/*
 * Describes one cluster's data for serialization: a two-string LabelStruct and the cluster's
 * attributes. Each has field metadata, lookup by tag, and a StructAdapter that reads and writes it
 * through the cluster payload reader and writer. Attributes.Adapter unwraps the cluster payload,
 * decodes the label list with LabelStruct.Adapter and builds an AttributesImpl; writing wraps the
 * payload and emits the fields by tag. MutableAttributes copies a snapshot, records which writable
 * field a caller assigns, and its own adapter writes only those. The tags in the Fields enum, in
 * getFieldValueById and in the adapters are declared separately and must stay in agreement.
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

/** Types of the UserLabel cluster (0x41). */
object UserLabelTrait {
  /**
   * Cluster identity handed to unwrapPayload and wrapPayload, so attribute reads and writes are
   * scoped to this cluster.
   */
  val id: ClusterId = ClusterId(65u, "UserLabel")

  /**
   * Both fields default to empty strings, and the data class supplies equals, hashCode and copy
   * over label and value.
   */
  data class LabelStruct(val label: String = "", val value: String = "") : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this("", "")

    // Field metadata for the struct; each entry's tag must match the tag used by getFieldValueById
    // and by Adapter.read and write.
    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      label("label", 0u, "String", Type.String, false, NoOpDescriptor, false),
      `value`("value", 1u, "String", Type.String, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Each value is cast with as String, so a missing or null field throws instead of
            // falling back to the empty default.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              LabelStruct(fields[Fields.label] as String, fields[Fields.`value`] as String)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    // Both fields are non-null, so a null result here only ever means a tag other than 0 or 1.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> label
        1u -> value
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<LabelStruct>, StructDescriptor by Fields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): LabelStruct {
        val payload = reader.readPayload()
        return LabelStruct(payload.string.get(0u, "Label"), payload.string.get(1u, "Value"))
      }

      /**
       * Writes tag 0 and then tag 1, the same tags that read expects.
       */
      override fun write(writer: ClusterPayloadWriter, value: LabelStruct) {
        writer.string.write(0u, value.label)
        writer.string.write(1u, value.value)
      }
    }
  }

  /**
   * Read-only view of the cluster's attributes; labelList is the only nullable one and is null
   * both when it is absent and when it is reported as null.
   */
  interface Attributes : ClusterStruct {
    val labelList: List<UserLabelTrait.LabelStruct>?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    override val descriptor: StructDescriptor get() = UserLabel.Attribute.structDescriptor

    /**
     * An unknown tag and a null labelList both give null, so callers cannot tell them apart from
     * the result alone.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> labelList
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    companion object Adapter : StructAdapter<Attributes> {
      /**
       * Unwraps the cluster payload first, mirroring wrapPayload in write, and only then reads the
       * fields.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        unwrapPayload(reader, id)
        // The map tells readPayload to decode the entries under tag 0 with LabelStruct.Adapter.
        val payload = reader.readPayload(mapOf(0u to UserLabelTrait.LabelStruct.Adapter))
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        val labelList = payload.struct { UserLabelTrait.LabelStruct() }.getOptionalNullableList(0u, "LabelList")
        // attributeList is rebuilt here rather than read from tag 65531. labelList counts only
        // when its tag is present, even with a null value, and the other five ids are always
        // added. Example: a payload without tag 0 gives [65528, 65529, 65531, 65532, 65533] and a
        // null labelList.
        if (labelList.isPresent) attributeList.add(0u)
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        return AttributesImpl(
          labelList.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.uint.get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * A writer without strict validation always emits labelList, even when it is null, and the
       * last five attributes are written in every case.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.struct(UserLabelTrait.LabelStruct.Adapter).writeList(0u, value.labelList)
        }
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The default attributeList includes 0, so a default instance reports labelList as supported
   * even though its value is null.
   */
  open class AttributesImpl(
    override val labelList: List<UserLabelTrait.LabelStruct>? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    constructor(other: Attributes) : this(other.labelList, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Equal to any Attributes implementation holding the same six values, not only to
     * AttributesImpl; hashCode hashes those same six values in the same order.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && labelList == other.labelList && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    override fun hashCode(): Int =
      listOf<Any?>(labelList, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "UserLabel(labelList=$labelList, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** The writable attributes; a write sends only the ones set here. */
  class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Tags of the attributes assigned since construction; MutableAttributes.Adapter.write emits
     * only these.
     */
    internal val written = mutableSetOf<UInt>()

    /**
     * The initializer sets the backing field without running the setter, so a fresh copy starts
     * with an empty written set. Any later assignment, even of the same value or of null, marks
     * tag 0.
     */
    override var labelList: List<UserLabelTrait.LabelStruct>? = attributes.labelList
      set(value) { field = value; written.add(0u) }

    companion object Adapter : StructAdapter<MutableAttributes> {
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Unlike Attributes.Adapter.write, this emits no read-only attributes; with nothing assigned
       * it writes only what wrapPayload adds.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        wrapPayload(writer, id)
        if (0u in value.written) writer.struct(UserLabelTrait.LabelStruct.Adapter).writeList(0u, value.labelList)
      }
    }
  }

}
