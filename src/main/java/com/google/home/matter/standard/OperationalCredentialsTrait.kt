/*
 * Describes the Matter OperationalCredentials cluster, id 62, as Kotlin types and codecs. It holds
 * two enums, the NocStruct and FabricDescriptorStruct records, the cluster's attribute set, and
 * one descriptor object per command, each holding its Request and, for all but two commands, its
 * Response. Each struct pairs a Fields or CommandFields enum, which lists name, tag, type and
 * nullability and builds a StructDescriptor for tag-keyed generic access, with an Adapter
 * companion that reads and writes the same tags through ClusterPayloadReader and
 * ClusterPayloadWriter. Command adapters wrap or unwrap the payload with the command's id before
 * touching any field, and the attribute adapter does the same with the cluster id.
 * Attributes.Adapter.read records in attributeList which attributes the payload held, and under
 * strict validation write sends only those. Tags appear as literals in several places for each
 * type, so changing a tag means changing it in all of them.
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

/** Types of the OperationalCredentials cluster (0x3e). */
object OperationalCredentialsTrait {
  /**
   * Cluster 62, under the name OperationalCredentials. Attributes.Adapter wraps and unwraps its
   * payload with this id, and every command descriptor below takes it as its first argument.
   */
  val id: ClusterId = ClusterId(62u, "OperationalCredentials")

