/*
 * Holds the Routine cluster id, the read-only attribute contract and the adapter that moves those
 * attributes to and from a cluster payload. Adapter.read unwraps a payload for this id and fills
 * an AttributesImpl. Adapter.write wraps the payload and writes the same five fields in the same
 * tag order. AttributesImpl supplies defaults, a copy helper and value equality.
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

/** Cluster ID, attributes and their serialization for the Routine cluster. */
public object RoutineTrait {

  /**
   * Checks incoming payloads in read and tags outgoing ones in write. Its traitId also feeds the
   * automation attributes in Routine.
   */
  val id = ClusterId(0x6006FC23u, "Routine")

  interface Attributes : ClusterStruct {
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    override val descriptor: StructDescriptor
      get() = Routine.Attribute.structDescriptor

    // All five values are non-null, so null here means the tag is unknown. For example, 65533u
    // gives clusterRevision, while 65530u gives null.
    override fun getFieldValueById(tagId: UInt): Any? {
      return when (tagId) {
        Routine.Attribute.generatedCommandList.tag -> generatedCommandList
        Routine.Attribute.acceptedCommandList.tag -> acceptedCommandList
        Routine.Attribute.attributeList.tag -> attributeList
        Routine.Attribute.featureMap.tag -> featureMap
        Routine.Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }
    }

    object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Runs before any field is read, mirroring write, which wraps before writing fields.
        reader.unwrapPayload(RoutineTrait.id)
        val payload = reader.readPayload()
        // Collects the tags of the attributes that were read.
        val attributeList = mutableListOf<UInt>()
        // Each also records a tag only after its read has returned, so a failed read throws out of
        // read before the list is used.
        val generatedCommandList =
          payload.uint.getList(Routine.Attribute.generatedCommandList.tag, "GeneratedCommandList")
            .also { attributeList.add(Routine.Attribute.generatedCommandList.tag) }
        val acceptedCommandList =
          payload.uint.getList(Routine.Attribute.acceptedCommandList.tag, "AcceptedCommandList")
            .also { attributeList.add(Routine.Attribute.acceptedCommandList.tag) }
        // The payload's attributeList field is never read, and this tag is added directly. When
        // read returns, the list is therefore always [65528, 65529, 65531, 65532, 65533] in that
        // order, whatever the sender listed.
        attributeList.add(Routine.Attribute.attributeList.tag)
        val featureMap = payload.uint.get(Routine.Attribute.featureMap.tag, "FeatureMap")
          .also { attributeList.add(Routine.Attribute.featureMap.tag) }
        val clusterRevision =
          payload.ushort.get(Routine.Attribute.clusterRevision.tag, "ClusterRevision")
            .also { attributeList.add(Routine.Attribute.clusterRevision.tag) }
        return AttributesImpl(
          generatedCommandList = generatedCommandList,
          acceptedCommandList = acceptedCommandList,
          attributeList = attributeList,
          featureMap = featureMap,
          clusterRevision = clusterRevision,
        )
      }

      /**
       * Writes the caller's attributeList as given, so an instance written with attributeList
       * [65532] comes back from read with the full five-tag list.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        writer.wrapPayload(RoutineTrait.id)
        writer.uint.writeList(Routine.Attribute.generatedCommandList.tag, value.generatedCommandList)
        writer.uint.writeList(Routine.Attribute.acceptedCommandList.tag, value.acceptedCommandList)
        writer.uint.writeList(Routine.Attribute.attributeList.tag, value.attributeList)
        writer.uint.write(Routine.Attribute.featureMap.tag, value.featureMap)
        writer.ushort.write(Routine.Attribute.clusterRevision.tag, value.clusterRevision)
      }
    }
  }

  /**
   * The defaults describe an empty trait: no commands, all five attribute tags listed, and
   * featureMap and clusterRevision at zero. AttributesImpl() therefore makes supports return true
   * for every attribute.
   */
  @OptIn(ExperimentalUnsignedTypes::class)
  public open class AttributesImpl(
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(
          Routine.Attribute.generatedCommandList.tag,
          Routine.Attribute.acceptedCommandList.tag,
          Routine.Attribute.attributeList.tag,
          Routine.Attribute.featureMap.tag,
          Routine.Attribute.clusterRevision.tag,
        ),
    override val featureMap: UInt = 0U,
    override val clusterRevision: UShort = 0U,
  ) : Attributes {
    constructor(other: Attributes) : this(
        generatedCommandList = other.generatedCommandList,
        acceptedCommandList = other.acceptedCommandList,
        attributeList = other.attributeList,
        featureMap = other.featureMap,
        clusterRevision = other.clusterRevision,
    )

    /**
     * Each parameter defaults to the current value, so copy(featureMap = 1u) changes only
     * featureMap and keeps the other four fields.
     */
    public fun copy(
      generatedCommandList: List<UInt> = this.generatedCommandList,
      acceptedCommandList: List<UInt> = this.acceptedCommandList,
      attributeList: List<UInt> = this.attributeList,
      featureMap: UInt = this.featureMap,
      clusterRevision: UShort = this.clusterRevision,
    ): AttributesImpl = AttributesImpl(
        generatedCommandList,
        acceptedCommandList,
        attributeList,
        featureMap,
        clusterRevision,
    )

    // Equal to any Attributes with the same values, not only to AttributesImpl.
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
     * Starts at 1 and folds in the five fields in the order equals checks them, multiplying by 31
     * at each step, so equal AttributesImpl values hash alike.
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

    /**
     * RoutineImpl shows this same text when its attributes are an AttributesImpl.
     */
    override fun toString(): String =
      "Routine(generatedCommandList=$generatedCommandList, " +
        "acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, " +
        "featureMap=$featureMap, clusterRevision=$clusterRevision)"

    public companion object {
      /**
       * Exposes the same Adapter object under the implementation class, so both paths serialize
       * identically.
       */
      public val adapter: Attributes.Adapter = Attributes.Adapter
    }
  }
}
