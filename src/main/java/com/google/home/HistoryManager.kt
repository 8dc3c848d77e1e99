package com.google.home

import java.time.Instant

/** The history of a structure: its filters and its pages of history items. */
interface HistoryManager {
  /** The filters the structure's history can be searched with, one schema per event type. */
  suspend fun getAvailableFilters(): List<FilterSchema>

  /** The first page of the history items that match all [filters]. */
  suspend fun getHistory(vararg filters: HistoryFilter): HistoryItemsPage
}

/** The filters that apply to the history items of one event type. */
class FilterSchema(
  val eventTypeId: String,
  val eventFactory: EventFactory<*>,
  val filters: List<SearchableItem>,
) {
  override fun toString(): String = "FilterSchema(eventTypeId=$eventTypeId, filters=$filters)"
}

/** One entry of the history: an event of a structure, room or device. */
interface HistoryItem {
  val id: Id
  val timestamp: Instant
  val entityId: Id
  val entityName: String
  val eventId: Id
  val event: Event?
}

/** A history item of the structure itself. */
interface StructureHistoryItem : HistoryItem

/** A history item of a room. */
interface RoomHistoryItem : HistoryItem {
  val structureId: Id?
  val originalStructureName: String
}

/** A history item of a device, with the structure and room it was in and its device types. */
interface DeviceHistoryItem : HistoryItem {
  val structureId: Id?
  val originalStructureName: String
  val roomId: Id?
  val originalRoomName: String
  val types: Set<DeviceTypeFactory<out DeviceType>>
}

/** A page of history items, or the error that ended the paging. */
interface HistoryItemsPage {
  interface Success : HistoryItemsPage {
    val endOfPagination: Boolean
    val nextPageToken: String
    val filter: String
    val result: List<HistoryItem>

    /** The next page, or an error page when there is none. */
    suspend fun loadNext(): HistoryItemsPage
  }

  interface Error : HistoryItemsPage {
    val exception: HomeException
  }
}
