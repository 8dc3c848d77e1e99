/*
 * Holds cluster id 67 and the attribute data model for ProxyDiscovery, along with the code that
 * moves that data to and from a Matter payload. Attributes is the read-only view used by the trait
 * and by the delegation in ProxyDiscoveryImpl. Its Adapter companion unwraps a payload into an
 * AttributesImpl on read and wraps the fields back on write, using the same five tags as the
 * ProxyDiscovery.Attribute enum. AttributesImpl supplies defaults, copying and value-based
 * equality.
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

object ProxyDiscoveryTrait {
  val id = ClusterId(67u, "ProxyDiscovery")

  interface Attributes : ClusterStruct {
    // Every Attributes instance shares the one descriptor defined on the enum, which turns a field
    // map back into an AttributesImpl.
    override val descriptor: StructDescriptor
      get() = ProxyDiscovery.Attribute.structDescriptor

    // Maps each enum tag to its property; any other tag, such as 65530, gives null rather than
    // throwing.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        ProxyDiscovery.Attribute.generatedCommandList.tag -> generatedCommandList
        ProxyDiscovery.Attribute.acceptedCommandList.tag -> acceptedCommandList
        ProxyDiscovery.Attribute.attributeList.tag -> attributeList
        ProxyDiscovery.Attribute.featureMap.tag -> featureMap
        ProxyDiscovery.Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }

    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    companion object Adapter : StructAdapter<Attributes> {
      /**
       * The payload must be unwrapped with this cluster's id before readPayload is called. Fields
       * are then read by tag in ascending order, and each tag is appended to attributesRead after
       * it is read.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val payload = reader.readPayload()
        val attributesRead = mutableListOf<UInt>()
        val generatedCommandList: List<UInt> =
          payload.uint.getList(65528u, "GeneratedCommandList")
        attributesRead += 65528u
        val acceptedCommandList: List<UInt> =
          payload.uint.getList(65529u, "AcceptedCommandList")
        attributesRead += 65529u
        // The attribute list is not read from the payload; it records the attributes read here.
        attributesRead += 65531u
        val featureMap: UInt = payload.uint.get(65532u, "FeatureMap")
        attributesRead += 65532u
        val clusterRevision: UShort =
          payload.ushort.get(65533u, "ClusterRevision")
        attributesRead += 65533u

        // The resulting attributeList is always [65528, 65529, 65531, 65532, 65533], whatever the
        // payload held, which matches the AttributesImpl default.
        return AttributesImpl(
          generatedCommandList = generatedCommandList,
          acceptedCommandList = acceptedCommandList,
          attributeList = attributesRead,
          featureMap = featureMap,
          clusterRevision = clusterRevision
        )
      }

      /**
       * After wrapping with the cluster id, this writes all five fields, including the
       * attributeList held by value, although read does not take 65531 back from the payload.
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
   * The defaults describe an empty instance that still lists all five tags, so while attributeList
   * keeps its default, supports on ProxyDiscoveryImpl returns true for every attribute.
   */
  open class AttributesImpl(
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(
        ProxyDiscovery.Attribute.generatedCommandList.tag.toUInt(), // 65528
        ProxyDiscovery.Attribute.acceptedCommandList.tag.toUInt(), // 65529
        ProxyDiscovery.Attribute.attributeList.tag.toUInt(), // 65531
        ProxyDiscovery.Attribute.featureMap.tag.toUInt(), // 65532
        ProxyDiscovery.Attribute.clusterRevision.tag.toUInt(), // 65533
        ),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Builds an AttributesImpl from any Attributes implementation, taking each field from the
     * other value.
     */
    constructor(other: Attributes) : this(
      generatedCommandList = other.generatedCommandList,
      acceptedCommandList = other.acceptedCommandList,
      attributeList = other.attributeList,
      featureMap = other.featureMap,
      clusterRevision = other.clusterRevision
    )

    /**
     * The named parameters default to the current values, so copy(featureMap = 1u) changes only
     * featureMap.
     */
    fun copy(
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

    /**
     * Accepts any Attributes implementation, not only AttributesImpl, and compares all five
     * fields.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Attributes) return false
      if (generatedCommandList != other.generatedCommandList) return false
      if (acceptedCommandList != other.acceptedCommandList) return false
      if (attributeList != other.attributeList) return false
      if (featureMap != other.featureMap) return false
      return clusterRevision == other.clusterRevision
    }

    /**
     * Starts at 1 and folds in each field with a factor of 31, in the same order that equals
     * checks them.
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
      "ProxyDiscovery(generatedCommandList=$generatedCommandList, " +
        "acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, " +
        "featureMap=$featureMap, clusterRevision=$clusterRevision)"

    companion object {
      /**
       * An alias for Attributes.Adapter, so callers can reach the reader and writer through
       * AttributesImpl.
       */
      val adapter: Attributes.Adapter = Attributes.Adapter
    }
  }
}
