/*
 * Holds the RemoteDucking cluster id, its attribute contract, and the code that moves attribute
 * values to and from cluster payloads. Adapter.read unwraps a payload for this id, reads each
 * attribute by its numeric tag and returns an AttributesImpl; write emits the same tags in the
 * same order. AttributesImpl is the value holder that both the adapter and the struct descriptor
 * in RemoteDucking build.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.StructDescriptor
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload

public object RemoteDuckingTrait {
  public val id: ClusterId = ClusterId(0x6006FC22u, "RemoteDucking")

  public interface Attributes : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = RemoteDucking.Attribute.structDescriptor

    // Maps a wire tag to its property, so 0xfffd gives clusterRevision; any other tag, such as
    // 0xfffa, gives null.
    override fun getFieldValueById(tagId: UInt): Any? = when (tagId) {
      RemoteDucking.Attribute.generatedCommandList.tag -> generatedCommandList
      RemoteDucking.Attribute.acceptedCommandList.tag -> acceptedCommandList
      RemoteDucking.Attribute.attributeList.tag -> attributeList
      RemoteDucking.Attribute.featureMap.tag -> featureMap
      RemoteDucking.Attribute.clusterRevision.tag -> clusterRevision
      else -> null
    }

    public val generatedCommandList: List<UInt>

    public val acceptedCommandList: List<UInt>

    public val attributeList: List<UInt>

    public val featureMap: UInt

    public val clusterRevision: UShort

    public object Adapter : StructAdapter<RemoteDuckingTrait.Attributes> {
      override fun read(reader: ClusterPayloadReader): RemoteDuckingTrait.Attributes {
        // Runs before any field is read, mirroring wrapPayload(id) at the start of write.
        reader.unwrapPayload(id)

        val anyTag = reader.readPayload()
        // Gets one tag per attribute handled below, in the same order; the decimal tags equal the
        // enum's 0xfff8 to 0xfffd.
        val attrList = mutableListOf<UInt>()
        val generatedCommandList: List<UInt> = anyTag.uint.getList(65528u, "GeneratedCommandList")
        attrList.add(65528u)
        val acceptedCommandList: List<UInt> = anyTag.uint.getList(65529u, "AcceptedCommandList")
        attrList.add(65529u)
        // The attribute list is not read from the payload; its own tag 65531 (0xfffb) is added
        // directly, so the result always holds the same five tags.
        attrList.add(65531u)
        val featureMap: UInt = anyTag.uint.get(65532u, "FeatureMap")
        attrList.add(65532u)
        val clusterRevision: UShort = anyTag.ushort.get(65533u, "ClusterRevision")
        attrList.add(65533u)
        return RemoteDuckingTrait.AttributesImpl(generatedCommandList, acceptedCommandList,
            attrList, featureMap, clusterRevision)
      }

      override fun write(writer: ClusterPayloadWriter, `value`: RemoteDuckingTrait.Attributes) {
        writer.wrapPayload(id)

        // Writes every field in ascending tag order, including the stored attributeList.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Defaults are empty command lists, a zero feature map and revision, and an attributeList
   * holding all five tags.
   */
  public data class AttributesImpl(
    public override val generatedCommandList: List<UInt> = emptyList(),
    public override val acceptedCommandList: List<UInt> = emptyList(),
    public override val attributeList: List<UInt> = listOf(
        65528u,
        65529u,
        65531u,
        65532u,
        65533u,
    ),
    public override val featureMap: UInt = 0u,
    public override val clusterRevision: UShort = 0u,
  ) : RemoteDuckingTrait.Attributes {
    /**
     * Copies the five values out of any Attributes implementation, such as a RemoteDuckingImpl.
     */
    public constructor(other: RemoteDuckingTrait.Attributes) : this(
      generatedCommandList = other.generatedCommandList,
      acceptedCommandList = other.acceptedCommandList,
      attributeList = other.attributeList,
      featureMap = other.featureMap,
      clusterRevision = other.clusterRevision,
    )

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Accepts any Attributes implementation, not only AttributesImpl, so equality depends on the
      // five values alone.
      if (other !is RemoteDuckingTrait.Attributes) return false

      if (this.generatedCommandList != other.generatedCommandList) return false
      if (this.acceptedCommandList != other.acceptedCommandList) return false
      if (this.attributeList != other.attributeList) return false
      if (this.featureMap != other.featureMap) return false
      if (this.clusterRevision != other.clusterRevision) return false

      return true
    }

    override fun hashCode(): Int {
      // Starts at 1 and folds in each field with factor 31, in declaration order, covering exactly
      // the fields that equals compares.
      var result = 1
      result = 31 * result + this.generatedCommandList.hashCode()
      result = 31 * result + this.acceptedCommandList.hashCode()
      result = 31 * result + this.attributeList.hashCode()
      result = 31 * result + this.featureMap.hashCode()
      result = 31 * result + this.clusterRevision.hashCode()
      return result
    }

    /**
     * The label is RemoteDucking rather than the class name; RemoteDuckingImpl.toString returns
     * this same text.
     */
    override fun toString(): String =
        "RemoteDucking(generatedCommandList=$generatedCommandList, " +
            "acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, " +
            "featureMap=$featureMap, clusterRevision=$clusterRevision)"

    public companion object {
      /**
       * Exposes Attributes.Adapter, so the payload codec can be reached from AttributesImpl.
       */
      public val adapter: RemoteDuckingTrait.Attributes.Adapter = Attributes.Adapter
    }
  }
}
