/*
 * Describes the home history trait's three platform commands and converts their payloads to and
 * from the trait's message types. Each command object pairs a HistoryCommand descriptor, keyed by
 * the RequestField tags it lists, with a RequestPayload and a ResponseParser. Parsers built on
 * MessageParser map between the plain Kotlin classes and a message, then encode it to bytes or
 * parse it from bytes. The request payloads hold the message itself and use an identity mapping.
 * The trait has no attributes, so its attribute parser reads and writes nothing.
 */
package com.google.home.google

import com.google.android.gms.internal.home.DeleteHistoryRequestMessage
import com.google.android.gms.internal.home.EventData
import com.google.android.gms.internal.home.FilterEntryMessage
import com.google.android.gms.internal.home.FilterSchemaMessage
import com.google.android.gms.internal.home.GetFiltersResponseMessage
import com.google.android.gms.internal.home.GetHistoryRequestMessage
import com.google.android.gms.internal.home.GetHistoryResponseMessage
import com.google.android.gms.internal.home.HistoryEntityMessage
import com.google.android.gms.internal.home.HistoryItemMessage
import com.google.android.gms.internal.home.HomeHistoryMessage
import com.google.android.gms.internal.home.ByteString
import com.google.home.CommandDescriptor
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.Type
import java.time.Instant

/** The history of a home: its filters, its pages of history items, and their deletion. */
class HomeHistoryTrait {

  /** The trait has no attributes. */
  interface Attributes {
    /**
     * Ignores its input: every parse yields a fresh AttributesImpl, and encoding any value yields
     * an empty array.
     */
    companion object : Parser<Attributes> {
      override fun parseFrom(byteArray: ByteArray): Attributes = AttributesImpl()

      override fun encode(payload: Attributes): ByteArray = ByteArray(0)
    }
  }

  class AttributesImpl : Attributes

  /** A filter key and the values it can take. */
  class FilterEntry(val key: String?, val valuesList: List<String>) {
    override fun toString(): String = "FilterEntry(key=$key, values=$valuesList)"
  }

  /** The filters that apply to the history items of one event type. */
  class FilterSchema(val eventTypeId: String?, val filterEntriesList: List<FilterEntry>)

  /** An object of the home a history item names. */
  class Entity(val objectId: String?, val name: String?, val objectTypesList: List<String>)

  /** Where a history item happened: its structure and room. */
  class Metadata(val structure: Entity?, val room: Entity?)

  /** One item of the history: the event of [entity] at [timestamp]. */
  class HistoryItem(
    val id: String?,
    val timestamp: Instant?,
    val entity: Entity?,
    val event: EventData?,
    val metadata: Metadata?,
  )

  /** A command field: its tag in request order. */
  enum class RequestField(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor = NoOpDescriptor,
  ) : Field {
    /**
     * Tags repeat across commands; for example, filter and objectIdsList both use 1. Each command
     * lists only its own three entries, so tags stay unique within GetHistoryCommand and within
     * DeleteHistoryCommand, and HistoryCommand.fields relies on that.
     */
    filter("filter", 1u, "String", Type.String, false),
    pageCount("pageCount", 2u, "Int", Type.Int, false),
    pageToken("pageToken", 3u, "ByteArray", Type.ByteArray, false),
    objectIdsList("objectIdsList", 1u, "String", Type.String, true),
    objectId("objectId", 2u, "String", Type.String, false),
    eventTypeIdsList("eventTypeIdsList", 3u, "String", Type.String, true),
  }

  /** The descriptor of a platform command with the request [requestFields]. */
  abstract class HistoryCommand(name: String, private val requestFields: List<RequestField>) : CommandDescriptor {
    /**
     * Joins the trait ID and the command name, e.g.
     * "home.platform.traits.homehistory.HomeHistoryTrait.GetHistoryCommand".
     */
    override val commandId: String = "$ID.$name"
    override val commandName: String = name
    /**
     * associateBy keeps the last field when two share a tag, so a command's list must keep its
     * tags distinct.
     */
    override val fields: Map<UInt, Field> = requestFields.associateBy { it.tag }
    override val responseFields: Map<UInt, Field> = emptyMap()
    override val requestId: Nothing? = null
    override val responseId: Nothing? = null

    override fun getCommandRequestFieldById(tagId: UInt): Field? = fields[tagId]

    /**
     * Searches this command's own list by fieldName and returns null when nothing matches. For
     * GetHistoryCommand, "pageCount" gives the tag-2 field.
     */
    override fun getCommandRequestFieldByName(name: String): Field? = requestFields.firstOrNull { it.fieldName == name }
  }

  /** A request or response encoded as one message of the history trait. */
  abstract class MessageParser<T, M : HomeHistoryMessage<M>>(private val emptyMessage: () -> M) : Parser<T> {
    abstract fun toMessage(payload: T): M

    abstract fun fromMessage(message: M): T

    /**
     * Builds the message with toMessage and returns the bytes that zzac() gives for it.
     */
    override fun encode(payload: T): ByteArray = toMessage(payload).zzac()

    /**
     * An empty array skips parsing and maps a new empty message. Any other input is parsed into a
     * fresh empty message first. The factory runs on each call, so no message is shared between
     * parses.
     */
    override fun parseFrom(byteArray: ByteArray): T =
      fromMessage(if (byteArray.isEmpty()) emptyMessage() else HomeHistoryMessage.parse(emptyMessage(), byteArray))
  }

  /**
   * Takes no request fields. The request carries Unit through NoOpParser, and the response is the
   * list of filter schemas.
   */
  object GetFiltersCommand : HistoryCommand("GetFiltersCommand", emptyList()) {
    class RequestPayload : PlatformTraitPayload<Unit> {
      override val payload = Unit
      override val payloadParser: Parser<Unit> = NoOpParser()
    }

