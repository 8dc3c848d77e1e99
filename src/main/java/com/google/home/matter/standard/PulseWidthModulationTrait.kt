/*
 * Holds the cluster id and the Attributes value type with its payload adapter. read unwraps the
 * cluster payload, reads each attribute by tag and builds an AttributesImpl. write wraps the
 * payload and writes the five attributes in ascending tag order. AttributesImpl is the plain value
 * holder and compares equal to any Attributes with the same values. The descriptor points back to
 * PulseWidthModulation.Attribute, so lookup by tag uses the same tags as the adapter.
 */
package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.StructDescriptor
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload

public object PulseWidthModulationTrait {
  /**
   * The same id is passed to unwrapPayload and wrapPayload, so read and write check and stamp the
   * same cluster.
   */
  public val id = ClusterId(0x001Cu, "PulseWidthModulation")

  public interface Attributes : ClusterStruct {
    public companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        unwrapPayload(reader, id)
        val payload = reader.readPayload()
        val generatedCommandList = payload.uint.getList(tag = 65528u, name = "GeneratedCommandList")
        // attributeList is not read from the payload but rebuilt as each attribute is read; tag
        // 65531 is added without a read. The result is always 65528, 65529, 65531, 65532, 65533,
        // whatever list the payload held.
        val attributeList = mutableListOf<UInt>()
        attributeList.add(65528u)

        val acceptedCommandList = payload.uint.getList(tag = 65529u, name = "AcceptedCommandList")
        attributeList.add(65529u)
        attributeList.add(65531u)

        val featureMap = payload.uint.get(tag = 65532u, name = "FeatureMap")
        attributeList.add(65532u)

        val clusterRevision = payload.ushort.get(tag = 65533u, name = "ClusterRevision")
        attributeList.add(65533u)

        return AttributesImpl(
          generatedCommandList = generatedCommandList,
          acceptedCommandList = acceptedCommandList,
          attributeList = attributeList,
          featureMap = featureMap,
          clusterRevision = clusterRevision,
        )
      }

      /**
       * Unlike read, this writes attributeList as given, so a read after a write does not return a
       * custom list.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        wrapPayload(writer, id)
        writer.uint.writeList(tag = 65528u, value = value.generatedCommandList)
        writer.uint.writeList(tag = 65529u, value = value.acceptedCommandList)
        writer.uint.writeList(tag = 65531u, value = value.attributeList)
        writer.uint.write(tag = 65532u, value = value.featureMap)
        writer.ushort.write(tag = 65533u, value = value.clusterRevision)
      }
    }

    override val descriptor: StructDescriptor
      get() = PulseWidthModulation.Attribute.structDescriptor

    // Every attribute value is non-null, so null here means only that the tag is unknown.
    override fun getFieldValueById(tagId: UInt): Any? = when (tagId) {
      PulseWidthModulation.Attribute.generatedCommandList.tag -> generatedCommandList
      PulseWidthModulation.Attribute.acceptedCommandList.tag -> acceptedCommandList
      PulseWidthModulation.Attribute.attributeList.tag -> attributeList
      PulseWidthModulation.Attribute.featureMap.tag -> featureMap
      PulseWidthModulation.Attribute.clusterRevision.tag -> clusterRevision
      else -> null
    }
    val generatedCommandList: List<UInt>

    val acceptedCommandList: List<UInt>

    val attributeList: List<UInt>

    val featureMap: UInt

    val clusterRevision: UShort
  }

  /**
   * The defaults give empty command lists and zeroes, while attributeList lists all five tags, so
   * supports() is true for every attribute on a default instance.
   */
  public open class AttributesImpl(
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0U,
    override val clusterRevision: UShort = 0U,
  ) : Attributes {
    /**
     * Shares the other object's list references rather than copying their contents.
     */
    constructor(other: Attributes) : this(
      generatedCommandList = other.generatedCommandList,
      acceptedCommandList = other.acceptedCommandList,
      attributeList = other.attributeList,
      featureMap = other.featureMap,
      clusterRevision = other.clusterRevision,
    )

    /**
     * Any argument left out keeps this instance's value; the result is a new instance.
     */
    public fun copy(
      generatedCommandList: List<UInt> = this.generatedCommandList,
      acceptedCommandList: List<UInt> = this.acceptedCommandList,
      attributeList: List<UInt> = this.attributeList,
      featureMap: UInt = this.featureMap,
      clusterRevision: UShort = this.clusterRevision,
    ): AttributesImpl =
      AttributesImpl(
        generatedCommandList,
        acceptedCommandList,
        attributeList,
        featureMap,
        clusterRevision,
      )

    // Equal to any Attributes implementation holding the same values.
    override fun equals(other: Any?): Boolean = when {
      this === other -> true
      other !is Attributes -> false
      generatedCommandList != other.generatedCommandList -> false
      acceptedCommandList != other.acceptedCommandList -> false
      attributeList != other.attributeList -> false
      featureMap != other.featureMap -> false
      else -> clusterRevision == other.clusterRevision
    }

    /**
     * Uses the same five fields as equals, starting at 1 and multiplying by 31 at each step.
     */
    override fun hashCode(): Int {
      var result = 1
      result = 31 * result + generatedCommandList.hashCode()
      result = 31 * result + acceptedCommandList.hashCode()
      result = 31 * result + attributeList.hashCode()
      result = 31 * result + featureMap.hashCode()
      result = 31 * result + clusterRevision.hashCode()
      return result
    }

    override fun toString(): String =
      "PulseWidthModulation(generatedCommandList=$generatedCommandList, " +
        "acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, " +
        "featureMap=$featureMap, clusterRevision=$clusterRevision)"

    /**
     * Lets AttributesImpl.Adapter name the same adapter object as Attributes.Adapter.
     */
    companion object {
      val Adapter: Attributes.Adapter = Attributes.Adapter
    }
  }
}
