/*
 * Maps the cluster's attribute snapshot and its ResetCounts command to and from cluster payloads.
 * Reading unwraps the payload under cluster 0x0037, probes each attribute id and builds an
 * AttributesImpl whose attributeList records which ids were found. Writing emits every attribute,
 * or under strict validation only those in attributeList, and then the global fields. The enum and
 * bitmap types each pair an adapter with a descriptor built from the same values. The order of
 * AttributesImpl's constructor parameters is shared by read and the copy constructor, so all three
 * must change together.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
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
import com.google.home.matter.serialization.MutableBitmap
import com.google.home.matter.serialization.StructAdapter
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/** The EthernetNetworkDiagnostics cluster (0x0037): its attributes, commands, events and types. */
public object EthernetNetworkDiagnosticsTrait {
  /**
   * Cluster id 0x0037 with its name. Attribute payloads are wrapped and unwrapped with it, while
   * the command request adapters use the command's requestId instead.
   */
  public val id: ClusterId = ClusterId(0x0037u, "EthernetNetworkDiagnostics")

  /**
   * Ids 0 to 8 are the cluster's own attributes and may be null. The global lists, feature map and
   * revision at 65528 to 65533 are never null.
   */
  public interface Attributes : ClusterStruct {
    public val phyRate: PHYRateEnum?
    public val fullDuplex: Boolean?
    public val packetRxCount: ULong?
    public val packetTxCount: ULong?
    public val txErrCount: ULong?
    public val collisionCount: ULong?
    public val overrunCount: ULong?
    public val carrierDetect: Boolean?
    public val timeSinceReset: ULong?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: Feature
    public val clusterRevision: UShort

    override val descriptor: StructDescriptor
      get() = EthernetNetworkDiagnostics.Attribute.structDescriptor

    // Ids outside the fourteen listed, such as 9 or 65530, return null, which looks the same as an
    // absent nullable attribute.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> phyRate
        1u -> fullDuplex
        2u -> packetRxCount
        3u -> packetTxCount
        4u -> txErrCount
        5u -> collisionCount
        6u -> overrunCount
        7u -> carrierDetect
        8u -> timeSinceReset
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
       * Unwraps the payload for this cluster, then probes ids 0 to 8 in turn. getOrNull collapses
       * an absent value into null, so only the found list keeps track of which ids the payload
       * held.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val p = reader.readPayload()
        // Ids are collected in probe order, so attributeList comes out ascending. A payload
        // holding only PhyRate and TxErrCount gives [0, 4, 65528, 65529, 65531, 65532, 65533].
        val found = mutableListOf<UInt>()
        val phyRate = p.enum(PHYRateEnum.adapter).getOptionalNullable(0u, "PhyRate")
        if (phyRate.isPresent) found.add(0u)
        val fullDuplex = p.boolean.getOptionalNullable(1u, "FullDuplex")
        if (fullDuplex.isPresent) found.add(1u)
        val packetRxCount = p.ulong.getOptionalNullable(2u, "PacketRxCount")
        if (packetRxCount.isPresent) found.add(2u)
        val packetTxCount = p.ulong.getOptionalNullable(3u, "PacketTxCount")
        if (packetTxCount.isPresent) found.add(3u)
        val txErrCount = p.ulong.getOptionalNullable(4u, "TxErrCount")
        if (txErrCount.isPresent) found.add(4u)
        val collisionCount = p.ulong.getOptionalNullable(5u, "CollisionCount")
        if (collisionCount.isPresent) found.add(5u)
        val overrunCount = p.ulong.getOptionalNullable(6u, "OverrunCount")
        if (overrunCount.isPresent) found.add(6u)
        val carrierDetect = p.boolean.getOptionalNullable(7u, "CarrierDetect")
        if (carrierDetect.isPresent) found.add(7u)
        val timeSinceReset = p.ulong.getOptionalNullable(8u, "TimeSinceReset")
        if (timeSinceReset.isPresent) found.add(8u)
        // Arguments are positional and must follow the AttributesImpl constructor order. The five
        // global ids 0xFFF8 to 0xFFFD (65528, 65529, 65531, 65532, 65533) are appended to found
        // whether or not the payload held them. The feature map and revision are read with get,
        // not an optional read.
        return AttributesImpl(
          phyRate.getOrNull(),
          fullDuplex.getOrNull(),
          packetRxCount.getOrNull(),
          packetTxCount.getOrNull(),
          txErrCount.getOrNull(),
          collisionCount.getOrNull(),
          overrunCount.getOrNull(),
          carrierDetect.getOrNull(),
          timeSinceReset.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.bitmap(Feature.adapter).get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * With strict validation off, ids 0 to 8 are all written, nulls included; with it on, only
       * ids in value.attributeList are written. Example: strict on with attributeList [1, 7,
       * 65528, 65529, 65531, 65532, 65533] writes FullDuplex and CarrierDetect, then the five
       * global fields.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // This check comes before wrapPayload because the mutable adapter wraps the payload
        // itself. Without it, a MutableAttributes would fall through and be written as a full
        // snapshot.
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.enum(PHYRateEnum.adapter).write(0u, value.phyRate)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.boolean.write(1u, value.fullDuplex)
        }
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.ulong.write(2u, value.packetRxCount)
        }
        if (!writer.strictOperationValidation || 3u in value.attributeList) {
          writer.ulong.write(3u, value.packetTxCount)
        }
        if (!writer.strictOperationValidation || 4u in value.attributeList) {
          writer.ulong.write(4u, value.txErrCount)
        }
        if (!writer.strictOperationValidation || 5u in value.attributeList) {
          writer.ulong.write(5u, value.collisionCount)
        }
        if (!writer.strictOperationValidation || 6u in value.attributeList) {
          writer.ulong.write(6u, value.overrunCount)
        }
        if (!writer.strictOperationValidation || 7u in value.attributeList) {
          writer.boolean.write(7u, value.carrierDetect)
        }
        if (!writer.strictOperationValidation || 8u in value.attributeList) {
          writer.ulong.write(8u, value.timeSinceReset)
        }
        // The global fields skip both the attributeList check and the strict check, so they are
        // always written.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Open so that MutableAttributes can extend it. With the defaults, attributeList names all
   * fourteen ids while every value stays null, so supports on a trait built over a default
   * instance answers true for each attribute.
   */
  public open class AttributesImpl(
    override val phyRate: PHYRateEnum? = null,
    override val fullDuplex: Boolean? = null,
    override val packetRxCount: ULong? = null,
    override val packetTxCount: ULong? = null,
    override val txErrCount: ULong? = null,
    override val collisionCount: ULong? = null,
    override val overrunCount: ULong? = null,
    override val carrierDetect: Boolean? = null,
    override val timeSinceReset: ULong? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 6u, 7u, 8u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    /**
     * Copies through the interface getters, so copying a MutableAttributes captures any values set
     * on it.
     */
    public constructor(other: Attributes) : this(other.phyRate, other.fullDuplex, other.packetRxCount, other.packetTxCount, other.txErrCount, other.collisionCount, other.overrunCount, other.carrierDetect, other.timeSinceReset, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes implementation, not only AttributesImpl, and compares all fourteen
     * properties through their getters. Lists compare by content and Feature by its raw bits.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        phyRate == other.phyRate &&
        fullDuplex == other.fullDuplex &&
        packetRxCount == other.packetRxCount &&
        packetTxCount == other.packetTxCount &&
        txErrCount == other.txErrCount &&
        collisionCount == other.collisionCount &&
        overrunCount == other.overrunCount &&
        carrierDetect == other.carrierDetect &&
        timeSinceReset == other.timeSinceReset &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    /**
     * Hashes the same fourteen values that equals compares, so equal snapshots get equal hash
     * codes.
     */
    override fun hashCode(): Int = listOf<Any?>(phyRate, fullDuplex, packetRxCount, packetTxCount, txErrCount, collisionCount, overrunCount, carrierDetect, timeSinceReset, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "EthernetNetworkDiagnostics(phyRate=$phyRate, fullDuplex=$fullDuplex, packetRxCount=$packetRxCount, packetTxCount=$packetTxCount, txErrCount=$txErrCount, collisionCount=$collisionCount, overrunCount=$overrunCount, carrierDetect=$carrierDetect, timeSinceReset=$timeSinceReset, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    public companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Parses a full snapshot and wraps it with nothing set.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * MutableAttributes declares no settable attributes, so this writes the wrapped cluster id
       * and no fields.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
      }
    }
  }

