package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.CommandDescriptor
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload
import com.google.home.toDescriptorMap

object WebRtcTransportProviderTrait {
  val id: ClusterId = ClusterId(1363u, "WebRtcTransportProvider")

  object SolicitOfferCommand : CommandDescriptor {
    override val commandName: String = "SolicitOfferCommand"

    // Command ids are scoped to this cluster: 0 and 1 here, 2 and 3 for ProvideOfferCommand.
    override val requestId: ScopedCommandId = ScopedCommandId(id, 0u)

    // Derived from requestId, so it changes whenever the cluster or command number changes.
    override val commandId: String = requestId.toString()

    override val responseId: ScopedCommandId = ScopedCommandId(id, 1u)

    override val fields: Map<UInt, Field> = Request.CommandFields.values().associateBy { it.tag }

    override val responseFields: Map<UInt, Field> = Response.CommandFields.values().associateBy { it.tag }

    // Matches on the enum constant's name and takes the first hit; ProvideOfferCommand matches on
    // fieldName instead.
    override fun getCommandRequestFieldByName(name: String): Field? =
        Request.CommandFields.entries.firstOrNull { it.name == name }

    override fun getCommandRequestFieldById(tagId: UInt): Field? =
        Request.CommandFields.entries.firstOrNull { it.tag == tagId }

    interface OptionalArgs {
      var videoStreamId: UShort?

      var audioStreamId: UShort?

      var metadataEnabled: Boolean

      var sFrameConfig: WebRtcTransportProviderTrait.SFrameStruct

      var iceServers: List<WebRtcTransportProviderTrait.IceServerStruct>

      var iceTransportPolicy: String
    }

  }

  class SFrameStruct(val cipherSuite: UShort = 0u, val baseKey: ByteArray = byteArrayOf(), val kid: ByteArray = byteArrayOf()) : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = Adapter

    /**
     * Arrays are compared by content, so two structs built from separate but equal byte arrays are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SFrameStruct) return false
      if (cipherSuite != other.cipherSuite) return false
      if (!baseKey.contentEquals(other.baseKey)) return false
      if (!kid.contentEquals(other.kid)) return false

      return true
    }

    override fun hashCode(): Int {
      // Uses content hashes to stay consistent with equals; identity hashes would split equal
      // structs across hash buckets.
      var result = 31 + cipherSuite.hashCode()
      result = 31 * result + baseKey.contentHashCode()
      result = 31 * result + kid.contentHashCode()
      return result
    }

    /**
     * ByteArray's own toString prints type and identity hash, not bytes, so baseKey and kid
     * contents do not appear here.
     */
    override fun toString(): String = "SFrameStruct(cipherSuite=$cipherSuite, baseKey=$baseKey, kid=$kid)"

    override fun getFieldValueById(tagId: UInt): Any? = when (tagId) {
      StructFields.cipherSuite.tag -> cipherSuite
      StructFields.baseKey.tag -> baseKey
      StructFields.kid.tag -> kid
      else -> null
    }

    /**
     * The companion object is both serializer and descriptor, so descriptor returns the same
     * object that reads and writes the struct.
     */
    companion object Adapter : StructAdapter<SFrameStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Tags 0, 1 and 2 must stay in step with StructFields and with write below.
       */
      override fun read(reader: ClusterPayloadReader): SFrameStruct {
        val payload = reader.readPayload()
        val cipherSuite = payload.ushort.get(0u, "CipherSuite")
        val baseKey = payload.bytearray.get(1u, "BaseKey")
        val kid = payload.bytearray.get(2u, "Kid")
        return SFrameStruct(cipherSuite, baseKey, kid)
      }

      override fun write(writer: ClusterPayloadWriter, value: SFrameStruct) {
        writer.ushort.write(0u, value.cipherSuite)
        writer.bytearray.write(1u, value.baseKey)
        writer.bytearray.write(2u, value.kid)
      }

      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
        // Casts throw if an entry is missing or of another type; every field here is non-nullable.
        val cipherSuite = fields[StructFields.cipherSuite] as UShort
        val baseKey = fields[StructFields.baseKey] as ByteArray
        val kid = fields[StructFields.kid] as ByteArray

