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
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload
import com.google.home.toDescriptorMap

/** The WebRtcTransportProvider cluster (cluster id 1363). */
object WebRtcTransportProviderTrait {

  val id: ClusterId = ClusterId(1363u, "WebRtcTransportProvider")

  data class IceServerStruct(
    val urls: List<String> = emptyList(),
    val username: OptionalValue<String> = OptionalValue.absent(),
    val credential: OptionalValue<String> = OptionalValue.absent(),
    val caid: OptionalValue<UShort> = OptionalValue.absent(),
  ) : ClusterStruct {

    override fun getDescriptor(): StructDescriptor = Adapter

    // Optional fields come back as their OptionalValue wrapper, not unwrapped; unknown tags give
    // null.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        StructFields.urls.tag -> urls
        StructFields.username.tag -> username
        StructFields.credential.tag -> credential
        StructFields.caid.tag -> caid
        else -> null
      }

    // Mixes in all four fields, seeded by adding 31 to the urls hash, so structs that are equal
    // field by field hash alike; add any new field here too.
    override fun hashCode(): Int =
      (((urls.hashCode() + 31) * 31 + username.hashCode()) * 31 + credential.hashCode()) * 31 +
        caid.hashCode()

    override fun toString(): String =
      "IceServerStruct(${StructFields.urls.fieldName}=$urls, ${StructFields.username.fieldName}=$username, ${StructFields.credential.fieldName}=$credential, ${StructFields.caid.fieldName}=$caid)"

    enum class StructFields(
      override val fieldName: String,
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val isList: Boolean = false,
      override val descriptor: Descriptor = NoOpDescriptor,
      val isNullable: Boolean = false,
    ) : Field {
      urls(fieldName = "urls", tag = 0u, typeName = "String", typeEnum = Type.String, isList = true),
      username(
        fieldName = "username",
        tag = 1u,
        typeName = "String",
        typeEnum = Type.String,
      ),
      credential(
        fieldName = "credential",
        tag = 2u,
        typeName = "String",
        typeEnum = Type.String,
      ),
      caid(
        fieldName = "caid",
        tag = 3u,
        typeName = "UShort",
        typeEnum = Type.UShort,
      ),
    }

