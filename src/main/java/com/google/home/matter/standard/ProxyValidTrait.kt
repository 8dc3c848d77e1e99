/*
 * Defines the ID for cluster 0x44 and its attribute data model: an Attributes interface that looks
 * up values by tag, a companion Adapter that converts between that model and a cluster payload,
 * and AttributesImpl, which holds the values. Reading unwraps the payload for this cluster ID,
 * pulls each attribute by its tag and builds an AttributesImpl. Writing wraps the payload and
 * emits the same five tags in the same order. The attributeList that read produces records which
 * tags were read, and ProxyValidImpl.supports checks tags against that list.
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

/**
 * This class represents the structural data types for the `ProxyValid` Matter cluster
 * (ID: `0x44`).
 *
 * @see com.google.home.Trait
 */
public object ProxyValidTrait {
  /** Cluster Id of ProxyValid. */
  public val id: ClusterId = ClusterId(0x0044u, "ProxyValid")
  // View Section
  /** List of Attributes from definitions of ProxyValid. */
  public interface Attributes : ClusterStruct {
    // Every implementation shares the single descriptor from ProxyValid.Attribute, whose toStruct
    // casts the entries of a field map back into an AttributesImpl.
    override val descriptor: StructDescriptor
      get() = ProxyValid.Attribute.structDescriptor

    // Maps a numeric tag to its property value; for example, 0xFFFC returns featureMap. Any tag
    // other than these five returns null instead of throwing.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        ProxyValid.Attribute.generatedCommandList.tag -> generatedCommandList
        ProxyValid.Attribute.acceptedCommandList.tag -> acceptedCommandList
        ProxyValid.Attribute.attributeList.tag -> attributeList
        ProxyValid.Attribute.featureMap.tag -> featureMap
        ProxyValid.Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }

    /** GeneratedCommandList. */
    public val generatedCommandList: List<UInt>

    /** AcceptedCommandList. */
    public val acceptedCommandList: List<UInt>

    /** AttributeList. */
    public val attributeList: List<UInt>

    /** FeatureMap. */
    public val featureMap: UInt

    /** ClusterRevision. */
    public val clusterRevision: UShort

