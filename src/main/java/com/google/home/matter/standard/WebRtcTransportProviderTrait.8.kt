package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.CommandDescriptor
import com.google.home.Descriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.upperCamelToSnakeUpper
import com.google.home.matter.serialization.wrapPayload
import kotlin.UInt
import kotlin.ULong
import kotlin.UShort

public object WebRtcTransportProviderTrait {

  private val clusterId: ClusterId = ClusterId(0x0553u, "WebRtcTransportProvider")

  public object SolicitOfferCommand : CommandDescriptor {

    public class Response(
      public val webRtcSessionId: UShort = 0u,
      public val deferredOffer: Boolean = false,
      public val videoStreamId: UShort? = null,
      public val audioStreamId: UShort? = null,
    ) : ClusterStruct {

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? {
        return when (tagId) {
          CommandFields.webRtcSessionId.tag -> webRtcSessionId
          CommandFields.deferredOffer.tag -> deferredOffer
          CommandFields.videoStreamId.tag -> videoStreamId
          CommandFields.audioStreamId.tag -> audioStreamId
          else -> null
        }
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Response) return false
        if (webRtcSessionId != other.webRtcSessionId) return false
        if (deferredOffer != other.deferredOffer) return false
        if (videoStreamId != other.videoStreamId) return false
        if (audioStreamId != other.audioStreamId) return false
        return true
      }

      /**
       * Null stream ids hash to 0, so this stays consistent with equals, which treats two nulls as
       * equal.
       */
      override fun hashCode(): Int {
        var result = 1
        result = 31 * result + webRtcSessionId.hashCode()
        result = 31 * result + deferredOffer.hashCode()
        result = 31 * result + (videoStreamId?.hashCode() ?: 0)
        result = 31 * result + (audioStreamId?.hashCode() ?: 0)
        return result
      }

      override fun toString(): String {
        return "SolicitOfferCommand.Response(webRtcSessionId=$webRtcSessionId, " +
          "deferredOffer=$deferredOffer, videoStreamId=$videoStreamId, " +
          "audioStreamId=$audioStreamId)"
      }

      public companion object Adapter : StructAdapter<Response> {
        override fun read(reader: ClusterPayloadReader): Response {
          // The response is wrapped under the command's response id, so it must be unwrapped
          // before its fields can be read.
          reader.unwrapPayload(SolicitOfferCommand.responseId)
          val payload = reader.readPayload()
          // Tags 0 and 1 are required, and reading fails if they are absent. For tags 2 and 3,
          // getOrNull turns both an absent field and an explicit null into null, so a decoded
          // Response cannot tell the two apart.
          return Response(
            payload.ushort.get(0u, "WebRtcSessionId"),
            payload.boolean.get(1u, "DeferredOffer"),
            payload.ushort.getOptionalNullable(2u, "VideoStreamId").getOrNull(),
            payload.ushort.getOptionalNullable(3u, "AudioStreamId").getOrNull(),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          // Tags written here must stay identical to those read above and to the tags in
          // CommandFields.
          writer.wrapPayload(SolicitOfferCommand.responseId)
          writer.ushort.write(0u, value.webRtcSessionId)
          writer.boolean.write(1u, value.deferredOffer)
          writer.ushort.write(2u, value.videoStreamId)
          writer.ushort.write(3u, value.audioStreamId)
        }
      }

      public enum class CommandFields(
        override val fieldName: String,
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        isList: Boolean,
        override val descriptor: Descriptor,
        public val isNullable: Boolean,
      ) : Field {
        /**
         * Each tag must match the one used by the Adapter. The descriptor map and
         * getFieldValueById look fields up by these tags.
         */
        webRtcSessionId("webRtcSessionId", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false),
        deferredOffer("deferredOffer", 1u, "Boolean", Type.Boolean, false, NoOpDescriptor, false),
        videoStreamId("videoStreamId", 2u, "UShort", Type.UShort, false, NoOpDescriptor, true),
        audioStreamId("audioStreamId", 3u, "UShort", Type.UShort, false, NoOpDescriptor, true);

        // None of these fields is a list, whatever the constructor is given.
        override val isList: Boolean
          get() = false

        public companion object {
          public val structDescriptor: StructDescriptor = object : StructDescriptor {
            override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

            // The casts throw if either required field is missing or holds another type. A missing
            // optional field becomes null.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
              return Response(
                fields[CommandFields.webRtcSessionId] as UShort,
                fields[CommandFields.deferredOffer] as Boolean,
                fields[CommandFields.videoStreamId] as UShort?,
                fields[CommandFields.audioStreamId] as UShort?,
              )
            }
          }
        }
      }
    }
  }

  @Suppress("unused")
  public enum class StreamUsageEnum(override val value: ULong): ClusterEnum {
    Internal(0uL),
    Recording(1uL),
    Analysis(2uL),
    LiveView(3uL),
    /**
     * ULong.MAX_VALUE is kept apart from the wire values 0 to 3, so it cannot collide with a real
     * usage.
     */
    UnknownValue(ULong.MAX_VALUE);

    /**
     * This is the same cluster id as clusterId, so these values belong to this trait.
     */
    override val traitId: String = ClusterId(0x0553u).traitId

    override val typeName: String = "StreamUsageEnum"

    public fun toDescription(): String {
      return EnumDescriptionHelper.describe(this, "StreamUsageEnum".upperCamelToSnakeUpper())
    }

    public companion object {
      public val adapter: EnumAdapter<StreamUsageEnum> = EnumAdapter(values())

      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "StreamUsageEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  @Suppress("unused")
  public enum class WebRtcEndReasonEnum(override val value: ULong): ClusterEnum {
    ICEFailed(0uL),
    ICETimeout(1uL),
    UserHangup(2uL),
    UserBusy(3uL),
    Replaced(4uL),
    NoUserMedia(5uL),
    InviteTimeout(6uL),
    AnsweredElsewhere(7uL),
    OutOfResources(8uL),
    MediaTimeout(9uL),
    LowPower(10uL),
    PrivacyMode(11uL),
    UnknownReason(12uL),
    /**
     * ULong.MAX_VALUE lies outside the defined reasons 0 to 12.
     */
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String = ClusterId(0x0553u).traitId

    /**
     * typeName and the descriptor name use the "WebRTC" spelling.
     */
    override val typeName: String = "WebRTCEndReasonEnum"

    public fun toDescription(): String {
      // The description key is derived from the Kotlin class spelling "WebRtcEndReasonEnum", not
      // from typeName.
      return EnumDescriptionHelper.describe(this, "WebRtcEndReasonEnum".upperCamelToSnakeUpper())
    }

    public companion object {
      public val adapter: EnumAdapter<WebRtcEndReasonEnum> = EnumAdapter(values())

      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "WebRTCEndReasonEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }
}