    // The companion is both the adapter and the descriptor, which is why getDescriptor returns
    // Adapter.
    companion object Adapter : StructAdapter<IceServerStruct>, StructDescriptor {

      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /** Gets the [IceServerStruct.urls] field from the current struct. */
      val TypedExpression<out IceServerStruct>.urls: TypedExpression<List<String>>
        @Throws(HomeException::class) get() = fieldSelect(StructFields.urls)

      /** Gets the [IceServerStruct.username] field from the current struct. */
      val TypedExpression<out IceServerStruct>.username: TypedExpression<OptionalValue<String>>
        @Throws(HomeException::class) get() = fieldSelect(StructFields.username)

      /** Gets the [IceServerStruct.credential] field from the current struct. */
      val TypedExpression<out IceServerStruct>.credential: TypedExpression<OptionalValue<String>>
        @Throws(HomeException::class) get() = fieldSelect(StructFields.credential)

      /** Gets the [IceServerStruct.caid] field from the current struct. */
      val TypedExpression<out IceServerStruct>.caid: TypedExpression<OptionalValue<UShort>>
        @Throws(HomeException::class) get() = fieldSelect(StructFields.caid)

      /**
       * Each key must be present: a missing urls or sdp entry yields null, and the cast to a
       * non-null type throws. Absent optionals must arrive as OptionalValue.absent(), not be left
       * out.
       */
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        IceServerStruct(
          urls = fields[StructFields.urls] as List<String>,
          username = fields[StructFields.username] as OptionalValue<String>,
          credential = fields[StructFields.credential] as OptionalValue<String>,
          caid = fields[StructFields.caid] as OptionalValue<UShort>,
        )

      /**
       * Tags 0 to 3 must match StructFields and the order in write; the capitalized fieldName
       * strings are labels for the reader and differ from StructFields.fieldName.
       */
      override fun read(reader: ClusterPayloadReader): IceServerStruct =
        with(reader.readPayload()) {
          IceServerStruct(
            urls = getString().getList(tag = 0u, fieldName = "Urls"),
            username = getString().getOptional(tag = 1u, fieldName = "Username"),
            credential = getString().getOptional(tag = 2u, fieldName = "Credential"),
            caid = getUshort().getOptional(tag = 3u, fieldName = "Caid"),
          )
        }

      override fun write(writer: ClusterPayloadWriter, value: IceServerStruct) {
        // urls is a list field (isList in StructFields), so it goes through writeList; an empty
        // list is still written.
        writer.getString().writeList(tag = 0u, value = value.urls)
        writer.getString().write(tag = 1u, value = value.username)
        writer.getString().write(tag = 2u, value = value.credential)
        writer.getUshort().write(tag = 3u, value = value.caid)
      }
    }
  }

  /** Command to provide a WebRTC answer. */
  object ProvideAnswerCommand : CommandDescriptor {

    /** [ScopedCommandId] of the request for the current command. */
    override val requestId: ScopedCommandId =
      ScopedCommandId(WebRtcTransportProviderTrait.id, commandId = 4U)

    /**
     * Derived from requestId, so it tracks this cluster's id and command id 4.
     */
    override val commandId: String = requestId.toString()

    override val commandName: String = "ProvideAnswerCommand"

    override val fields: Map<UInt, Field> = Request.CommandFields.values().associateBy { it.tag }

    override fun getCommandRequestFieldById(tagId: UInt): Field? =
      Request.CommandFields.values().firstOrNull { it.tag == tagId }

    /**
     * Matches the enum constant name, which here equals fieldName; renaming either one alone
     * breaks lookup by name.
     */
    override fun getCommandRequestFieldByName(name: String): Field? =
      Request.CommandFields.values().firstOrNull { it.name == name }

    /**
     * ProvideAnswer has no response payload, so there is no response id and responseFields is
     * empty.
     */
    override val responseId: Nothing?
      get() = null

    override val responseFields: Map<UInt, Field> = emptyMap()

    /**
     * Request payload for the ProvideAnswer command.
     *
     * @property webRtcSessionId Identifier of the WebRTC session.
     * @property sdp SDP answer.
     */
    data class Request(
      val webRtcSessionId: UShort = 0u,
      val sdp: String = "",
    ) : ClusterStruct {

      // Request uses a descriptor held on CommandFields rather than its Adapter, which only reads
      // and writes.
      override fun getDescriptor(): StructDescriptor = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          CommandFields.webRtcSessionId.tag -> webRtcSessionId
          CommandFields.sdp.tag -> sdp
          else -> null
        }

      override fun hashCode(): Int = (webRtcSessionId.hashCode() + 31) * 31 + sdp.hashCode()

      override fun toString(): String =
        "$commandName.Request(${CommandFields.webRtcSessionId.fieldName}=$webRtcSessionId, ${CommandFields.sdp.fieldName}=$sdp)"

      enum class CommandFields(
        override val fieldName: String,
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val isList: Boolean = false,
        override val descriptor: Descriptor = NoOpDescriptor,
        val isNullable: Boolean = false,
      ) : Field {
        webRtcSessionId(
          fieldName = "webRtcSessionId",
          tag = 0u,
          typeName = "UShort",
          typeEnum = Type.UShort,
        ),
        sdp(fieldName = "sdp", tag = 1u, typeName = "String", typeEnum = Type.String),
        ;

        companion object {
          /** [StructDescriptor] implementation for the request payload. */
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(
                  webRtcSessionId = fields[CommandFields.webRtcSessionId] as UShort,
                  sdp = fields[CommandFields.sdp] as String,
                )
            }
        }
      }

      companion object Adapter : StructAdapter<Request> {
        override fun read(reader: ClusterPayloadReader): Request {
          // The request is wrapped under requestId on write, so it is unwrapped here before the
          // fields are read; the two steps must stay mirrored.
          reader.unwrapPayload(requestId)
          return with(reader.readPayload()) {
            // Both fields use get rather than getOptional, unlike the optional fields of
            // IceServerStruct.
            Request(
              webRtcSessionId = getUshort().get(tag = 0u, fieldName = "WebRtcSessionId"),
              sdp = getString().get(tag = 1u, fieldName = "Sdp"),
            )
          }
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          // Wrapping must come before the field writes, matching read, which unwraps first.
          writer.wrapPayload(requestId)
          with(writer) {
            getUshort().write(tag = 0u, value = value.webRtcSessionId)
            getString().write(tag = 1u, value = value.sdp)
          }
        }
      }
    }
  }
}
