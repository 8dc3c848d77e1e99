/*
 * Holds the PowerTopology cluster's (id 156) value types and their wire adapters: a four-flag
 * feature bitmap, a circuit-node struct and the cluster's attribute set. Attributes.Adapter.read
 * unwraps the cluster payload, decodes each tag and rebuilds attributeList from the tags it
 * actually found. Attributes.Adapter.write mirrors this, but under strict validation it skips any
 * cluster attribute that attributeList does not name. CircuitNodeStruct.Adapter is handed to the
 * reader for tag 2 so the list elements there decode as structs. AttributesImpl is the value
 * holder that read returns, and MutableAttributes wraps a copy of one.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
import com.google.home.CommandDescriptor
import com.google.home.Descriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.upperCamelToSnakeUpper
import com.google.home.matter.serialization.wrapPayload
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/** Types of the PowerTopology cluster (0x9c). */
object PowerTopologyTrait {
  /**
   * 156 is 0x9c; both Adapter objects below pass this id to wrapPayload and unwrapPayload.
   */
  val id: ClusterId = ClusterId(156u, "PowerTopology")

  /**
   * Each flag owns one bit. For example, nodeTopology and setTopology set with the others clear
   * give 1 or 4 = 5.
   */
  class Feature(val nodeTopology: Boolean = false, val treeTopology: Boolean = false, val setTopology: Boolean = false, val dynamicPowerFlow: Boolean = false) : ClusterBitmap(ClusterId(156u).traitId, "Feature") {
    override fun toRaw(): ULong = (if (nodeTopology) 1uL else 0uL) or (if (treeTopology) 2uL else 0uL) or (if (setTopology) 4uL else 0uL) or (if (dynamicPowerFlow) 8uL else 0uL)

    // Equality and hashing both go through the raw value, so two instances with the same flags are
    // equal and hash alike.
    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(nodeTopology=$nodeTopology, treeTopology=$treeTopology, setTopology=$setTopology, dynamicPowerFlow=$dynamicPowerFlow)"

