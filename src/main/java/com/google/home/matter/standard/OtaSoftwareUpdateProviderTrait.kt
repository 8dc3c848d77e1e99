/*
 * Defines the typed forms of the OtaSoftwareUpdateProvider cluster: its enums, its attribute
 * snapshot, and a descriptor object with request and response structs for each of its three
 * commands. Each struct pairs a CommandFields enum with an Adapter companion. The enum maps field
 * names to tags and types and can rebuild the struct from a field map, and the adapter reads and
 * writes the struct through ClusterPayloadReader and ClusterPayloadWriter. Reads unwrap the
 * payload with the struct's id before reading fields, and writes wrap it first. Tags must agree
 * across CommandFields, getFieldValueById, read and write for a struct to round-trip.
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

/** Types of the OtaSoftwareUpdateProvider cluster (0x29). */
object OtaSoftwareUpdateProviderTrait {
  /**
   * Cluster id 41u. The enums below rebuild the same id for their traitId default, and the
   * attribute adapter wraps and unwraps payloads with it.
   */
  val id: ClusterId = ClusterId(41u, "OtaSoftwareUpdateProvider")

  /**
   * Statuses a QueryImage response can carry, each with its numeric code in value.
   */
  enum class StatusEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(41u).traitId,
    override val typeName: String = "StatusEnum",
  ) : ClusterEnum {
    // The listed statuses use codes 0uL to 3uL. UnknownValue sits at ULong.MAX_VALUE, well outside
    // them, and is also the default status of QueryImageCommand.Response.
    UpdateAvailable(0uL),
    Busy(1uL),
    NotAvailable(2uL),
    DownloadProtocolNotSupported(3uL),
    UnknownValue(ULong.MAX_VALUE);

    // Joins the converted type name, an underscore and the constant's name as written, so the
    // suffix keeps its camel case, as in ..._NotAvailable.
    fun toDescription(): String = "${"StatusEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Built from every constant, UnknownValue included, and used by the QueryImage response
       * adapter to read and write status.
       */
      val adapter: EnumAdapter<StatusEnum> = EnumAdapter(values())
      /**
       * Its values map is built by toEnumDescriptor from all entries.
       * QueryImageCommand.Response.CommandFields.status points at this descriptor.
       */
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "StatusEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Actions an ApplyUpdateRequest response can carry. Its adapter reads and writes
   * Response.action, whose default is UnknownValue.
   */
  enum class ApplyUpdateActionEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(41u).traitId,
    override val typeName: String = "ApplyUpdateActionEnum",
  ) : ClusterEnum {
    /**
     * The listed actions use codes 0uL to 2uL, and UnknownValue again sits at ULong.MAX_VALUE.
     */
    Proceed(0uL),
    AwaitNextAction(1uL),
    Discontinue(2uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"ApplyUpdateActionEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<ApplyUpdateActionEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "ApplyUpdateActionEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Protocols a requestor lists in QueryImage's protocolsSupported, which is read and written as a
   * list through this enum's adapter.
   */
  enum class DownloadProtocolEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(41u).traitId,
    override val typeName: String = "DownloadProtocolEnum",
  ) : ClusterEnum {
    BdxSynchronous(0uL),
    BdxAsynchronous(1uL),
    Https(2uL),
    VendorSpecific(3uL),
    UnknownValue(ULong.MAX_VALUE);

    /**
     * Same scheme as StatusEnum, for example ..._BdxSynchronous with the constant name unchanged.
     */
    fun toDescription(): String = "${"DownloadProtocolEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<DownloadProtocolEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "DownloadProtocolEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Read-only view of the five global attributes. AttributesImpl is the stored form, and
   * OtaSoftwareUpdateProviderImpl delegates its getters to one.
   */
  interface Attributes : ClusterStruct {
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    /**
     * All snapshots share the Attribute enum's descriptor, whose toStruct rebuilds an
     * AttributesImpl.
     */
    override val descriptor: StructDescriptor get() = OtaSoftwareUpdateProvider.Attribute.structDescriptor

    /**
     * Maps a tag to its value using the same tags as the Attribute enum. Any other tag, such as
     * 65530u or 0u, yields null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /**
     * The companion object is itself the adapter that OtaSoftwareUpdateProvider's factory passes
     * to MatterTraitFactory.
     */
    companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Unwrapping with the cluster id comes before readPayload, mirroring the wrapPayload call
        // that write makes before any field.
        unwrapPayload(reader, id)
        val payload = reader.readPayload()
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // Both command lists are read as UInt lists under their own tags, and these feed
        // supports(command) through acceptedCommandList.
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // attributeList is filled with these five fixed tags rather than read from tag 65531u. So
        // after a read, supports(attribute) is true for every Attribute entry.
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        // featureMap and clusterRevision are single values read with get under tags 65532u and
        // 65533u.
        return AttributesImpl(
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.uint.get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // Frames the payload with the cluster id before any field, which is the order read
        // expects.
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        writer.uint.writeList(65528u, value.generatedCommandList)
        // The remaining fields follow in ascending tag order from the value's own properties,
        // attributeList included.
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The default snapshot has no generated or accepted commands, all five attribute tags,
   * featureMap 0u and clusterRevision 0u. With these defaults, supports(command) is false for each
   * command.
   */
  open class AttributesImpl(
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Copies the five values out of any Attributes implementation. The list references are passed
     * on as they are, not duplicated.
     */
    constructor(other: Attributes) : this(other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes, not just AttributesImpl, and compares all five values, with the
     * lists compared element by element.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    /**
     * Hashes the same five values as equals by way of a list, so equal snapshots hash alike.
     */
    override fun hashCode(): Int =
      listOf<Any?>(generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "OtaSoftwareUpdateProvider(generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /**
   * Descriptor for command 0u. It holds the Request and Response structs and the OptionalArgs
   * holder that the trait's queryImage fills.
   */
  object QueryImageCommand :
    ClusterCommandDescriptor(id, 0u, "QueryImage", 1u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // Four required fields and four OptionalValue fields. With no arguments, a Request has zero
    // ids and version, an empty protocol list and all optional fields absent.
    data class Request(val vendorId: UShort = 0u, val productId: UShort = 0u, val softwareVersion: UInt = 0u, val protocolsSupported: List<OtaSoftwareUpdateProviderTrait.DownloadProtocolEnum> = listOf(), val hardwareVersion: OptionalValue<UShort> = OptionalValue.absent(), val location: OptionalValue<String> = OptionalValue.absent(), val requestorCanConsent: OptionalValue<Boolean> = OptionalValue.absent(), val metadataForProvider: OptionalValue<ByteArray> = OptionalValue.absent()) : ClusterStruct {
      /**
       * Tags run 0u to 7u in constructor order, and isNullable is false for every field. Absence
       * of the last four is carried by OptionalValue, not by null.
       */
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        vendorId("vendorId", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false),
        productId("productId", 1u, "UShort", Type.UShort, false, NoOpDescriptor, false),
        softwareVersion("softwareVersion", 2u, "UInt", Type.UInt, false, NoOpDescriptor, false),
        /**
         * The only list field, typed through DownloadProtocolEnum's descriptor.
         */
        protocolsSupported("protocolsSupported", 3u, "DownloadProtocolEnum", Type.Enum, true, OtaSoftwareUpdateProviderTrait.DownloadProtocolEnum.enumDescriptor, false),
        hardwareVersion("hardwareVersion", 4u, "UShort", Type.UShort, false, NoOpDescriptor, false),
        location("location", 5u, "String", Type.String, false, NoOpDescriptor, false),
        requestorCanConsent("requestorCanConsent", 6u, "Boolean", Type.Boolean, false, NoOpDescriptor, false),
        metadataForProvider("metadataForProvider", 7u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // Expects OptionalValue objects, not raw values, for tags 4u to 7u, and a missing
              // required entry fails its cast.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.vendorId] as UShort, fields[CommandFields.productId] as UShort, fields[CommandFields.softwareVersion] as UInt, fields[CommandFields.protocolsSupported] as List<OtaSoftwareUpdateProviderTrait.DownloadProtocolEnum>, fields[CommandFields.hardwareVersion] as OptionalValue<UShort>, fields[CommandFields.location] as OptionalValue<String>, fields[CommandFields.requestorCanConsent] as OptionalValue<Boolean>, fields[CommandFields.metadataForProvider] as OptionalValue<ByteArray>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      /**
       * Returns the OptionalValue wrapper itself for tags 4u to 7u, and other tags give null.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> vendorId
          1u -> productId
          2u -> softwareVersion
          3u -> protocolsSupported
          4u -> hardwareVersion
          5u -> location
          6u -> requestorCanConsent
          7u -> metadataForProvider
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          // Unwrapping with requestId before readPayload matches the wrapPayload(requestId) that
          // write starts with.
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // Required fields are read with get, the protocol list with getList through the enum
          // adapter, and the four optional fields with getOptional into OptionalValue.
          return Request(payload.ushort.get(0u, "VendorId"), payload.ushort.get(1u, "ProductId"), payload.uint.get(2u, "SoftwareVersion"), payload.enum(OtaSoftwareUpdateProviderTrait.DownloadProtocolEnum.adapter).getList(3u, "ProtocolsSupported"), payload.ushort.getOptional(4u, "HardwareVersion"), payload.string.getOptional(5u, "Location"), payload.boolean.getOptional(6u, "RequestorCanConsent"), payload.bytearray.getOptional(7u, "MetadataForProvider"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.vendorId)
          writer.ushort.write(1u, value.productId)
          writer.uint.write(2u, value.softwareVersion)
          // The protocol list goes through DownloadProtocolEnum.adapter as a list under tag 3u.
          writer.enum(OtaSoftwareUpdateProviderTrait.DownloadProtocolEnum.adapter).writeList(3u, value.protocolsSupported)
          // The four optional fields reach the writer as OptionalValue, as they stand, in tag
          // order 4u to 7u.
          writer.ushort.write(4u, value.hardwareVersion)
          writer.string.write(5u, value.location)
          writer.boolean.write(6u, value.requestorCanConsent)
          writer.bytearray.write(7u, value.metadataForProvider)
        }
      }
    }

    // Mutable holder that the caller's block fills. A field left null becomes
    // OptionalValue.absent() in the Request.
    interface OptionalArgs {
      var hardwareVersion: UShort?
      var location: String?
      var requestorCanConsent: Boolean?
      var metadataForProvider: ByteArray?
    }

    // Only status is a plain value, defaulting to UnknownValue. The other seven fields are
    // OptionalValue and default to absent.
    data class Response(val status: OtaSoftwareUpdateProviderTrait.StatusEnum = OtaSoftwareUpdateProviderTrait.StatusEnum.UnknownValue, val delayedActionTime: OptionalValue<UInt> = OptionalValue.absent(), val imageUri: OptionalValue<String> = OptionalValue.absent(), val softwareVersion: OptionalValue<UInt> = OptionalValue.absent(), val softwareVersionString: OptionalValue<String> = OptionalValue.absent(), val updateToken: OptionalValue<ByteArray> = OptionalValue.absent(), val userConsentNeeded: OptionalValue<Boolean> = OptionalValue.absent(), val metadataForRequestor: OptionalValue<ByteArray> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * Tags run 0u to 7u, and status is the only enum field, described by StatusEnum's
         * descriptor.
         */
        status("status", 0u, "StatusEnum", Type.Enum, false, OtaSoftwareUpdateProviderTrait.StatusEnum.enumDescriptor, false),
        delayedActionTime("delayedActionTime", 1u, "UInt", Type.UInt, false, NoOpDescriptor, false),
        imageUri("imageUri", 2u, "String", Type.String, false, NoOpDescriptor, false),
        softwareVersion("softwareVersion", 3u, "UInt", Type.UInt, false, NoOpDescriptor, false),
        softwareVersionString("softwareVersionString", 4u, "String", Type.String, false, NoOpDescriptor, false),
        updateToken("updateToken", 5u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
        userConsentNeeded("userConsentNeeded", 6u, "Boolean", Type.Boolean, false, NoOpDescriptor, false),
        metadataForRequestor("metadataForRequestor", 7u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // status is cast straight to StatusEnum, while every other entry must already be an
              // OptionalValue.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.status] as OtaSoftwareUpdateProviderTrait.StatusEnum, fields[CommandFields.delayedActionTime] as OptionalValue<UInt>, fields[CommandFields.imageUri] as OptionalValue<String>, fields[CommandFields.softwareVersion] as OptionalValue<UInt>, fields[CommandFields.softwareVersionString] as OptionalValue<String>, fields[CommandFields.updateToken] as OptionalValue<ByteArray>, fields[CommandFields.userConsentNeeded] as OptionalValue<Boolean>, fields[CommandFields.metadataForRequestor] as OptionalValue<ByteArray>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      /**
       * Tags 1u to 7u return their OptionalValue wrappers, and any tag above 7u gives null.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> status
          1u -> delayedActionTime
          2u -> imageUri
          3u -> softwareVersion
          4u -> softwareVersionString
          5u -> updateToken
          6u -> userConsentNeeded
          7u -> metadataForRequestor
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          // responseId!! throws when responseId is null, so this adapter needs the descriptor to
          // carry one for both read and write.
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          // Status is read with get, and each of the other seven fields goes through getOptional.
          return Response(payload.enum(OtaSoftwareUpdateProviderTrait.StatusEnum.adapter).get(0u, "Status"), payload.uint.getOptional(1u, "DelayedActionTime"), payload.string.getOptional(2u, "ImageUri"), payload.uint.getOptional(3u, "SoftwareVersion"), payload.string.getOptional(4u, "SoftwareVersionString"), payload.bytearray.getOptional(5u, "UpdateToken"), payload.boolean.getOptional(6u, "UserConsentNeeded"), payload.bytearray.getOptional(7u, "MetadataForRequestor"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          // Status is written first under tag 0u, then the optional fields follow in tag order.
          writer.enum(OtaSoftwareUpdateProviderTrait.StatusEnum.adapter).write(0u, value.status)
          writer.uint.write(1u, value.delayedActionTime)
          writer.string.write(2u, value.imageUri)
          writer.uint.write(3u, value.softwareVersion)
          writer.string.write(4u, value.softwareVersionString)
          writer.bytearray.write(5u, value.updateToken)
          writer.boolean.write(6u, value.userConsentNeeded)
          writer.bytearray.write(7u, value.metadataForRequestor)
        }
      }
    }
  }

  /**
   * Descriptor for command 2u. Unlike QueryImage, every field of its request and response is
   * required.
   */
  object ApplyUpdateRequestCommand :
    ClusterCommandDescriptor(id, 2u, "ApplyUpdateRequest", 3u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // The defaults are an empty token and version 0u.
    data class Request(val updateToken: ByteArray = ByteArray(0), val newVersion: UInt = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        updateToken("updateToken", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
        newVersion("newVersion", 1u, "UInt", Type.UInt, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // Both entries must be present with exactly these types, because a null fails the
              // cast.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.updateToken] as ByteArray, fields[CommandFields.newVersion] as UInt)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      /**
       * Tag 0u returns the request's own token array, not a copy.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> updateToken
          1u -> newVersion
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // Both fields are read with get, unlike the getOptional reads in QueryImage's request.
          return Request(payload.bytearray.get(0u, "UpdateToken"), payload.uint.get(1u, "NewVersion"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bytearray.write(0u, value.updateToken)
          writer.uint.write(1u, value.newVersion)
        }
      }
    }

    // action defaults to UnknownValue and delayedActionTime to 0u, and both are read and written
    // as plain values.
    data class Response(val action: OtaSoftwareUpdateProviderTrait.ApplyUpdateActionEnum = OtaSoftwareUpdateProviderTrait.ApplyUpdateActionEnum.UnknownValue, val delayedActionTime: UInt = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * action is the only enum field, described by ApplyUpdateActionEnum's descriptor.
         */
        action("action", 0u, "ApplyUpdateActionEnum", Type.Enum, false, OtaSoftwareUpdateProviderTrait.ApplyUpdateActionEnum.enumDescriptor, false),
        delayedActionTime("delayedActionTime", 1u, "UInt", Type.UInt, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.action] as OtaSoftwareUpdateProviderTrait.ApplyUpdateActionEnum, fields[CommandFields.delayedActionTime] as UInt)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> action
          1u -> delayedActionTime
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          // responseId!! throws when responseId is null, the same rule as in QueryImage's response
          // adapter.
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          // delayedActionTime here is a plain UInt read with get, not an OptionalValue as in
          // QueryImage's response.
          return Response(payload.enum(OtaSoftwareUpdateProviderTrait.ApplyUpdateActionEnum.adapter).get(0u, "Action"), payload.uint.get(1u, "DelayedActionTime"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.enum(OtaSoftwareUpdateProviderTrait.ApplyUpdateActionEnum.adapter).write(0u, value.action)
          writer.uint.write(1u, value.delayedActionTime)
        }
      }
    }
  }

  /**
   * Descriptor for command 4u, with null as its fourth argument and an empty response field list.
   * It defines no Response type, which is why the trait's notifyUpdateApplied returns Unit.
   */
  object NotifyUpdateAppliedCommand :
    ClusterCommandDescriptor(id, 4u, "NotifyUpdateApplied", null, { Request.CommandFields.entries }, { emptyList() }) {
    // Same shape as ApplyUpdateRequest's request, with softwareVersion in place of newVersion
    // under tag 1u.
    data class Request(val updateToken: ByteArray = ByteArray(0), val softwareVersion: UInt = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        updateToken("updateToken", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
        softwareVersion("softwareVersion", 1u, "UInt", Type.UInt, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // Both entries must be present with exactly these types, because a null fails the
              // cast.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.updateToken] as ByteArray, fields[CommandFields.softwareVersion] as UInt)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> updateToken
          1u -> softwareVersion
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          // Only requestId is used, in both read and write, since this command has no response
          // struct.
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(payload.bytearray.get(0u, "UpdateToken"), payload.uint.get(1u, "SoftwareVersion"))
        }

        /**
         * Writes the token under 0u and then the version under 1u, the same tags read uses.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bytearray.write(0u, value.updateToken)
          writer.uint.write(1u, value.softwareVersion)
        }
      }
    }
  }

}