  /**
   * Wire values 0 to 9 map to the listed rates. The adapter and the enumDescriptor are both built
   * from the full entry list.
   */
  public enum class PHYRateEnum(override val value: ULong) : ClusterEnum {
    Rate10M(0uL),
    Rate100M(1uL),
    Rate1G(2uL),
    Rate25G(3uL),
    Rate5G(4uL),
    Rate10G(5uL),
    Rate40G(6uL),
    Rate100G(7uL),
    Rate200G(8uL),
    Rate400G(9uL),
    /**
     * ULong.MAX_VALUE keeps this entry clear of every listed wire value.
     */
    UnknownValue(ULong.MAX_VALUE);

    /**
     * Every entry reports this cluster's traitId.
     */
    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "PHYRateEnum"

    public companion object {
      public val adapter: EnumAdapter<PHYRateEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "PHYRateEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Two instances are equal when their raw bits match, and hashCode uses the same raw value.
   */
  public class Feature(
    public val packetCounts: Boolean = false,
    public val errorCounts: Boolean = false,
  ) : ClusterBitmap(id.traitId, "Feature") {
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(packetCounts=$packetCounts, errorCounts=$errorCounts)"

    public companion object {
      /**
       * toRaw and toRuntime must use the same keys, 0x1 for packetCounts and 0x2 for errorCounts,
       * so a round trip returns the same flags. toRuntime passes the flags positionally, in
       * constructor order.
       */
      public val adapter: BitmapAdapter<Feature> = object : BitmapAdapter<Feature> {
        override fun toRaw(value: Feature): Bitmap {
          val bits = MutableBitmap()
          bits[0x1uL] = value.packetCounts
          bits[0x2uL] = value.errorCounts
          return bits
        }

        override fun toRuntime(value: Bitmap): Feature =
          Feature(value[0x1uL], value[0x2uL])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "Feature"
        // Lists the same two keys as the adapter. A new flag has to be added to toRaw, toRuntime
        // and this map.
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("PacketCounts", 0x1uL), 0x2uL to EnumEntry("ErrorCounts", 0x2uL))
      }
    }
  }

  /**
   * Command 0 of this cluster. Its request has no fields, so the field lambda yields the empty
   * CommandFields.entries.
   */
  public object ResetCountsCommand : ClusterCommandDescriptor(
    id, 0u, "ResetCounts", null, { ResetCountsCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    // Request has no properties, so getFieldValueById returns null for every id.
    public class Request(
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          else -> null
        }
      /**
       * This enum has no entries, so the descriptor's fields map is empty.
       */
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * Ignores the map it is given and always returns a new empty Request.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request()

        /**
         * Unwraps with requestId rather than the cluster id and builds an empty Request.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
          )
        }

        /**
         * With no fields to write, only the wrapped requestId goes out.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }
  }

}
