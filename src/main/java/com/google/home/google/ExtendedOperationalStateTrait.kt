/*
 * Sets out the ExtendedOperationalState cluster id, the attributes contract and its adapter, plus
 * three fieldless event payload objects. read unwraps a payload for this cluster and reads four
 * values. write wraps with the same id and writes all five attributes in ascending tag order. Each
 * event payload's id pairs this cluster's id with a small tag.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.StructDescriptor
import com.google.home.google.ExtendedOperationalState.Attribute
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload

/** Cluster definition and attribute serialization of the ExtendedOperationalState cluster. */
public object ExtendedOperationalStateTrait {
  public val id: ClusterId = ClusterId(0x6006FC42u, "ExtendedOperationalState")

  public interface Attributes : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = Attribute.structDescriptor

    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: UInt
    public val clusterRevision: UShort

    // Branch conditions are the enum entries' tags rather than literals, tested in order. For
    // example, 0xFFFBu returns attributeList, and an unmatched tag returns null.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        Attribute.generatedCommandList.tag -> generatedCommandList
        Attribute.acceptedCommandList.tag -> acceptedCommandList
        Attribute.attributeList.tag -> attributeList
        Attribute.featureMap.tag -> featureMap
        Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }

    /** Reads and writes [Attributes] from and to cluster payloads. */
    public companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Unwraps with this cluster's id before the struct is read, mirroring wrapPayload in
        // write.
        reader.unwrapPayload(id)
        val struct = reader.readPayload()
        // attributeList is passed as the fixed five-tag list whatever the payload holds; the other
        // four values are read by tag.
        return AttributesImpl(
          struct.uint.getList(65528u, "GeneratedCommandList"),
          struct.uint.getList(65529u, "AcceptedCommandList"),
          listOf(65528u, 65529u, 65531u, 65532u, 65533u),
          struct.uint.get(65532u, "FeatureMap"),
          struct.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * The written attributeList is not read back, so after a round trip it becomes the fixed
       * five-tag list.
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
   * Defaults give empty command lists, zero featureMap and clusterRevision, and all five tags in
   * attributeList.
   */
  public data class AttributesImpl(
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes

  /** The payload of the StartStopFollowUp event (tag 0); no caller reads a field of it. */
  public object StartStopFollowUp : FieldlessEventPayload(com.google.home.matter.serialization.ScopedEventId(id, 0u))

  /** The payload of the PauseUnpauseFollowUp event (tag 1); no caller reads a field of it. */
  public object PauseUnpauseFollowUp : FieldlessEventPayload(com.google.home.matter.serialization.ScopedEventId(id, 1u))

  /** The payload of the StartStopErrorFollowUp event (tag 2); no caller reads a field of it. */
  public object StartStopErrorFollowUp : FieldlessEventPayload(com.google.home.matter.serialization.ScopedEventId(id, 2u))
}
