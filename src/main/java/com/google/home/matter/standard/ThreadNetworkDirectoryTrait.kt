/*
 * Models the ThreadNetworkDirectory cluster's data and moves it to and from payloads. It covers a
 * struct for one Thread network, the cluster's attributes in a read-only form and a mutable form,
 * and three commands with their request and response payloads. Each struct pairs a
 * field-descriptor enum, a getFieldValueById lookup by tag and an Adapter that reads and writes
 * the same tags, so those four places must agree on every tag number. Attribute reads record in
 * attributeList which optional attributes the payload held. Attribute writes consult that list
 * under strict validation, and MutableAttributes writes only the fields whose setters ran.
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

/** Types of the ThreadNetworkDirectory cluster (0x453). */
object ThreadNetworkDirectoryTrait {
  /**
   * Shared by every adapter and command here: attribute payloads are wrapped and unwrapped with
   * it, and each command descriptor below is built with it.
   */
  val id: ClusterId = ClusterId(1107u, "ThreadNetworkDirectory")

  /**
   * One network entry as four tagged fields: 0 extendedPanId, 1 networkName, 2 channel, 3
   * activeTimestamp. The defaults are an empty array, an empty string and zeros, so a struct built
   * with no arguments is blank rather than null.
   */
  data class ThreadNetworkStruct(val extendedPanId: ByteArray = ByteArray(0), val networkName: String = "", val channel: UShort = 0u, val activeTimestamp: ULong = 0uL) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(ByteArray(0), "", 0u, 0uL)

