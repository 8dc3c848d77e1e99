/*
 * Encodes and decodes the WiFiNetworkManagement cluster's attribute set and its
 * NetworkPassphraseRequest command as cluster payloads. Attributes.Adapter reads a payload into an
 * AttributesImpl and rebuilds attributeList from the optional attributes that were present. When
 * it writes a value back, it drops optional attributes missing from attributeList if the writer is
 * strict. The command object pairs an empty Request with a Response that holds a passphrase, and
 * each has its own field enum, descriptor and adapter, which wrap payloads with the command's
 * request or response id.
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

/** Types of the WiFiNetworkManagement cluster (0x451). */
object WiFiNetworkManagementTrait {
  /**
   * The same id wraps and unwraps every attribute payload and is handed to the command descriptor
   * below.
   */
  val id: ClusterId = ClusterId(1105u, "WiFiNetworkManagement")

  interface Attributes : ClusterStruct {
    val ssid: ByteArray?
    val passphraseSurrogate: ULong?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    override val descriptor: StructDescriptor get() = WiFiNetworkManagement.Attribute.structDescriptor

    // These tags must stay in step with WiFiNetworkManagement.Attribute. An unlisted tag such as
    // 65530 gives null, the same result as a null ssid.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> ssid
        1u -> passphraseSurrogate
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    companion object Adapter : StructAdapter<Attributes> {
      /**
       * The payload has to be unwrapped with this cluster's id before readPayload gives typed
       * access by tag.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        unwrapPayload(reader, id)
        val payload = reader.readPayload()
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // getOptionalNullable keeps an absent attribute apart from one that is present with a null
        // value. Both become null in the result, so only attributeList records the difference.
        val ssid = payload.bytearray.getOptionalNullable(0u, "Ssid")
        if (ssid.isPresent) attributeList.add(0u)
        val passphraseSurrogate = payload.ulong.getOptionalNullable(1u, "PassphraseSurrogate")
        if (passphraseSurrogate.isPresent) attributeList.add(1u)
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // The global ids are always listed, and the payload's own attributeList (tag 65531) is
        // never read. For example, a payload that carries only ssid yields [0, 65528, 65529,
        // 65531, 65532, 65533].
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        // FeatureMap and ClusterRevision are read with get rather than an optional getter, so
        // every payload is expected to hold them.
        return AttributesImpl(
          ssid.getOrNull(),
          passphraseSurrogate.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.uint.get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Under strict validation, writing a value that came from read reproduces the same optional
       * attributes, because read added their ids only when they were present.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.bytearray.write(0u, value.ssid)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.ulong.write(1u, value.passphraseSurrogate)
        }
        // The lists and global attributes are written whatever attributeList contains.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The defaults describe an empty value that still lists all seven ids. A strict writer therefore
   * still writes ssid and passphraseSurrogate, with null values, instead of skipping them.
   */
  open class AttributesImpl(
    override val ssid: ByteArray? = null,
    override val passphraseSurrogate: ULong? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Copies the fields of any Attributes implementation. The byte array and list references are
     * shared with the source, not duplicated.
     */
    constructor(other: Attributes) : this(other.ssid, other.passphraseSurrogate, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * ssid is compared by content, so two values whose bytes match in different arrays are equal.
     * The other side may be any Attributes implementation, not only AttributesImpl.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && ssid.contentEquals(other.ssid) && passphraseSurrogate == other.passphraseSurrogate && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    /**
     * Hashes ssid by content so that the hash agrees with equals.
     */
    override fun hashCode(): Int =
      listOf<Any?>(ssid.contentHashCode(), passphraseSurrogate, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "WiFiNetworkManagement(ssid=$ssid, passphraseSurrogate=$passphraseSurrogate, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /**
   * The descriptor takes the cluster id, command tag 0, the name, and providers of the request and
   * response field entries. The requestId and responseId used by the adapters below come from this
   * inherited descriptor.
   */
  object NetworkPassphraseRequestCommand :
    ClusterCommandDescriptor(id, 0u, "NetworkPassphraseRequest", 1u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // The request carries no fields, so every instance equals every other and each hashes to 0.
    class Request() : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * The lone semicolon leaves the enum with no entries, so the field map is empty.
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

      override fun equals(other: Any?): Boolean = other is Request

      override fun hashCode(): Int = 0

      override fun toString(): String = "Request()"

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request()
        }

        /**
         * Only the wrapper is written, so the encoded request has an empty body.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }

    // The passphrase defaults to an empty array.
    data class Response(val passphrase: ByteArray = ByteArray(0)) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        passphrase("passphrase", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // The passphrase field is not nullable, so a map without it fails the cast.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.passphrase] as ByteArray)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> passphrase
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * responseId is asserted non-null, so reading throws if the descriptor has no response id.
         * The passphrase at tag 0 is required through get.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          return Response(payload.bytearray.get(0u, "Passphrase"))
        }

        /**
         * Uses the same non-null response id as read, then writes the passphrase at tag 0.
         */
        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.bytearray.write(0u, value.passphrase)
        }
      }
    }
  }

}
