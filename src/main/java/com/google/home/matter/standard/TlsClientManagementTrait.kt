/*
 * Models the Matter TlsClientManagement cluster (id 2050) as Kotlin types: a status enum, the
 * endpoint struct, the attribute set and three commands with their request and response structs.
 * Each struct pairs a field enum with an Adapter companion. The enum records each field's tag,
 * type and nullability, and its structDescriptor rebuilds the struct from a field-keyed map. The
 * Adapter reads and writes the struct by tag through ClusterPayloadReader and
 * ClusterPayloadWriter. The tags in getFieldValueById, the field enum, read and write must agree,
 * so a change to one tag means changing all four.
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

/** Types of the TlsClientManagement cluster (0x802). */
object TlsClientManagementTrait {
  /**
   * The same number 2050u is built again inside StatusCodeEnum for traitId, so both places must
   * change together.
   */
  val id: ClusterId = ClusterId(2050u, "TlsClientManagement")

  /**
   * Every entry shares one traitId and typeName through the defaults, so entries give only their
   * numeric value.
   */
  enum class StatusCodeEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(2050u).traitId,
    override val typeName: String = "StatusCodeEnum",
  ) : ClusterEnum {
    // Codes begin at 2 here. UnknownValue takes ULong.MAX_VALUE, far above every listed code. The
    // adapter and enumDescriptor are both built from the entry list, so a new entry is picked up
    // by both with no further edits.
    EndpointAlreadyInstalled(2uL),
    RootCertificateNotFound(3uL),
    ClientCertificateNotFound(4uL),
    EndpointInUse(5uL),
    InvalidTime(6uL),
    UnknownValue(ULong.MAX_VALUE);

    // The entry name is appended as declared, after an underscore. For InvalidTime the result ends
    // in "_InvalidTime", keeping the camel case of the suffix.
    fun toDescription(): String = "${"StatusCodeEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Built from values(), so it covers every entry, UnknownValue included.
       */
      val adapter: EnumAdapter<StatusCodeEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "StatusCodeEnum"
          // Keyed by each entry's ULong value rather than by its name.
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * The generated equals and hashCode compare hostname by array identity, so structs holding equal
   * bytes in different arrays are unequal. ccdid is the only nullable field.
   */
  data class TlsEndpointStruct(val endpointId: UShort = 0u, val hostname: ByteArray = ByteArray(0), val port: UShort = 0u, val caid: UShort = 0u, val ccdid: UShort? = null, val referenceCount: UByte = 0u, val fabricIndex: UByte = 0u) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(0u, ByteArray(0), 0u, 0u, null, 0u, 0u)

    /**
     * Each entry describes one field for the descriptor machinery. isNullable is true only for
     * ccdid, which matches the only getNullable call in read.
     */
    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      // Tags run 0 to 5 and then jump to 254 for fabricIndex; both read and write use the same
      // 254.
      endpointId("endpointId", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false),
      hostname("hostname", 1u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
      port("port", 2u, "UShort", Type.UShort, false, NoOpDescriptor, false),
      caid("caid", 3u, "UShort", Type.UShort, false, NoOpDescriptor, false),
      ccdid("ccdid", 4u, "UShort", Type.UShort, false, NoOpDescriptor, true),
      referenceCount("referenceCount", 5u, "UByte", Type.UByte, false, NoOpDescriptor, false),
      fabricIndex("fabricIndex", 254u, "UByte", Type.UByte, false, NoOpDescriptor, false);

      companion object {
        /**
         * Shared by the struct's descriptor getter and by the Adapter companion, which delegates
         * StructDescriptor to it.
         */
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Every non-nullable field must be in the map with the exact type, or its cast throws.
            // Only a missing ccdid is allowed, and it becomes null.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              TlsEndpointStruct(fields[Fields.endpointId] as UShort, fields[Fields.hostname] as ByteArray, fields[Fields.port] as UShort, fields[Fields.caid] as UShort, fields[Fields.ccdid] as UShort?, fields[Fields.referenceCount] as UByte, fields[Fields.fabricIndex] as UByte)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    /**
     * A null result can mean either an unknown tag or a ccdid that is null. For example, tag 6 and
     * tag 4 with no ccdid both give null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> endpointId
        1u -> hostname
        2u -> port
        3u -> caid
        4u -> ccdid
        5u -> referenceCount
        254u -> fabricIndex
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<TlsEndpointStruct>, StructDescriptor by Fields.structDescriptor {
      /**
       * Fields are read by tag, and the string is only a label for the lookup. ccdid alone goes
       * through getNullable, so it may be absent or null.
       */
      override fun read(reader: ClusterPayloadReader): TlsEndpointStruct {
        val payload = reader.readPayload()
        return TlsEndpointStruct(payload.ushort.get(0u, "EndpointId"), payload.bytearray.get(1u, "Hostname"), payload.ushort.get(2u, "Port"), payload.ushort.get(3u, "Caid"), payload.ushort.getNullable(4u, "Ccdid"), payload.ubyte.get(5u, "ReferenceCount"), payload.ubyte.get(254u, "FabricIndex"))
      }

      /**
       * Writes in tag order. ccdid is written even when null, since this write takes a UShort?.
       */
      override fun write(writer: ClusterPayloadWriter, value: TlsEndpointStruct) {
        writer.ushort.write(0u, value.endpointId)
        writer.bytearray.write(1u, value.hostname)
        writer.ushort.write(2u, value.port)
        writer.ushort.write(3u, value.caid)
        writer.ushort.write(4u, value.ccdid)
        writer.ubyte.write(5u, value.referenceCount)
        writer.ubyte.write(254u, value.fabricIndex)
      }
    }
  }

  /**
   * Tags 0 and 1 are cluster attributes and may be null. The remaining five use the global ids
   * 65528 to 65533 and are never null.
   */
  interface Attributes : ClusterStruct {
    val maxProvisioned: UByte?
    val provisionedEndpoints: List<TlsClientManagementTrait.TlsEndpointStruct>?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    /**
     * Points at the descriptor of TlsClientManagement.Attribute rather than one declared in this
     * object.
     */
    override val descriptor: StructDescriptor get() = TlsClientManagement.Attribute.structDescriptor

    /**
     * Tag 65530 is not mapped and returns null, the same as any unknown tag.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> maxProvisioned
        1u -> provisionedEndpoints
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Removes the cluster-id wrapping that write adds with wrapPayload before any field is
        // read.
        unwrapPayload(reader, id)
        // The map tells readPayload to decode the elements under tag 1 with the TlsEndpointStruct
        // adapter.
        val payload = reader.readPayload(mapOf(1u to TlsClientManagementTrait.TlsEndpointStruct.Adapter))
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // getOptionalNullable separates an absent tag from a present null, and only a present tag
        // adds its id. A payload with tag 1 and the globals but no tag 0 gives attributeList [1,
        // 65528, 65529, 65531, 65532, 65533].
        val maxProvisioned = payload.ubyte.getOptionalNullable(0u, "MaxProvisioned")
        if (maxProvisioned.isPresent) attributeList.add(0u)
        val provisionedEndpoints = payload.struct { TlsClientManagementTrait.TlsEndpointStruct() }.getOptionalNullableList(1u, "ProvisionedEndpoints")
        if (provisionedEndpoints.isPresent) attributeList.add(1u)
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // The five global ids are added whether or not they are in the payload. The payload's own
        // tag 65531 is never read, because the list is rebuilt from what was found.
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        // Arguments are positional and must follow AttributesImpl's constructor order.
        return AttributesImpl(
          maxProvisioned.getOrNull(),
          provisionedEndpoints.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.uint.get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // Mirrors unwrapPayload in read, so the two must use the same cluster id.
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.ubyte.write(0u, value.maxProvisioned)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.struct(TlsClientManagementTrait.TlsEndpointStruct.Adapter).writeList(1u, value.provisionedEndpoints)
        }
        // The five global attributes are always written, whatever attributeList holds.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The default attributeList names all seven ids. A default instance written under strict
   * validation therefore still writes tags 0 and 1, as nulls.
   */
  open class AttributesImpl(
    override val maxProvisioned: UByte? = null,
    override val provisionedEndpoints: List<TlsClientManagementTrait.TlsEndpointStruct>? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Copies the seven values from any Attributes implementation, in constructor order.
     */
    constructor(other: Attributes) : this(other.maxProvisioned, other.provisionedEndpoints, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes implementation, not only AttributesImpl, and compares all seven
     * values.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && maxProvisioned == other.maxProvisioned && provisionedEndpoints == other.provisionedEndpoints && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    /**
     * Hashes the same seven values that equals compares, in the same order.
     */
    override fun hashCode(): Int =
      listOf<Any?>(maxProvisioned, provisionedEndpoints, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "TlsClientManagement(maxProvisioned=$maxProvisioned, provisionedEndpoints=$provisionedEndpoints, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /**
   * 0u and 1u are the request and response command ids. The lambdas give the field lists of the
   * two structs.
   */
  object ProvisionEndpointCommand :
    ClusterCommandDescriptor(id, 0u, "ProvisionEndpoint", 1u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // ccdid and endpointId may be null. As in TlsEndpointStruct, hostname is compared by array
    // identity in equals.
    data class Request(val hostname: ByteArray = ByteArray(0), val port: UShort = 0u, val caid: UShort = 0u, val ccdid: UShort? = null, val endpointId: UShort? = null) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * Tags here start at 0, so hostname is tag 0 in the request but tag 1 in
         * TlsEndpointStruct. Tags must not be copied across structs.
         */
        hostname("hostname", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
        port("port", 1u, "UShort", Type.UShort, false, NoOpDescriptor, false),
        caid("caid", 2u, "UShort", Type.UShort, false, NoOpDescriptor, false),
        /**
         * This and endpointId are the two nullable fields, matching the getNullable calls in read.
         */
        ccdid("ccdid", 3u, "UShort", Type.UShort, false, NoOpDescriptor, true),
        endpointId("endpointId", 4u, "UShort", Type.UShort, false, NoOpDescriptor, true);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // A missing hostname, port or caid makes its cast throw; missing ccdid or endpointId
              // become null.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.hostname] as ByteArray, fields[CommandFields.port] as UShort, fields[CommandFields.caid] as UShort, fields[CommandFields.ccdid] as UShort?, fields[CommandFields.endpointId] as UShort?)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> hostname
          1u -> port
          2u -> caid
          3u -> ccdid
          4u -> endpointId
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          // Must run before readPayload, undoing the wrapPayload(requestId) that write performs
          // first.
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(payload.bytearray.get(0u, "Hostname"), payload.ushort.get(1u, "Port"), payload.ushort.get(2u, "Caid"), payload.ushort.getNullable(3u, "Ccdid"), payload.ushort.getNullable(4u, "EndpointId"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          // Wraps first so the fields land inside the request-id envelope that read expects.
          writer.wrapPayload(requestId)
          writer.bytearray.write(0u, value.hostname)
          writer.ushort.write(1u, value.port)
          writer.ushort.write(2u, value.caid)
          // Both nullable fields are written even when null.
          writer.ushort.write(3u, value.ccdid)
          writer.ushort.write(4u, value.endpointId)
        }
      }
    }

    // Holds only the id assigned to the provisioned endpoint.
    data class Response(val endpointId: UShort = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        endpointId("endpointId", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.endpointId] as UShort)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> endpointId
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          // responseId is set because a response id was given above; the !! would throw if that
          // argument were null.
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          return Response(payload.ushort.get(0u, "EndpointId"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          // Uses the same response id as read, so a written Response reads back through this
          // adapter.
          writer.wrapPayload(responseId!!)
          writer.ushort.write(0u, value.endpointId)
        }
      }
    }
  }

  /**
   * 2u is the request id and 3u the response id, the next pair after ProvisionEndpoint's 0 and 1.
   */
  object FindEndpointCommand :
    ClusterCommandDescriptor(id, 2u, "FindEndpoint", 3u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    data class Request(val endpointId: UShort = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        endpointId("endpointId", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.endpointId] as UShort)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> endpointId
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(payload.ushort.get(0u, "EndpointId"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.endpointId)
        }
      }
    }

    // The default is an all-default TlsEndpointStruct, so Response() is valid without arguments.
    data class Response(val endpoint: TlsClientManagementTrait.TlsEndpointStruct = TlsClientManagementTrait.TlsEndpointStruct()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * Type.Struct with the TlsEndpointStruct adapter as descriptor lets descriptor consumers
         * walk into the nested fields.
         */
        endpoint("endpoint", 0u, "TlsEndpointStruct", Type.Struct, false, TlsClientManagementTrait.TlsEndpointStruct.Adapter, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // A missing endpoint makes this cast throw, because the field is not nullable.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.endpoint] as TlsClientManagementTrait.TlsEndpointStruct)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> endpoint
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          // The map makes tag 0 decode with the TlsEndpointStruct adapter instead of as a plain
          // value.
          val payload = reader.readPayload(mapOf(0u to TlsClientManagementTrait.TlsEndpointStruct.Adapter))
          // The lambda gives a default TlsEndpointStruct for the struct accessor.
          return Response(payload.struct { TlsClientManagementTrait.TlsEndpointStruct() }.get(0u, "Endpoint"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          // The nested struct is written through the same adapter that read uses, so its inner
          // tags 0 to 5 and 254 round-trip.
          writer.struct(TlsClientManagementTrait.TlsEndpointStruct.Adapter).write(0u, value.endpoint)
        }
      }
    }
  }

  /**
   * Takes null as response id and an empty response field list, so the command has no Response
   * type. The Unit return of removeEndpoint fits this.
   */
  object RemoveEndpointCommand :
    ClusterCommandDescriptor(id, 4u, "RemoveEndpoint", null, { Request.CommandFields.entries }, { emptyList() }) {
    data class Request(val endpointId: UShort = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        endpointId("endpointId", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.endpointId] as UShort)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> endpointId
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          // Same envelope rule as the other requests: unwrap by requestId, then read tag 0.
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(payload.ushort.get(0u, "EndpointId"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          // Only the endpoint id is sent, at tag 0 inside the request-id envelope.
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.endpointId)
        }
      }
    }
  }

}
