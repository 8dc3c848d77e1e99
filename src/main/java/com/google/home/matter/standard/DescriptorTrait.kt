/*
 * Models the Descriptor cluster's data: an attribute interface with lookup by tag, an adapter that
 * reads and writes the attribute payload, an implementation with defaults, a one-flag Feature
 * bitmap and two struct types with their own adapters. Reading records which optional lists the
 * payload carried and builds attributeList from them. Under strict validation, writing consults
 * attributeList to decide which optional lists to emit. As a result, a value read and then written
 * again under strict validation emits only the lists it arrived with.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.MutableBitmap
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.StructAdapter
import com.google.home.toDescriptorMap

/** The Descriptor cluster (0x001D): its attributes, commands, events and types. */
public object DescriptorTrait {
  /**
   * Every adapter here wraps or unwraps payloads with this id, and Feature takes its traitId.
   */
  public val id: ClusterId = ClusterId(0x001Du, "Descriptor")

  /**
   * The five cluster lists are nullable because a payload may leave them out; the remaining five
   * are always present.
   */
  public interface Attributes : ClusterStruct {
    public val deviceTypeList: List<DeviceTypeStruct>?
    public val serverList: List<UInt>?
    public val clientList: List<UInt>?
    public val partsList: List<UShort>?
    public val tagList: List<SemanticTagStruct>?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: Feature
    public val clusterRevision: UShort

    override val descriptor: StructDescriptor
      get() = Descriptor.Attribute.structDescriptor

    // Maps a wire tag to its property; any other tag, 65530 included, gives null instead of an
    // error.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> deviceTypeList
        1u -> serverList
        2u -> clientList
        3u -> partsList
        4u -> tagList
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /** Reads the attributes present in a payload; attributeList lists the ids found. */
    public companion object Adapter : StructAdapter<Attributes> {
      /**
       * After the payload is unwrapped for this cluster, readPayload gets the struct adapters for
       * tags 0 and 4, the two lists of structs.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val p = reader.readPayload(mapOf(0u to DeviceTypeStruct.Adapter, 4u to SemanticTagStruct.Adapter))
        // found collects, in tag order, the tags of the optional lists the payload reports as
        // present.
        val found = mutableListOf<UInt>()
        val deviceTypeList = p.struct(DeviceTypeStruct.Adapter) { DeviceTypeStruct() }.getOptionalNullableList(0u, "DeviceTypeList")
        if (deviceTypeList.isPresent) found.add(0u)
        val serverList = p.uint.getOptionalNullableList(1u, "ServerList")
        if (serverList.isPresent) found.add(1u)
        val clientList = p.uint.getOptionalNullableList(2u, "ClientList")
        if (clientList.isPresent) found.add(2u)
        val partsList = p.ushort.getOptionalNullableList(3u, "PartsList")
        if (partsList.isPresent) found.add(3u)
        val tagList = p.struct(SemanticTagStruct.Adapter) { SemanticTagStruct() }.getOptionalNullableList(4u, "TagList")
        if (tagList.isPresent) found.add(4u)
        // attributeList is not read from the payload's own 65531 field; it is found plus the five
        // fixed tags 0xFFF8, 0xFFF9, 0xFFFB, 0xFFFC, 0xFFFD. A payload carrying only serverList
        // and partsList gives [1, 3, 65528, 65529, 65531, 65532, 65533]. The command lists,
        // featureMap and clusterRevision are read with the non-optional getters.
        return AttributesImpl(
          deviceTypeList.getOrNull(),
          serverList.getOrNull(),
          clientList.getOrNull(),
          partsList.getOrNull(),
          tagList.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.bitmap(Feature.adapter).get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * A MutableAttributes value goes to its own adapter, and none of the writes below run for
       * it.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        // Without strict validation writeList is called for every optional list, even a null one;
        // with it, a list is written only when its tag is in attributeList.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.struct(DeviceTypeStruct.Adapter).writeList(0u, value.deviceTypeList)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.uint.writeList(1u, value.serverList)
        }
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.uint.writeList(2u, value.clientList)
        }
        if (!writer.strictOperationValidation || 3u in value.attributeList) {
          writer.ushort.writeList(3u, value.partsList)
        }
        if (!writer.strictOperationValidation || 4u in value.attributeList) {
          writer.struct(SemanticTagStruct.Adapter).writeList(4u, value.tagList)
        }
        // The command lists, attributeList, featureMap and revision are written unconditionally.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * By default every optional list is null, but attributeList names all ten tags, so strict
   * validation filters none of them out; clusterRevision defaults to 1.
   */
  public open class AttributesImpl(
    override val deviceTypeList: List<DeviceTypeStruct>? = null,
    override val serverList: List<UInt>? = null,
    override val clientList: List<UInt>? = null,
    override val partsList: List<UShort>? = null,
    override val tagList: List<SemanticTagStruct>? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    /**
     * Copies each property from the source; the new object holds the same list instances, not
     * duplicates.
     */
    public constructor(other: Attributes) : this(other.deviceTypeList, other.serverList, other.clientList, other.partsList, other.tagList, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes implementation and compares all ten properties.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        deviceTypeList == other.deviceTypeList &&
        serverList == other.serverList &&
        clientList == other.clientList &&
        partsList == other.partsList &&
        tagList == other.tagList &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    /**
     * Hashes the same ten values that equals compares, so equal AttributesImpl values hash alike.
     */
    override fun hashCode(): Int = listOf<Any?>(deviceTypeList, serverList, clientList, partsList, tagList, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "Descriptor(deviceTypeList=$deviceTypeList, serverList=$serverList, clientList=$clientList, partsList=$partsList, tagList=$tagList, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    public companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Reads through the plain Attributes adapter and copies the result.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
      }
    }
  }

  /**
   * The single flag tagList maps to bit 0x1.
   */
  public class Feature(
    public val tagList: Boolean = false,
  ) : ClusterBitmap(id.traitId, "Feature") {
    /**
     * Goes through the adapter: tagList true gives 0x1, false gives 0.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    /**
     * Equality and hashing use the raw bits, so two Features with the same flag are equal.
     */
    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(tagList=$tagList)"

    public companion object {
      public val adapter: BitmapAdapter<Feature> = object : BitmapAdapter<Feature> {
        override fun toRaw(value: Feature): Bitmap {
          val bits = MutableBitmap()
          bits[0x1uL] = value.tagList
          return bits
        }

        // Only bit 0x1 is read; a raw value of 0x3 becomes Feature(tagList=true) and converts back
        // to 0x1.
        override fun toRuntime(value: Bitmap): Feature =
          Feature(value[0x1uL])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "Feature"
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("TagList", 0x1uL))
      }
    }
  }