    class ResponseParser : MessageParser<List<FilterSchema>, GetFiltersResponseMessage>(::GetFiltersResponseMessage) {
      override fun toMessage(payload: List<FilterSchema>) =
        GetFiltersResponseMessage(
          payload.map { schema ->
            FilterSchemaMessage(schema.eventTypeId, schema.filterEntriesList.map { FilterEntryMessage(it.key, it.valuesList) })
          }
        )

      /**
       * Copies each entry's values with toList rather than keeping the message's collection.
       */
      override fun fromMessage(message: GetFiltersResponseMessage) =
        message.schemas.map { schema ->
          FilterSchema(schema.eventTypeId, schema.entries.map { FilterEntry(it.key, it.values.toList()) })
        }
    }
  }

  object GetHistoryCommand :
    HistoryCommand("GetHistoryCommand", listOf(RequestField.filter, RequestField.pageCount, RequestField.pageToken)) {
    object GetHistoryCommandRequest {
      object CommandFields {
        val filter = RequestField.filter
        val pageCount = RequestField.pageCount
        val pageToken = RequestField.pageToken
      }
    }

    /** A page of history items; [nextPageToken] asks for the next one. */
    class GetHistoryResponse(val historyItemsList: List<HistoryItem>, val nextPageToken: ByteString?)

    /**
     * Any argument may be null. The message is built once here, and the payload parser hands it
     * through unchanged both ways, so MessageParser only deals with the bytes.
     */
    class RequestPayload(filter: String?, pageCount: Int?, pageToken: ByteString?) :
      PlatformTraitPayload<GetHistoryRequestMessage> {
      override val payload = GetHistoryRequestMessage(filter, pageCount, pageToken)
      override val payloadParser =
        object : MessageParser<GetHistoryRequestMessage, GetHistoryRequestMessage>(::GetHistoryRequestMessage) {
          override fun toMessage(payload: GetHistoryRequestMessage) = payload

          override fun fromMessage(message: GetHistoryRequestMessage) = message
        }
    }

    class ResponseParser : MessageParser<GetHistoryResponse, GetHistoryResponseMessage>(::GetHistoryResponseMessage) {
      override fun toMessage(payload: GetHistoryResponse) =
        GetHistoryResponseMessage(payload.historyItemsList.map { it.toMessage() }, payload.nextPageToken)

      override fun fromMessage(message: GetHistoryResponseMessage) =
        GetHistoryResponse(message.historyItems.map { it.toItem() }, message.nextPageToken)

      private fun Entity.toMessage() = HistoryEntityMessage(objectId, name, objectTypesList)

      private fun HistoryEntityMessage.toEntity() = Entity(objectId, name, objectTypes.toList())

      /**
       * Flattens an item: the timestamp becomes epoch milliseconds, the event splits into name,
       * type URL and value, and the metadata splits into structure and room. Anything under a
       * millisecond is dropped, e.g. an instant 1.5 ms after the epoch encodes as 1.
       */
      private fun HistoryItem.toMessage() =
        HistoryItemMessage(
          id,
          timestamp?.toEpochMilli(),
          entity?.toMessage(),
          event?.name,
          event?.typeUrl,
          event?.value,
          metadata?.structure?.toMessage(),
          metadata?.room?.toMessage(),
        )

      /**
       * An item with no event name gets no event, even when a type URL or value is present, and a
       * missing URL or value becomes empty. Metadata is always built, so an item encoded with null
       * metadata parses back as Metadata(null, null), not null.
       */
      private fun HistoryItemMessage.toItem() =
        HistoryItem(
          id,
          timestampMillis?.let(Instant::ofEpochMilli),
          entity?.toEntity(),
          eventName?.let { EventData(it, eventTypeUrl.orEmpty(), eventValue.orEmpty()) },
          Metadata(structure?.toEntity(), room?.toEntity()),
        )
    }
  }

  object DeleteHistoryCommand :
    HistoryCommand(
      "DeleteHistoryCommand",
      listOf(RequestField.objectIdsList, RequestField.objectId, RequestField.eventTypeIdsList),
    ) {
    object DeleteHistoryCommandRequest {
      object CommandFields {
        val objectIdsList = RequestField.objectIdsList
        val objectId = RequestField.objectId
        val eventTypeIdsList = RequestField.eventTypeIdsList
      }
    }

    /** The deletion was done; it carries nothing. */
    class DeleteHistoryResponse

    class RequestPayload(objectIdsList: List<String>, objectId: String?, eventTypeIdsList: List<String>) :
      PlatformTraitPayload<DeleteHistoryRequestMessage> {
      /**
       * Both lists are non-null, and an empty list is passed on as it is.
       */
      override val payload = DeleteHistoryRequestMessage(objectIdsList, objectId, eventTypeIdsList)
      override val payloadParser =
        object : MessageParser<DeleteHistoryRequestMessage, DeleteHistoryRequestMessage>(::DeleteHistoryRequestMessage) {
          override fun toMessage(payload: DeleteHistoryRequestMessage) = payload

          override fun fromMessage(message: DeleteHistoryRequestMessage) = message
        }
    }

    /**
     * Reads nothing from the response bytes and encodes every response as an empty array.
     */
    class ResponseParser : Parser<DeleteHistoryResponse> {
      override fun parseFrom(byteArray: ByteArray) = DeleteHistoryResponse()

      override fun encode(payload: DeleteHistoryResponse) = ByteArray(0)
    }
  }

  companion object {
    const val ID = "home.platform.traits.homehistory.HomeHistoryTrait"
  }
}
