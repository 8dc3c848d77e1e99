/*
 * Describes the Cast cluster's attributes and converts them to and from cluster payloads.
 * Attributes exposes five cluster-level values, both as properties and by numeric tag. Its nested
 * Adapter unwraps or wraps the payload with this cluster id, then reads or writes those values
 * under tags 65528 to 65533. AttributesImpl is the value holder that read returns. Both companion
 * objects return the same Adapter singleton, so callers can reach it from either type.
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

/** Definitions for the Cast cluster. */
public object CastTrait {
  public val id: ClusterId = ClusterId(1611070474u, "Cast")

  public interface Attributes : ClusterStruct {
    override val descriptor: StructDescriptor get() =
      Cast.Attribute.structDescriptor

    // Maps a tag from the Attribute descriptor to the matching property, so generic code can read
    // fields without knowing this interface; any other tag yields null instead of throwing.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        Cast.Attribute.generatedCommandList.tag -> this.generatedCommandList
        Cast.Attribute.acceptedCommandList.tag -> this.acceptedCommandList
        Cast.Attribute.attributeList.tag -> this.attributeList
        Cast.Attribute.featureMap.tag -> this.featureMap
        Cast.Attribute.clusterRevision.tag -> this.clusterRevision
        else -> null
      }

    /** The cluster-level attribute<generated_command_list> attribute. */
    public val generatedCommandList: List<UInt>

    /** The cluster-level attribute<accepted_command_list> attribute. */
    public val acceptedCommandList: List<UInt>

    /** The cluster-level attribute<attribute_list> attribute. */
    public val attributeList: List<UInt>

    /** The cluster-level attribute<feature_map> attribute. */
    public val featureMap: UInt

    /** The cluster-level attribute<cluster_revision> attribute. */
    public val clusterRevision: UShort

    public object Adapter : StructAdapter<Attributes> {
      /**
       * Unwraps the payload for this cluster id before reading, then reads each value by tag and
       * name. The attribute list in the result is not read from the payload but built from the
       * tags this method handles, so every successful read yields [65528, 65529, 65531, 65532,
       * 65533], the same as AttributesImpl's default.
       */
      @Suppress("NAME_SHADOWING")
      override fun read(reader: ClusterPayloadReader): Attributes {
        val id = CastTrait.id
        unwrapPayload(reader, id)

        val payload = reader.readPayload()
        val list: MutableList<UInt> = mutableListOf()
        val generatedCommandList =
          payload.uint.getList(65528.toUInt(), "GeneratedCommandList")
        // Each tag is appended right after its value is read, which keeps the resulting list in
        // ascending tag order.
        list += 65528.toUInt()
        val acceptedCommandList =
          payload.uint.getList(65529.toUInt(), "AcceptedCommandList")
        list += 65529.toUInt()
        // Tag 65531 is appended without reading anything, so it is present in every list this
        // method builds.
        list += 65531.toUInt()
        val featureMap = payload.uint.get(65532.toUInt(), "FeatureMap")
        list += 65532.toUInt()
        val clusterRevision =
          payload.ushort.get(65533.toUInt(), "ClusterRevision")
        list += 65533.toUInt()
        return AttributesImpl(generatedCommandList, acceptedCommandList, list, featureMap, clusterRevision)
      }

      /**
       * Mirrors read with the same tags in the same order after wrapping with the cluster id, but
       * it writes the caller's attributeList exactly as given.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        val id = CastTrait.id
        wrapPayload(writer, id)
        writer.uint.writeList(65528.toUInt(), value.generatedCommandList)
        writer.uint.writeList(65529.toUInt(), value.acceptedCommandList)
        writer.uint.writeList(65531.toUInt(), value.attributeList)
        writer.uint.write(65532.toUInt(), value.featureMap)
        writer.ushort.write(65533.toUInt(), value.clusterRevision)
      }
    }

    public companion object {
      public val adapter: Adapter =
        Adapter
    }
  }

  /**
   * Every parameter has a default, so AttributesImpl() gives empty command lists, a zero feature
   * map and revision, and the five-tag attribute list that read also produces.
   */
  public data class AttributesImpl(
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> =
      listOf(65528.toUInt(), 65529.toUInt(), 65531.toUInt(), 65532.toUInt(), 65533.toUInt()),
    override val featureMap: UInt = 0U.toUInt(),
    override val clusterRevision: UShort = 0U.toUShort(),
  ) : Attributes {
    /**
     * Copies the five values from any Attributes implementation, giving a data class instance with
     * value-based equals, hashCode and copy.
     */
    public constructor (other: Attributes) : this(
      other.generatedCommandList,
      other.acceptedCommandList,
      other.attributeList,
      other.featureMap,
      other.clusterRevision
    )

    // Equal to any Attributes with the same values, not only to other AttributesImpl instances.
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Attributes) return false

      if (this.generatedCommandList != other.generatedCommandList) return false
      if (this.acceptedCommandList != other.acceptedCommandList) return false
      if (this.attributeList != other.attributeList) return false
      if (this.featureMap != other.featureMap) return false

      return this.clusterRevision == other.clusterRevision
    }

    /**
     * Folds the same five fields that equals compares, starting at 1 and multiplying by 31 at each
     * step, so AttributesImpl instances with equal values hash alike.
     */
    override fun hashCode(): Int {
      var result = 1
      result = result * 31 + this.generatedCommandList.hashCode()
      result = result * 31 + this.acceptedCommandList.hashCode()
      result = result * 31 + this.attributeList.hashCode()
      result = result * 31 + this.featureMap.hashCode()
      result = result * 31 + this.clusterRevision.hashCode()
      return result
    }

    /**
     * Labels the output with the cluster name rather than the class name.
     */
    override fun toString(): String =
      "Cast(generatedCommandList=${this.generatedCommandList}, acceptedCommandList=${this.acceptedCommandList}, " +
        "attributeList=${this.attributeList}, featureMap=${this.featureMap}, clusterRevision=${this.clusterRevision})"

    public companion object {
      public val adapter: Attributes.Adapter =
        Attributes.adapter
    }
  }
}
