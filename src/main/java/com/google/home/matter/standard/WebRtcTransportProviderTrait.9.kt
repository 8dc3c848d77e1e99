package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.StructAdapter
import com.google.home.toDescriptorMap

/** The WebRtcTransportProvider Trait. */
public object WebRtcTransportProviderTrait {
  private val clusterId = ClusterId(1363, "WebRtcTransportProvider")

  /**
   * The defaults give zero ids, Internal usage, no streams and metadata disabled.
   */
  public class WebRtcSessionStruct(
    public val id: UShort = 0u,
    public val peerNodeId: ULong = 0uL,
    public val peerEndpointId: UShort = 0u,
    public val streamUsage: StreamUsageEnum = StreamUsageEnum.Internal,
    public val videoStreamId: UShort? = null,
    public val audioStreamId: UShort? = null,
    public val metadataEnabled: Boolean = false,
    public val fabricIndex: UByte = 0u,
  ) :
    ClusterStruct {

    // Every instance returns the shared companion, so field metadata is never per-object.
    override val descriptor: StructDescriptor
      get() = Adapter

    public enum class StructFields(
      override val fieldName: String,
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      isList: Boolean,
      override val descriptor: Descriptor,
      public val isNullable: Boolean,
    ) : Field {
      id("id", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false),
      peerNodeId("peerNodeId", 1u, "ULong", Type.ULong, false, NoOpDescriptor, false),
      peerEndpointId("peerEndpointId", 2u, "UShort", Type.UShort, false, NoOpDescriptor, false),
      streamUsage(
        "streamUsage",
        3u,
        "StreamUsageEnum",
        Type.Enum,
        false,
        StreamUsageEnum.enumDescriptor,
        false,
      ),
      /**
       * Only this entry and audioStreamId are marked nullable, matching their UShort? constructor
       * types.
       */
      videoStreamId("videoStreamId", 4u, "UShort", Type.UShort, false, NoOpDescriptor, true),
      audioStreamId("audioStreamId", 5u, "UShort", Type.UShort, false, NoOpDescriptor, true),
      metadataEnabled("metadataEnabled", 6u, "Boolean", Type.Boolean, false, NoOpDescriptor, false),
      /**
       * This tag is not consecutive with 0..6; write, read and getFieldValueById all rely on 254.
       */
      fabricIndex("fabricIndex", 254u, "UByte", Type.UByte, false, NoOpDescriptor, false),
      ;

      // Always false; the constructor flag is not stored.
      override val isList: Boolean
        get() = false
    }

    public companion object Adapter : StructAdapter<WebRtcSessionStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = toDescriptorMap(StructFields.entries)

      public fun TypedExpression<out WebRtcSessionStruct>.getId(): TypedExpression<UShort> =
        fieldSelect(this, StructFields.id)

      public fun TypedExpression<out WebRtcSessionStruct>.getPeerNodeId(): TypedExpression<ULong> =
        fieldSelect(this, StructFields.peerNodeId)

      public fun TypedExpression<out WebRtcSessionStruct>.getPeerEndpointId(): TypedExpression<UShort> =
        fieldSelect(this, StructFields.peerEndpointId)

      public fun TypedExpression<out WebRtcSessionStruct>.getStreamUsage(): TypedExpression<StreamUsageEnum> =
        fieldSelect(this, StructFields.streamUsage)

      public fun TypedExpression<out WebRtcSessionStruct>.getVideoStreamId(): TypedExpression<UShort> =
        fieldSelect(this, StructFields.videoStreamId)

      public fun TypedExpression<out WebRtcSessionStruct>.getAudioStreamId(): TypedExpression<UShort> =
        fieldSelect(this, StructFields.audioStreamId)

      public fun TypedExpression<out WebRtcSessionStruct>.getMetadataEnabled(): TypedExpression<Boolean> =
        fieldSelect(this, StructFields.metadataEnabled)

      public fun TypedExpression<out WebRtcSessionStruct>.getFabricIndex(): TypedExpression<UByte> =
        fieldSelect(this, StructFields.fabricIndex)

      /**
       * Writes every field under the same tag its StructFields entry declares, including 254 for
       * fabricIndex. A read only round-trips if the tags here and in read stay identical.
       */
      override fun write(writer: ClusterPayloadWriter, value: WebRtcSessionStruct) {
        writer.ushort.write(0u, value.id)
        writer.ulong.write(1u, value.peerNodeId)
        writer.ushort.write(2u, value.peerEndpointId)
        writer.enum(StreamUsageEnum.adapter).write(3u, value.streamUsage)
        writer.ushort.write(4u, value.videoStreamId)
        writer.ushort.write(5u, value.audioStreamId)
        writer.boolean.write(6u, value.metadataEnabled)
        writer.ubyte.write(254u, value.fabricIndex)
      }

      /**
       * The tags and nullability here must match write and StructFields. Only tags 4 and 5 are
       * read with getNullable, matching the two nullable constructor parameters.
       */
      override fun read(reader: ClusterPayloadReader): WebRtcSessionStruct {
        val payload = reader.readPayload()
        return WebRtcSessionStruct(
          payload.ushort.get(0u, "Id"),
          payload.ulong.get(1u, "PeerNodeId"),
          payload.ushort.get(2u, "PeerEndpointId"),
          payload.enum(StreamUsageEnum.adapter).get(3u, "StreamUsage"),
          payload.ushort.getNullable(4u, "VideoStreamId"),
          payload.ushort.getNullable(5u, "AudioStreamId"),
          payload.boolean.get(6u, "MetadataEnabled"),
          payload.ubyte.get(254u, "FabricIndex"),
        )
      }

      /**
       * A missing key for a non-nullable field yields null and the cast throws; only the video and
       * audio stream ids accept a missing or null entry. A value of the wrong type throws
       * ClassCastException.
       */
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
        return WebRtcSessionStruct(
          fields[StructFields.id] as UShort,
          fields[StructFields.peerNodeId] as ULong,
          fields[StructFields.peerEndpointId] as UShort,
          fields[StructFields.streamUsage] as StreamUsageEnum,
          fields[StructFields.videoStreamId] as UShort?,
          fields[StructFields.audioStreamId] as UShort?,
          fields[StructFields.metadataEnabled] as Boolean,
          fields[StructFields.fabricIndex] as UByte,
        )
      }
    }

    // An unknown tag returns null, the same result as an unset video or audio stream id, so null
    // alone does not show whether the tag exists.
    override fun getFieldValueById(tagId: UInt): Any? {
      return when (tagId) {
        StructFields.id.tag -> id
        StructFields.peerNodeId.tag -> peerNodeId
        StructFields.peerEndpointId.tag -> peerEndpointId
        StructFields.streamUsage.tag -> streamUsage
        StructFields.videoStreamId.tag -> videoStreamId
        StructFields.audioStreamId.tag -> audioStreamId
        StructFields.metadataEnabled.tag -> metadataEnabled
        StructFields.fabricIndex.tag -> fabricIndex
        else -> null
      }
    }

    // Compares all eight fields, including the nullable stream ids.
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is WebRtcSessionStruct) {
        return false
      }
      if (id != other.id) {
        return false
      }
      if (peerNodeId != other.peerNodeId) {
        return false
      }
      if (peerEndpointId != other.peerEndpointId) {
        return false
      }
      if (streamUsage != other.streamUsage) {
        return false
      }
      if (videoStreamId != other.videoStreamId) {
        return false
      }
      if (audioStreamId != other.audioStreamId) {
        return false
      }
      if (metadataEnabled != other.metadataEnabled) {
        return false
      }
      if (fabricIndex != other.fabricIndex) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      // Every field compared in equals is mixed in here, so equal structs always hash equal; keep
      // the two lists in step.
      var result = 31 + id.hashCode()
      result = 31 * result + peerNodeId.hashCode()
      result = 31 * result + peerEndpointId.hashCode()
      result = 31 * result + streamUsage.hashCode()
      // A null stream id hashes the same as 0u, so the two collide, but equals still tells them
      // apart.
      result = 31 * result + (videoStreamId ?: 0).hashCode()
      result = 31 * result + (audioStreamId ?: 0).hashCode()
      result = 31 * result + metadataEnabled.hashCode()
      result = 31 * result + fabricIndex.hashCode()
      return result
    }

    override fun toString(): String {
      return "WebRtcSessionStruct(" +
        "id=$id, " +
        "peerNodeId=$peerNodeId, " +
        "peerEndpointId=$peerEndpointId, " +
        "streamUsage=$streamUsage, " +
        "videoStreamId=$videoStreamId, " +
        "audioStreamId=$audioStreamId, " +
        "metadataEnabled=$metadataEnabled, " +
        "fabricIndex=$fabricIndex" +
        ")"
    }
  }
}
