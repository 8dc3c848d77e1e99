package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
import com.google.home.CommandDescriptor
import com.google.home.Descriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.MutableBitmap
import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload
import com.google.home.toBitmapDescriptor
import com.google.home.toDescriptorMap
import kotlin.UInt
import kotlin.ULong
import kotlin.UShort

public object WebRtcTransportProviderTrait {
  public val id: ClusterId = ClusterId(1363u, "WebRtcTransportProvider")

  /** Descriptor of the EndSession command of this cluster. */
  public object EndSessionCommand : CommandDescriptor {
    // The command is addressed by cluster 1363 plus command 6; commandId is derived from this
    // pair.
    override val requestId: ScopedCommandId =
      ScopedCommandId(id, 6u)

    override val commandId: String = requestId.toString()

    override val commandName: String = "EndSessionCommand"

    override fun getCommandRequestFieldById(tagId: UInt): Field? =
      Request.CommandFields.entries.find { it.tag == tagId }

    override fun getCommandRequestFieldByName(name: String): Field? =
      Request.CommandFields.entries.find { it.name == name }

    // EndSession has no response payload, so responseId is null and responseFields is empty.
    override val responseId: Nothing? = null

    override val fields: Map<UInt, Field> =
      Request.CommandFields.entries.associateBy { it.tag }

    override val responseFields: Map<UInt, Field> =
      emptyMap()