  /**
   * Selects which certificate CertificateChainRequestCommand asks for. Each entry carries its wire
   * value, while traitId and typeName default to the same values for every entry, taken from
   * ClusterId(62u) and the enum's name.
   */
  enum class CertificateChainTypeEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(62u).traitId,
    override val typeName: String = "CertificateChainTypeEnum",
  ) : ClusterEnum {
    // The defined wire values are 1 and 2; there is no entry for 0.
    DacCertificate(1uL),
    PaiCertificate(2uL),
    UnknownValue(ULong.MAX_VALUE);

    // Joins the type name, passed through upperCamelToSnakeUpper, to the entry's own name with an
    // underscore. The entry name is used as declared and is not converted.
    fun toDescription(): String = "${"CertificateChainTypeEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Built from values(), so UnknownValue is among the entries the adapter knows.
       */
      val adapter: EnumAdapter<CertificateChainTypeEnum> = EnumAdapter(values())
      /**
       * Describes the enum for code that works from descriptors rather than the Kotlin type. The
       * map is keyed by each entry's wire value and built through toEnumDescriptor.
       */
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "CertificateChainTypeEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Status codes carried in the statusCode field of the AddNoc, UpdateNoc, UpdateFabricLabel and
   * RemoveFabric responses. Values 0 to 6 are consecutive, then the list skips 7 and 8 and
   * continues at 9.
   */
  enum class NodeOperationalCertStatusEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(62u).traitId,
    override val typeName: String = "NodeOperationalCertStatusEnum",
  ) : ClusterEnum {
    Ok(0uL),
    InvalidPublicKey(1uL),
    InvalidNodeOpId(2uL),
    InvalidNoc(3uL),
    MissingCsr(4uL),
    TableFull(5uL),
    InvalidAdminSubject(6uL),
    /**
     * Every added entry must keep a value unique among the entries, because the descriptor map
     * below is keyed by value.
     */
    FabricConflict(9uL),
    LabelConflict(10uL),
    InvalidFabricIndex(11uL),
    /**
     * UnknownValue uses ULong.MAX_VALUE, far above every defined code. It is also the default
     * statusCode of each response data class that uses this enum.
     */
    UnknownValue(ULong.MAX_VALUE);

    /**
     * Same format as CertificateChainTypeEnum.toDescription, with this enum's type name as the
     * prefix.
     */
    fun toDescription(): String = "${"NodeOperationalCertStatusEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Also built from values(), so it covers UnknownValue along with the defined codes.
       */
      val adapter: EnumAdapter<NodeOperationalCertStatusEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "NodeOperationalCertStatusEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * One NOC entry of the nocs attribute. icac and vvsc express missing data in two ways: icac is a
   * nullable value, so the field is present but may hold null, while vvsc is an OptionalValue, so
   * the field may be absent. As in any Kotlin data class, equals and hashCode compare the
   * ByteArray fields by reference, not by content.
   */
  data class NocStruct(val noc: ByteArray = ByteArray(0), val icac: ByteArray? = null, val vvsc: OptionalValue<ByteArray> = OptionalValue.absent(), val fabricIndex: UByte = 0u) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(ByteArray(0), null, OptionalValue.absent(), 0u)

    /**
     * Field metadata for generic access. Each entry gives the field's name, wire tag, type name,
     * Type, whether it is a list, an element descriptor and whether it may be null. Only icac is
     * marked nullable, matching its ByteArray? type.
     */
    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      // The tags are 1, 2, 3 and 254. They must agree with getFieldValueById, Adapter.read and
      // Adapter.write, which repeat them as literals.
      noc("noc", 1u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
      icac("icac", 2u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, true),
      vvsc("vvsc", 3u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
      fabricIndex("fabricIndex", 254u, "UByte", Type.UByte, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            // Keys the Fields entries by tag through toDescriptorMap, so tag 254 resolves to
            // fabricIndex.
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Builds a NocStruct from values keyed by Fields entry, casting each to its field's
            // Kotlin type. vvsc must already be an OptionalValue, and a missing entry for a
            // non-nullable field such as noc makes its cast fail.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              NocStruct(fields[Fields.noc] as ByteArray, fields[Fields.icac] as ByteArray?, fields[Fields.vvsc] as OptionalValue<ByteArray>, fields[Fields.fabricIndex] as UByte)
          }
      }
    }

    /**
     * Every instance returns the same shared descriptor held in Fields.
     */
    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    /**
     * Maps a wire tag to the current value. Any other tag gives null, the same result as a null
     * icac.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        1u -> noc
        2u -> icac
        3u -> vvsc
        254u -> fabricIndex
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<NocStruct>, StructDescriptor by Fields.structDescriptor {
      /**
       * Reads noc and fabricIndex as required, icac with getNullable and vvsc with getOptional,
       * each by the tag listed in Fields.
       */
      override fun read(reader: ClusterPayloadReader): NocStruct {
        val payload = reader.readPayload()
        return NocStruct(payload.bytearray.get(1u, "Noc"), payload.bytearray.getNullable(2u, "Icac"), payload.bytearray.getOptional(3u, "Vvsc"), payload.ubyte.get(254u, "FabricIndex"))
      }

      /**
       * Writes all four tags in ascending order. icac is passed as a possibly null ByteArray and
       * vvsc as an OptionalValue, so each goes to its matching write overload.
       */
      override fun write(writer: ClusterPayloadWriter, value: NocStruct) {
        writer.bytearray.write(1u, value.noc)
        writer.bytearray.write(2u, value.icac)
        writer.bytearray.write(3u, value.vvsc)
        writer.ubyte.write(254u, value.fabricIndex)
      }
    }
  }

  /**
   * One entry of the fabrics attribute. Every field is required except vidVerificationStatement,
   * which may be absent, and no field is nullable. The no-argument constructor below gives an
   * empty key, zero ids and index, and an empty label.
   */
  data class FabricDescriptorStruct(val rootPublicKey: ByteArray = ByteArray(0), val vendorId: UShort = 0u, val fabricId: ULong = 0uL, val nodeId: ULong = 0uL, val label: String = "", val vidVerificationStatement: OptionalValue<ByteArray> = OptionalValue.absent(), val fabricIndex: UByte = 0u) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(ByteArray(0), 0u, 0uL, 0uL, "", OptionalValue.absent(), 0u)

    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      // Tags run from 1 to 6, then jump to 254 for fabricIndex, the same tag NocStruct uses for
      // its own fabricIndex.
      rootPublicKey("rootPublicKey", 1u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
      vendorId("vendorId", 2u, "UShort", Type.UShort, false, NoOpDescriptor, false),
      fabricId("fabricId", 3u, "ULong", Type.ULong, false, NoOpDescriptor, false),
      nodeId("nodeId", 4u, "ULong", Type.ULong, false, NoOpDescriptor, false),
      label("label", 5u, "String", Type.String, false, NoOpDescriptor, false),
      vidVerificationStatement("vidVerificationStatement", 6u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
      fabricIndex("fabricIndex", 254u, "UByte", Type.UByte, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Casts each entry to its field's type, in constructor order: vendorId must be a
            // UShort, fabricId and nodeId ULongs, and fabricIndex a UByte.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              FabricDescriptorStruct(fields[Fields.rootPublicKey] as ByteArray, fields[Fields.vendorId] as UShort, fields[Fields.fabricId] as ULong, fields[Fields.nodeId] as ULong, fields[Fields.label] as String, fields[Fields.vidVerificationStatement] as OptionalValue<ByteArray>, fields[Fields.fabricIndex] as UByte)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    /**
     * Any tag other than 1 to 6 and 254 gives null. Since no field here is null, a null result
     * always means the tag is unknown.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        1u -> rootPublicKey
        2u -> vendorId
        3u -> fabricId
        4u -> nodeId
        5u -> label
        6u -> vidVerificationStatement
        254u -> fabricIndex
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<FabricDescriptorStruct>, StructDescriptor by Fields.structDescriptor {
      /**
       * Reads every field with get except tag 6, which uses getOptional and so yields an absent
       * OptionalValue when the payload lacks it.
       */
      override fun read(reader: ClusterPayloadReader): FabricDescriptorStruct {
        val payload = reader.readPayload()
        return FabricDescriptorStruct(payload.bytearray.get(1u, "RootPublicKey"), payload.ushort.get(2u, "VendorId"), payload.ulong.get(3u, "FabricId"), payload.ulong.get(4u, "NodeId"), payload.string.get(5u, "Label"), payload.bytearray.getOptional(6u, "VidVerificationStatement"), payload.ubyte.get(254u, "FabricIndex"))
      }

      /**
       * Writes the tags in ascending order, from rootPublicKey at 1 to fabricIndex at 254.
       */
      override fun write(writer: ClusterPayloadWriter, value: FabricDescriptorStruct) {
        writer.bytearray.write(1u, value.rootPublicKey)
        writer.ushort.write(2u, value.vendorId)
        writer.ulong.write(3u, value.fabricId)
        writer.ulong.write(4u, value.nodeId)
        writer.string.write(5u, value.label)
        writer.bytearray.write(6u, value.vidVerificationStatement)
        writer.ubyte.write(254u, value.fabricIndex)
      }
    }
  }

  /**
   * The cluster's attribute set as one struct. The six cluster attributes are nullable, while the
   * five global ones are not: the two command lists, attributeList, featureMap and
   * clusterRevision. Adapter.read fills it from a payload, and Adapter.write encodes it back.
   */
  interface Attributes : ClusterStruct {
    /**
     * Null when the attribute was missing from the payload or was present with a null value.
     * Adapter.read turns both cases into null, and only attributeList tells them apart.
     */
    val nocs: List<OperationalCredentialsTrait.NocStruct>?
    val fabrics: List<OperationalCredentialsTrait.FabricDescriptorStruct>?
    val supportedFabrics: UByte?
    val commissionedFabrics: UByte?
    val trustedRootCertificates: List<ByteArray>?
    val currentFabricIndex: UByte?
    val generatedCommandList: List<UInt>
    /**
     * OperationalCredentialsImpl.supports(command) looks up command tags in this list.
     */
    val acceptedCommandList: List<UInt>
    /**
     * After Adapter.read, holds attribute ids in ascending tag order.
     * OperationalCredentialsImpl.supports(attribute) and Adapter.write in strict mode both consult
     * it.
     */
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    /**
     * Uses the descriptor of OperationalCredentials.Attribute, so generic code sees the same
     * attribute tags mapped below.
     */
    override val descriptor: StructDescriptor get() = OperationalCredentials.Attribute.structDescriptor

    /**
     * Cluster attributes use tags 0 to 5, and global ones 65528 to 65533. Tag 65530 is not mapped
     * and, like any other unlisted tag, gives null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> nocs
        1u -> fabrics
        2u -> supportedFabrics
        3u -> commissionedFabrics
        4u -> trustedRootCertificates
        5u -> currentFabricIndex
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /**
     * Encodes and decodes the whole attribute set inside a payload wrapped with the cluster id.
     */
    companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // unwrapPayload runs first, matching wrapPayload at the start of write, so the fields read
        // below are the ones inside the cluster's wrapper.
        unwrapPayload(reader, id)
        // The map tells the reader that tags 0 and 1 hold NocStruct and FabricDescriptorStruct
        // elements, decoded with those adapters.
        val payload = reader.readPayload(mapOf(0u to OperationalCredentialsTrait.NocStruct.Adapter, 1u to OperationalCredentialsTrait.FabricDescriptorStruct.Adapter))
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // getOptionalNullableList tells apart three cases: tag missing, tag present with null, and
        // tag present with a list. Only the first leaves isPresent false.
        val nocs = payload.struct { OperationalCredentialsTrait.NocStruct() }.getOptionalNullableList(0u, "Nocs")
        // For example, a payload with only tags 0, 2 and 5 gives attributeList [0, 2, 5, 65528,
        // 65529, 65531, 65532, 65533] once the global ids are appended below.
        if (nocs.isPresent) attributeList.add(0u)
        val fabrics = payload.struct { OperationalCredentialsTrait.FabricDescriptorStruct() }.getOptionalNullableList(1u, "Fabrics")
        if (fabrics.isPresent) attributeList.add(1u)
        // supportedFabrics and the other scalar attributes follow the same pattern: the tag counts
        // as present even when its value is null.
        val supportedFabrics = payload.ubyte.getOptionalNullable(2u, "SupportedFabrics")
        if (supportedFabrics.isPresent) attributeList.add(2u)
        val commissionedFabrics = payload.ubyte.getOptionalNullable(3u, "CommissionedFabrics")
        if (commissionedFabrics.isPresent) attributeList.add(3u)
        val trustedRootCertificates = payload.bytearray.getOptionalNullableList(4u, "TrustedRootCertificates")
        if (trustedRootCertificates.isPresent) attributeList.add(4u)
        val currentFabricIndex = payload.ubyte.getOptionalNullable(5u, "CurrentFabricIndex")
        if (currentFabricIndex.isPresent) attributeList.add(5u)
        // The command lists are read with get, not as optional values, so they are expected in
        // every payload.
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // The five global ids are appended after the cluster ids, keeping the list ascending,
        // whether or not they were in the payload. Any attributeList carried on the wire is never
        // read; it is rebuilt here from what was found.
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        // getOrNull turns both absent and present-null into null. featureMap and clusterRevision
        // are read here with get, as required fields.
        return AttributesImpl(
          nocs.getOrNull(),
          fabrics.getOrNull(),
          supportedFabrics.getOrNull(),
          commissionedFabrics.getOrNull(),
          trustedRootCertificates.getOrNull(),
          currentFabricIndex.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.uint.get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Writes the same tags that read expects, inside a wrapper carrying the cluster id.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          // The list is passed as it is, even when null, and its elements are written with the
          // NocStruct adapter.
          writer.struct(OperationalCredentialsTrait.NocStruct.Adapter).writeList(0u, value.nocs)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          // Elements go through the FabricDescriptorStruct adapter, mirroring the map given to
          // readPayload in read.
          writer.struct(OperationalCredentialsTrait.FabricDescriptorStruct.Adapter).writeList(1u, value.fabrics)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.ubyte.write(2u, value.supportedFabrics)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(3u)) {
          writer.ubyte.write(3u, value.commissionedFabrics)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(4u)) {
          writer.bytearray.writeList(4u, value.trustedRootCertificates)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(5u)) {
          writer.ubyte.write(5u, value.currentFabricIndex)
        }
        // The global attributes are outside the strict-mode checks and are written every time,
        // attributeList included. So a value produced by read and written under strict validation
        // carries the same cluster attributes it was read with.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Plain value holder for Attributes. With all defaults, every cluster attribute is null, the
   * command lists are empty, and attributeList names all eleven ids, so strict-mode write still
   * writes each of the six cluster tags.
   */
  open class AttributesImpl(
    override val nocs: List<OperationalCredentialsTrait.NocStruct>? = null,
    override val fabrics: List<OperationalCredentialsTrait.FabricDescriptorStruct>? = null,
    override val supportedFabrics: UByte? = null,
    override val commissionedFabrics: UByte? = null,
    override val trustedRootCertificates: List<ByteArray>? = null,
    override val currentFabricIndex: UByte? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Copies field by field from any Attributes. Lists and arrays are shared with other, not
     * duplicated.
     */
    constructor(other: Attributes) : this(other.nocs, other.fabrics, other.supportedFabrics, other.commissionedFabrics, other.trustedRootCertificates, other.currentFabricIndex, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes implementation, not only AttributesImpl, and compares all eleven
     * fields. Lists compare element by element, so ByteArray entries of trustedRootCertificates
     * match only when they are the same array objects.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && nocs == other.nocs && fabrics == other.fabrics && supportedFabrics == other.supportedFabrics && commissionedFabrics == other.commissionedFabrics && trustedRootCertificates == other.trustedRootCertificates && currentFabricIndex == other.currentFabricIndex && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    /**
     * Hashes the same eleven values, in the same order equals compares them, through
     * List.hashCode.
     */
    override fun hashCode(): Int =
      listOf<Any?>(nocs, fabrics, supportedFabrics, commissionedFabrics, trustedRootCertificates, currentFabricIndex, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    /**
     * Prints every field. ByteArray values inside lists and structs print as array identities, not
     * as their bytes.
     */
    override fun toString(): String = "OperationalCredentials(nocs=$nocs, fabrics=$fabrics, supportedFabrics=$supportedFabrics, commissionedFabrics=$commissionedFabrics, trustedRootCertificates=$trustedRootCertificates, currentFabricIndex=$currentFabricIndex, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /**
   * Registered in the cluster with command id 0, and with 1 as the fourth argument. The two
   * commands that have no Response pass null there. The lambdas supply the field entries of the
   * request and the response.
   */
  object AttestationRequestCommand :
    ClusterCommandDescriptor(id, 0u, "AttestationRequest", 1u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // Carries the nonce as its single required field, at tag 0.
    data class Request(val attestationNonce: ByteArray = ByteArray(0)) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        attestationNonce("attestationNonce", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // The value for attestationNonce must be a ByteArray, or the cast throws.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.attestationNonce] as ByteArray)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> attestationNonce
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * unwrapPayload(requestId) runs before readPayload, matching write, so the field comes
         * from inside the command wrapper.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(payload.bytearray.get(0u, "AttestationNonce"))
        }

        /**
         * The wrapper is opened before any field is written, which is the order read expects.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bytearray.write(0u, value.attestationNonce)
        }
      }
    }

    // The reply, with two required byte fields at tags 0 and 1, both empty in a default instance.
    data class Response(val attestationElements: ByteArray = ByteArray(0), val attestationSignature: ByteArray = ByteArray(0)) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        attestationElements("attestationElements", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
        attestationSignature("attestationSignature", 1u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.attestationElements] as ByteArray, fields[CommandFields.attestationSignature] as ByteArray)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> attestationElements
          1u -> attestationSignature
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          // responseId!! throws a NullPointerException when responseId is null. The same holds in
          // every Response adapter below.
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          // Both tags are read with get, and neither is optional.
          return Response(payload.bytearray.get(0u, "AttestationElements"), payload.bytearray.get(1u, "AttestationSignature"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.bytearray.write(0u, value.attestationElements)
          writer.bytearray.write(1u, value.attestationSignature)
        }
      }
    }
  }

  /**
   * Command 2, with 3 as the fourth argument.
   */
  object CertificateChainRequestCommand :
    ClusterCommandDescriptor(id, 2u, "CertificateChainRequest", 3u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // certificateType defaults to UnknownValue, so a default Request does not name a defined chain
    // type.
    data class Request(val certificateType: OperationalCredentialsTrait.CertificateChainTypeEnum = OperationalCredentialsTrait.CertificateChainTypeEnum.UnknownValue) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * Unlike the byte fields, this field is Type.Enum and carries the enum's descriptor
         * instead of NoOpDescriptor, so generic code can map its wire value to an entry.
         */
        certificateType("certificateType", 0u, "CertificateChainTypeEnum", Type.Enum, false, OperationalCredentialsTrait.CertificateChainTypeEnum.enumDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.certificateType] as OperationalCredentialsTrait.CertificateChainTypeEnum)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> certificateType
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // Tag 0 is decoded through CertificateChainTypeEnum.adapter into an entry of that enum.
          return Request(payload.enum(OperationalCredentialsTrait.CertificateChainTypeEnum.adapter).get(0u, "CertificateType"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          // Encodes the entry through the same enum adapter that read uses.
          writer.enum(OperationalCredentialsTrait.CertificateChainTypeEnum.adapter).write(0u, value.certificateType)
        }
      }
    }

    // A single required certificate blob at tag 0, empty by default.
    data class Response(val certificate: ByteArray = ByteArray(0)) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        certificate("certificate", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.certificate] as ByteArray)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> certificate
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          return Response(payload.bytearray.get(0u, "Certificate"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.bytearray.write(0u, value.certificate)
        }
      }
    }
  }

  /**
   * Command 4, with 5 as the fourth argument.
   */
  object CsrRequestCommand :
    ClusterCommandDescriptor(id, 4u, "CsrRequest", 5u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // csrNonce is required. isForUpdateNoc is an OptionalValue that OperationalCredentialsImpl
    // fills from its OptionalArgs holder.
    data class Request(val csrNonce: ByteArray = ByteArray(0), val isForUpdateNoc: OptionalValue<Boolean> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        csrNonce("csrNonce", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
        /**
         * Marked not nullable: the field may be absent, but when it is present it holds a Boolean.
         */
        isForUpdateNoc("isForUpdateNoc", 1u, "Boolean", Type.Boolean, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.csrNonce] as ByteArray, fields[CommandFields.isForUpdateNoc] as OptionalValue<Boolean>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> csrNonce
          1u -> isForUpdateNoc
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // getOptional yields an absent value when tag 1 is missing, so a payload that holds only
          // the nonce still decodes.
          return Request(payload.bytearray.get(0u, "CsrNonce"), payload.boolean.getOptional(1u, "IsForUpdateNoc"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bytearray.write(0u, value.csrNonce)
          // Tag 1 is written from the OptionalValue, through the Boolean write overload.
          writer.boolean.write(1u, value.isForUpdateNoc)
        }
      }
    }

    // A mutable holder the caller fills inside a lambda; null means the field stays absent.
    interface OptionalArgs {
      var isForUpdateNoc: Boolean?
    }

    // Two required byte fields, at tags 0 and 1. attestationSignature has the same name and tag as
    // in AttestationRequestCommand.Response.
    data class Response(val nocsrElements: ByteArray = ByteArray(0), val attestationSignature: ByteArray = ByteArray(0)) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        nocsrElements("nocsrElements", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
        attestationSignature("attestationSignature", 1u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.nocsrElements] as ByteArray, fields[CommandFields.attestationSignature] as ByteArray)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> nocsrElements
          1u -> attestationSignature
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          return Response(payload.bytearray.get(0u, "NocsrElements"), payload.bytearray.get(1u, "AttestationSignature"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.bytearray.write(0u, value.nocsrElements)
          writer.bytearray.write(1u, value.attestationSignature)
        }
      }
    }
  }

  /**
   * Command 6, with 8 as the fourth argument. UpdateNoc, UpdateFabricLabel and RemoveFabric use
   * the same value, and their Response classes all have the same three fields.
   */
  object AddNocCommand :
    ClusterCommandDescriptor(id, 6u, "AddNoc", 8u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // Field order follows tags 0 to 4, so the optional icacValue sits second, between two required
    // byte arrays.
    data class Request(val nocValue: ByteArray = ByteArray(0), val icacValue: OptionalValue<ByteArray> = OptionalValue.absent(), val ipkValue: ByteArray = ByteArray(0), val caseAdminSubject: ULong = 0uL, val adminVendorId: UShort = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        nocValue("nocValue", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
        icacValue("icacValue", 1u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
        ipkValue("ipkValue", 2u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
        /**
         * caseAdminSubject is a ULong at tag 3, and adminVendorId a UShort at tag 4.
         */
        caseAdminSubject("caseAdminSubject", 3u, "ULong", Type.ULong, false, NoOpDescriptor, false),
        adminVendorId("adminVendorId", 4u, "UShort", Type.UShort, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.nocValue] as ByteArray, fields[CommandFields.icacValue] as OptionalValue<ByteArray>, fields[CommandFields.ipkValue] as ByteArray, fields[CommandFields.caseAdminSubject] as ULong, fields[CommandFields.adminVendorId] as UShort)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> nocValue
          1u -> icacValue
          2u -> ipkValue
          3u -> caseAdminSubject
          4u -> adminVendorId
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // Only tag 1 is read as optional; the other four tags are read with get.
          return Request(payload.bytearray.get(0u, "NocValue"), payload.bytearray.getOptional(1u, "IcacValue"), payload.bytearray.get(2u, "IpkValue"), payload.ulong.get(3u, "CaseAdminSubject"), payload.ushort.get(4u, "AdminVendorId"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bytearray.write(0u, value.nocValue)
          // icacValue is written from its OptionalValue, keeping the tags in ascending order.
          writer.bytearray.write(1u, value.icacValue)
          writer.bytearray.write(2u, value.ipkValue)
          writer.ulong.write(3u, value.caseAdminSubject)
          writer.ushort.write(4u, value.adminVendorId)
        }
      }
    }

    // The ICAC is the only argument of this command that can be left out.
    interface OptionalArgs {
      var icacValue: ByteArray?
    }

    // statusCode is required and defaults to UnknownValue. fabricIndex and debugText may each be
    // absent.
    data class Response(val statusCode: OperationalCredentialsTrait.NodeOperationalCertStatusEnum = OperationalCredentialsTrait.NodeOperationalCertStatusEnum.UnknownValue, val fabricIndex: OptionalValue<UByte> = OptionalValue.absent(), val debugText: OptionalValue<String> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        statusCode("statusCode", 0u, "NodeOperationalCertStatusEnum", Type.Enum, false, OperationalCredentialsTrait.NodeOperationalCertStatusEnum.enumDescriptor, false),
        fabricIndex("fabricIndex", 1u, "UByte", Type.UByte, false, NoOpDescriptor, false),
        debugText("debugText", 2u, "String", Type.String, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.statusCode] as OperationalCredentialsTrait.NodeOperationalCertStatusEnum, fields[CommandFields.fabricIndex] as OptionalValue<UByte>, fields[CommandFields.debugText] as OptionalValue<String>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> statusCode
          1u -> fabricIndex
          2u -> debugText
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          // statusCode goes through NodeOperationalCertStatusEnum.adapter, and the other two tags
          // are read with getOptional.
          return Response(payload.enum(OperationalCredentialsTrait.NodeOperationalCertStatusEnum.adapter).get(0u, "StatusCode"), payload.ubyte.getOptional(1u, "FabricIndex"), payload.string.getOptional(2u, "DebugText"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.enum(OperationalCredentialsTrait.NodeOperationalCertStatusEnum.adapter).write(0u, value.statusCode)
          writer.ubyte.write(1u, value.fabricIndex)
          writer.string.write(2u, value.debugText)
        }
      }
    }
  }

  /**
   * Command 7, sharing 8 as the fourth argument with AddNoc.
   */
  object UpdateNocCommand :
    ClusterCommandDescriptor(id, 7u, "UpdateNoc", 8u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // Carries only a NOC and an optional ICAC, at tags 0 and 1.
    data class Request(val nocValue: ByteArray = ByteArray(0), val icacValue: OptionalValue<ByteArray> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        nocValue("nocValue", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
        icacValue("icacValue", 1u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.nocValue] as ByteArray, fields[CommandFields.icacValue] as OptionalValue<ByteArray>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> nocValue
          1u -> icacValue
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // The layout is the same as the first two fields of AddNoc's request, with no IPK or
          // admin fields.
          return Request(payload.bytearray.get(0u, "NocValue"), payload.bytearray.getOptional(1u, "IcacValue"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bytearray.write(0u, value.nocValue)
          writer.bytearray.write(1u, value.icacValue)
        }
      }
    }

    // The same single optional field as AddNoc's OptionalArgs, declared as a separate type.
    interface OptionalArgs {
      var icacValue: ByteArray?
    }

    // Same fields, tags and defaults as AddNocCommand.Response, but a distinct type, so the two do
    // not compare equal.
    data class Response(val statusCode: OperationalCredentialsTrait.NodeOperationalCertStatusEnum = OperationalCredentialsTrait.NodeOperationalCertStatusEnum.UnknownValue, val fabricIndex: OptionalValue<UByte> = OptionalValue.absent(), val debugText: OptionalValue<String> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        statusCode("statusCode", 0u, "NodeOperationalCertStatusEnum", Type.Enum, false, OperationalCredentialsTrait.NodeOperationalCertStatusEnum.enumDescriptor, false),
        fabricIndex("fabricIndex", 1u, "UByte", Type.UByte, false, NoOpDescriptor, false),
        debugText("debugText", 2u, "String", Type.String, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.statusCode] as OperationalCredentialsTrait.NodeOperationalCertStatusEnum, fields[CommandFields.fabricIndex] as OptionalValue<UByte>, fields[CommandFields.debugText] as OptionalValue<String>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> statusCode
          1u -> fabricIndex
          2u -> debugText
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          // Reads the same three tags, in the same way as the AddNoc reply.
          return Response(payload.enum(OperationalCredentialsTrait.NodeOperationalCertStatusEnum.adapter).get(0u, "StatusCode"), payload.ubyte.getOptional(1u, "FabricIndex"), payload.string.getOptional(2u, "DebugText"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.enum(OperationalCredentialsTrait.NodeOperationalCertStatusEnum.adapter).write(0u, value.statusCode)
          writer.ubyte.write(1u, value.fabricIndex)
          writer.string.write(2u, value.debugText)
        }
      }
    }
  }

  /**
   * Command 9, also with 8 as the fourth argument.
   */
  object UpdateFabricLabelCommand :
    ClusterCommandDescriptor(id, 9u, "UpdateFabricLabel", 8u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // The label defaults to an empty string, and this type applies no length limit.
    data class Request(val label: String = "") : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        label("label", 0u, "String", Type.String, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.label] as String)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> label
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // Tag 0 is read as a required String.
          return Request(payload.string.get(0u, "Label"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.string.write(0u, value.label)
        }
      }
    }

    // The same status-style reply as the AddNoc and UpdateNoc responses, kept as its own type.
    data class Response(val statusCode: OperationalCredentialsTrait.NodeOperationalCertStatusEnum = OperationalCredentialsTrait.NodeOperationalCertStatusEnum.UnknownValue, val fabricIndex: OptionalValue<UByte> = OptionalValue.absent(), val debugText: OptionalValue<String> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        statusCode("statusCode", 0u, "NodeOperationalCertStatusEnum", Type.Enum, false, OperationalCredentialsTrait.NodeOperationalCertStatusEnum.enumDescriptor, false),
        fabricIndex("fabricIndex", 1u, "UByte", Type.UByte, false, NoOpDescriptor, false),
        debugText("debugText", 2u, "String", Type.String, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.statusCode] as OperationalCredentialsTrait.NodeOperationalCertStatusEnum, fields[CommandFields.fabricIndex] as OptionalValue<UByte>, fields[CommandFields.debugText] as OptionalValue<String>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> statusCode
          1u -> fabricIndex
          2u -> debugText
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          // An absent fabricIndex or debugText decodes to an absent OptionalValue, not to null.
          return Response(payload.enum(OperationalCredentialsTrait.NodeOperationalCertStatusEnum.adapter).get(0u, "StatusCode"), payload.ubyte.getOptional(1u, "FabricIndex"), payload.string.getOptional(2u, "DebugText"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.enum(OperationalCredentialsTrait.NodeOperationalCertStatusEnum.adapter).write(0u, value.statusCode)
          writer.ubyte.write(1u, value.fabricIndex)
          writer.string.write(2u, value.debugText)
        }
      }
    }
  }

  /**
   * Command 10, again with 8 as the fourth argument.
   */
  object RemoveFabricCommand :
    ClusterCommandDescriptor(id, 10u, "RemoveFabric", 8u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // fabricIndex defaults to 0.
    data class Request(val fabricIndex: UByte = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        fabricIndex("fabricIndex", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.fabricIndex] as UByte)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> fabricIndex
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // Tag 0 is read as a required UByte.
          return Request(payload.ubyte.get(0u, "FabricIndex"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ubyte.write(0u, value.fabricIndex)
        }
      }
    }

    // A reply with the same shape as the other status responses; statusCode is the only required
    // field.
    data class Response(val statusCode: OperationalCredentialsTrait.NodeOperationalCertStatusEnum = OperationalCredentialsTrait.NodeOperationalCertStatusEnum.UnknownValue, val fabricIndex: OptionalValue<UByte> = OptionalValue.absent(), val debugText: OptionalValue<String> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        statusCode("statusCode", 0u, "NodeOperationalCertStatusEnum", Type.Enum, false, OperationalCredentialsTrait.NodeOperationalCertStatusEnum.enumDescriptor, false),
        fabricIndex("fabricIndex", 1u, "UByte", Type.UByte, false, NoOpDescriptor, false),
        debugText("debugText", 2u, "String", Type.String, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.statusCode] as OperationalCredentialsTrait.NodeOperationalCertStatusEnum, fields[CommandFields.fabricIndex] as OptionalValue<UByte>, fields[CommandFields.debugText] as OptionalValue<String>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> statusCode
          1u -> fabricIndex
          2u -> debugText
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          // Decodes the same three tags, in the same order, as the other status responses.
          return Response(payload.enum(OperationalCredentialsTrait.NodeOperationalCertStatusEnum.adapter).get(0u, "StatusCode"), payload.ubyte.getOptional(1u, "FabricIndex"), payload.string.getOptional(2u, "DebugText"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.enum(OperationalCredentialsTrait.NodeOperationalCertStatusEnum.adapter).write(0u, value.statusCode)
          writer.ubyte.write(1u, value.fabricIndex)
          writer.string.write(2u, value.debugText)
        }
      }
    }
  }

  /**
   * Command 11 passes null as the fourth argument and an empty response field list. There is no
   * Response class, and OperationalCredentialsImpl sends this command without a response adapter.
   */
  object AddTrustedRootCertificateCommand :
    ClusterCommandDescriptor(id, 11u, "AddTrustedRootCertificate", null, { Request.CommandFields.entries }, { emptyList() }) {
    // One required certificate blob at tag 0.
    data class Request(val rootCaCertificate: ByteArray = ByteArray(0)) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        rootCaCertificate("rootCaCertificate", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.rootCaCertificate] as ByteArray)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> rootCaCertificate
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // The certificate is read as a required byte field.
          return Request(payload.bytearray.get(0u, "RootCaCertificate"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bytearray.write(0u, value.rootCaCertificate)
        }
      }
    }
  }

  /**
   * Command 12 also passes null and an empty response field list, so it has no Response either.
   */
  object SetVidVerificationStatementCommand :
    ClusterCommandDescriptor(id, 12u, "SetVidVerificationStatement", null, { Request.CommandFields.entries }, { emptyList() }) {
    // All three fields are optional with absent defaults, so the default Request has every field
    // absent.
    data class Request(val vendorId: OptionalValue<UShort> = OptionalValue.absent(), val vidVerificationStatement: OptionalValue<ByteArray> = OptionalValue.absent(), val vvsc: OptionalValue<ByteArray> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * vendorId is a UShort at tag 0; the other two fields are byte arrays at tags 1 and 2.
         */
        vendorId("vendorId", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false),
        vidVerificationStatement("vidVerificationStatement", 1u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
        vvsc("vvsc", 2u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.vendorId] as OptionalValue<UShort>, fields[CommandFields.vidVerificationStatement] as OptionalValue<ByteArray>, fields[CommandFields.vvsc] as OptionalValue<ByteArray>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> vendorId
          1u -> vidVerificationStatement
          2u -> vvsc
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // Every tag is read with getOptional, so any subset of the three may be present.
          return Request(payload.ushort.getOptional(0u, "VendorId"), payload.bytearray.getOptional(1u, "VidVerificationStatement"), payload.bytearray.getOptional(2u, "Vvsc"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.vendorId)
          writer.bytearray.write(1u, value.vidVerificationStatement)
          // Each OptionalValue goes to its matching write overload, in tag order.
          writer.bytearray.write(2u, value.vvsc)
        }
      }
    }

    // Each nullable property maps to one optional field of Request, and OperationalCredentialsImpl
    // turns null into absent.
    interface OptionalArgs {
      var vendorId: UShort?
      var vidVerificationStatement: ByteArray?
      var vvsc: ByteArray?
    }
  }

  /**
   * Command 13, with 14 as the fourth argument.
   */
  object SignVidVerificationRequestCommand :
    ClusterCommandDescriptor(id, 13u, "SignVidVerificationRequest", 14u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // fabricIndex is a UByte at tag 0, and clientChallenge a byte array at tag 1. Both are
    // required.
    data class Request(val fabricIndex: UByte = 0u, val clientChallenge: ByteArray = ByteArray(0)) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        fabricIndex("fabricIndex", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false),
        clientChallenge("clientChallenge", 1u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.fabricIndex] as UByte, fields[CommandFields.clientChallenge] as ByteArray)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> fabricIndex
          1u -> clientChallenge
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // Both tags are read with get, in tag order.
          return Request(payload.ubyte.get(0u, "FabricIndex"), payload.bytearray.get(1u, "ClientChallenge"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ubyte.write(0u, value.fabricIndex)
          writer.bytearray.write(1u, value.clientChallenge)
        }
      }
    }

    // All three reply fields are required: two UBytes at tags 0 and 1, and the signature bytes at
    // tag 2.
    data class Response(val fabricIndex: UByte = 0u, val fabricBindingVersion: UByte = 0u, val signature: ByteArray = ByteArray(0)) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        fabricIndex("fabricIndex", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false),
        fabricBindingVersion("fabricBindingVersion", 1u, "UByte", Type.UByte, false, NoOpDescriptor, false),
        signature("signature", 2u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.fabricIndex] as UByte, fields[CommandFields.fabricBindingVersion] as UByte, fields[CommandFields.signature] as ByteArray)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> fabricIndex
          1u -> fabricBindingVersion
          2u -> signature
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          // Reads the three tags in order with get; none is optional.
          return Response(payload.ubyte.get(0u, "FabricIndex"), payload.ubyte.get(1u, "FabricBindingVersion"), payload.bytearray.get(2u, "Signature"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.ubyte.write(0u, value.fabricIndex)
          writer.ubyte.write(1u, value.fabricBindingVersion)
          writer.bytearray.write(2u, value.signature)
        }
      }
    }
  }

}
