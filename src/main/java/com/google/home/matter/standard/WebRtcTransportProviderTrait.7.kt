package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.CommandDescriptor
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayload
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload
import com.google.home.toDescriptorMap

// This part of the WebRtcTransportProviderTrait object holds the SolicitOfferCommand
// request struct, its adapter and its command fields.
// Members used here and declared in other parts:
//   class IceServerStruct : ClusterStruct
//   class SFrameStruct : ClusterStruct
//   SolicitOfferCommand.requestId: ScopedCommandId
//   enum class StreamUsageEnum : ClusterEnum
/**
 * The WebRTCTransportProviderTrait trait.
 *
 * WebRTC Transport Provider
 */
public data object WebRtcTransportProviderTrait {
  public val clusterId: ClusterId = ClusterId(1363u, "WebRtcTransportProvider")
  public object SolicitOfferCommand : CommandDescriptor {
    /**
     * Request of the SolicitOffer command.
     *
     * @param streamUsage Intended use of the stream.
     * @param originatingEndpointId Endpoint the stream originates from.
     * @param videoStreamId Optional provided VideoStreamID to associate.
     * @param audioStreamId Optional provided AudioStreamID to associate.
     */
    public data class Request(
      val streamUsage: StreamUsageEnum = StreamUsageEnum.Internal,
      val originatingEndpointId: UShort = 0u,
      val videoStreamId: OptionalValue<UShort?> = OptionalValue.absent(),
      val audioStreamId: OptionalValue<UShort?> = OptionalValue.absent(),
      val iceServers: OptionalValue<List<IceServerStruct>> = OptionalValue.absent(),
      val iceTransportPolicy: OptionalValue<String> = OptionalValue.absent(),
      val metadataEnabled: OptionalValue<Boolean> = OptionalValue.absent(),
      val sFrameConfig: OptionalValue<SFrameStruct> = OptionalValue.absent(),
    ) : ClusterStruct {
      /**
       * Optional fields come back as their OptionalValue wrappers, not unwrapped. Unknown tags
       * give null.
       */
      override fun getFieldValueById(tagId: UInt): Any? = when (tagId) {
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

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      /**
       * This hashes the same eight fields the data class compares in equals, so equal requests
       * hash alike. The Int arithmetic may overflow and wrap, which is harmless for a hash. For
       * example, if every field hashed to 0, the result would be 31 multiplied by 31 seven times.
       */
      override fun hashCode(): Int {
        var result = streamUsage.hashCode() + 31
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
        "SolicitOfferCommand.Request(streamUsage=$streamUsage, originatingEndpointId=$originatingEndpointId, " +
          "videoStreamId=$videoStreamId, audioStreamId=$audioStreamId, iceServers=$iceServers, " +
          "iceTransportPolicy=$iceTransportPolicy, metadataEnabled=$metadataEnabled, sFrameConfig=$sFrameConfig)"

      public companion object Adapter : StructAdapter<Request> {
        override fun read(reader: ClusterPayloadReader): Request {
          // Read must unwrap the same requestId scope that write wraps with, or the fields below
          // are looked up in the wrong place.
          reader.unwrapPayload(SolicitOfferCommand.requestId)
          // This map tells the reader which adapter decodes each struct-typed tag. Its keys must
          // match the tags used at 4u and 7u below, so a new struct field needs an entry here too.
          val payload: ClusterPayload = reader.readPayload(
            mapOf(
              4u to IceServerStruct.Adapter,
              7u to SFrameStruct.Adapter
            )
          )
          // StreamUsage and OriginatingEndpointId are read with get because they are the only
          // required fields. Every other field is read as optional.
          val streamUsage: StreamUsageEnum = payload.enum(StreamUsageEnum.adapter).get(0u, "StreamUsage")
          val originatingEndpointId: UShort = payload.ushort.get(1u, "OriginatingEndpointId")
          // Absent and present-but-null are kept apart here. Absent means no stream ID was given,
          // while a present null carries an explicit null.
          val videoStreamId: OptionalValue<UShort?> =
            payload.ushort.getOptionalNullable(2u, "VideoStreamId")
          val audioStreamId: OptionalValue<UShort?> =
            payload.ushort.getOptionalNullable(3u, "AudioStreamId")
          // The cast only holds if the adapter mapped to tag 4 above produced IceServerStruct
          // values.
          val iceServers: OptionalValue<List<IceServerStruct>> =
            payload.RawFieldReader({ it as IceServerStruct }, IceServerStruct::class)
              .getOptionalList(4u, "IceServers")
          val iceTransportPolicy: OptionalValue<String> =
            payload.string.getOptional(5u, "IceTransportPolicy")
          val metadataEnabled: OptionalValue<Boolean> =
            payload.boolean.getOptional(6u, "MetadataEnabled")
          val sFrameConfig: OptionalValue<SFrameStruct> =
            payload.RawFieldReader({ it as SFrameStruct }, SFrameStruct::class)
              .getOptional(7u, "SFrameConfig")
          return Request(
            streamUsage,
            originatingEndpointId,
            videoStreamId,
            audioStreamId,
            iceServers,
            iceTransportPolicy,
            metadataEnabled,
            sFrameConfig
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          // The tags written here must match the tags read above and the CommandFields tags, or a
          // round trip loses or misplaces fields.
          writer.wrapPayload(SolicitOfferCommand.requestId)
          writer.enum(StreamUsageEnum.adapter).write(0u, value.streamUsage)
          writer.ushort.write(1u, value.originatingEndpointId)
          writer.ushort.write(2u, value.videoStreamId)
          writer.ushort.write(3u, value.audioStreamId)
          writer.struct(IceServerStruct.Adapter).writeList(4u, value.iceServers)
          writer.string.write(5u, value.iceTransportPolicy)
          writer.boolean.write(6u, value.metadataEnabled)
          writer.struct(SFrameStruct.Adapter).write(7u, value.sFrameConfig)
        }
      }

      /**
       * Each tag here must equal the tag used in read, write and getFieldValueById. The descriptor
       * map is keyed by these tags.
       */
      public enum class CommandFields(
        public override val fieldName: String,
        public override val tag: UInt,
        public override val typeName: String,
        public override val typeEnum: Type,
        public override val isList: Boolean,
        public override val descriptor: Descriptor,
        public val isNullable: Boolean = false
      ) : Field {
        streamUsage(
          fieldName = "streamUsage",
          tag = 0u,
          typeName = "StreamUsageEnum",
          typeEnum = Type.Enum,
          isList = false,
          descriptor = StreamUsageEnum.enumDescriptor
        ),
        originatingEndpointId(
          fieldName = "originatingEndpointId",
          tag = 1u,
          typeName = "UShort",
          typeEnum = Type.UShort,
          isList = false,
          descriptor = NoOpDescriptor
        ),
        videoStreamId(
          fieldName = "videoStreamId",
          tag = 2u,
          typeName = "UShort",
          typeEnum = Type.UShort,
          isList = false,
          descriptor = NoOpDescriptor,
          isNullable = true
        ),
        audioStreamId(
          fieldName = "audioStreamId",
          tag = 3u,
          typeName = "UShort",
          typeEnum = Type.UShort,
          isList = false,
          descriptor = NoOpDescriptor,
          isNullable = true
        ),
        iceServers(
          fieldName = "iceServers",
          tag = 4u,
          typeName = "ICEServerStruct",
          typeEnum = Type.Struct,
          isList = true,
          descriptor = IceServerStruct.Adapter
        ),
        iceTransportPolicy(
          fieldName = "iceTransportPolicy",
          tag = 5u,
          typeName = "String",
          typeEnum = Type.String,
          isList = false,
          descriptor = NoOpDescriptor
        ),
        metadataEnabled(
          fieldName = "metadataEnabled",
          tag = 6u,
          typeName = "Boolean",
          typeEnum = Type.Boolean,
          isList = false,
          descriptor = NoOpDescriptor
        ),
        sFrameConfig(
          fieldName = "sFrameConfig",
          tag = 7u,
          typeName = "SFrameStruct",
          typeEnum = Type.Struct,
          isList = false,
          descriptor = SFrameStruct.Adapter
        );

        public companion object {
          public val structDescriptor: StructDescriptor = object : StructDescriptor {
            // Entries are keyed by tag, so two entries sharing a tag would collide in this map.
            public override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

            // Every key must be present. A missing streamUsage or originatingEndpointId makes the
            // non-null cast throw, and a missing optional field also throws instead of becoming
            // absent. The OptionalValue casts check only the wrapper, so a wrong element type
            // fails later, where the value is used.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
              val streamUsage = fields[CommandFields.streamUsage] as StreamUsageEnum
              val originatingEndpointId = fields[CommandFields.originatingEndpointId] as UShort
              val videoStreamId = fields[CommandFields.videoStreamId] as OptionalValue<UShort?>
              val audioStreamId = fields[CommandFields.audioStreamId] as OptionalValue<UShort?>
              val iceServers = fields[CommandFields.iceServers] as OptionalValue<List<IceServerStruct>>
              val iceTransportPolicy = fields[CommandFields.iceTransportPolicy] as OptionalValue<String>
              val metadataEnabled = fields[CommandFields.metadataEnabled] as OptionalValue<Boolean>
              val sFrameConfig = fields[CommandFields.sFrameConfig] as OptionalValue<SFrameStruct>
              return Request(
                streamUsage = streamUsage,
                originatingEndpointId = originatingEndpointId,
                videoStreamId = videoStreamId,
                audioStreamId = audioStreamId,
                iceServers = iceServers,
                iceTransportPolicy = iceTransportPolicy,
                metadataEnabled = metadataEnabled,
                sFrameConfig = sFrameConfig
              )
            }
          }
        }
      }
    }
  }
}
