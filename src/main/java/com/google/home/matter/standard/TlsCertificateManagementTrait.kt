/*
 * Maps the TLS certificate management cluster onto Kotlin types and its tag-based payload format.
 * Two record structs, the attribute set and nine commands each carry three parts: a field enum
 * that feeds a shared StructDescriptor, a getFieldValueById that maps tags to properties, and an
 * Adapter companion that reads and writes the payload. Command objects pair a command id with an
 * optional response id, and their Request and Response adapters wrap payloads with those ids.
 * Struct-list fields reuse the record adapters. Reading the attributes rebuilds attributeList from
 * which optional tags are present, and writing can skip attributes that list leaves out.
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

/** Types of the TlsCertificateManagement cluster (0x801). */
object TlsCertificateManagementTrait {
  /**
   * 2049u is 0x801. Every command descriptor below and the attribute wrapPayload/unwrapPayload
   * calls use this value, so it ties all payloads in this object to one cluster.
   */
  val id: ClusterId = ClusterId(2049u, "TlsCertificateManagement")

  /**
   * Root-certificate record. caid and fabricIndex are required when read, while certificate may be
   * missing and is kept as an OptionalValue, so an absent certificate stays distinct from an empty
   * array. Kotlin defaults give 0u, absent and 0u.
   */
  data class TlsCertStruct(val caid: UShort = 0u, val certificate: OptionalValue<ByteArray> = OptionalValue.absent(), val fabricIndex: UByte = 0u) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(0u, OptionalValue.absent(), 0u)