    companion object : BitmapAdapter<Feature> {
      /**
       * Returns the companion itself, so Feature.adapter and Feature are the same adapter object.
       */
      val adapter: BitmapAdapter<Feature> get() = this

      /**
       * Reads the flags back by the same masks toRaw sets, in constructor order: 1, 2, 4, 8.
       */
      override fun toRuntime(value: Bitmap): Feature = Feature(value[1uL], value[2uL], value[4uL], value[8uL])

      override fun toRaw(value: Feature): Bitmap = Bitmap(value.toRaw())

      /**
       * The map is keyed by mask through associateBy, so values[4uL] is the SetTopology entry.
       */
      val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "Feature"
          override val values: Map<ULong, EnumEntry> =
            listOf(EnumEntry("NodeTopology", 1uL), EnumEntry("TreeTopology", 2uL), EnumEntry("SetTopology", 4uL), EnumEntry("DynamicPowerFlow", 8uL)).associateBy { it.value }
        }
    }
  }

  /**
   * endpoint and label may be absent. label may also be present with a null value, which is why it
   * is OptionalValue<String?> and not OptionalValue<String>.
   */
  data class CircuitNodeStruct(val node: ULong = 0uL, val endpoint: OptionalValue<UShort> = OptionalValue.absent(), val label: OptionalValue<String?> = OptionalValue.absent(), val fabricIndex: UByte = 0u) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(0uL, OptionalValue.absent(), OptionalValue.absent(), 0u)

    /**
     * The tags given here (0, 1, 2 and 254) must match those used by getFieldValueById, read and
     * write.
     */
    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      // Of the four entries, only label is marked nullable.
      node("node", 0u, "ULong", Type.ULong, false, NoOpDescriptor, false),
      endpoint("endpoint", 1u, "UShort", Type.UShort, false, NoOpDescriptor, false),
      label("label", 2u, "String", Type.String, false, NoOpDescriptor, true),
      fabricIndex("fabricIndex", 254u, "UByte", Type.UByte, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            // Built from the four enum entries as a UInt-keyed map.
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // All four fields must be in the map. Each cast is to a non-null type, so a missing
            // entry fails the cast instead of falling back to the constructor default.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              CircuitNodeStruct(fields[Fields.node] as ULong, fields[Fields.endpoint] as OptionalValue<UShort>, fields[Fields.label] as OptionalValue<String?>, fields[Fields.fabricIndex] as UByte)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    /**
     * For tags 1 and 2 this returns the OptionalValue wrappers, not their contents. Any other tag,
     * such as 3, gives null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> node
        1u -> endpoint
        2u -> label
        254u -> fabricIndex
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<CircuitNodeStruct>, StructDescriptor by Fields.structDescriptor {
      /**
       * node and fabricIndex are read as required, endpoint as optional, and label as optional and
       * nullable, matching the field types.
       */
      override fun read(reader: ClusterPayloadReader): CircuitNodeStruct {
        val payload = reader.readPayload()
        return CircuitNodeStruct(payload.ulong.get(0u, "Node"), payload.ushort.getOptional(1u, "Endpoint"), payload.string.getOptionalNullable(2u, "Label"), payload.ubyte.get(254u, "FabricIndex"))
      }

      /**
       * Writes the four tags in ascending order; the two optional fields go out as their
       * OptionalValue wrappers.
       */
      override fun write(writer: ClusterPayloadWriter, value: CircuitNodeStruct) {
        writer.ulong.write(0u, value.node)
        writer.ushort.write(1u, value.endpoint)
        writer.string.write(2u, value.label)
        writer.ubyte.write(254u, value.fabricIndex)
      }
    }
  }

  /**
   * The first three are the cluster's own attributes and may be null. The last five are global
   * ones that read always fills.
   */
  interface Attributes : ClusterStruct {
    val availableEndpoints: List<UShort>?
    val activeEndpoints: List<UShort>?
    val electricalCircuitNodes: List<PowerTopologyTrait.CircuitNodeStruct>?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: PowerTopologyTrait.Feature
    val clusterRevision: UShort

    /**
     * Field metadata comes from PowerTopology.Attribute's descriptor, which every implementation
     * shares.
     */
    override val descriptor: StructDescriptor get() = PowerTopology.Attribute.structDescriptor

    /**
     * Tags 65528 to 65533 are the global attributes. 65530, like any other unlisted tag, gives
     * null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> availableEndpoints
        1u -> activeEndpoints
        2u -> electricalCircuitNodes
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // The cluster wrapper is consumed before the attribute payload is read, mirroring
        // wrapPayload in write.
        unwrapPayload(reader, id)
        // Registers CircuitNodeStruct.Adapter for tag 2 so the list elements under that tag decode
        // as structs.
        val payload = reader.readPayload(mapOf(2u to PowerTopologyTrait.CircuitNodeStruct.Adapter))
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // An absent tag stays out of attributeList. A tag present with a null value still counts,
        // so its field ends up null while its id is listed.
        val availableEndpoints = payload.ushort.getOptionalNullableList(0u, "AvailableEndpoints")
        if (availableEndpoints.isPresent) attributeList.add(0u)
        val activeEndpoints = payload.ushort.getOptionalNullableList(1u, "ActiveEndpoints")
        if (activeEndpoints.isPresent) attributeList.add(1u)
        val electricalCircuitNodes = payload.struct { PowerTopologyTrait.CircuitNodeStruct() }.getOptionalNullableList(2u, "ElectricalCircuitNodes")
        if (electricalCircuitNodes.isPresent) attributeList.add(2u)
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // The five global ids are appended whether or not the payload carried them, and the
        // payload's own value at 65531 is never read. Example: a payload with only tags 0 and 2
        // gives [0, 2, 65528, 65529, 65531, 65532, 65533].
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        return AttributesImpl(
          availableEndpoints.getOrNull(),
          activeEndpoints.getOrNull(),
          electricalCircuitNodes.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.bitmap(PowerTopologyTrait.Feature).get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // Wraps under the cluster id first, which is what read's unwrapPayload expects.
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.ushort.writeList(0u, value.availableEndpoints)
        }
        // Example: with strict validation and attributeList [1, 65528, 65529, 65531, 65532,
        // 65533], tag 0 and tag 2 are skipped and tag 1 is written. Without strict validation all
        // three writes happen, whatever their values.
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.ushort.writeList(1u, value.activeEndpoints)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.struct(PowerTopologyTrait.CircuitNodeStruct.Adapter).writeList(2u, value.electricalCircuitNodes)
        }
        // The global attributes skip the attributeList check, and attributeList itself is written
        // as given.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(PowerTopologyTrait.Feature).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The default attributeList names all eight ids, so a default-built instance passes every strict
   * check in write. featureMap defaults to no flags and clusterRevision to 0.
   */
  open class AttributesImpl(
    override val availableEndpoints: List<UShort>? = null,
    override val activeEndpoints: List<UShort>? = null,
    override val electricalCircuitNodes: List<PowerTopologyTrait.CircuitNodeStruct>? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: PowerTopologyTrait.Feature = PowerTopologyTrait.Feature(),
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Takes each value from other as is; the list fields are shared, not copied.
     */
    constructor(other: Attributes) : this(other.availableEndpoints, other.activeEndpoints, other.electricalCircuitNodes, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes implementation and compares all eight values, attributeList included.
     * So two snapshots with equal values still differ if different tags were present when they
     * were read.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && availableEndpoints == other.availableEndpoints && activeEndpoints == other.activeEndpoints && electricalCircuitNodes == other.electricalCircuitNodes && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    /**
     * Hashes the same eight values, in the same order that equals compares them.
     */
    override fun hashCode(): Int =
      listOf<Any?>(availableEndpoints, activeEndpoints, electricalCircuitNodes, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "PowerTopology(availableEndpoints=$availableEndpoints, activeEndpoints=$activeEndpoints, electricalCircuitNodes=$electricalCircuitNodes, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** The writable attributes; a write sends only the ones set here. */
  class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    internal val written = mutableSetOf<UInt>()

    companion object Adapter : StructAdapter<MutableAttributes> {
      // Decodes through Attributes.Adapter, then copies the result into a new MutableAttributes.
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        wrapPayload(writer, id)
      }
    }
  }

}
