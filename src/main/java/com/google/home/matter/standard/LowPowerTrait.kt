/*
 * Defines the wire form of the LowPower cluster: its id, the attribute set with a read/write
 * adapter, a default implementation, a mutable copy, and the Sleep command with its empty request.
 * Reading unwraps a payload tagged with the cluster id and then pulls each attribute by tag.
 * Writing wraps the payload with the same id and emits the attributes in tag order. The LowPower
 * companion passes this adapter and the Sleep descriptor to MatterTraitFactory.
 */
package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.StructAdapter
import com.google.home.toDescriptorMap

/** The LowPower cluster (0x0508): its attributes, commands, events and types. */
public object LowPowerTrait {
  public val id: ClusterId = ClusterId(0x0508u, "LowPower")

  /**
   * Holds the five global attributes. The descriptor points at LowPower.Attribute's descriptor, so
   * struct conversion goes through that enum.
   */
  public interface Attributes : ClusterStruct {
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: UInt
    public val clusterRevision: UShort

    override val descriptor: StructDescriptor
      get() = LowPower.Attribute.structDescriptor

    // Returns null for any unknown tag, including 65530u, which no attribute uses.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /** Reads the attributes present in a payload; attributeList lists the ids found. */
    public companion object Adapter : StructAdapter<Attributes> {
      /**
       * Unwraps the payload by cluster id before reading fields by tag. The attributeList is not
       * read from the payload; it is set to the hex ids 0xFFF8, 0xFFF9, 0xFFFB, 0xFFFC and 0xFFFD,
       * which equal 65528, 65529, 65531, 65532 and 65533.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val p = reader.readPayload()
        val found = mutableListOf<UInt>()
        return AttributesImpl(
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.uint.get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * A MutableAttributes value is handed to its own adapter, so only the plain path below
       * writes all five attributes.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        // Wraps with the same cluster id that read unwraps, then writes the attributes in
        // ascending tag order.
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
   * The defaults describe a cluster with no commands, all five global ids listed, feature map 0
   * and revision 1.
   */
  public open class AttributesImpl(
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    /**
     * Copies the five values from any Attributes implementation; MutableAttributes uses this
     * constructor.
     */
    public constructor(other: Attributes) : this(other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes, not just AttributesImpl, so an instance equals another
     * implementation that holds the same five values.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    /**
     * Hashes the same five values that equals compares.
     */
    override fun hashCode(): Int = listOf<Any?>(generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "LowPower(generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Reading goes through Attributes.Adapter and copies the result into a new MutableAttributes.
     */
    public companion object Adapter : StructAdapter<MutableAttributes> {
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Writes only the cluster-id wrapper; no attribute values follow it.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
      }
    }
  }

  /**
   * Describes Sleep as command 0 of this cluster. The first lambda supplies the request's field
   * entries, of which there are none, and the second supplies an empty list.
   */
  public object SleepCommand : ClusterCommandDescriptor(
    id, 0u, "Sleep", null, { SleepCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    // Sleep's request has no fields, so all instances encode the same way.
    public class Request(
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      /**
       * There are no field tags, so any tag yields null.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        /**
         * The lone semicolon ends an empty constant list; Kotlin needs it before the member that
         * follows.
         */
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      /**
       * Acts as both the serializer and the descriptor, which is why descriptor above returns
       * Adapter.
       */
      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request()

        /**
         * Only the request-id wrapper is consumed; no fields are taken from the payload.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
          )
        }

        /**
         * Writes just the request-id wrapper, which is all that read expects.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }
  }

}