    /** Adapter for reading/writing this trait's data to/from a cluster payload. */
    public companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): ProxyValidTrait.Attributes {
        // Must run before readPayload so that the payload is read for this cluster's ID, 0x0044.
        reader.unwrapPayload(id)
        val visitor = reader.readPayload()
        // Collects the tag of each attribute as it is read; this list, not a value from the
        // payload, becomes attributeList in the result.
        val availableAttributes = mutableListOf<UInt>()
        // GeneratedCommandList.
        val generatedCommandList =
          visitor.uint.getList(0x0000FFF8u, "GeneratedCommandList").also {
            // The tag is appended only after getList returns, so the list keeps the order in which
            // the fields are read.
            _ ->
            availableAttributes.add(0x0000FFF8u)
          }
        // AcceptedCommandList.
        val acceptedCommandList =
          visitor.uint.getList(0x0000FFF9u, "AcceptedCommandList").also {
            _ ->
            availableAttributes.add(0x0000FFF9u)
          }
        // Tag 0xFFFB is added without reading anything, so attributeList always lists itself. When
        // all five steps complete, the list is FFF8, FFF9, FFFB, FFFC, FFFD, which matches the
        // AttributesImpl default.
        availableAttributes.add(0x0000FFFBu)
        // FeatureMap.
        val featureMap =
          visitor.uint.get(0x0000FFFCu, "FeatureMap").also { _ -> availableAttributes.add(0x0000FFFCu) }
        // ClusterRevision.
        val clusterRevision =
          visitor.ushort.get(0x0000FFFDu, "ClusterRevision").also { _ -> availableAttributes.add(0x0000FFFDu) }

        // availableAttributes fills the attributeList slot, in the third position of the
        // constructor.
        val result =
          ProxyValidTrait.AttributesImpl(
            generatedCommandList,
            acceptedCommandList,
            availableAttributes,
            featureMap,
            clusterRevision,
          )
        return result
      }

      /**
       * Writes in the same tag order that read uses. Unlike read, it writes value.attributeList
       * under 0xFFFB, so a later read rebuilds that list from the tags it reads rather than
       * returning the list that was written.
       */
      override fun write(writer: ClusterPayloadWriter, value: ProxyValidTrait.Attributes) {
        writer.wrapPayload(id)
        writer.uint.writeList(0x0000FFF8u, value.generatedCommandList)
        writer.uint.writeList(0x0000FFF9u, value.acceptedCommandList)
        writer.uint.writeList(0x0000FFFBu, value.attributeList)
        writer.uint.write(0x0000FFFCu, value.featureMap)
        writer.ushort.write(0x0000FFFDu, value.clusterRevision)
      }
    }
  }

  /**
   * Implementation of [Attributes].
   *
   * @param generatedCommandList GeneratedCommandList.
   * @param acceptedCommandList AcceptedCommandList.
   * @param attributeList AttributeList.
   * @param featureMap FeatureMap.
   * @param clusterRevision ClusterRevision.
   */
  public open class AttributesImpl(
    public override val generatedCommandList: List<UInt> = emptyList(),
    public override val acceptedCommandList: List<UInt> = emptyList(),
    public override val attributeList: List<UInt> =
      listOf(0x0000FFF8u, 0x0000FFF9u, 0x0000FFFBu, 0x0000FFFCu, 0x0000FFFDu),
    public override val featureMap: UInt = 0u,
    public override val clusterRevision: UShort = 0u,
  ) : ProxyValidTrait.Attributes {

    /** Creates copy of the attributes. */
    public constructor(
      other: Attributes
    ) : this(
      generatedCommandList = other.generatedCommandList,
      acceptedCommandList = other.acceptedCommandList,
      attributeList = other.attributeList,
      featureMap = other.featureMap,
      clusterRevision = other.clusterRevision,
    )

    /** Returns a copy of these attributes with the given values replaced. */
    public fun copy(
      generatedCommandList: List<UInt> = this.generatedCommandList,
      acceptedCommandList: List<UInt> = this.acceptedCommandList,
      attributeList: List<UInt> = this.attributeList,
      featureMap: UInt = this.featureMap,
      clusterRevision: UShort = this.clusterRevision,
    ): AttributesImpl =
      AttributesImpl(generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision)

    /** Compared to the generic equals() function, this one also compares Attributes instances. */
    override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      // Accepts any Attributes implementation, so an AttributesImpl can equal an instance of
      // another class with the same five values. Lists are compared element by element, in order.
      if (other !is ProxyValidTrait.Attributes) return false
      if (generatedCommandList != other.generatedCommandList) return false
      if (acceptedCommandList != other.acceptedCommandList) return false
      if (attributeList != other.attributeList) return false
      if (featureMap != other.featureMap) return false
      if (clusterRevision != other.clusterRevision) return false

      return true
    }

    override fun hashCode(): Int {
      // Combines the same five fields as equals, in the same order, with multiplier 31, so
      // instances that are equal hash equally.
      var result = 1
      result = 31 * result + generatedCommandList.hashCode()
      result = 31 * result + acceptedCommandList.hashCode()
      result = 31 * result + attributeList.hashCode()
      result = 31 * result + featureMap.hashCode()
      result = 31 * result + clusterRevision.hashCode()
      return result
    }

    /**
     * ProxyValidImpl.toString delegates to its attributes, so a trait that wraps an AttributesImpl
     * prints in this form.
     */
    override fun toString(): String =
      "ProxyValid(generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"

    /**
     * adapter is the same object as Attributes.Adapter, exposed here on the implementation class.
     */
    public companion object {
      /** Adapter for reading/writing this class to/from a cluster payload. */
      public val adapter: Attributes.Adapter = Attributes.Adapter
    }
  }
}