        return SFrameStruct(cipherSuite, baseKey, kid)
      }

      /**
       * Declared for Java callers, who otherwise could not catch the HomeException from
       * fieldSelect.
       */
      @get:Throws(HomeException::class)
      val TypedExpression<out SFrameStruct>.cipherSuite: TypedExpression<UShort>
        get() = fieldSelect(this, StructFields.cipherSuite)

      @get:Throws(HomeException::class)
      val TypedExpression<out SFrameStruct>.baseKey: TypedExpression<ByteArray>
        get() = fieldSelect(this, StructFields.baseKey)

      @get:Throws(HomeException::class)
      val TypedExpression<out SFrameStruct>.kid: TypedExpression<ByteArray>
        get() = fieldSelect(this, StructFields.kid)

    }

    enum class StructFields(
      override val fieldName: String,
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val isList: Boolean,
      override val descriptor: Descriptor,
      val isNullable: Boolean
    ) : Field {
      cipherSuite("cipherSuite", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false),

      baseKey("baseKey", 1u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),

      kid("kid", 2u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false)
    }
  }

  enum class IceTransportPolicyEnum(val rawValue: String) {
    ALL("all"),

    RELAY("relay"),

    NONE("none");

    companion object {
      /**
       * The match ignores case on both sides, so "Relay" and "RELAY" both give RELAY.
       */
      fun fromValue(value: String): IceTransportPolicyEnum =
          IceTransportPolicyEnum.values().find { it.rawValue.lowercase() == value.lowercase() }
              ?: UNKNOWN

      /**
       * Any string that matches no rawValue, such as "bogus", falls back to ALL rather than
       * failing, so a caller cannot tell an unknown policy from "all".
       */
      private val UNKNOWN: IceTransportPolicyEnum = ALL
    }
  }

  object ProvideOfferCommand : CommandDescriptor {
    override val commandName: String = "ProvideOfferCommand"

    override val requestId: ScopedCommandId = ScopedCommandId(id, 2u)

    override val commandId: String = requestId.toString()

    override val responseId: ScopedCommandId = ScopedCommandId(id, 3u)

    override val fields: Map<UInt, Field> = Request.CommandFields.values().associateBy { it.tag }

    override val responseFields: Map<UInt, Field> = Response.CommandFields.values().associateBy { it.tag }

    /**
     * singleOrNull gives null both when no entry matches and when more than one does.
     */
    override fun getCommandRequestFieldByName(name: String): Field? =
        Request.CommandFields.entries.singleOrNull { it.fieldName == name }

    override fun getCommandRequestFieldById(tagId: UInt): Field? =
        Request.CommandFields.entries.singleOrNull { it.tag == tagId }

    interface OptionalArgs {
      var originatingEndpointId: UShort

      var videoStreamId: UShort

      var audioStreamId: UShort

      var isMetadataEnabled: Boolean

      var sFrameConfig: WebRtcTransportProviderTrait.SFrameStruct

      var iceServers: List<WebRtcTransportProviderTrait.IceServerStruct>

      var iceTransportPolicy: String
    }

    /**
     * Defaults give session 0 and no stream ids, matching what read yields when only tag 0 is
     * present.
     */
    class Response(val webRtcSessionId: UShort = 0u, val videoStreamId: UShort? = null, val audioStreamId: UShort? = null) : ClusterStruct {
      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Response) return false
        if (webRtcSessionId != other.webRtcSessionId) return false
        if (videoStreamId != other.videoStreamId) return false
        if (audioStreamId != other.audioStreamId) return false

        return true
      }

      override fun hashCode(): Int {
        var result = 31 + webRtcSessionId.hashCode()
        result = 31 * result + (videoStreamId?.hashCode() ?: 0)
        result = 31 * result + (audioStreamId?.hashCode() ?: 0)
        return result
      }

      override fun toString(): String = "ProvideOfferCommand.Response(webRtcSessionId=$webRtcSessionId, videoStreamId=${videoStreamId}, audioStreamId=${audioStreamId})"

      override fun getFieldValueById(tagId: UInt): Any? = when (tagId) {
        CommandFields.webRtcSessionId.tag -> webRtcSessionId
        CommandFields.videoStreamId.tag -> videoStreamId
        CommandFields.audioStreamId.tag -> audioStreamId
        else -> null
      }

      companion object Adapter : StructAdapter<Response> {
        override fun read(reader: ClusterPayloadReader): Response {
          // The response is unwrapped under responseId (cluster 1363, command 3), so write must
          // wrap under that same id for read to accept its own output.
          reader.unwrapPayload(responseId)
          val payload = reader.readPayload()
          val webRtcSessionId = payload.ushort.get(0u, "WebRtcSessionId")
          // An absent tag and an explicit null both come back as null.
          val videoStreamId = payload.ushort.getOptionalNullable(1u, "VideoStreamId").getOrNull()
          val audioStreamId = payload.ushort.getOptionalNullable(2u, "AudioStreamId").getOrNull()
          return Response(webRtcSessionId, videoStreamId, audioStreamId)
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId)
          writer.ushort.write(0u, value.webRtcSessionId)
          writer.ushort.write(1u, value.videoStreamId)
          writer.ushort.write(2u, value.audioStreamId)
        }

      }

      enum class CommandFields(
        override val fieldName: String,
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val isList: Boolean,
        override val descriptor: Descriptor,
        val isNullable: Boolean
      ) : Field {
        webRtcSessionId("webRtcSessionId", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false),

        /**
         * isNullable matches the nullable videoStreamId parameter of Response.
         */
        videoStreamId("videoStreamId", 1u, "UShort", Type.UShort, false, NoOpDescriptor, true),

        audioStreamId("audioStreamId", 2u, "UShort", Type.UShort, false, NoOpDescriptor, true);

        companion object {
          val structDescriptor: StructDescriptor = object : StructDescriptor {
            override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
              val webRtcSessionId = fields[CommandFields.webRtcSessionId] as UShort
              // Nullable casts let a missing entry become null instead of throwing.
              val videoStreamId = fields[CommandFields.videoStreamId] as UShort?
              val audioStreamId = fields[CommandFields.audioStreamId] as UShort?

              return Response(webRtcSessionId, videoStreamId, audioStreamId)
            }
          }
        }
      }
    }
  }

  class IceServerStruct(
    val urLs: List<String> = listOf(),
    val username: String? = null,
    val credential: String? = null
  ) : ClusterStruct {
    override val descriptor = Adapter

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is IceServerStruct) return false
      if (urLs != other.urLs) return false
      if (username != other.username) return false
      if (credential != other.credential) return false

      return true
    }

    override fun hashCode(): Int {
      // Lists compare and hash element by element, so equal URL lists in the same order give equal
      // hashes.
      var result = urLs.hashCode()
      result = 31 * result + (username?.hashCode() ?: 0)
      result = 31 * result + (credential?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "IceServerStruct(urLs=$urLs, username=$username, credential=$credential)"

    override fun getFieldValueById(tagId: UInt): Any? = when (tagId) {
      StructFields.urLs.tag -> urLs
      StructFields.username.tag -> username
      StructFields.credential.tag -> credential
      else -> null
    }

    companion object Adapter : StructAdapter<IceServerStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.values().associateBy { it.tag }

      override fun read(reader: ClusterPayloadReader): IceServerStruct {
        reader.readPayload {
          // The URL array at tag 0 is required; username and credential are optional and become
          // null when absent.
          val urLs = array[0u] { _ -> string() }
          val username = optional { string[1u] }.getOrNull()
          val credential = optional { string[2u] }.getOrNull()
          return IceServerStruct(urLs, username, credential)
        }
      }

      override fun write(writer: ClusterPayloadWriter, value: IceServerStruct) {
        // Each URL is written as a bare string element inside the array at tag 0, which is the
        // shape read expects.
        writer.withArray(0u, value.urLs) { _, item ->
          writer.string(item)
        }
        writer.string.write(1u, value.username)
        writer.string.write(2u, value.credential)
      }

      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
        val urLs = fields[StructFields.urLs] as List<String>
        val username = fields[StructFields.username] as String?
        val credential = fields[StructFields.credential] as String?

        return IceServerStruct(urLs, username, credential)
      }
      fun TypedExpression<out IceServerStruct>.getUrLs(): TypedExpression<List<String>> = fieldSelect(this, StructFields.urLs)

      fun TypedExpression<out IceServerStruct>.getUsername(): TypedExpression<String?> = fieldSelect(this, StructFields.username)

      fun TypedExpression<out IceServerStruct>.getCredential(): TypedExpression<String?> = fieldSelect(this, StructFields.credential)

    }

    enum class StructFields(
      override val fieldName: String,
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val isList: Boolean,
      override val descriptor: Descriptor,
      val isNullable: Boolean
    ) : Field {
      /**
       * typeName names the element type, while typeEnum and isList mark the field as a list.
       */
      urLs("urLs", 0u, "String", Type.Array, true, NoOpDescriptor, false),

      username("username", 1u, "String", Type.String, false, NoOpDescriptor, true),

      credential("credential", 2u, "String", Type.String, false, NoOpDescriptor, true)
    }
  }

  /**
   * Plain UByte constants rather than an enum class, so a raw code outside 0 to 6 can still be
   * held and passed along.
   */
  object WebRTCEndReasonEnum {
    const val ICE_FAILED: UByte = 0u

    const val ICE_TIMEOUT: UByte = 1u

    const val USER_HANGUP: UByte = 2u

    const val USER_BUSY: UByte = 3u

    const val REPLACED: UByte = 4u

    const val NO_USER_MEDIA: UByte = 5u

    const val INVALID_SESSION: UByte = 6u
  }
}
