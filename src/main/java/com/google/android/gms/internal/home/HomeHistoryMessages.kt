package com.google.android.gms.internal.home

/**
 * The messages of the home history trait's commands. The message runtime writes and reads their
 * fields in declaration order; nested messages register their default instance so that a reader
 * can build them.
 */
abstract class HomeHistoryMessage<M : HomeHistoryMessage<M>> : GeneratedMessage<M, HomeHistoryMessage.Builder<M>>(), MessageOrBuilder {
  protected abstract fun newInstance(): M

  override fun zze(method: Int, first: Any?, second: Any?): Any =
    when (method - 1) {
      0 -> 1.toByte()
      3 -> newInstance()
      5 -> zzaA(javaClass)
      else -> throw UnsupportedOperationException("method $method")
    }

  /** The messages are filled in directly; the runtime's builder type is named only. */
  class Builder<M : HomeHistoryMessage<M>> private constructor() : GeneratedMessageBuilder<M, Builder<M>>(null)

  companion object {
    @Suppress("UNCHECKED_CAST")
    fun <M : HomeHistoryMessage<M>> parse(defaultInstance: M, bytes: ByteArray): M =
      zzaz(defaultInstance, bytes) as M
  }
}

/** An object of the home: its id, name and object types. */
class HistoryEntityMessage(
  var objectId: String? = null,
  var name: String? = null,
  var objectTypes: List<String> = emptyList(),
) : HomeHistoryMessage<HistoryEntityMessage>() {
  override fun newInstance() = HistoryEntityMessage()

  companion object {
    init { zzap(HistoryEntityMessage::class.java, HistoryEntityMessage()) }
  }
}

/** One history item: its event (an [EventData]'s three parts) and the objects it happened at. */
class HistoryItemMessage(
  var id: String? = null,
  var timestampMillis: Long? = null,
  var entity: HistoryEntityMessage? = null,
  var eventName: String? = null,
  var eventTypeUrl: String? = null,
  var eventValue: String? = null,
  var structure: HistoryEntityMessage? = null,
  var room: HistoryEntityMessage? = null,
) : HomeHistoryMessage<HistoryItemMessage>() {
  override fun newInstance() = HistoryItemMessage()

  companion object {
    init { zzap(HistoryItemMessage::class.java, HistoryItemMessage()) }
  }
}

class GetHistoryRequestMessage(
  var filter: String? = null,
  var pageCount: Int? = null,
  var pageToken: ByteString? = null,
) : HomeHistoryMessage<GetHistoryRequestMessage>() {
  override fun newInstance() = GetHistoryRequestMessage()
}

class GetHistoryResponseMessage(
  var historyItems: List<HistoryItemMessage> = emptyList(),
  var nextPageToken: ByteString? = null,
) : HomeHistoryMessage<GetHistoryResponseMessage>() {
  override fun newInstance() = GetHistoryResponseMessage()
}

/** One filter key of a schema with the values it takes. */
class FilterEntryMessage(
  var key: String? = null,
  var values: List<String> = emptyList(),
) : HomeHistoryMessage<FilterEntryMessage>() {
  override fun newInstance() = FilterEntryMessage()

  companion object {
    init { zzap(FilterEntryMessage::class.java, FilterEntryMessage()) }
  }
}

class FilterSchemaMessage(
  var eventTypeId: String? = null,
  var entries: List<FilterEntryMessage> = emptyList(),
) : HomeHistoryMessage<FilterSchemaMessage>() {
  override fun newInstance() = FilterSchemaMessage()

  companion object {
    init { zzap(FilterSchemaMessage::class.java, FilterSchemaMessage()) }
  }
}

class GetFiltersResponseMessage(
  var schemas: List<FilterSchemaMessage> = emptyList(),
) : HomeHistoryMessage<GetFiltersResponseMessage>() {
  override fun newInstance() = GetFiltersResponseMessage()
}

class DeleteHistoryRequestMessage(
  var objectIds: List<String> = emptyList(),
  var objectId: String? = null,
  var eventTypeIds: List<String> = emptyList(),
) : HomeHistoryMessage<DeleteHistoryRequestMessage>() {
  override fun newInstance() = DeleteHistoryRequestMessage()
}
