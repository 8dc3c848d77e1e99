/*
 * Holds the cluster id and the attribute contract for ProxyConfiguration, and converts that
 * contract to and from cluster payloads. Adapter.read unwraps a payload for the cluster id, reads
 * each attribute by tag and returns an AttributesImpl, while Adapter.write wraps and writes the
 * same five tags in ascending order. AttributesImpl is the value holder, with defaults, equality
 * that accepts any Attributes implementation, and a readable toString.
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

object ProxyConfigurationTrait {
  /**
   * Cluster id 66, which the Adapter uses to wrap and unwrap payloads and the trait factory and
   * automation attributes use to identify the trait.
   */
  val id: ClusterId = ClusterId(66u, "ProxyConfiguration")

  interface Attributes : ClusterStruct {
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    override val descriptor: StructDescriptor
      get() {
        return ProxyConfiguration.Attribute.structDescriptor
      }

    // Maps a tag to its property by comparing it against each Attribute entry's tag in turn; a tag
    // outside the five, such as 65530, returns null.
    override fun getFieldValueById(tagId: UInt): Any? {
      if (tagId == (ProxyConfiguration.Attribute.generatedCommandList).tag) {
        return generatedCommandList
      } else if (tagId == (ProxyConfiguration.Attribute.acceptedCommandList).tag) {
        return acceptedCommandList
      } else if (tagId == (ProxyConfiguration.Attribute.attributeList).tag) {
        return attributeList
      } else if (tagId == (ProxyConfiguration.Attribute.featureMap).tag) {
        return featureMap
      } else if (tagId == (ProxyConfiguration.Attribute.clusterRevision).tag) {
        return clusterRevision
      }
      return null
    }

    @Suppress("NewApi")
    object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val payload = reader.readPayload()

        // attributeList is not read from the payload but rebuilt here, with one tag appended after
        // each field is read. It always ends as 65528, 65529, 65531, 65532, 65533 in that order,
        // whatever the payload held.
        val attributeList = mutableListOf<UInt>()

        val generatedCommandList = payload.uint.getList(65528U, "GeneratedCommandList")
        attributeList.add(65528U)

        val acceptedCommandList = payload.uint.getList(65529U, "AcceptedCommandList")
        attributeList.add(65529U)

        // Add the AttributeList attribute id into the new list too; assume it's present.
        attributeList.add(65531U)

        val featureMap = payload.uint.get(65532U, "FeatureMap")
        attributeList.add(65532U)

        val clusterRevision = payload.ushort.get(65533U, "ClusterRevision")
        attributeList.add(65533U)

        return AttributesImpl(
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          featureMap,
          clusterRevision,
        )
      }

      /**
       * Writes the five values under their tags in ascending order, including attributeList as
       * given. A later read ignores that written list and rebuilds the fixed one, so a custom
       * attributeList does not survive a round trip.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        writer.wrapPayload(id)
        writer.uint.writeList(65528U, value.generatedCommandList)
        writer.uint.writeList(65529U, value.acceptedCommandList)
        writer.uint.writeList(65531U, value.attributeList)
        writer.uint.write(65532U, value.featureMap)
        writer.ushort.write(65533U, value.clusterRevision)
      }
    }
  }

  /**
   * The defaults give empty command lists, a featureMap and clusterRevision of zero, and the same
   * five-tag attributeList that Adapter.read builds. List equality depends on order, so keeping
   * that order lets a default list compare equal to a decoded one.
   */
  @Suppress("DataClassDefaults")
  data class AttributesImpl(
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> =
      listOf(65528U, 65529U, 65531U, 65532U, 65533U), // Order matters
    override val featureMap: UInt = UInt.MIN_VALUE, // 0
    override val clusterRevision: UShort = UShort.MIN_VALUE, // 0
  ) : Attributes {
    // Secondary constructor to allow using Attributes interface as type to convert to data class
    // representation. Data class can't do this with a primary constructor param.
    constructor(
      other: Attributes
    ) : this(
      other.generatedCommandList,
      other.acceptedCommandList,
      other.attributeList,
      other.featureMap,
      other.clusterRevision,
    )

    /**
     * Accepts any Attributes implementation and compares the five values one by one, so an
     * instance equals another Attributes with the same values whatever its class.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Attributes) {
        return false
      }

      if (this.generatedCommandList != other.generatedCommandList) {
        return false
      }

      if (this.acceptedCommandList != other.acceptedCommandList) {
        return false
      }

      if (this.attributeList != other.attributeList) {
        return false
      }

      if (this.featureMap != other.featureMap) {
        return false
      }

      if (this.clusterRevision != other.clusterRevision) {
        return false
      }

      return true
    }

    /**
     * Combines the same five values that equals compares, starting from 31 plus the first hash, so
     * two AttributesImpl instances that are equal also hash alike.
     */
    override fun hashCode(): Int {
      var result = 31 + generatedCommandList.hashCode()
      result = 31 * result + acceptedCommandList.hashCode()
      result = 31 * result + attributeList.hashCode()
      result = 31 * result + featureMap.hashCode()
      result = 31 * result + clusterRevision.hashCode()
      return result
    }

    /**
     * Prints under the cluster name; a default instance gives
     * ProxyConfiguration(generatedCommandList=[], acceptedCommandList=[], attributeList=[65528,
     * 65529, 65531, 65532, 65533], featureMap=0, clusterRevision=0).
     */
    override fun toString(): String = buildString {
      append("ProxyConfiguration(generatedCommandList=")
      append(generatedCommandList.toString())
      append(", acceptedCommandList=")
      append(acceptedCommandList.toString())
      append(", attributeList=")
      append(attributeList.toString())
      append(", featureMap=")
      append(featureMap.toString())
      append(", clusterRevision=")
      append(clusterRevision.toString())
      append(")")
    }

    companion object {
      /** A [StructAdapter] for [Attributes] elements */
      val adapter: Attributes.Adapter = Attributes.Adapter
    }
  }
}
