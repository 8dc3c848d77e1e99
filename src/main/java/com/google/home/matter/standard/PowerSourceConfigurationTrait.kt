/*
 * Serializes the attributes of cluster 0x2E and holds their decoded values. `read` unwraps the
 * cluster payload and fetches each field by its tag. It then rebuilds `attributeList` from the
 * fields it obtained, instead of reading that list from the payload. `write` emits the same tags,
 * including the stored `attributeList`. Under strict validation it skips `sources` unless that
 * list declares tag 0. `AttributesImpl` is the value holder: it compares equal to any `Attributes`
 * implementation with the same values and offers data-class-style copying.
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

object PowerSourceConfigurationTrait {
  /**
   * `read` passes this id to `unwrapPayload` and `write` passes it to `wrapPayload`, so both sides
   * tag the payload with the same cluster.
   */
  val id: ClusterId = ClusterId(0x2EU, "PowerSourceConfiguration")

  /** The Attributes interface represents the Attributes of the PowerSourceConfiguration Cluster. */
  interface Attributes : ClusterStruct {
    companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val payload = reader.readPayload()
        val attributeList = mutableListOf<UInt>()
        // The field is optional and nullable, and `getOrNull` yields null when it is absent. Tag 0
        // is recorded only for a non-null list. For example, a payload without tag 0 gives
        // `sources` = null and `attributeList` [0xFFF8, 0xFFF9, 0xFFFB, 0xFFFC, 0xFFFD].
        val sources =
          payload.ushort.getOptionalNullableList(0U, "Sources").getOrNull().also {
            if (it != null) attributeList.add(0U)
          }
        // Each tag is appended in `also`, after its getter returns. The order of the rebuilt list
        // therefore follows the order of these reads.
        val generatedCommandList =
          payload.uint.getList(0xFFF8U, "GeneratedCommandList").also { attributeList.add(0xFFF8U) }
        val acceptedCommandList =
          payload.uint.getList(0xFFF9U, "AcceptedCommandList").also { attributeList.add(0xFFF9U) }
        // The attribute list is not read from the payload; it is rebuilt from the fields present.
        attributeList.add(0xFFFBU)
        // `featureMap` and `clusterRevision` are read as plain values, with no optional handling,
        // so their tags are recorded unconditionally.
        val featureMap = payload.uint.get(0xFFFCU, "FeatureMap").also { attributeList.add(0xFFFCU) }
        val clusterRevision =
          payload.ushort.get(0xFFFDU, "ClusterRevision").also { attributeList.add(0xFFFDU) }

        val value =
          AttributesImpl(
            sources,
            generatedCommandList,
            acceptedCommandList,
            attributeList,
            featureMap,
            clusterRevision,
          )
        return value
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        writer.wrapPayload(id)
        // Without strict validation, `sources` is always written. With strict validation, it is
        // written only when the value's own `attributeList` contains tag 0.
        if (!writer.strictOperationValidation || value.attributeList.contains(0U)) {
          writer.ushort.writeList(0U, value.sources)
        }
        writer.uint.writeList(0xFFF8U, value.generatedCommandList)
        writer.uint.writeList(0xFFF9U, value.acceptedCommandList)
        // The stored list is written unchanged, whereas `read` ignores this tag and rebuilds the
        // list.
        writer.uint.writeList(0xFFFBU, value.attributeList)
        writer.uint.write(0xFFFCU, value.featureMap)
        writer.ushort.write(0xFFFDU, value.clusterRevision)
      }
    }

    // As filled by `read`, null means the payload held no `sources` entry.
    val sources: List<UShort>?
    override val descriptor: StructDescriptor
      get() = PowerSourceConfiguration.Attribute.structDescriptor

    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    // Tags that match no attribute return null. That result is indistinguishable from a null
    // `sources`.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        PowerSourceConfiguration.Attribute.sources.tag -> sources
        PowerSourceConfiguration.Attribute.generatedCommandList.tag -> generatedCommandList
        PowerSourceConfiguration.Attribute.acceptedCommandList.tag -> acceptedCommandList
        PowerSourceConfiguration.Attribute.attributeList.tag -> attributeList
        PowerSourceConfiguration.Attribute.featureMap.tag -> featureMap
        PowerSourceConfiguration.Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }
  }

  /**
   * The default `attributeList` names all six tags, including 0, even though `sources` defaults to
   * null. Strict writes of a default instance therefore still emit `sources`.
   */
  internal open class AttributesImpl(
    override val sources: List<UShort>? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0U, 0xFFF8U, 0xFFF9U, 0xFFFBU, 0xFFFCU, 0xFFFDU),
    override val featureMap: UInt = 0U,
    override val clusterRevision: UShort = 0U,
  ) : Attributes {

    /**
     * Takes every property from any `Attributes` implementation. This yields a concrete instance
     * with `copy` and value-based `equals`.
     */
    constructor(
      other: Attributes
    ) : this(
      sources = other.sources,
      generatedCommandList = other.generatedCommandList,
      acceptedCommandList = other.acceptedCommandList,
      attributeList = other.attributeList,
      featureMap = other.featureMap,
      clusterRevision = other.clusterRevision,
    )

    /**
     * Mirrors a data class `copy`: each argument defaults to the current value, so only the fields
     * passed in change.
     */
    fun copy(
      sources: List<UShort>? = this.sources,
      generatedCommandList: List<UInt> = this.generatedCommandList,
      acceptedCommandList: List<UInt> = this.acceptedCommandList,
      attributeList: List<UInt> = this.attributeList,
      featureMap: UInt = this.featureMap,
      clusterRevision: UShort = this.clusterRevision,
    ): AttributesImpl =
      AttributesImpl(
        sources,
        generatedCommandList,
        acceptedCommandList,
        attributeList,
        featureMap,
        clusterRevision,
      )

    // Equal to any Attributes with the same values, not only to other AttributesImpl instances.
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Attributes) return false

      if (sources != other.sources) return false
      if (generatedCommandList != other.generatedCommandList) return false
      if (acceptedCommandList != other.acceptedCommandList) return false
      if (attributeList != other.attributeList) return false
      if (featureMap != other.featureMap) return false

      return clusterRevision == other.clusterRevision
    }

    override fun hashCode(): Int {
      // Hashes the same six fields that `equals` compares, in the same order; a null `sources`
      // contributes 0.
      var result = 1
      result = 31 * result + (sources?.hashCode() ?: 0)
      result = 31 * result + generatedCommandList.hashCode()
      result = 31 * result + acceptedCommandList.hashCode()
      result = 31 * result + attributeList.hashCode()
      result = 31 * result + featureMap.hashCode()
      result = 31 * result + clusterRevision.hashCode()
      return result
    }

    override fun toString(): String =
      "PowerSourceConfiguration(sources=$sources, generatedCommandList=$generatedCommandList, " +
        "acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, " +
        "featureMap=$featureMap, clusterRevision=$clusterRevision)"

    companion object {
      /**
       * Exposes the interface's companion `Adapter` under the `adapter` name, so both refer to the
       * same object.
       */
      val adapter: Attributes.Adapter = Attributes.Adapter
    }
  }
}
