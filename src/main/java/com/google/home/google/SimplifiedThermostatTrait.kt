/*
 * Defines the SimplifiedThermostat cluster id and its five global attributes, with an adapter that
 * reads them from a cluster payload and writes them back. A read yields an AttributesImpl, the
 * same type the struct descriptor builds.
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

/** Cluster definition, attribute serialization and commands of the SimplifiedThermostat cluster. */
public object SimplifiedThermostatTrait {
  public val id: ClusterId = ClusterId(0x6006FE40u, "SimplifiedThermostat")

  /**
   * Each getter maps to one tag, and the struct descriptor comes from
   * SimplifiedThermostat.Attribute.
   */
  public interface Attributes : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = SimplifiedThermostat.Attribute.structDescriptor

    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: UInt
    public val clusterRevision: UShort

    // Unknown tags give null; after a read, 65531 gives the list that read built rather than one
    // taken from the payload.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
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
        val struct = reader.readPayload()
        // Collects the tag of each attribute this read yields; it becomes attributeList.
        val supported = mutableListOf<UInt>()
        val generatedCommandList = struct.uint.getList(65528u, "GeneratedCommandList")
        supported.add(65528u)
        val acceptedCommandList = struct.uint.getList(65529u, "AcceptedCommandList")
        supported.add(65529u)
        // Tag 65531 is listed without being read, so attributeList always comes out as 65528,
        // 65529, 65531, 65532, 65533, the same as the AttributesImpl default.
        supported.add(65531u)
        val featureMap = struct.uint.get(65532u, "FeatureMap")
        supported.add(65532u)
        val clusterRevision = struct.ushort.get(65533u, "ClusterRevision")
        supported.add(65533u)
        // Arguments follow the constructor order, so supported lands in attributeList.
        return AttributesImpl(generatedCommandList, acceptedCommandList, supported, featureMap, clusterRevision)
      }

      /**
       * Writes all five attributes in tag order, attributeList included, although read builds its
       * own list instead of reading it back.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        writer.wrapPayload(id)
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * A data class, so equality and hashing cover all five values, which
   * SimplifiedThermostatImpl.equals relies on.
   */
  public data class AttributesImpl(
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes
}
