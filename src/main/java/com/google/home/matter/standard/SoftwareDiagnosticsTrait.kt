/*
 * Holds the wire-level model of the SoftwareDiagnostics cluster: the ThreadMetrics and
 * SoftwareFault structs, the Attributes snapshot with its implementation, and the empty
 * ResetWatermarks request. Each struct pairs a fields enum, whose structDescriptor rebuilds the
 * struct from a field map, with a companion Adapter that reads and writes it by numeric tag. The
 * Attributes adapter derives attributeList from which optional attributes appear in the payload.
 * Under strict validation it writes only the attributes that the list names, so supports() follows
 * what was decoded.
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

/** Types of the SoftwareDiagnostics cluster (0x34). */
object SoftwareDiagnosticsTrait {
  /**
   * Used as the cluster in the event and command ids below; 52 is 0x34.
   */
  val id: ClusterId = ClusterId(52u, "SoftwareDiagnostics")

  /**
   * Only id is required. The other four are OptionalValue, so a field missing from the payload
   * stays apart from a present one.
   */
  data class ThreadMetricsStruct(val id: ULong = 0uL, val name: OptionalValue<String> = OptionalValue.absent(), val stackFreeCurrent: OptionalValue<UInt> = OptionalValue.absent(), val stackFreeMinimum: OptionalValue<UInt> = OptionalValue.absent(), val stackSize: OptionalValue<UInt> = OptionalValue.absent()) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(0uL, OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent())

    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      // These tags must match those in getFieldValueById and in the Adapter's read and write.
      id("id", 0u, "ULong", Type.ULong, false, NoOpDescriptor, false),
      Name("name", 1u, "String", Type.String, false, NoOpDescriptor, false),
      stackFreeCurrent("stackFreeCurrent", 2u, "UInt", Type.UInt, false, NoOpDescriptor, false),
      stackFreeMinimum("stackFreeMinimum", 3u, "UInt", Type.UInt, false, NoOpDescriptor, false),
      stackSize("stackSize", 4u, "UInt", Type.UInt, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Expects id as a non-null ULong and each optional field as an OptionalValue, not a
            // bare value; otherwise the cast throws.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              ThreadMetricsStruct(fields[Fields.id] as ULong, fields[Fields.Name] as OptionalValue<String>, fields[Fields.stackFreeCurrent] as OptionalValue<UInt>, fields[Fields.stackFreeMinimum] as OptionalValue<UInt>, fields[Fields.stackSize] as OptionalValue<UInt>)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    // Returns the OptionalValue wrapper itself for tags 1 to 4, and null for any tag outside 0 to
    // 4.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> id
        1u -> name
        2u -> stackFreeCurrent
        3u -> stackFreeMinimum
        4u -> stackSize
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<ThreadMetricsStruct>, StructDescriptor by Fields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): ThreadMetricsStruct {
        val payload = reader.readPayload()
        // Id uses get and the other four use getOptional, matching which constructor parameters
        // are OptionalValue.
        return ThreadMetricsStruct(payload.ulong.get(0u, "Id"), payload.string.getOptional(1u, "Name"), payload.uint.getOptional(2u, "StackFreeCurrent"), payload.uint.getOptional(3u, "StackFreeMinimum"), payload.uint.getOptional(4u, "StackSize"))
      }