    // Describes each field for generic, map-based access by name, wire tag, type name, Type, list
    // flag, nested descriptor and nullability; none of the four fields is a list, is nullable or
    // has a nested descriptor.
    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      // These tags must equal the ones used by getFieldValueById, Adapter.read and Adapter.write;
      // changing only one of them makes descriptor lookups and the wire format disagree.
      extendedPanId("extendedPanId", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
      networkName("networkName", 1u, "String", Type.String, false, NoOpDescriptor, false),
      channel("channel", 2u, "UShort", Type.UShort, false, NoOpDescriptor, false),
      activeTimestamp("activeTimestamp", 3u, "ULong", Type.ULong, false, NoOpDescriptor, false);

      companion object {
        /**
         * Created once for the enum class. Its fields map is keyed by tag through toDescriptorMap
         * over all entries, and toStruct rebuilds a ThreadNetworkStruct from a map keyed by these
         * Field entries.
         */
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Every cast is non-null, so the map must hold all four entries with exactly these
            // types. A missing key gives null and the cast throws; it does not fall back to the
            // constructor defaults.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              ThreadNetworkStruct(fields[Fields.extendedPanId] as ByteArray, fields[Fields.networkName] as String, fields[Fields.channel] as UShort, fields[Fields.activeTimestamp] as ULong)
          }
      }
    }

    // Returns the shared descriptor, so every instance reports the same field set.
    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    // Maps a wire tag to its property; for example, 2u gives channel. No field here is nullable,
    // so a null result means the tag is not one of 0 to 3.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> extendedPanId
        1u -> networkName
        2u -> channel
        3u -> activeTimestamp
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<ThreadNetworkStruct>, StructDescriptor by Fields.structDescriptor {
      /**
       * Reads the four fields in tag order, each paired with its upper-camel name, matching the
       * order that write uses.
       */
      override fun read(reader: ClusterPayloadReader): ThreadNetworkStruct {
        // No adapter map is passed because none of these fields is a nested struct, unlike the
        // attribute read, which registers this adapter for tag 1.
        val payload = reader.readPayload()
        return ThreadNetworkStruct(payload.bytearray.get(0u, "ExtendedPanId"), payload.string.get(1u, "NetworkName"), payload.ushort.get(2u, "Channel"), payload.ulong.get(3u, "ActiveTimestamp"))
      }

      /**
       * Writes all four fields on every call with no presence checks, since none of them is
       * optional or nullable.
       */
      override fun write(writer: ClusterPayloadWriter, value: ThreadNetworkStruct) {
        writer.bytearray.write(0u, value.extendedPanId)
        writer.string.write(1u, value.networkName)
        writer.ushort.write(2u, value.channel)
        writer.ulong.write(3u, value.activeTimestamp)
      }
    }
  }

  /**
   * The cluster's attributes seen as one struct. The three cluster-specific values are nullable
   * because a payload may omit them or carry null. The five under tags 65528 to 65533 are read
   * with required getters, so every successful read fills them.
   */
  interface Attributes : ClusterStruct {
    val preferredExtendedPanId: ByteArray?
    val threadNetworks: List<ThreadNetworkDirectoryTrait.ThreadNetworkStruct>?
    val threadNetworkTableSize: UByte?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    override val descriptor: StructDescriptor get() = ThreadNetworkDirectory.Attribute.structDescriptor

    /**
     * Looks up a value by attribute tag; for example, 65531u returns attributeList. An unlisted
     * tag and a cluster-specific attribute holding null both give null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> preferredExtendedPanId
        1u -> threadNetworks
        2u -> threadNetworkTableSize
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    companion object Adapter : StructAdapter<Attributes> {
      /**
       * Decodes a cluster payload into AttributesImpl. For each optional attribute, presence and
       * value are kept apart: isPresent decides whether the tag joins attributeList, while
       * getOrNull turns both an absent value and an explicit null into null. For example, a
       * payload holding tag 0 as null and lacking tags 1 and 2 gives preferredExtendedPanId = null
       * and attributeList = [0, 65528, 65529, 65531, 65532, 65533].
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Runs before any field is read, mirroring write, which calls wrapPayload with the same id
        // before writing anything.
        unwrapPayload(reader, id)
        // Registers the ThreadNetworkStruct adapter for tag 1, the only attribute that holds
        // nested structs.
        val payload = reader.readPayload(mapOf(1u to ThreadNetworkDirectoryTrait.ThreadNetworkStruct.Adapter))
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        val preferredExtendedPanId = payload.bytearray.getOptionalNullable(0u, "PreferredExtendedPanId")
        if (preferredExtendedPanId.isPresent) attributeList.add(0u)
        // The lambda supplies a blank ThreadNetworkStruct through the no-argument constructor. The
        // list is optional and nullable like the other two cluster-specific attributes.
        val threadNetworks = payload.struct { ThreadNetworkDirectoryTrait.ThreadNetworkStruct() }.getOptionalNullableList(1u, "ThreadNetworks")
        if (threadNetworks.isPresent) attributeList.add(1u)
        val threadNetworkTableSize = payload.ubyte.getOptionalNullable(2u, "ThreadNetworkTableSize")
        if (threadNetworkTableSize.isPresent) attributeList.add(2u)
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // The global ids are appended after the optional ones, so the list stays in ascending tag
        // order. The list is built from what the payload held; it is not taken from tag 65531 of
        // the payload.
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        // FeatureMap and ClusterRevision are read with get rather than an optional getter, unlike
        // tags 0 to 2.
        return AttributesImpl(
          preferredExtendedPanId.getOrNull(),
          threadNetworks.getOrNull(),
          threadNetworkTableSize.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.uint.get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Writes the cluster-specific attributes subject to the checks below, then always writes all
       * five global attributes. For example, with strict validation on and attributeList = [1,
       * 65528, 65529, 65531, 65532, 65533], only tag 1 of the first three is written; with it off,
       * tags 0 to 2 are all written, null values included.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // Mirrors unwrapPayload in read and runs before any attribute is written.
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.bytearray.write(0u, value.preferredExtendedPanId)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          // Uses the struct adapter for each list element, the writing side of the adapter map
          // that read passes to readPayload.
          writer.struct(ThreadNetworkDirectoryTrait.ThreadNetworkStruct.Adapter).writeList(1u, value.threadNetworks)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.ubyte.write(2u, value.threadNetworkTableSize)
        }
        // The global attributes are written without checking attributeList, so they go out even
        // under strict validation.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        // Writes value.attributeList as given, so a value produced by read carries the presence
        // list that read built.
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Plain holder for Attributes. The defaults give null cluster-specific values, empty command
   * lists, a zero feature map and revision, and an attributeList naming all eight tags. A default
   * instance therefore claims every attribute, even those whose value is null.
   */
  open class AttributesImpl(
    override val preferredExtendedPanId: ByteArray? = null,
    override val threadNetworks: List<ThreadNetworkDirectoryTrait.ThreadNetworkStruct>? = null,
    override val threadNetworkTableSize: UByte? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Copy constructor taking any Attributes implementation; each value is passed through
     * unchanged.
     */
    constructor(other: Attributes) : this(other.preferredExtendedPanId, other.threadNetworks, other.threadNetworkTableSize, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes implementation, not only AttributesImpl. The byte array is compared
     * by content through contentEquals, which also counts two nulls as equal, and the struct list
     * uses list equality.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && preferredExtendedPanId.contentEquals(other.preferredExtendedPanId) && threadNetworks == other.threadNetworks && threadNetworkTableSize == other.threadNetworkTableSize && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    /**
     * Hashes the array by content to match equals, so two instances holding equal bytes in
     * separate arrays hash alike.
     */
    override fun hashCode(): Int =
      listOf<Any?>(preferredExtendedPanId.contentHashCode(), threadNetworks, threadNetworkTableSize, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "ThreadNetworkDirectory(preferredExtendedPanId=$preferredExtendedPanId, threadNetworks=$threadNetworks, threadNetworkTableSize=$threadNetworkTableSize, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** The writable attributes; a write sends only the ones set here. */
  class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Holds the tags whose setters ran. A property initializer assigns the backing field without
     * calling the setter, so a new instance starts with this set empty. Assigning a value equal to
     * the current one still records the tag.
     */
    internal val written = mutableSetOf<UInt>()

    /**
     * The only writable attribute here; every other value stays as copied by the AttributesImpl
     * constructor.
     */
    override var preferredExtendedPanId: ByteArray? = attributes.preferredExtendedPanId
      set(value) { field = value; written.add(0u) }

    companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Wraps the full Attributes read, so written starts empty and writing the result straight
       * back sends no attribute.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Unlike Attributes.Adapter.write, this sends only the tags in written and no global
       * attributes. For example, after preferredExtendedPanId = byteArrayOf(1, 2), written = {0}
       * and only tag 0 is written after wrapPayload; with nothing set, only wrapPayload runs.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        wrapPayload(writer, id)
        if (0u in value.written) writer.bytearray.write(0u, value.preferredExtendedPanId)
      }
    }
  }

  /**
   * Command 0 has a one-field request and no response type: the fourth constructor argument is
   * null and the last lambda lists no fields. Both lambdas are evaluated only when invoked, not
   * when this object is created.
   */
  object AddNetworkCommand :
    ClusterCommandDescriptor(id, 0u, "AddNetwork", null, { Request.CommandFields.entries }, { emptyList() }) {
    // Holds the dataset bytes under tag 0; the default is an empty array.
    data class Request(val operationalDataset: ByteArray = ByteArray(0)) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        operationalDataset("operationalDataset", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // The non-null cast throws when the entry is missing or is not a ByteArray.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.operationalDataset] as ByteArray)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> operationalDataset
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * Unwraps with requestId before reading, the counterpart of wrapPayload(requestId) in
         * write.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(payload.bytearray.get(0u, "OperationalDataset"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bytearray.write(0u, value.operationalDataset)
        }
      }
    }
  }

  /**
   * Command 1 has the same shape as AddNetworkCommand: one ByteArray request field at tag 0 and no
   * response type.
   */
  object RemoveNetworkCommand :
    ClusterCommandDescriptor(id, 1u, "RemoveNetwork", null, { Request.CommandFields.entries }, { emptyList() }) {
    data class Request(val extendedPanId: ByteArray = ByteArray(0)) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        extendedPanId("extendedPanId", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // The cast throws on a missing or mistyped entry, as in the other requests.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.extendedPanId] as ByteArray)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> extendedPanId
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * Unwraps with requestId before reading, mirroring write below.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(payload.bytearray.get(0u, "ExtendedPanId"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bytearray.write(0u, value.extendedPanId)
        }
      }
    }
  }

  /**
   * Command 2 is the only command here with a response. It passes 3u where the others pass null,
   * and it lists Response fields. The request sends extendedPanId under tag 0, and the response
   * carries operationalDataset under tag 0.
   */
  object GetOperationalDatasetCommand :
    ClusterCommandDescriptor(id, 2u, "GetOperationalDataset", 3u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    data class Request(val extendedPanId: ByteArray = ByteArray(0)) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        extendedPanId("extendedPanId", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.extendedPanId] as ByteArray)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> extendedPanId
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * Same steps as the request read of RemoveNetworkCommand, using this command's requestId.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(payload.bytearray.get(0u, "ExtendedPanId"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bytearray.write(0u, value.extendedPanId)
        }
      }
    }

    // Reply payload: the operational dataset bytes under tag 0, empty by default.
    data class Response(val operationalDataset: ByteArray = ByteArray(0)) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        operationalDataset("operationalDataset", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.operationalDataset] as ByteArray)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> operationalDataset
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * The !! throws a NullPointerException if responseId is null; the unwrap runs before the
         * tag 0 read.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          return Response(payload.bytearray.get(0u, "OperationalDataset"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          // Wraps with the same responseId that read unwraps before tag 0 is written.
          writer.wrapPayload(responseId!!)
          writer.bytearray.write(0u, value.operationalDataset)
        }
      }
    }
  }

}