    // Per-field metadata keyed by tag: 0, 1 and 254, none of them lists or nullable. The same tags
    // are hard-coded in getFieldValueById, read and write, so changing a tag here means changing
    // all four places.
    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      caid("caid", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false),
      certificate("certificate", 1u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
      fabricIndex("fabricIndex", 254u, "UByte", Type.UByte, false, NoOpDescriptor, false);

      companion object {
        /**
         * Built once for the enum. It maps tag to Field via toDescriptorMap and rebuilds a struct
         * from a Field-keyed map, and the Adapter companion delegates its StructDescriptor role to
         * it.
         */
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Each map entry is cast without a check. A missing key yields null, which the casts
            // to UShort or UByte reject with an exception, so the map must carry all three fields,
            // with certificate as an OptionalValue rather than a bare ByteArray.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              TlsCertStruct(fields[Fields.caid] as UShort, fields[Fields.certificate] as OptionalValue<ByteArray>, fields[Fields.fabricIndex] as UByte)
          }
      }
    }

    // A getter returning the enum-level object, so every instance shares one descriptor.
    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    // Maps a wire tag back to its property. For tag 1 it returns the OptionalValue wrapper itself,
    // not the bytes.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> caid
        1u -> certificate
        // Any tag other than 0, 1 and 254, for example 2u, falls through to null rather than
        // throwing.
        254u -> fabricIndex
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<TlsCertStruct>, StructDescriptor by Fields.structDescriptor {
      /**
       * get is the required accessor for tags 0 and 254, while getOptional yields an absent value
       * when tag 1 is missing. The string passed with each tag is the field name handed to the
       * reader.
       */
      override fun read(reader: ClusterPayloadReader): TlsCertStruct {
        val payload = reader.readPayload()
        return TlsCertStruct(payload.ushort.get(0u, "Caid"), payload.bytearray.getOptional(1u, "Certificate"), payload.ubyte.get(254u, "FabricIndex"))
      }

      /**
       * Writes tags 0, 1 and 254 in ascending order. certificate is passed as its OptionalValue,
       * so the writer, not this code, handles the absent case.
       */
      override fun write(writer: ClusterPayloadWriter, value: TlsCertStruct) {
        writer.ushort.write(0u, value.caid)
        writer.bytearray.write(1u, value.certificate)
        writer.ubyte.write(254u, value.fabricIndex)
      }
    }
  }

  /**
   * Client-certificate record. ccdid and fabricIndex are required when read, while the client
   * certificate and the intermediate chain are each optional as a whole.
   */
  data class TlsClientCertificateDetailStruct(val ccdid: UShort = 0u, val clientCertificate: OptionalValue<ByteArray> = OptionalValue.absent(), val intermediateCertificates: OptionalValue<List<ByteArray>> = OptionalValue.absent(), val fabricIndex: UByte = 0u) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(0u, OptionalValue.absent(), OptionalValue.absent(), 0u)

    /**
     * Four fields at tags 0, 1, 2 and 254. Only intermediateCertificates is flagged as a list.
     */
    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      ccdid("ccdid", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false),
      clientCertificate("clientCertificate", 1u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
      intermediateCertificates("intermediateCertificates", 2u, "ByteArray", Type.ByteArray, true, NoOpDescriptor, false),
      fabricIndex("fabricIndex", 254u, "UByte", Type.UByte, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // The cast to OptionalValue<List<ByteArray>> cannot check element types because of
            // generic erasure. A list holding anything else passes here and fails only when an
            // element is used as a ByteArray.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              TlsClientCertificateDetailStruct(fields[Fields.ccdid] as UShort, fields[Fields.clientCertificate] as OptionalValue<ByteArray>, fields[Fields.intermediateCertificates] as OptionalValue<List<ByteArray>>, fields[Fields.fabricIndex] as UByte)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    /**
     * Tags 1 and 2 return the OptionalValue wrappers, not their contents, so callers must unwrap
     * them. Unknown tags give null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> ccdid
        1u -> clientCertificate
        2u -> intermediateCertificates
        254u -> fabricIndex
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<TlsClientCertificateDetailStruct>, StructDescriptor by Fields.structDescriptor {
      /**
       * getOptionalList at tag 2 keeps the whole chain as an OptionalValue, so a missing chain is
       * not turned into an empty list here.
       */
      override fun read(reader: ClusterPayloadReader): TlsClientCertificateDetailStruct {
        val payload = reader.readPayload()
        return TlsClientCertificateDetailStruct(payload.ushort.get(0u, "Ccdid"), payload.bytearray.getOptional(1u, "ClientCertificate"), payload.bytearray.getOptionalList(2u, "IntermediateCertificates"), payload.ubyte.get(254u, "FabricIndex"))
      }

      /**
       * Mirrors read in tag order 0, 1, 2, 254. writeList receives the OptionalValue of the list,
       * not a bare list.
       */
      override fun write(writer: ClusterPayloadWriter, value: TlsClientCertificateDetailStruct) {
        writer.ushort.write(0u, value.ccdid)
        writer.bytearray.write(1u, value.clientCertificate)
        writer.bytearray.writeList(2u, value.intermediateCertificates)
        writer.ubyte.write(254u, value.fabricIndex)
      }
    }
  }

  /**
   * Snapshot of the attribute set. The four cluster-specific values are nullable so that both a
   * missing tag and a reported null can be held. The two command lists, featureMap and
   * clusterRevision are non-null and read as required.
   */
  interface Attributes : ClusterStruct {
    val maxRootCertificates: UByte?
    val provisionedRootCertificates: List<TlsCertificateManagementTrait.TlsCertStruct>?
    val maxClientCertificates: UByte?
    val provisionedClientCertificates: List<TlsCertificateManagementTrait.TlsClientCertificateDetailStruct>?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    override val descriptor: StructDescriptor get() = TlsCertificateManagement.Attribute.structDescriptor

    /**
     * Tags 0 to 3 are the cluster's own attributes and 65528 to 65533 the global ones. 65530 and
     * any other id without a case yield null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> maxRootCertificates
        1u -> provisionedRootCertificates
        2u -> maxClientCertificates
        3u -> provisionedClientCertificates
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /**
     * Converts the attribute set to and from a payload wrapped with the cluster id. read and write
     * must stay symmetric in both the wrapping and the tags.
     */
    companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Runs before readPayload, mirroring the wrapPayload(writer, id) that write performs
        // before any field.
        unwrapPayload(reader, id)
        // The map tells the reader which adapter decodes the struct lists at tags 1 and 3. The
        // other tags hold scalars or lists of UInt.
        val payload = reader.readPayload(mapOf(1u to TlsCertificateManagementTrait.TlsCertStruct.Adapter, 3u to TlsCertificateManagementTrait.TlsClientCertificateDetailStruct.Adapter))
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // getOptionalNullable separates three cases: tag missing, tag present with null, and tag
        // present with a value. Only presence feeds attributeList, and getOrNull later collapses
        // both missing and null to null, so attributeList is the only record of which of the two
        // occurred.
        val maxRootCertificates = payload.ubyte.getOptionalNullable(0u, "MaxRootCertificates")
        if (maxRootCertificates.isPresent) attributeList.add(0u)
        // The struct list at tag 1 is decoded with the TlsCertStruct adapter registered above. The
        // lambda builds a default TlsCertStruct for the struct accessor.
        val provisionedRootCertificates = payload.struct { TlsCertificateManagementTrait.TlsCertStruct() }.getOptionalNullableList(1u, "ProvisionedRootCertificates")
        if (provisionedRootCertificates.isPresent) attributeList.add(1u)
        // Same presence rule as tag 0: id 2 is recorded even when the tag carries null.
        val maxClientCertificates = payload.ubyte.getOptionalNullable(2u, "MaxClientCertificates")
        if (maxClientCertificates.isPresent) attributeList.add(2u)
        // The tag 3 list is decoded with the detail-struct adapter registered in the map above.
        val provisionedClientCertificates = payload.struct { TlsCertificateManagementTrait.TlsClientCertificateDetailStruct() }.getOptionalNullableList(3u, "ProvisionedClientCertificates")
        if (provisionedClientCertificates.isPresent) attributeList.add(3u)
        // Both command lists use getList, the required form, unlike the optional accessors used
        // for tags 0 to 3.
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // The five global ids are appended without checking the payload, and tag 65531 is never
        // read, so attributeList is rebuilt from presence. Example: a payload holding only tag 2
        // among tags 0 to 3 gives [2, 65528, 65529, 65531, 65532, 65533].
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        // Arguments follow the AttributesImpl constructor order. FeatureMap and ClusterRevision
        // are fetched here with the required get.
        return AttributesImpl(
          maxRootCertificates.getOrNull(),
          provisionedRootCertificates.getOrNull(),
          maxClientCertificates.getOrNull(),
          provisionedClientCertificates.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.uint.get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Wraps first, then writes tags in ascending order. The four cluster attributes may be null
       * and are handed to the writer as they are.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          // When strict validation is off, the condition holds whatever attributeList contains, so
          // all four tags are written even when null. Example: strict on with attributeList [0,
          // 65528, 65529, 65531, 65532, 65533] writes tag 0 and none of tags 1 to 3.
          writer.ubyte.write(0u, value.maxRootCertificates)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          // Uses the same TlsCertStruct adapter that read registers for tag 1, keeping the list
          // encoding symmetric.
          writer.struct(TlsCertificateManagementTrait.TlsCertStruct.Adapter).writeList(1u, value.provisionedRootCertificates)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.ubyte.write(2u, value.maxClientCertificates)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(3u)) {
          writer.struct(TlsCertificateManagementTrait.TlsClientCertificateDetailStruct.Adapter).writeList(3u, value.provisionedClientCertificates)
        }
        // The global attributes are written with no check, so value.attributeList itself goes out
        // at 65531 even under strict validation.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        // featureMap and clusterRevision are written as plain non-null values, and read requires
        // both.
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Plain holder for Attributes. Its defaults leave all four cluster values null yet list all nine
   * ids, so writing a default instance under strict validation still emits tags 0 to 3, as nulls.
   */
  open class AttributesImpl(
    override val maxRootCertificates: UByte? = null,
    override val provisionedRootCertificates: List<TlsCertificateManagementTrait.TlsCertStruct>? = null,
    override val maxClientCertificates: UByte? = null,
    override val provisionedClientCertificates: List<TlsCertificateManagementTrait.TlsClientCertificateDetailStruct>? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Builds an AttributesImpl from any Attributes, passing every property in primary-constructor
     * order.
     */
    constructor(other: Attributes) : this(other.maxRootCertificates, other.provisionedRootCertificates, other.maxClientCertificates, other.provisionedClientCertificates, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Equal to any Attributes with the same nine values, not only to another AttributesImpl. The
     * lists compare element by element.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && maxRootCertificates == other.maxRootCertificates && provisionedRootCertificates == other.provisionedRootCertificates && maxClientCertificates == other.maxClientCertificates && provisionedClientCertificates == other.provisionedClientCertificates && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    /**
     * Hashes a list of the same nine values that equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int =
      listOf<Any?>(maxRootCertificates, provisionedRootCertificates, maxClientCertificates, provisionedClientCertificates, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    /**
     * The prefix is the cluster name, not the class name.
     */
    override fun toString(): String = "TlsCertificateManagement(maxRootCertificates=$maxRootCertificates, provisionedRootCertificates=$provisionedRootCertificates, maxClientCertificates=$maxClientCertificates, provisionedClientCertificates=$provisionedClientCertificates, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /**
   * Command 0u, answered by command 1u carrying a caid. The descriptor receives the Request and
   * Response field lists through lambdas.
   */
  object ProvisionRootCertificateCommand :
    ClusterCommandDescriptor(id, 0u, "ProvisionRootCertificate", 1u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // certificate defaults to an empty array and caid to 0u, and read requires both.
    data class Request(val certificate: ByteArray = ByteArray(0), val caid: UShort = 0u) : ClusterStruct {
      /**
       * Request tags are numbered within this command's payload: certificate at 0, caid at 1.
       */
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        certificate("certificate", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
        caid("caid", 1u, "UShort", Type.UShort, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // Expects a bare ByteArray and UShort, not OptionalValue, because neither request
              // field is optional.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.certificate] as ByteArray, fields[CommandFields.caid] as UShort)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> certificate
          1u -> caid
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * unwrapPayload(requestId) runs before any field is read, matching the wrapPayload in
         * write. Both fields use the required get.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(payload.bytearray.get(0u, "Certificate"), payload.ushort.get(1u, "Caid"))
        }

        /**
         * wrapPayload must come first so the fields land inside the command wrapping that read
         * removes.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bytearray.write(0u, value.certificate)
          writer.ushort.write(1u, value.caid)
        }
      }
    }

    // Reply to command 0u, holding only caid at tag 0.
    data class Response(val caid: UShort = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        caid("caid", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.caid] as UShort)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> caid
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * responseId!! throws NullPointerException when the descriptor has no response id. This
         * object is built with 1u in that position, so the assertion holds.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          return Response(payload.ushort.get(0u, "Caid"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          // Same assertion as read: both directions depend on the response id given to this
          // descriptor.
          writer.wrapPayload(responseId!!)
          writer.ushort.write(0u, value.caid)
        }
      }
    }
  }

  /**
   * Command 2u with response 3u. The request names one caid, and the response returns a list of
   * TlsCertStruct records.
   */
  object FindRootCertificateCommand :
    ClusterCommandDescriptor(id, 2u, "FindRootCertificate", 3u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    data class Request(val caid: UShort = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        caid("caid", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.caid] as UShort)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> caid
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(payload.ushort.get(0u, "Caid"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.caid)
        }
      }
    }

    // certificateDetails defaults to an empty list. read fetches it with getList, the required
    // form, at tag 0.
    data class Response(val certificateDetails: List<TlsCertificateManagementTrait.TlsCertStruct> = listOf()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * Unlike the scalar fields, this one names TlsCertStruct.Adapter as its descriptor. That
         * works because the companion delegates StructDescriptor to
         * TlsCertStruct.Fields.structDescriptor.
         */
        certificateDetails("certificateDetails", 0u, "TlsCertStruct", Type.Struct, true, TlsCertificateManagementTrait.TlsCertStruct.Adapter, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // The cast to List<TlsCertStruct> is unchecked, so element types are not verified
              // until elements are used.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.certificateDetails] as List<TlsCertificateManagementTrait.TlsCertStruct>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> certificateDetails
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          // Registers the TlsCertStruct adapter for tag 0 before the list is fetched, the same
          // pairing Attributes.read uses for tag 1.
          val payload = reader.readPayload(mapOf(0u to TlsCertificateManagementTrait.TlsCertStruct.Adapter))
          return Response(payload.struct { TlsCertificateManagementTrait.TlsCertStruct() }.getList(0u, "CertificateDetails"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          // Writes with the adapter that read registers, so list elements round-trip with one
          // encoding.
          writer.struct(TlsCertificateManagementTrait.TlsCertStruct.Adapter).writeList(0u, value.certificateDetails)
        }
      }
    }
  }

  /**
   * Command 4u with response 5u: a fingerprint byte array goes out and a single caid comes back.
   */
  object LookupRootCertificateCommand :
    ClusterCommandDescriptor(id, 4u, "LookupRootCertificate", 5u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // fingerprint defaults to an empty array, and read requires it at tag 0.
    data class Request(val fingerprint: ByteArray = ByteArray(0)) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        fingerprint("fingerprint", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.fingerprint] as ByteArray)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> fingerprint
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(payload.bytearray.get(0u, "Fingerprint"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bytearray.write(0u, value.fingerprint)
        }
      }
    }

    // Same shape as the response of command 0u but a separate type, wrapped with this command's
    // response id 5u.
    data class Response(val caid: UShort = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        caid("caid", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.caid] as UShort)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> caid
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          return Response(payload.ushort.get(0u, "Caid"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.ushort.write(0u, value.caid)
        }
      }
    }
  }

  /**
   * Command 6u with no response. The response id is null and the response field list empty, so
   * there is no Response class and the caller gets Unit.
   */
  object RemoveRootCertificateCommand :
    ClusterCommandDescriptor(id, 6u, "RemoveRootCertificate", null, { Request.CommandFields.entries }, { emptyList() }) {
    // caid is a signed Short, written with the short writer. This is the only signed field among
    // the root-certificate types, and its range is −32768 to 32767.
    data class Request(val caid: Short = 0) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        caid("caid", 0u, "Short", Type.Short, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.caid] as Short)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> caid
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // Reads tag 0 with the signed short accessor to match write. Changing only one side to
          // ushort would break round trips.
          return Request(payload.short.get(0u, "Caid"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.short.write(0u, value.caid)
        }
      }
    }
  }

  /**
   * Command 7u with response 8u. The request carries a nonce and a ccdid, and the response returns
   * a ccdid plus csr and nonceSignature bytes.
   */
  object ClientCsrCommand :
    ClusterCommandDescriptor(id, 7u, "ClientCsr", 8u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    data class Request(val nonce: ByteArray = ByteArray(0), val ccdid: UShort = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        nonce("nonce", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
        ccdid("ccdid", 1u, "UShort", Type.UShort, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.nonce] as ByteArray, fields[CommandFields.ccdid] as UShort)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> nonce
          1u -> ccdid
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // The nonce is at tag 0 and ccdid at tag 1 here, while the Response puts ccdid at tag 0,
          // because tags are numbered per struct.
          return Request(payload.bytearray.get(0u, "Nonce"), payload.ushort.get(1u, "Ccdid"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bytearray.write(0u, value.nonce)
          writer.ushort.write(1u, value.ccdid)
        }
      }
    }

    // read requires all three fields. The defaults are 0u and two empty arrays.
    data class Response(val ccdid: UShort = 0u, val csr: ByteArray = ByteArray(0), val nonceSignature: ByteArray = ByteArray(0)) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        ccdid("ccdid", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false),
        csr("csr", 1u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
        nonceSignature("nonceSignature", 2u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.ccdid] as UShort, fields[CommandFields.csr] as ByteArray, fields[CommandFields.nonceSignature] as ByteArray)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> ccdid
          1u -> csr
          2u -> nonceSignature
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          return Response(payload.ushort.get(0u, "Ccdid"), payload.bytearray.get(1u, "Csr"), payload.bytearray.get(2u, "NonceSignature"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          // Writes ccdid, csr and nonceSignature at tags 0, 1 and 2, the order read expects.
          writer.wrapPayload(responseId!!)
          writer.ushort.write(0u, value.ccdid)
          writer.bytearray.write(1u, value.csr)
          writer.bytearray.write(2u, value.nonceSignature)
        }
      }
    }
  }

  /**
   * Command 9u with no response, like the two removals. The request carries a client certificate
   * and a list of intermediate certificates.
   */
  object ProvisionClientCertificateCommand :
    ClusterCommandDescriptor(id, 9u, "ProvisionClientCertificate", null, { Request.CommandFields.entries }, { emptyList() }) {
    // Unlike TlsClientCertificateDetailStruct, every field here is required.
    // intermediateCertificates is a plain list, default empty, not an OptionalValue.
    data class Request(val ccdid: Short = 0, val clientCertificate: ByteArray = ByteArray(0), val intermediateCertificates: List<ByteArray> = listOf()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        ccdid("ccdid", 0u, "Short", Type.Short, false, NoOpDescriptor, false),
        clientCertificate("clientCertificate", 1u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
        intermediateCertificates("intermediateCertificates", 2u, "ByteArray", Type.ByteArray, true, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // Casts intermediateCertificates to a plain List<ByteArray>, matching the required
              // field. Elements are not checked by the cast.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.ccdid] as Short, fields[CommandFields.clientCertificate] as ByteArray, fields[CommandFields.intermediateCertificates] as List<ByteArray>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> ccdid
          1u -> clientCertificate
          2u -> intermediateCertificates
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // getList at tag 2 is the required form, whereas the detail struct reads the same tag
          // with getOptionalList.
          return Request(payload.short.get(0u, "Ccdid"), payload.bytearray.get(1u, "ClientCertificate"), payload.bytearray.getList(2u, "IntermediateCertificates"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.short.write(0u, value.ccdid)
          writer.bytearray.write(1u, value.clientCertificate)
          // writeList receives the plain List here, where the detail struct passes an
          // OptionalValue.
          writer.bytearray.writeList(2u, value.intermediateCertificates)
        }
      }
    }
  }

  /**
   * Command 10u with response 11u. It mirrors the root-certificate find but returns
   * TlsClientCertificateDetailStruct records.
   */
  object FindClientCertificateCommand :
    ClusterCommandDescriptor(id, 10u, "FindClientCertificate", 11u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // ccdid is UShort here, while the provisioning and removal requests take a signed Short.
    data class Request(val ccdid: UShort = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        ccdid("ccdid", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.ccdid] as UShort)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> ccdid
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(payload.ushort.get(0u, "Ccdid"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.ccdid)
        }
      }
    }

    data class Response(val certificateDetails: List<TlsCertificateManagementTrait.TlsClientCertificateDetailStruct> = listOf()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * As in the root-certificate find response, the record's Adapter companion serves as the
         * descriptor for each list element.
         */
        certificateDetails("certificateDetails", 0u, "TlsClientCertificateDetailStruct", Type.Struct, true, TlsCertificateManagementTrait.TlsClientCertificateDetailStruct.Adapter, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.certificateDetails] as List<TlsCertificateManagementTrait.TlsClientCertificateDetailStruct>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> certificateDetails
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          // Registers the detail-struct adapter for tag 0, as Attributes.read does for tag 3.
          val payload = reader.readPayload(mapOf(0u to TlsCertificateManagementTrait.TlsClientCertificateDetailStruct.Adapter))
          return Response(payload.struct { TlsCertificateManagementTrait.TlsClientCertificateDetailStruct() }.getList(0u, "CertificateDetails"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          // Writes with the same detail-struct adapter that read registers, keeping the encoding
          // symmetric.
          writer.struct(TlsCertificateManagementTrait.TlsClientCertificateDetailStruct.Adapter).writeList(0u, value.certificateDetails)
        }
      }
    }
  }

  /**
   * Command 12u with response 13u: a fingerprint goes out and a single UShort ccdid comes back.
   */
  object LookupClientCertificateCommand :
    ClusterCommandDescriptor(id, 12u, "LookupClientCertificate", 13u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    data class Request(val fingerprint: ByteArray = ByteArray(0)) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        fingerprint("fingerprint", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.fingerprint] as ByteArray)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> fingerprint
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(payload.bytearray.get(0u, "Fingerprint"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bytearray.write(0u, value.fingerprint)
        }
      }
    }

    // A separate type from the find response: one ccdid at tag 0 rather than a list.
    data class Response(val ccdid: UShort = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        ccdid("ccdid", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.ccdid] as UShort)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> ccdid
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          // Both read and write assert responseId, and this descriptor is built with 13u.
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          return Response(payload.ushort.get(0u, "Ccdid"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.ushort.write(0u, value.ccdid)
        }
      }
    }
  }

  /**
   * Command 14u with no response. Its only field is a signed Short ccdid at tag 0.
   */
  object RemoveClientCertificateCommand :
    ClusterCommandDescriptor(id, 14u, "RemoveClientCertificate", null, { Request.CommandFields.entries }, { emptyList() }) {
    data class Request(val ccdid: Short = 0) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        ccdid("ccdid", 0u, "Short", Type.Short, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.ccdid] as Short)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> ccdid
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // Only requestId is used. This object has no Response adapter, so no response-id
          // assertion can be reached through it.
          return Request(payload.short.get(0u, "Ccdid"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          // Uses the signed short writer, matching the Short type of ccdid and the short accessor
          // in read.
          writer.short.write(0u, value.ccdid)
        }
      }
    }
  }

}
