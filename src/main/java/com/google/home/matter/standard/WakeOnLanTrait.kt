/*
 * Describes the Wake On LAN cluster's attributes and converts them to and from cluster payloads.
 * Attributes maps each attribute tag to its property through getFieldValueById. Its Adapter reads
 * a payload into an AttributesImpl and writes any Attributes back out. On reading, attributeList
 * is rebuilt from which fields the payload holds; on writing, that list decides which optional
 * fields are emitted under strict validation.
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
 * Nominal definition for Wake On Lan
 *
 * Attributes of the Wake On LAN cluster and their payload serialization.
 */
object WakeOnLanTrait {
  /**
   * The adapter passes this cluster identity to unwrapPayload before every read and to wrapPayload
   * before every write.
   */
  val id: ClusterId = ClusterId(1283u, "WakeOnLan")

  interface Attributes : ClusterStruct {
    val macAddress: String?

    val linkLocalAddress: ByteArray?

    val generatedCommandList: List<UInt>

    val acceptedCommandList: List<UInt>

    val attributeList: List<UInt>

    val featureMap: UInt

    val clusterRevision: UShort

    // Returns the property whose tag matches tagId, and null for any other tag, so a null result
    // does not tell an unknown tag from an unset optional value.
    override fun getFieldValueById(tagId: UInt): Any? {
      return when (tagId) {
        WakeOnLan.Attribute.macAddress.tag -> macAddress
        WakeOnLan.Attribute.linkLocalAddress.tag -> linkLocalAddress
        WakeOnLan.Attribute.generatedCommandList.tag -> generatedCommandList
        WakeOnLan.Attribute.acceptedCommandList.tag -> acceptedCommandList
        WakeOnLan.Attribute.attributeList.tag -> attributeList
        WakeOnLan.Attribute.featureMap.tag -> featureMap
        WakeOnLan.Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }
    }

    override val descriptor: StructDescriptor
      get() = WakeOnLan.Attribute.structDescriptor

    companion object {
      val adapter = Adapter.instance
    }

    class Adapter private constructor() : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val payload = reader.readPayload()
        // attributeList is not read from the payload but built while fields are read, so it always
        // holds 65528, 65529, 65531, 65532 and 65533, preceded by 0 and 1 only when present.
        val attributeList = mutableListOf<UInt>()

        // Optional attributes are listed only when present with a non-null value
        val macAddressValue = payload.string.getOptionalNullable(0u, "MacAddress")
        // A field that is present but explicitly null is left out of attributeList and still
        // yields null, like an absent one; a payload with MacAddress set and LinkLocalAddress
        // missing gives [0, 65528, 65529, 65531, 65532, 65533].
        if (macAddressValue.isPresent && macAddressValue.value != null) {
          attributeList.add(0u)
        }
        val macAddress = macAddressValue.getOrNull()

        val linkLocalAddressValue = payload.bytearray.getOptionalNullable(1u, "LinkLocalAddress")
        if (linkLocalAddressValue.isPresent && linkLocalAddressValue.value != null) {
          attributeList.add(1u)
        }
        val linkLocalAddress = linkLocalAddressValue.getOrNull()

        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        attributeList.add(65528u)

        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        attributeList.add(65529u)

        // The attribute list's own tag is added without reading tag 65531 from the payload.
        attributeList.add(65531u)
        val featureMap = payload.uint.get(65532u, "FeatureMap")
        attributeList.add(65532u)

        val clusterRevision = payload.ushort.get(65533u, "ClusterRevision")
        attributeList.add(65533u)
        return AttributesImpl(
          macAddress,
          linkLocalAddress,
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          featureMap,
          clusterRevision,
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes): Unit {
        writer.wrapPayload(id)
        // With strict validation off, both optional fields are always written, even when null;
        // with it on, a field is written only if attributeList names its tag, so a list without 0
        // drops a set macAddress.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.string.write(0u, value.macAddress)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.bytearray.write(1u, value.linkLocalAddress)
        }
        // Mandatory fields are always written, and the attributeList held by value is written as
        // given rather than recomputed.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }

      companion object {
        val instance = Adapter()
      }
    }
  }

  /**
   * The default attributeList names every tag, optional ones included, so a default instance
   * writes both optional fields under strict validation even while they are null.
   */
  data class AttributesImpl(
    override val macAddress: String? = null,
    override val linkLocalAddress: ByteArray? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u,1u,65528u,65529u,65531u,65532u,65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    constructor(
      other: Attributes
    ) : this(
      other.macAddress,
      other.linkLocalAddress,
      other.generatedCommandList,
      other.acceptedCommandList,
      other.attributeList,
      other.featureMap,
      other.clusterRevision,
    )

    /**
     * Accepts any Attributes, not only AttributesImpl, and compares the byte array with
     * contentEquals because == on arrays checks identity; two null arrays count as equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Attributes) return false

      if (macAddress != other.macAddress) return false
      if (!linkLocalAddress.contentEquals(other.linkLocalAddress)) return false
      if (generatedCommandList != other.generatedCommandList) return false
      if (acceptedCommandList != other.acceptedCommandList) return false
      if (attributeList != other.attributeList) return false
      if (featureMap != other.featureMap) return false
      return clusterRevision == other.clusterRevision
    }

    /**
     * Hashes the byte array by content to match equals, so equal bytes held in distinct arrays
     * give the same hash.
     */
    override fun hashCode(): Int {
      var result = 1
      result = 31 * result + (macAddress?.hashCode() ?: 0)
      result = 31 * result + (linkLocalAddress?.contentHashCode() ?: 0)
      result = 31 * result + generatedCommandList.hashCode()
      result = 31 * result + acceptedCommandList.hashCode()
      result = 31 * result + attributeList.hashCode()
      result = 31 * result + featureMap.hashCode()
      result = 31 * result + clusterRevision.hashCode()
      return result
    }

    override fun toString(): String =
      "WakeOnLan(macAddress=$macAddress, linkLocalAddress=$linkLocalAddress, " +
        "generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, " +
        "attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"

    companion object {
      val adapter = Attributes.adapter
    }
  }
}