      override fun write(writer: ClusterPayloadWriter, value: ThreadMetricsStruct) {
        // Writes all five tags in order; each optional one goes to the writer as its
        // OptionalValue, whether absent or present.
        writer.ulong.write(0u, value.id)
        writer.string.write(1u, value.name)
        writer.uint.write(2u, value.stackFreeCurrent)
        writer.uint.write(3u, value.stackFreeMinimum)
        writer.uint.write(4u, value.stackSize)
      }
    }
  }

  /**
   * The SoftwareFault event payload. It has the same shape as ThreadMetricsStruct, with a byte
   * recording in place of the stack figures.
   */
  data class SoftwareFault(val id: ULong = 0uL, val name: OptionalValue<String> = OptionalValue.absent(), val faultRecording: OptionalValue<ByteArray> = OptionalValue.absent()) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      id("id", 0u, "ULong", Type.ULong, false, NoOpDescriptor, false),
      Name("name", 1u, "String", Type.String, false, NoOpDescriptor, false),
      faultRecording("faultRecording", 2u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              SoftwareFault(fields[CommandFields.id] as ULong, fields[CommandFields.Name] as OptionalValue<String>, fields[CommandFields.faultRecording] as OptionalValue<ByteArray>)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> id
        1u -> name
        2u -> faultRecording
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<SoftwareFault>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): SoftwareFault {
        // Unwraps a ScopedEventId with event number 0, as the SoftwareFaultEvent factory
        // registers; write wraps the same one.
        reader.unwrapPayload(ScopedEventId(id, 0u))
        val payload = reader.readPayload()
        return SoftwareFault(payload.ulong.get(0u, "Id"), payload.string.getOptional(1u, "Name"), payload.bytearray.getOptional(2u, "FaultRecording"))
      }

      override fun write(writer: ClusterPayloadWriter, value: SoftwareFault) {
        // Wraps before any field is written, so read can unwrap first and then read the fields.
        writer.wrapPayload(ScopedEventId(id, 0u))
        writer.ulong.write(0u, value.id)
        writer.string.write(1u, value.name)
        writer.bytearray.write(2u, value.faultRecording)
      }
    }
  }

  /**
   * The nine attribute values of one snapshot. Tags 0 to 3 may be null, while the global lists and
   * numbers never are.
   */
  interface Attributes : ClusterStruct {
    val threadMetrics: List<SoftwareDiagnosticsTrait.ThreadMetricsStruct>?
    val currentHeapFree: ULong?
    val currentHeapUsed: ULong?
    val currentHeapHighWatermark: ULong?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    override val descriptor: StructDescriptor get() = SoftwareDiagnostics.Attribute.structDescriptor

    /**
     * For example, 65532u gives featureMap. 65530u, like any unlisted tag, gives null, as does a
     * null attribute value.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> threadMetrics
        1u -> currentHeapFree
        2u -> currentHeapUsed
        3u -> currentHeapHighWatermark
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /**
     * Decodes and encodes the whole attribute set as one struct; read's unwrap and write's wrap by
     * id must agree.
     */
    companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        unwrapPayload(reader, id)
        // Tag 0 is a list of structs, so the reader is given the ThreadMetricsStruct adapter to
        // decode its elements.
        val payload = reader.readPayload(mapOf(0u to SoftwareDiagnosticsTrait.ThreadMetricsStruct.Adapter))
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        val threadMetrics = payload.struct { SoftwareDiagnosticsTrait.ThreadMetricsStruct() }.getOptionalNullableList(0u, "ThreadMetrics")
        // Each optional tag is listed by isPresent, not by its value; getOrNull below then yields
        // the value, or null when the tag is absent.
        if (threadMetrics.isPresent) attributeList.add(0u)
        val currentHeapFree = payload.ulong.getOptionalNullable(1u, "CurrentHeapFree")
        if (currentHeapFree.isPresent) attributeList.add(1u)
        val currentHeapUsed = payload.ulong.getOptionalNullable(2u, "CurrentHeapUsed")
        if (currentHeapUsed.isPresent) attributeList.add(2u)
        val currentHeapHighWatermark = payload.ulong.getOptionalNullable(3u, "CurrentHeapHighWatermark")
        if (currentHeapHighWatermark.isPresent) attributeList.add(3u)
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // The five global tags are always listed, and any list sent at tag 65531 is not read. For
        // example, a payload with only tags 2 and 3 among the optional ones gives [2, 3, 65528,
        // 65529, 65531, 65532, 65533].
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        // featureMap and clusterRevision are read with get, unlike the four optional attributes.
        return AttributesImpl(
          threadMetrics.getOrNull(),
          currentHeapFree.getOrNull(),
          currentHeapUsed.getOrNull(),
          currentHeapHighWatermark.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.uint.get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.struct(SoftwareDiagnosticsTrait.ThreadMetricsStruct.Adapter).writeList(0u, value.threadMetrics)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.ulong.write(1u, value.currentHeapFree)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.ulong.write(2u, value.currentHeapUsed)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(3u)) {
          writer.ulong.write(3u, value.currentHeapHighWatermark)
        }
        // The global attributes are written every time, including attributeList itself.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The defaults give an empty snapshot that still names all nine tags in attributeList, so
   * supports() is true for every Attribute until a real list is passed.
   */
  open class AttributesImpl(
    override val threadMetrics: List<SoftwareDiagnosticsTrait.ThreadMetricsStruct>? = null,
    override val currentHeapFree: ULong? = null,
    override val currentHeapUsed: ULong? = null,
    override val currentHeapHighWatermark: ULong? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Copies the nine values from any Attributes; the list objects are shared, not copied.
     */
    constructor(other: Attributes) : this(other.threadMetrics, other.currentHeapFree, other.currentHeapUsed, other.currentHeapHighWatermark, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Equal to any Attributes with the same nine values, not only another AttributesImpl; hashCode
     * hashes those nine values as a list.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && threadMetrics == other.threadMetrics && currentHeapFree == other.currentHeapFree && currentHeapUsed == other.currentHeapUsed && currentHeapHighWatermark == other.currentHeapHighWatermark && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    override fun hashCode(): Int =
      listOf<Any?>(threadMetrics, currentHeapFree, currentHeapUsed, currentHeapHighWatermark, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "SoftwareDiagnostics(threadMetrics=$threadMetrics, currentHeapFree=$currentHeapFree, currentHeapUsed=$currentHeapUsed, currentHeapHighWatermark=$currentHeapHighWatermark, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /**
   * Command 0 of this cluster; its request has no fields, and the last lambda gives an empty field
   * list.
   */
  object ResetWatermarksCommand :
    ClusterCommandDescriptor(id, 0u, "ResetWatermarks", null, { Request.CommandFields.entries }, { emptyList() }) {
    class Request() : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * No entries: the request carries no fields, so toStruct ignores its map and returns a new
         * Request.
         */
        ;

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request()
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          else -> null
        }

      /**
       * Every Request is equal to every other and hashes to 0, since there is no state to compare.
       */
      override fun equals(other: Any?): Boolean = other is Request

      override fun hashCode(): Int = 0

      override fun toString(): String = "Request()"

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          // Unwraps by requestId to mirror write; the payload read afterwards is discarded, as
          // there is nothing to decode.
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request()
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          // Only the wrap is written; no field follows it.
          writer.wrapPayload(requestId)
        }
      }
    }
  }

}