  public data class DeviceTypeStruct(
    public val deviceType: UInt = 0u,
    public val revision: UShort = 0u,
  ) : ClusterStruct {
    /**
     * The reader in Attributes.Adapter calls this to get an empty instance; it gives the same
     * zeros as the defaults.
     */
    public constructor() : this(0u, 0u)

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> deviceType
        1u -> revision
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: com.google.home.Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      deviceType(0u, "UInt", Type.UInt),
      revision(1u, "UShort", Type.UShort),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    /**
     * The companion is both adapter and descriptor, which is why descriptor returns it.
     */
    public companion object Adapter : StructAdapter<DeviceTypeStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * A field missing from the map makes its non-null cast throw.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        DeviceTypeStruct(fields[StructFields.deviceType] as UInt, fields[StructFields.revision] as UShort)

      /**
       * Unlike the attribute adapter, this reads a nested payload with no cluster unwrap, and both
       * fields are required.
       */
      override fun read(reader: ClusterPayloadReader): DeviceTypeStruct {
        val p = reader.readPayload()
        return DeviceTypeStruct(
          p.uint.get(0u, "DeviceType"),
          p.ushort.get(1u, "Revision"),
        )
      }

      /**
       * Writes tag 0, then tag 1, with no cluster wrapper.
       */
      override fun write(writer: ClusterPayloadWriter, value: DeviceTypeStruct) {
        writer.uint.write(0u, value.deviceType)
        writer.ushort.write(1u, value.revision)
      }
    }
  }

  /**
   * mfgCode may be null, while label uses OptionalValue to tell a missing label from a present one
   * that is null.
   */
  public data class SemanticTagStruct(
    public val mfgCode: UShort? = null,
    public val namespaceId: UByte = 0u,
    public val tag: UByte = 0u,
    public val label: OptionalValue<String?> = OptionalValue.absent(),
  ) : ClusterStruct {
    public constructor() : this(null, 0u, 0u, OptionalValue.absent())

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> mfgCode
        1u -> namespaceId
        2u -> tag
        3u -> label
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: com.google.home.Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      mfgCode(0u, "UShort", Type.UShort, isNullable = true),
      namespaceId(1u, "UByte", Type.UByte),
      /**
       * Only this entry has a wireName, so its fieldName is "tag" while its enum name is Tag.
       */
      Tag(2u, "UByte", Type.UByte, wireName = "tag"),
      label(3u, "String", Type.String, isNullable = true),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<SemanticTagStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * label must be in the map as an OptionalValue; if it is missing, the non-null cast throws
       * just as it does for namespaceId and Tag.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        SemanticTagStruct(fields[StructFields.mfgCode] as UShort?, fields[StructFields.namespaceId] as UByte, fields[StructFields.Tag] as UByte, fields[StructFields.label] as OptionalValue<String?>)

      /**
       * mfgCode is read as nullable and label as optional and nullable; namespaceId and tag are
       * required.
       */
      override fun read(reader: ClusterPayloadReader): SemanticTagStruct {
        val p = reader.readPayload()
        return SemanticTagStruct(
          p.ushort.getNullable(0u, "MfgCode"),
          p.ubyte.get(1u, "NamespaceId"),
          p.ubyte.get(2u, "Tag"),
          p.string.getOptionalNullable(3u, "Label"),
        )
      }

      /**
       * label is passed as an OptionalValue, so an absent label reaches the writer as absent, not
       * as null.
       */
      override fun write(writer: ClusterPayloadWriter, value: SemanticTagStruct) {
        writer.ushort.write(0u, value.mfgCode)
        writer.ubyte.write(1u, value.namespaceId)
        writer.ubyte.write(2u, value.tag)
        writer.string.write(3u, value.label)
      }
    }
  }

}
