package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.CommandDescriptor
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload
import com.google.home.toDescriptorMap

object WebRtcTransportProviderTrait {

  val id: ClusterId = ClusterId(id = 1363u, name = "WebRtcTransportProvider")

  object ProvideIceCandidatesCommand : CommandDescriptor {
    override val requestId: ScopedCommandId =
      ScopedCommandId(id = WebRtcTransportProviderTrait.id, value = 0x5u)
    override val commandId: String = requestId.toString()
    override val commandName: String = "ProvideICECandidatesCommand"
    // Keyed by tag, so two entries sharing a tag would leave only the last one in the map.
    override val fields: Map<UInt, Field> = Request.CommandFields.values().associateBy { it.tag }
    override val responseFields: Map<UInt, Field> = emptyMap()

    // This command has no response.
    override val responseId: Nothing?
      get() = null

    override fun getCommandRequestFieldById(tagId: UInt): Field? =
      Request.CommandFields.values().firstOrNull { it.tag == tagId }

    override fun getCommandRequestFieldByName(name: String): Field? =
      Request.CommandFields.values().firstOrNull { it.name == name }

    class Request(
      val webRtcSessionId: UShort = 0u,
      val iceCandidates: List<IceCandidateStruct> = emptyList(),
    ) : ClusterStruct {

      companion object Adapter : StructAdapter<Request> {
        const val payloadVersion: Int = 0

        override fun read(reader: ClusterPayloadReader): Request {
          // The payload is unwrapped with this command's request id, and write wraps it with the
          // same id, so both sides must keep using requestId or the two will not round-trip.
          reader.unwrapPayload(requestId)
          val payload =
            reader.readPayload(
              fieldReaders =
                mapOf(
                  1u to IceCandidateStruct.Adapter,
                )
            )
          val webRtcSessionId = payload.ushort.get(0u, "WebRtcSessionId")
          val iceCandidates =
            payload
              .RawFieldReader(IceCandidateDefaults, IceCandidateStruct::class)
              .getList(1u, "IceCandidates")
          return Request(webRtcSessionId = webRtcSessionId, iceCandidates = iceCandidates)
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.webRtcSessionId)
          // Tags 0 and 1 must match the tags read above and the tags in CommandFields. Otherwise a
          // written Request reads back with the wrong or default values.
          writer.struct(IceCandidateStruct.Adapter).writeList(1u, value.iceCandidates)
        }
      }

      enum class CommandFields(
        override val fieldName: String,
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val isList: Boolean = false,
        override val descriptor: Descriptor = NoOpDescriptor,
        val isNullable: Boolean = false,
      ) : Field {
        webRtcSessionId(tag = 0u, fieldName = "webRtcSessionId", typeName = "UShort", typeEnum = Type.UShort),
        iceCandidates(tag = 1u, fieldName = "iceCandidates", typeName = "ICECandidateStruct", typeEnum = Type.Struct, isList = true, descriptor = IceCandidateStruct.Adapter);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields = CommandFields.entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
                // Both casts throw if the map lacks the entry or holds a value of another type. A
                // missing field is never replaced by a default.
                val webRtcSessionId = fields.get(CommandFields.webRtcSessionId) as UShort
                val iceCandidates =
                  fields.get(CommandFields.iceCandidates) as List<IceCandidateStruct>
                return Request(webRtcSessionId = webRtcSessionId, iceCandidates = iceCandidates)
              }
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? {
        // An unknown tag falls through and yields null.
        when (tagId) {
          CommandFields.webRtcSessionId.tag -> return webRtcSessionId
          CommandFields.iceCandidates.tag -> return iceCandidates
        }
        return null
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Request) return false
        if (webRtcSessionId != other.webRtcSessionId) return false
        if (iceCandidates != other.iceCandidates) return false
        return true
      }

      override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal requests always hash alike.
        var result = 1
        result = 31 * result + webRtcSessionId.hashCode()
        result = 31 * result + iceCandidates.hashCode()
        return result
      }

      override fun toString(): String =
        "ProvideICECandidatesCommand.Request(webRtcSessionId=$webRtcSessionId, iceCandidates=$iceCandidates)"
    }
  }

  object ProvideOfferCommand : CommandDescriptor {
    override val requestId: ScopedCommandId =
      ScopedCommandId(id = WebRtcTransportProviderTrait.id, value = 0x2u)
    override val commandId: String = requestId.toString()
    override val commandName: String = "ProvideOfferCommand"
    override val fields: Map<UInt, Field> = Request.CommandFields.values().associateBy { it.tag }
    override val responseFields: Map<UInt, Field> =
      Response.CommandFields.values().associateBy { it.tag }
    /**
     * The reply uses its own command id, 0x3, distinct from the request's 0x2.
     */
    override val responseId: ScopedCommandId? =
      ScopedCommandId(id = WebRtcTransportProviderTrait.id, value = 0x3u)

    override fun getCommandRequestFieldById(tagId: UInt): Field? =
      Request.CommandFields.values().firstOrNull { it.tag == tagId }

    override fun getCommandRequestFieldByName(name: String): Field? =
      Request.CommandFields.values().firstOrNull { it.name == name }

    interface OptionalArgs {
      /**
       * Every argument is nullable except metadataEnabled, which always carries a value.
       */
      var videoStreamId: UShort?
      var audioStreamId: UShort?
      var iceServers: List<IceServerStruct>?
      var iceTransportPolicy: String?
      var metadataEnabled: Boolean
      var sFrameConfig: SFrameStruct?
    }
  }
}