    @ConsistentCopyVisibility
    public data class Request(
      public val webRtcSessionId: UShort = 0u,
      public val reason: WebRtcEndReasonEnum = WebRtcEndReasonEnum.ICEFailed,
    ) : ClusterStruct {
      // Tags not declared in CommandFields yield null rather than an error.
      override fun getFieldValueById(tagId: UInt): Any? = when (tagId) {
        CommandFields.webRtcSessionId.tag -> this.webRtcSessionId
        CommandFields.reason.tag -> this.reason

        else -> null
      }

      override val descriptor: StructDescriptor
          get() = CommandFields.structDescriptor;

      // This combines both fields in declaration order with factor 31, so equal requests hash
      // equally.
      override fun hashCode(): Int {
        var result = 1
        result = 31 * result + webRtcSessionId.hashCode()
        result = 31 * result + reason.hashCode()
        return result
      }

      override fun toString(): String =
        "EndSessionCommand.Request(webRtcSessionId=$webRtcSessionId, reason=$reason)"

      public companion object Adapter : StructAdapter<Request> {
        override fun read(reader: ClusterPayloadReader): Request {
          // The request is wrapped under requestId on write, so read must unwrap it before
          // readPayload; skipping this step would read the wrapper instead of the fields.
          reader.unwrapPayload(EndSessionCommand.requestId)
          with(reader.readPayload()) {
            // Tags 0u and 1u here must match the write order below and the tags in CommandFields.
            return Request(
              ushort[0u, "WebRtcSessionId"],
              enum(WebRtcEndReasonEnum.adapter)[1u, "Reason"],
            )
          }
        }

        override fun write(writer: ClusterPayloadWriter, `value`: Request) {
          writer.wrapPayload(EndSessionCommand.requestId)
          with(writer) {
            ushort.write(0u, value.webRtcSessionId)
            enum(WebRtcEndReasonEnum.adapter).write(1u, value.reason)
          }
        }
      }

      public enum class CommandFields(
        override val fieldName: String,
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val isList: Boolean,
        override val descriptor: Descriptor,
        public val isNullable: Boolean
      ) : Field {
        webRtcSessionId("webRtcSessionId",0u, "UShort", Type.UShort, false, NoOpDescriptor, false),
        reason("reason",1u, "WebRTCEndReasonEnum", Type.Enum, false, WebRtcEndReasonEnum.enumDescriptor, false),
        ;

        public companion object {
          /**
           * The lookup map is keyed by field tag and built once per class load.
           */
          private val descriptorMap: Map<UInt, Field> = entries.toDescriptorMap()

          public val structDescriptor: StructDescriptor = object : StructDescriptor {
            override val fields: Map<UInt, Field> =
              descriptorMap

            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
              // A missing or null entry fails these non-null casts, so callers must supply both
              // fields.
              val webRtcSessionId = fields[CommandFields.webRtcSessionId] as UShort
              val reason = fields[CommandFields.reason] as WebRtcEndReasonEnum
              return Request(
                webRtcSessionId,
                reason
              )
            }
          }
        }
      }
    }
  }

  /**
   * Identifies the optional capabilities supported by this WebRTC transport provider cluster
   * implementation.
   */
  public data class Feature(
    /** Indicates whether this cluster implementation supports the metadata feature. */
    public val metadata: Boolean = false,
  ) : ClusterBitmap(ClusterId(1363u).traitId, "Feature") {
    /**
     * The feature flags are packed into a Bitmap by the adapter, then flattened to a ULong.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    public companion object {
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
          override val name: String = "Feature"

          override val values: Map<ULong, EnumEntry> = FeatureFields.entries.toBitmapDescriptor()
      }

      public val adapter: BitmapAdapter<Feature> = object : BitmapAdapter<Feature> {

        // Only the Metadata bit is mapped, so other bits in a raw value are dropped by toRuntime
        // and not restored by toRaw.
        override fun toRaw(`value`: Feature): Bitmap =
          MutableBitmap().apply {
            set(FeatureFields.Metadata.value, value.metadata)
          }

        override fun toRuntime(`value`: Bitmap): Feature =
          Feature(
            value[FeatureFields.Metadata.value],
          )
      }
    }
  }

  public data class IceCandidateStruct(
    public val candidate: String = "",
    public val sdpMid: String? = null,
    public val sdpmLineIndex: UShort? = null,
  ) : ClusterStruct {
    /**
     * Unknown tags yield null, the same value as an unset optional field.
     */
    override fun getFieldValueById(tagId: UInt): Any? = when (tagId) {
      StructFields.candidate.tag -> this.candidate
      StructFields.sdpMid.tag -> this.sdpMid
      StructFields.sdpmLineIndex.tag -> this.sdpmLineIndex

      else -> null
    }

    /**
     * The companion Adapter also implements StructDescriptor, so it serves as this struct's
     * descriptor.
     */
    override val descriptor: StructDescriptor
        get() = Adapter;

    /**
     * Null optional fields count as 0 in the hash.
     */
    override fun hashCode(): Int {
      var result = 1
      result = 31 * result + candidate.hashCode()
      result = 31 * result + (sdpMid?.hashCode() ?: 0)
      result = 31 * result + (sdpmLineIndex?.hashCode() ?: 0)
      return result
    }

    public enum class StructFields(
      override val fieldName: String,
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val isList: Boolean,
      override val descriptor: Descriptor,
      public val isNullable: Boolean
    ) : Field {
      candidate("candidate",0u, "String", Type.String, false, NoOpDescriptor, false),
      sdpMid("sdpMid",1u, "String", Type.String, false, NoOpDescriptor, true),
      sdpmLineIndex("sdpmLineIndex",2u, "UShort", Type.UShort, false, NoOpDescriptor, true),
      ;
    }

    public companion object Adapter : StructAdapter<IceCandidateStruct>, StructDescriptor {
      private val descriptorMap: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      public val TypedExpression<out IceCandidateStruct>.candidate: TypedExpression<String>
        @Throws(HomeException::class) get() = fieldSelect(StructFields.candidate)

      public val TypedExpression<out IceCandidateStruct>.sdpMid: TypedExpression<String>
        @Throws(HomeException::class) get() = fieldSelect(StructFields.sdpMid)

      public val TypedExpression<out IceCandidateStruct>.sdpmLineIndex: TypedExpression<UShort>
        @Throws(HomeException::class) get() = fieldSelect(StructFields.sdpmLineIndex)

      override fun read(reader: ClusterPayloadReader): IceCandidateStruct {
        // This struct reads its fields straight from the payload, with no unwrap step like the
        // command request.
        with(reader.readPayload()) {
          return IceCandidateStruct(
            string[0u, "Candidate"],
            string.getNullable(1u, "SdpMid"),
            ushort.getNullable(2u, "SdpmLineIndex"),
          )
        }
      }

      public override val fields: Map<UInt, Field> = descriptorMap

      public override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
        val candidate = fields[StructFields.candidate] as String
        // Nullable casts let a missing or null entry become null instead of throwing.
        val sdpMid = fields[StructFields.sdpMid] as String?
        val sdpmLineIndex = fields[StructFields.sdpmLineIndex] as UShort?
        return IceCandidateStruct(
          candidate,
          sdpMid,
          sdpmLineIndex
        )
      }

      override fun write(writer: ClusterPayloadWriter, `value`: IceCandidateStruct) {
        with(writer) {
          string.write(0u, value.candidate)
          // The nullable values are passed through as they are; tags 1u and 2u must stay in step
          // with read.
          string.write(1u, value.sdpMid)
          ushort.write(2u, value.sdpmLineIndex)
        }
      }
    }
  }
}
