/*
 * Describes the WebRtcLiveView cluster: its id, an attribute set holding the supported talkback
 * type and the global attributes, the TalkbackType enum, and descriptors for five commands.
 * Attribute payloads are wrapped and unwrapped under the cluster id, while each request and
 * response is wrapped under its command's request or response id. StartLiveView answers with an
 * SDP and a media session id, and the stop, talkback and extend commands take that id back.
 * StartTalkback and ExtendLiveView each have an optional field, tracked by OptionalArgs so that an
 * unset field stays absent rather than null.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.BitmapDescriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.toBitmapDescriptor
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor
import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.MutableBitmap
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload

/** Cluster definition and attribute serialization of the WebRtcLiveView cluster. */
object WebRtcLiveViewTrait {
  /**
   * The id that attribute payloads are wrapped under, and that TalkbackType reports as its trait
   * id.
   */
  val id: ClusterId = ClusterId(0x6006FD1Bu, "WebRtcLiveView")

  interface Attributes : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = WebRtcLiveView.Attribute.structDescriptor

    // Nullable because the device may omit it; read lists tag 0 only when it arrived with a value.
    val supportedTalkbackType: TalkbackType?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    // Gives the value for a known tag and null for any other, the same result as an omitted
    // supportedTalkbackType.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        WebRtcLiveView.Attribute.supportedTalkbackType.tag -> supportedTalkbackType
        WebRtcLiveView.Attribute.generatedCommandList.tag -> generatedCommandList
        WebRtcLiveView.Attribute.acceptedCommandList.tag -> acceptedCommandList
        WebRtcLiveView.Attribute.attributeList.tag -> attributeList
        WebRtcLiveView.Attribute.featureMap.tag -> featureMap
        WebRtcLiveView.Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }

    /** Reads and writes [Attributes]; an optional attribute is listed only when present and not null. */
    companion object Adapter : StructAdapter<Attributes> {
      /**
       * Reads supportedTalkbackType through TalkbackType.adapter, then the global attributes,
       * rebuilding attributeList as it goes. A payload carrying HalfDuplex at tag 0 yields [0,
       * 0xFFF8, 0xFFF9, 0xFFFB, 0xFFFC, 0xFFFD]; without it the list starts at 0xFFF8.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val payload = reader.readPayload()
        val attributeList = mutableListOf<UInt>()
        val supportedTalkbackType = payload.enum(TalkbackType.adapter).getOptionalNullable(0u, "SupportedTalkbackType")
        if (supportedTalkbackType.isPresent && supportedTalkbackType.value != null) attributeList.add(0u)
        val generatedCommandList = payload.uint.getList(0xFFF8u, "GeneratedCommandList")
        attributeList.add(0xFFF8u)
        val acceptedCommandList = payload.uint.getList(0xFFF9u, "AcceptedCommandList")
        attributeList.add(0xFFF9u)
        // The AttributeList tag is added without reading that field, so the returned list always
        // names itself.
        attributeList.add(0xFFFBu)
        val featureMap = payload.uint.get(0xFFFCu, "FeatureMap")
        attributeList.add(0xFFFCu)
        val clusterRevision = payload.ushort.get(0xFFFDu, "ClusterRevision")
        attributeList.add(0xFFFDu)
        // Absent and present-but-null both become null here.
        return AttributesImpl(
          supportedTalkbackType.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          featureMap,
          clusterRevision,
        )
      }

      /**
       * With strict validation on, supportedTalkbackType is written only when tag 0 is in
       * value.attributeList; with it off, it is written even as null. The global fields follow in
       * every case, the attribute list exactly as the caller supplied it.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        writer.wrapPayload(id)
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.enum(TalkbackType.adapter).write(0u, value.supportedTalkbackType)
        }
        writer.uint.writeList(0xFFF8u, value.generatedCommandList)
        writer.uint.writeList(0xFFF9u, value.acceptedCommandList)
        writer.uint.writeList(0xFFFBu, value.attributeList)
        writer.uint.write(0xFFFCu, value.featureMap)
        writer.ushort.write(0xFFFDu, value.clusterRevision)
      }
    }
  }

  /**
   * With all defaults, supportedTalkbackType is null and attributeList holds only the global tags,
   * matching read on a payload without tag 0.
   */
  data class AttributesImpl(
    override val supportedTalkbackType: TalkbackType? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes

  /**
   * The talkback modes the attribute can report, with wire values 0 to 2.
   */
  enum class TalkbackType(override val value: ULong) : ClusterEnum {
    Unspecified(0uL),
    HalfDuplex(1uL),
    FullDuplex(2uL),
    /**
     * UnknownValue takes ULong.MAX_VALUE, clear of the numbered entries.
     */
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId

    override val typeName: String
      get() = "TalkbackType"

    companion object {
      /**
       * Built from every entry; the attribute reader and writer both use this adapter for tag 0.
       */
      val adapter: EnumAdapter<TalkbackType> = EnumAdapter(values())

      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "TalkbackType"

          // Maps each entry's value to its entry, so 2 maps to FullDuplex.
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Command 0, taking an offer SDP at tag 0; the trailing 1u goes with the Response below, whose
   * adapter wraps under responseId.
   */
  object StartLiveViewCommand : TraitCommandDescriptor(id, 0u, "StartLiveView", listOf(Request.CommandFields.offerSdp).toDescriptorMap(), 1u) {
    data class Response(val answerSdp: String, val mediaSessionId: String, val liveSessionDurationSeconds: UShort) {
      companion object Adapter : StructAdapter<Response> {
        override fun read(reader: ClusterPayloadReader): Response {
          // responseId is asserted non-null with !!, so this adapter depends on the descriptor
          // having a response id.
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          // Fields come by tag: the answer SDP at 0, the media session id at 1, and the session
          // length in seconds at 2.
          return Response(
            payload.string.get(0u, "answerSdp"),
            payload.string.get(1u, "mediaSessionId"),
            payload.ushort.get(2u, "liveSessionDurationSeconds"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.string.write(0u, value.answerSdp)
          writer.string.write(1u, value.mediaSessionId)
          writer.ushort.write(2u, value.liveSessionDurationSeconds)
        }
      }
    }

    /**
     * The offer SDP is sent unchanged at tag 0.
     */
    data class Request(val offerSdp: String) {
      object CommandFields {
        val offerSdp: Field = TraitCommandField("offerSdp", 0u, "String", Type.String)
      }

      companion object Adapter : StructAdapter<Request> {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(
            payload.string.get(0u, "offerSdp"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.string.write(0u, value.offerSdp)
        }
      }
    }
  }

  /**
   * Command 2; takes the media session id from a StartLiveView response to end that session.
   */
  object StopLiveViewCommand : TraitCommandDescriptor(id, 2u, "StopLiveView", listOf(Request.CommandFields.mediaSessionId).toDescriptorMap()) {
    data class Request(val mediaSessionId: String) {
      object CommandFields {
        val mediaSessionId: Field = TraitCommandField("mediaSessionId", 0u, "String", Type.String)
      }

      companion object Adapter : StructAdapter<Request> {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(
            payload.string.get(0u, "mediaSessionId"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.string.write(0u, value.mediaSessionId)
        }
      }
    }
  }

  /**
   * Command 4; it is declared before StartTalkback, but ids come from the constructor argument,
   * not from declaration order.
   */
  object StopTalkbackCommand : TraitCommandDescriptor(id, 4u, "StopTalkback", listOf(Request.CommandFields.mediaSessionId).toDescriptorMap()) {
    data class Request(val mediaSessionId: String) {
      object CommandFields {
        val mediaSessionId: Field = TraitCommandField("mediaSessionId", 0u, "String", Type.String)
      }

      companion object Adapter : StructAdapter<Request> {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(
            payload.string.get(0u, "mediaSessionId"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.string.write(0u, value.mediaSessionId)
        }
      }
    }
  }

  /**
   * Command 3; mediaSessionId at tag 0 is required, offerSdp at tag 1 is optional.
   */
  object StartTalkbackCommand :
    TraitCommandDescriptor(id, 3u, "StartTalkback", listOf(Request.CommandFields.mediaSessionId, Request.CommandFields.offerSdp).toDescriptorMap()) {
    /** The optional request fields; a field left unset is not sent. */
    open class OptionalArgs {
      /**
       * Every assignment, null included, marks the field as set, so offerSdp = null sends a
       * present null while never assigning leaves it absent.
       */
      var offerSdp: String? = null
        set(value) {
          field = value
          offerSdpSet = true
        }

      /**
       * Kept apart from the value because null alone cannot tell unset from set to null.
       */
      private var offerSdpSet = false

      /**
       * Turns the two states into the OptionalValue that Request expects: never set gives absent,
       * and set to "x" or to null gives present with that value.
       */
      fun offerSdpAsOptional(): OptionalValue<String?> =
        if (offerSdpSet) OptionalValue.present(offerSdp) else OptionalValue.absent()
    }

    /**
     * offerSdp defaults to absent, so a Request built with only a session id leaves tag 1 unset.
     */
    data class Request(val mediaSessionId: String, val offerSdp: OptionalValue<String?> = OptionalValue.absent()) {
      object CommandFields {
        @JvmField val mediaSessionId: Field = TraitCommandField("mediaSessionId", 0u, "String", Type.String)
        @JvmField val offerSdp: Field = TraitCommandField("offerSdp", 1u, "String", Type.String)
      }

      companion object Adapter : StructAdapter<Request> {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // getOptionalNullable keeps the OptionalValue itself, so absent and present-null both
          // survive a read followed by a write.
          return Request(payload.string.get(0u, "mediaSessionId"), payload.string.getOptionalNullable(1u, "offerSdp"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.string.write(0u, value.mediaSessionId)
          // Passes the OptionalValue through, leaving the choice between absent and present to the
          // writer.
          writer.string.write(1u, value.offerSdp)
        }
      }
    }

  }
  /**
   * Command 5, with the trailing 6u going with its Response; mediaSessionId at tag 0 is required
   * and extendedDurationSeconds at tag 1 is optional.
   */
  object ExtendLiveViewCommand :
    TraitCommandDescriptor(id, 5u, "ExtendLiveView", listOf(Request.CommandFields.mediaSessionId, Request.CommandFields.extendedDurationSeconds).toDescriptorMap(), 6u) {
    /** The optional request fields; a field left unset is not sent. */
    open class OptionalArgs {
      /**
       * Same tracking as StartTalkback: any assignment, null included, marks the duration as set.
       */
      var extendedDurationSeconds: UShort? = null
        set(value) {
          field = value
          extendedDurationSecondsSet = true
        }

      private var extendedDurationSecondsSet = false

      /**
       * Never assigned gives absent, assigned 300 gives present(300), and assigned null gives
       * present(null).
       */
      fun extendedDurationSecondsAsOptional(): OptionalValue<UShort?> =
        if (extendedDurationSecondsSet) OptionalValue.present(extendedDurationSeconds) else OptionalValue.absent()
    }

    /**
     * extendedDurationSeconds defaults to absent when only a session id is passed.
     */
    data class Request(val mediaSessionId: String, val extendedDurationSeconds: OptionalValue<UShort?> = OptionalValue.absent()) {
      object CommandFields {
        @JvmField val mediaSessionId: Field = TraitCommandField("mediaSessionId", 0u, "String", Type.String)
        @JvmField val extendedDurationSeconds: Field = TraitCommandField("extendedDurationSeconds", 1u, "UShort", Type.UShort)
      }

      companion object Adapter : StructAdapter<Request> {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // The optional read keeps the OptionalValue, matching the Request field's type.
          return Request(payload.string.get(0u, "mediaSessionId"), payload.ushort.getOptionalNullable(1u, "extendedDurationSeconds"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.string.write(0u, value.mediaSessionId)
          writer.ushort.write(1u, value.extendedDurationSeconds)
        }
      }
    }

    /**
     * The session length in seconds after the extension, read from tag 0 under the response id.
     */
    data class Response(val liveSessionDurationSeconds: UShort) {
      companion object Adapter : StructAdapter<Response> {
        override fun read(reader: ClusterPayloadReader): Response {
          // responseId is asserted non-null with !!, as in StartLiveView's Response.
          reader.unwrapPayload(responseId!!)
          return Response(reader.readPayload().ushort.get(0u, "liveSessionDurationSeconds"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.ushort.write(0u, value.liveSessionDurationSeconds)
        }
      }
    }
  }
}

/** The optional arguments of StartTalkback as a command collects them. */
class StartTalkbackOptionalValues : WebRtcLiveViewTrait.StartTalkbackCommand.OptionalArgs()

/** The optional arguments of a batched StartTalkback. */
class StartTalkbackBatchableOptionalValues : WebRtcLiveViewTrait.StartTalkbackCommand.OptionalArgs()

/** The optional arguments of ExtendLiveView as a command collects them. */
class ExtendLiveViewOptionalValues : WebRtcLiveViewTrait.ExtendLiveViewCommand.OptionalArgs()

/** The optional arguments of a batched ExtendLiveView. */
class ExtendLiveViewBatchableOptionalValues : WebRtcLiveViewTrait.ExtendLiveViewCommand.OptionalArgs()
