/*
 * Describes the BuildingManagement cluster: an optional, nullable list of ActiveBuildingNotices at
 * tag 0 plus the five global attributes, with no commands. The attribute adapter registers the
 * notice adapter so list elements decode as structs, and it records whether tag 0 was present. On
 * write, that record is consulted under strict validation. ActiveBuildingNotices has no fields, so
 * its companion serves as both adapter and descriptor and every instance is interchangeable.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.CommandDescriptor
import com.google.home.Descriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.BitmapDescriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor
import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload

/** Cluster definition, attribute serialization and commands of the BuildingManagement cluster. */
public object BuildingManagementTrait {
  public val id: ClusterId = ClusterId(0x6006FE2Cu, "BuildingManagement")

  public interface Attributes : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = BuildingManagement.Attribute.structDescriptor

    public val activeBuildingNotices: List<ActiveBuildingNotices>?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: UInt
    public val clusterRevision: UShort

    // Tag 0 returns the notice list or null, and unlisted tags also return null.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> activeBuildingNotices
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /** Reads and writes [Attributes]; the optional attributes are listed only when present. */
    public companion object Adapter : StructAdapter<Attributes> {
      public val adapter: StructAdapter<Attributes>
        get() = this

      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        // Maps tag 0 to the notice adapter so the list elements decode through it.
        val struct = reader.readPayload(mapOf(0u to ActiveBuildingNotices.Adapter))
        val supported = mutableListOf<UInt>()
        // Present-but-null and absent both become null through orNull, but only presence adds 0u
        // to supported.
        val activeBuildingNotices = struct.RawFieldReaderNoDefault(ActiveBuildingNotices::class).getOptionalNullableList(0u, "ActiveBuildingNotices")
        if (activeBuildingNotices.isPresent) supported.add(0u)
        val generatedCommandList = struct.uint.getList(65528u, "GeneratedCommandList")
        supported.add(65528u)
        val acceptedCommandList = struct.uint.getList(65529u, "AcceptedCommandList")
        supported.add(65529u)
        // Added without a read, so attributeList is derived from the tags handled here rather than
        // taken from the payload.
        supported.add(65531u)
        val featureMap = struct.uint.get(65532u, "FeatureMap")
        supported.add(65532u)
        val clusterRevision = struct.ushort.get(65533u, "ClusterRevision")
        supported.add(65533u)
        return AttributesImpl(activeBuildingNotices.orNull, generatedCommandList, acceptedCommandList, supported, featureMap, clusterRevision)
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        writer.wrapPayload(id)
        // Under strict validation, the list at tag 0 is written only when attributeList names 0u;
        // otherwise it is always written, possibly as null.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.struct(ActiveBuildingNotices.Adapter).writeList(0u, value.activeBuildingNotices)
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
   * The default attributeList names 0u even though the notice list defaults to null.
   */
  public data class AttributesImpl(
    override val activeBuildingNotices: List<ActiveBuildingNotices>? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes

  /** A notice of the building; no caller reads a field of it. */
  public class ActiveBuildingNotices : ClusterStruct {
    /**
     * Points at the companion, which implements StructDescriptor with an empty field map.
     */
    override val descriptor: StructDescriptor
      get() = Adapter

    /**
     * There are no fields, so every tag yields null.
     */
    override fun getFieldValueById(tagId: UInt): Any? = null

    /**
     * All instances are equal and hash to 0, which is consistent with having no state.
     */
    override fun equals(other: Any?): Boolean = other is ActiveBuildingNotices

    override fun hashCode(): Int = 0

    override fun toString(): String = "ActiveBuildingNotices"

    /** Reads, writes and describes the notice. */
    public companion object Adapter : StructAdapter<ActiveBuildingNotices>, StructDescriptor {
      override val fields: Map<UInt, Field> = emptyMap()

      /**
       * Ignores the given fields and returns a fresh notice, since there is nothing to fill.
       */
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct = ActiveBuildingNotices()

      override fun read(reader: ClusterPayloadReader): ActiveBuildingNotices {
        // The payload is read and its contents dropped.
        reader.readPayload()
        return ActiveBuildingNotices()
      }

      /**
       * Writes nothing, since the notice holds no fields.
       */
      override fun write(writer: ClusterPayloadWriter, value: ActiveBuildingNotices) {}
    }
  }
}
