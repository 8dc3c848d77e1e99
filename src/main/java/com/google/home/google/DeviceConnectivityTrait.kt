/*
 * Reads and writes the DeviceConnectivity cluster's attributes as a tagged struct payload and
 * holds them in a value type. Attributes exposes each field by tag through getFieldValueById and
 * its descriptor. Adapter.read unwraps the payload for the cluster id, pulls each field by tag and
 * rebuilds attributeList from what it found, while write emits the fields by tag in ascending
 * order. AttributesImpl is the holder that read returns, and its equality works across any
 * Attributes implementation.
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

/** Device Connectivity trait. */
object DeviceConnectivityTrait {
  /** The unique identifier for the DeviceConnectivity cluster. */
  val id: ClusterId = ClusterId(id = 1611070551u, name = "DeviceConnectivity")

  /** Attributes exposed by this cluster. */
  interface Attributes : ClusterStruct {
    val lastCheckInTimeSeconds: Long?

    val generatedCommandList: List<UInt>

    val acceptedCommandList: List<UInt>

    val attributeList: List<UInt>

    val featureMap: UInt

    val clusterRevision: UShort

    // An unknown tag yields null, so a null result does not tell an unknown tag apart from an
    // absent lastCheckInTimeSeconds.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        DeviceConnectivity.Attribute.lastCheckInTimeSeconds.tag -> lastCheckInTimeSeconds
        DeviceConnectivity.Attribute.generatedCommandList.tag -> generatedCommandList
        DeviceConnectivity.Attribute.acceptedCommandList.tag -> acceptedCommandList
        DeviceConnectivity.Attribute.attributeList.tag -> attributeList
        DeviceConnectivity.Attribute.featureMap.tag -> featureMap
        DeviceConnectivity.Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }

    override val descriptor: StructDescriptor
      get() = DeviceConnectivity.Attribute.structDescriptor

    /** Adapter used to read and write [Attributes] (de)serialized values. */
    companion object {
      @JvmField val adapter: Adapter = Adapter
    }

    object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // The payload is unwrapped with the cluster id before any field is read; write wraps with
        // the same id before writing.
        reader.unwrapPayload(id)
        val payload = reader.readPayload()

        // Collects the ids of the attributes found in the payload; it becomes the attribute list.
        val attributePresenceMap = mutableListOf<UInt>()
        var maybeLastCheckInTimeSeconds: Long? = null
        val optionalValue =
          payload.long.getOptionalNullable(
            tag = 0u,
            name = "LastCheckInTimeSeconds",
          )
        // Tag 0 joins the attribute list when it is present, even as an explicit null.
        if (optionalValue.isPresent) {
          attributePresenceMap += 0u
        }
        maybeLastCheckInTimeSeconds = optionalValue.getOrNull()

        // The remaining tags are added unconditionally. A payload without tag 0 therefore reads
        // back with attributeList [65528, 65529, 65531, 65532, 65533], and with tag 0 present it
        // reads back with all six tags.
        val generatedCommandList =
          payload.uint.getList(
            tag = 65528u,
            name = "GeneratedCommandList",
          )
        // Tags are appended in ascending order, matching the default attributeList in
        // AttributesImpl. List equality depends on order, so a fully present read equals a
        // default-list instance on this field.
        attributePresenceMap += 65528u

        val acceptedCommandList =
          payload.uint.getList(
            tag = 65529u,
            name = "AcceptedCommandList",
          )
        attributePresenceMap += 65529u

        // The attribute list is not read; it is rebuilt from the attributes present.
        attributePresenceMap += 65531u

        val featureMap = payload.uint.get(tag = 65532u, name = "FeatureMap")
        attributePresenceMap += 65532u

        val clusterRevision =
          payload.ushort.get(
            tag = 65533u,
            name = "ClusterRevision",
          )
        attributePresenceMap += 65533u

        return AttributesImpl(
          lastCheckInTimeSeconds = maybeLastCheckInTimeSeconds,
          generatedCommandList = generatedCommandList,
          acceptedCommandList = acceptedCommandList,
          attributeList = attributePresenceMap,
          featureMap = featureMap,
          clusterRevision = clusterRevision,
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        writer.wrapPayload(id)
        // With strict validation on, tag 0 is written only if attributeList names it. Otherwise it
        // is always written, even when lastCheckInTimeSeconds is null.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.long.write(
            tag = 0u,
            value = value.lastCheckInTimeSeconds,
          )
        }
        writer.uint.writeList(
          tag = 65528u,
          value = value.generatedCommandList,
        )

        writer.uint.writeList(
          tag = 65529u,
          value = value.acceptedCommandList,
        )

        // The list is written as given, but read ignores tag 65531 and rebuilds it. After a round
        // trip, a hand-edited attributeList is replaced by the rebuilt one.
        writer.uint.writeList(
          tag = 65531u,
          value = value.attributeList,
        )

        writer.uint.write(tag = 65532u, value = value.featureMap)

        writer.ushort.write(
          tag = 65533u,
          value = value.clusterRevision,
        )
      }
    }
  }

  /**
   * The default attributeList names tag 0 even though lastCheckInTimeSeconds defaults to null. A
   * default instance still writes tag 0 under strict validation.
   */
  data class AttributesImpl(
    override val lastCheckInTimeSeconds: Long? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> =
      listOf(
        0u,
        65528u,
        65529u,
        65531u,
        65532u,
        65533u,
      ),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * The copy takes the same list instances from the source Attributes rather than new lists.
     */
    constructor(
      other: Attributes
    ) : this(
      other.lastCheckInTimeSeconds,
      other.generatedCommandList,
      other.acceptedCommandList,
      other.attributeList,
      other.featureMap,
      other.clusterRevision,
    )

    // Equal to any Attributes with the same values, not only to AttributesImpl.
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Attributes) return false
      if (lastCheckInTimeSeconds != other.lastCheckInTimeSeconds) return false
      if (generatedCommandList != other.generatedCommandList) return false
      if (acceptedCommandList != other.acceptedCommandList) return false
      if (attributeList != other.attributeList) return false
      if (featureMap != other.featureMap) return false
      return clusterRevision == other.clusterRevision
    }

    /**
     * The hash mixes the same six fields that equals compares, multiplying by 31 at each step.
     * Another Attributes implementation compared equal to this one must hash the same way for
     * hashed collections to treat them as one key.
     */
    override fun hashCode(): Int {
      var result = 1
      result = 31 * result + (lastCheckInTimeSeconds?.hashCode() ?: 0)
      result = 31 * result + generatedCommandList.hashCode()
      result = 31 * result + acceptedCommandList.hashCode()
      result = 31 * result + attributeList.hashCode()
      result = 31 * result + featureMap.hashCode()
      result = 31 * result + clusterRevision.hashCode()
      return result
    }

    /**
     * The text starts with the cluster name rather than the class name.
     */
    override fun toString(): String =
      "DeviceConnectivity(lastCheckInTimeSeconds=$lastCheckInTimeSeconds" +
        ", generatedCommandList=$generatedCommandList" +
        ", acceptedCommandList=$acceptedCommandList" +
        ", attributeList=$attributeList" +
        ", featureMap=$featureMap" +
        ", clusterRevision=$clusterRevision)"

    companion object {
      /**
       * This is the same Adapter object as Attributes.adapter, so reads through either one return
       * AttributesImpl.
       */
      val adapter: Attributes.Adapter = Attributes.adapter
    }
  }
}
