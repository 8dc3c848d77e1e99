/*
 * Defines the Shared cluster's id and attribute model, and converts that model to and from cluster
 * payloads. Attributes gives typed and tag-based access to the fields. Its companion Adapter reads
 * a payload into an AttributesImpl and writes any Attributes back. While reading, Adapter records
 * in attributeList which fields were present. AttributesImpl is the concrete value type, with
 * field-wise equality, hashing and a copy helper.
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

public object SharedTrait {
  /**
   * read passes this id to unwrapPayload and write passes it to wrapPayload, so both directions
   * are bound to the same cluster.
   */
  private val clusterId: ClusterId = ClusterId(0x6006FC26u, "Shared")

  public val id: ClusterId
    get() = clusterId

  public interface Attributes : ClusterStruct {
    /**
     * Null covers both an absent field and a present null value; only attributeList, which holds
     * tag 0 in the second case, tells them apart.
     */
    public val deviceCanBeShared: Boolean?

    public val generatedCommandList: List<UInt>

    public val acceptedCommandList: List<UInt>

    public val attributeList: List<UInt>

    public val featureMap: UInt

    public val clusterRevision: UShort

    override val descriptor: StructDescriptor
      get() = Shared.Attribute.structDescriptor

    /**
     * An unknown tag returns null, the same result as a null deviceCanBeShared, so a null result
     * alone does not mean the tag is unknown.
     */
    override fun getFieldValueById(tagId: UInt): Any? = when (tagId) {
      Shared.Attribute.deviceCanBeShared.tag -> deviceCanBeShared
      Shared.Attribute.generatedCommandList.tag -> generatedCommandList
      Shared.Attribute.acceptedCommandList.tag -> acceptedCommandList
      Shared.Attribute.attributeList.tag -> attributeList
      Shared.Attribute.featureMap.tag -> featureMap
      Shared.Attribute.clusterRevision.tag -> clusterRevision
      else -> null
    }

    public companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(SharedTrait.id)

        val payload = reader.readPayload()

        // Tags are added in read order. A payload with every field yields [0, 65528, 65529, 65531,
        // 65532, 65533], the decimal form of the default list in AttributesImpl (0xFFF8 = 65528).
        val presentAttributes = mutableListOf<UInt>()

        val deviceCanBeSharedValue = payload.boolean.getOptionalNullable(0u, "DeviceCanBeShared")
        // A value that is present counts even when null, so tag 0 goes into attributeList
        // and supports reports true.
        if (deviceCanBeSharedValue.isPresent) {
          presentAttributes.add(0u)
        }
        val deviceCanBeShared: Boolean? = deviceCanBeSharedValue.getOrNull()

        // These fields use get/getList rather than optional getters, so their tags are added
        // without any presence check once the read returns.
        val generatedCommandList: List<UInt> = payload.uint.getList(65528u,
            "GeneratedCommandList").also { presentAttributes.add(65528u) }

        val acceptedCommandList: List<UInt> = payload.uint.getList(65529u,
            "AcceptedCommandList").also { presentAttributes.add(65529u) }

        // The attribute list is not read; it is built from the fields present in the payload.
        presentAttributes.add(65531u)

        val featureMap: UInt = payload.uint.get(65532u, "FeatureMap").also {
          presentAttributes.add(65532u)
        }

        val clusterRevision: UShort = payload.ushort.get(65533u, "ClusterRevision")
            .also { presentAttributes.add(65533u) }

        return AttributesImpl(
            deviceCanBeShared = deviceCanBeShared,
            generatedCommandList = generatedCommandList,
            acceptedCommandList = acceptedCommandList,
            attributeList = presentAttributes,
            featureMap = featureMap,
            clusterRevision = clusterRevision,
        )
      }

      override fun write(writer: ClusterPayloadWriter, `value`: Attributes) {
        writer.wrapPayload(SharedTrait.id)
        // Under strict validation the field is written only when attributeList holds tag 0.
        // Otherwise it is written even when null. Example: a value read from a payload without the
        // field has no 0 in attributeList, so a strict write omits it.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u))
            writer.boolean.write(0x00u, value.deviceCanBeShared)
        writer.uint.writeList(0xFFF8u, value.generatedCommandList)
        writer.uint.writeList(0xFFF9u, value.acceptedCommandList)

        // attributeList is written exactly as stored. read never decodes tag 0xFFFB and rebuilds
        // the list from the fields it finds instead.
        writer.uint.writeList(0xFFFBu, value.attributeList)

        writer.uint.write(0xFFFCu, value.featureMap)

        writer.ushort.write(0xFFFDu, value.clusterRevision)
      }
    }
  }

  /**
   * The defaults give null, empty lists and zeros, yet attributeList still claims all six tags, so
   * supports reports every attribute as present.
   */
  public open class AttributesImpl(
    override val deviceCanBeShared: Boolean? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0x00u, 0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu,
        0xFFFDu),
    override val featureMap: UInt = 0x00u,
    override val clusterRevision: UShort = 0x00u,
  ) : Attributes {
    /**
     * Copies field references from any Attributes implementation; the lists are shared with the
     * source, not duplicated.
     */
    public constructor(other: Attributes) : this(
        other.deviceCanBeShared,
        other.generatedCommandList,
        other.acceptedCommandList,
        other.attributeList,
        other.featureMap,
        other.clusterRevision,
    )

    /**
     * Any argument left out keeps this instance's value, as in a data class copy.
     */
    public fun copy(
      deviceCanBeShared: Boolean? = this.deviceCanBeShared,
      generatedCommandList: List<UInt> = this.generatedCommandList,
      acceptedCommandList: List<UInt> = this.acceptedCommandList,
      attributeList: List<UInt> = this.attributeList,
      featureMap: UInt = this.featureMap,
      clusterRevision: UShort = this.clusterRevision,
    ): AttributesImpl = AttributesImpl(
        deviceCanBeShared,
        generatedCommandList,
        acceptedCommandList,
        attributeList,
        featureMap,
        clusterRevision,
    )

    /**
     * Accepts any Attributes implementation, not only AttributesImpl, and compares all six fields.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Attributes) return false
      if (deviceCanBeShared != other.deviceCanBeShared) return false
      if (generatedCommandList != other.generatedCommandList) return false
      if (acceptedCommandList != other.acceptedCommandList) return false
      if (attributeList != other.attributeList) return false
      if (featureMap != other.featureMap) return false
      return clusterRevision == other.clusterRevision
    }

    /**
     * Folds the fields in the same order equals checks them; a null deviceCanBeShared contributes
     * 0.
     */
    override fun hashCode(): Int {
      var result = 1
      result = 31 * result + (deviceCanBeShared?.hashCode() ?: 0)
      result = 31 * result + generatedCommandList.hashCode()
      result = 31 * result + acceptedCommandList.hashCode()
      result = 31 * result + attributeList.hashCode()
      result = 31 * result + featureMap.hashCode()
      result = 31 * result + clusterRevision.hashCode()
      return result
    }

    override fun toString(): String =
        "Shared(deviceCanBeShared=$deviceCanBeShared, generatedCommandList=$generatedCommandList, " +
            "acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, " +
            "featureMap=$featureMap, clusterRevision=$clusterRevision)"

    /**
     * This refers to the same object as Attributes.Adapter, so reading or writing through either
     * one behaves identically.
     */
    public companion object {
      /**
       * Adapter to be used for reading and writing this value type.
       */
      public val adapter: Attributes.Adapter = Attributes.Adapter
    }
  }
}
