package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.CommandDescriptor
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.toDescriptorMap
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload
import kotlin.UInt
import kotlin.UShort

object WebRtcTransportProviderTrait {
  val id: ClusterId = ClusterId(0x0553u, "WebRtcTransportProvider")

  object ProvideOfferCommand : CommandDescriptor {
    override val requestId: ScopedCommandId = ScopedCommandId(WebRtcTransportProviderTrait.id, 0x2u)

    private val commandId: String = requestId.toString()

    // Required fields default to an empty sdp, endpoint 0 and Internal usage; every optional field
    // defaults to absent.
    data class Request(
      val webRtcSessionId: UShort? = null,
      val sdp: String = "",
      val streamUsage: StreamUsageEnum = StreamUsageEnum.Internal,
      val originatingEndpointId: UShort = 0u,
      val videoStreamId: OptionalValue<UShort?> = OptionalValue.absent(),
      val audioStreamId: OptionalValue<UShort?> = OptionalValue.absent(),
      val iceServers: OptionalValue<List<IceServerStruct>> = OptionalValue.absent(),
      val iceTransportPolicy: OptionalValue<String> = OptionalValue.absent(),
      val metadataEnabled: OptionalValue<Boolean> = OptionalValue.absent(),
      val sFrameConfig: OptionalValue<SFrameStruct> = OptionalValue.absent(),
    ) : ClusterStruct {
      companion object Adapter : StructAdapter<Request> {
        const val revision: Int = 0

        override fun read(reader: ClusterPayloadReader): Request {
          // Mirrors wrapPayload in write: both sides use the same scoped command id, so changing
          // requestId changes both directions at once.
          reader.unwrapPayload(requestId)
          // Tags 0x6 and 0x9 carry nested structs, so their adapters are registered here; any new
          // struct-typed tag needs an entry too or it cannot be decoded.
          return with(reader.readPayload(mapOf(
            0x6u to IceServerStruct.Adapter,
            0x9u to SFrameStruct.Adapter))) {
            Request(
              ushort.getNullable(0x0u, "WebRtcSessionId"),
              string.get(0x1u, "Sdp"),
              enum(StreamUsageEnum.adapter).get(0x2u, "StreamUsage"),
              ushort.get(0x3u, "OriginatingEndpointId"),
              ushort.getOptionalNullable(0x4u, "VideoStreamId"),
              ushort.getOptionalNullable(0x5u, "AudioStreamId"),
              fieldReader<IceServerStruct>().getOptionalList(0x6u, "IceServers"),
              string.getOptional(0x7u, "IceTransportPolicy"),
              boolean.getOptional(0x8u, "MetadataEnabled"),
              fieldReader<SFrameStruct>().getOptional(0x9u, "SFrameConfig"),
            )
          }
        }

        /**
         * Fields are written in ascending tag order, the same order read and CommandFields use.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          // A null session id is still written as an explicit null, unlike optional fields, which
          // can be left out entirely.
          writer.ushort.write(0x0u, value.webRtcSessionId)
          writer.string.write(0x1u, value.sdp)
          writer.enum(StreamUsageEnum.adapter).write(0x2u, value.streamUsage)
          writer.ushort.write(0x3u, value.originatingEndpointId)
          // For video and audio stream ids, absent and present-but-null are two different states,
          // and both survive a round trip.
          writer.ushort.write(0x4u, value.videoStreamId)
          writer.ushort.write(0x5u, value.audioStreamId)
          writer.struct(IceServerStruct.Adapter).writeList(0x6u, value.iceServers)
          writer.string.write(0x7u, value.iceTransportPolicy)
          writer.boolean.write(0x8u, value.metadataEnabled)
          writer.struct(SFrameStruct.Adapter).write(0x9u, value.sFrameConfig)
        }
      }

      override val descriptor: StructDescriptor get() = CommandFields.structDescriptor

      // Optional fields come back still wrapped in OptionalValue. An unknown tag also returns
      // null, which looks the same as a null webRtcSessionId.
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          CommandFields.webRtcSessionId.tag -> webRtcSessionId
          CommandFields.sdp.tag -> sdp
          CommandFields.streamUsage.tag -> streamUsage
          CommandFields.originatingEndpointId.tag -> originatingEndpointId
          CommandFields.videoStreamId.tag -> videoStreamId
          CommandFields.audioStreamId.tag -> audioStreamId
          CommandFields.iceServers.tag -> iceServers
          CommandFields.iceTransportPolicy.tag -> iceTransportPolicy
          CommandFields.metadataEnabled.tag -> metadataEnabled
          CommandFields.sFrameConfig.tag -> sFrameConfig
          else -> null
        }

      // Folds the same ten fields the data class compares in equals, so equal requests hash alike;
      // a null session id adds 0, giving 31 as the seed.
      override fun hashCode(): Int {
        var result = 31 + (webRtcSessionId?.hashCode() ?: 0)
        result = result * 31 + sdp.hashCode()
        result = result * 31 + streamUsage.hashCode()
        result = result * 31 + originatingEndpointId.hashCode()
        result = result * 31 + videoStreamId.hashCode()
        result = result * 31 + audioStreamId.hashCode()
        result = result * 31 + iceServers.hashCode()
        result = result * 31 + iceTransportPolicy.hashCode()
        result = result * 31 + metadataEnabled.hashCode()
        result = result * 31 + sFrameConfig.hashCode()
        return result
      }

      override fun toString(): String =
        "ProvideOfferCommand.Request(webRtcSessionId=$webRtcSessionId, sdp=$sdp, streamUsage=$streamUsage, " +
          "originatingEndpointId=$originatingEndpointId, videoStreamId=$videoStreamId, " +
          "audioStreamId=$audioStreamId, iceServers=$iceServers, iceTransportPolicy=$iceTransportPolicy, " +
          "metadataEnabled=$metadataEnabled, sFrameConfig=$sFrameConfig)"

      // Tags here must match those in read and write; isNullable is true only for tags 0x0, 0x4
      // and 0x5.
      enum class CommandFields(
        override val fieldName: String,
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val isList: Boolean,
        override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        webRtcSessionId("webRtcSessionId", 0x0u, "UShort", Type.UShort, false, NoOpDescriptor, true),
        sdp("sdp", 0x1u, "String", Type.String, false, NoOpDescriptor, false),
        streamUsage("streamUsage", 0x2u, "StreamUsageEnum", Type.Enum, false, StreamUsageEnum.enumDescriptor, false),
        originatingEndpointId("originatingEndpointId", 0x3u, "UShort", Type.UShort, false, NoOpDescriptor, false),
        videoStreamId("videoStreamId", 0x4u, "UShort", Type.UShort, false, NoOpDescriptor, true),
        audioStreamId("audioStreamId", 0x5u, "UShort", Type.UShort, false, NoOpDescriptor, true),
        iceServers("iceServers", 0x6u, "ICEServerStruct", Type.Struct, true, IceServerStruct.Adapter, false),
        iceTransportPolicy("iceTransportPolicy", 0x7u, "String", Type.String, false, NoOpDescriptor, false),
        metadataEnabled("metadataEnabled", 0x8u, "Boolean", Type.Boolean, false, NoOpDescriptor, false),
        sFrameConfig("sFrameConfig", 0x9u, "SFrameStruct", Type.Struct, false, SFrameStruct.Adapter, false);
        companion object {
          val structDescriptor: StructDescriptor = object : StructDescriptor {
            // Built once from the entries and keyed by tag, so two entries sharing a tag would
            // collide.
            private val descriptorMap = toDescriptorMap(CommandFields.entries)
            override val fields: Map<UInt, Field> get() = descriptorMap

            // Every field must be present in the map, with optional ones holding an OptionalValue
            // rather than the bare value; a missing entry yields null, and casting null to a
            // non-null type throws.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
              return Request(
                fields[CommandFields.webRtcSessionId] as UShort?,
                fields[CommandFields.sdp] as String,
                fields[CommandFields.streamUsage] as StreamUsageEnum,
                fields[CommandFields.originatingEndpointId] as UShort,
                fields[CommandFields.videoStreamId] as OptionalValue<UShort?>,
                fields[CommandFields.audioStreamId] as OptionalValue<UShort?>,
                fields[CommandFields.iceServers] as OptionalValue<List<IceServerStruct>>,
                fields[CommandFields.iceTransportPolicy] as OptionalValue<String>,
                fields[CommandFields.metadataEnabled] as OptionalValue<Boolean>,
                fields[CommandFields.sFrameConfig] as OptionalValue<SFrameStruct>,

                )
            }
          }
        }
      }

    }
  }

  }
