/*
 * Defines how the DynamicLocation cluster's attributes are identified, read from a payload and
 * written to one. Attributes exposes four optional nullable strings at tags 0 to 3 and five global
 * attributes between 65528 and 65533, and AttributesImpl is the data class that read returns. The
 * Adapter wraps and unwraps each payload with the cluster id. Reading records which optional
 * attributes were present and turns that record into attributeList. Writing consults attributeList
 * again under strict validation to choose which optional attributes to emit, so the list a read
 * builds governs what a later write sends.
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

/** Cluster definition, attribute serialization and commands of the DynamicLocation cluster. */
public object DynamicLocationTrait {
  public val id: ClusterId = ClusterId(0x6006FE04u, "DynamicLocation")

  public interface Attributes : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = DynamicLocation.Attribute.structDescriptor

    public val dockedDeviceId: String?
    public val dockedDeviceRoomId: String?
    public val previousDockedDeviceRoomId: String?
    public val dockedDeviceStructureId: String?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: UInt
    public val clusterRevision: UShort

    // Looks up a value by attribute tag. A tag outside the nine listed gives null, and so does an
    // optional string that holds null, so a null result alone cannot tell the two cases apart.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> dockedDeviceId
        1u -> dockedDeviceRoomId
        2u -> previousDockedDeviceRoomId
        3u -> dockedDeviceStructureId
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

      /**
       * Unwraps the payload for this cluster's id before reading its struct. Each optional string
       * that is present adds its tag to supported, and each global attribute adds its tag
       * unconditionally. The resulting supported list becomes the attributeList of the returned
       * AttributesImpl.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val struct = reader.readPayload()
        val supported = mutableListOf<UInt>()
        // The tag is added whenever isPresent is true, whatever orNull then yields for the
        // constructor, so presence rather than value decides listing.
        val dockedDeviceId = struct.string.getOptionalNullable(0u, "DockedDeviceId")
        if (dockedDeviceId.isPresent) supported.add(0u)
        val dockedDeviceRoomId = struct.string.getOptionalNullable(1u, "DockedDeviceRoomId")
        if (dockedDeviceRoomId.isPresent) supported.add(1u)
        val previousDockedDeviceRoomId = struct.string.getOptionalNullable(2u, "PreviousDockedDeviceRoomId")
        if (previousDockedDeviceRoomId.isPresent) supported.add(2u)
        val dockedDeviceStructureId = struct.string.getOptionalNullable(3u, "DockedDeviceStructureId")
        if (dockedDeviceStructureId.isPresent) supported.add(3u)
        val generatedCommandList = struct.uint.getList(65528u, "GeneratedCommandList")
        supported.add(65528u)
        val acceptedCommandList = struct.uint.getList(65529u, "AcceptedCommandList")
        supported.add(65529u)
        // Tag 65531 is listed without being read, so the payload's own attributeList is never
        // used. Example: a payload carrying only tag 1 of the optional strings yields
        // attributeList [1, 65528, 65529, 65531, 65532, 65533].
        supported.add(65531u)
        val featureMap = struct.uint.get(65532u, "FeatureMap")
        supported.add(65532u)
        val clusterRevision = struct.ushort.get(65533u, "ClusterRevision")
        supported.add(65533u)
        return AttributesImpl(dockedDeviceId.orNull, dockedDeviceRoomId.orNull, previousDockedDeviceRoomId.orNull, dockedDeviceStructureId.orNull, generatedCommandList, acceptedCommandList, supported, featureMap, clusterRevision)
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        writer.wrapPayload(id)
        // Without strict validation all four optional strings are written, null or not. With it,
        // each is written only if its tag is in value.attributeList, while the five global
        // attributes are written in either mode. Example: under strict validation with
        // attributeList [1, 65528, 65529, 65531, 65532, 65533], tag 1 is the only optional
        // attribute sent.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.string.write(0u, value.dockedDeviceId)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.string.write(1u, value.dockedDeviceRoomId)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.string.write(2u, value.previousDockedDeviceRoomId)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(3u)) {
          writer.string.write(3u, value.dockedDeviceStructureId)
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
   * The default attributeList names all nine tags. Under strict validation a default instance
   * therefore still writes all four optional strings, each as null.
   */
  public data class AttributesImpl(
    override val dockedDeviceId: String? = null,
    override val dockedDeviceRoomId: String? = null,
    override val previousDockedDeviceRoomId: String? = null,
    override val dockedDeviceStructureId: String? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes
}
