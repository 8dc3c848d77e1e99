/*
 * Exposes one structure's home history through the HistoryManager interface. It follows the
 * structure's HomeHistory trait as a flow, waits for the first non-null trait under a timeout, and
 * then calls that trait to list filter schemas, fetch pages of history and delete history. Each
 * raw history item is turned into a structure, room or device entry according to its entity object
 * types. Pages chain through nextPageProvider, which calls fetchHistoryPage again with the
 * previous response's Base64 token, so the filter string and page size stay fixed across a
 * pagination run. A missing trait comes back as an error page when fetching, but is thrown when
 * deleting.
 */
package com.google.android.gms.internal.home

import com.google.home.CameraEventTypeFilter
import com.google.home.Event
import com.google.home.EventFactory
import com.google.home.FilterSchema
import com.google.home.HistoryFilter
import com.google.home.HistoryItem
import com.google.home.HistoryItemsPage
import com.google.home.HistoryManager
import com.google.home.HomeException
import com.google.home.Id
import com.google.home.SearchableItem
import com.google.home.automation.UnknownEvent
import com.google.home.google.HomeHistory
import com.google.home.google.HomeHistoryTrait
import com.google.nest.platform.mesh.interaction.InteractionEvent
import com.google.nest.platform.mesh.interaction.InteractionSource
import java.time.Instant
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest

internal class HistoryManagerImpl(private val homeManager: HomeSdkComponent, private val structureId: Id, private val pageSize: Int) : HistoryManager {
    /**
     * transformLatest cancels collection of the previous structure's trait whenever the structure
     * item emits again, so values always come from the latest structure snapshot; a value may be
     * null while the trait is absent.
     */
    internal val historyFlow: Flow<HomeHistory?> = homeManager.structures().itemFlow(structureId).transformLatest { structure ->
        emitAll(structure.trait(HomeHistory))
    }

    /**
     * Each entry becomes a SearchableItem chosen by its key; mapNotNull removes entries without a
     * key after they are logged, so the result can be shorter than filterEntriesList.
     */
    private fun buildFilters(schema: HomeHistoryTrait.FilterSchema, filterEventFactory: EventFactory<*>): List<SearchableItem> = schema.filterEntriesList.mapNotNull { entry ->
        when (val key = entry.key) {
            null -> {
                HomeSdkLogging.getLogger()
                    .warning()
                    .log("No key found for filter entry %s", entry)
                null
            }
            "trait.typeId" -> {
                // Trait ids the registry does not know are dropped without logging, so the list
                // can be shorter than valuesList or even empty.
                val traitFactories = entry.valuesList.mapNotNull { traitId ->
                    homeManager.homeConfig.factoryRegistryProvider().getTraitOrNull(traitId)
                }
                SearchableTraitList(traitFactories)
            }
            "event.typeId" -> {
                // Unknown event ids are also dropped, but unlike trait ids each one is logged
                // together with its entry.
                SearchableEventImpl(
                    entry.valuesList.mapNotNull { eventId ->
                        val eventFactory = homeManager.homeConfig.factoryRegistryProvider().getEventOrNull(eventId)
                        if (eventFactory == null) {
                            HomeSdkLogging
                                .getLogger()
                                .warning()
                                .log("No event factory found for eventId %s in filter entry %s", eventId, entry)
                        }
                        eventFactory
                    },
                )
            }
            "cameraEventType" -> {
                // Values for which CameraEventTypeFilter.fromString returns null are dropped
                // silently.
                SearchableCameraEventTypeImpl(
                    entry.valuesList
                        .mapNotNull { cameraEventId ->
                            CameraEventTypeFilter.fromString(cameraEventId)
                        },
                )
            }
            "entity.objectId" ->
                SearchableIdList(entry.valuesList.map { Id(it) })
            else -> {
                // Any other key becomes a generic attribute filter that keeps the raw key and
                // values unchanged.
                SearchableAttributeImpl(entry.valuesList, key)
            }
        }
    }

    /**
     * Returns null, which drops the item from the page, when the id, timestamp, entity objectId,
     * event or event id is missing, or when the types match none of the three kinds.
     */
    private fun HomeHistoryTrait.HistoryItem.toHistoryItem(homeManager: HomeSdkComponent): HistoryItem? {
        val historyItem = this
        // The set is empty when the entity or its type list is absent; the when then falls through
        // to null.
        val types = historyItem.entity?.objectTypesList?.toSet().orEmpty()

        val historyEntryId = historyItem.id?.let { Id(it) } ?: return null
        val historyEntryTimestamp: Instant = historyItem.timestamp ?: return null
        val historyEntityId = historyItem.entity?.objectId?.let { Id(it) } ?: return null
        // A missing entity name does not drop the item, unlike the required fields above.
        val historyEntityName = historyItem.entity?.name.orEmpty()
        val event = historyItem.event ?: return null
        val eventId = event.eventId()?.let { Id(it) } ?: return null

        // Checks run in order (structure, then room, then device), so an entity listing both the
        // Room and Device types becomes a room entry.
        return when {
            types.contains("home.internal.types.Structure") -> {
                StructureHistoryEntry(
                    id = historyEntryId,
                    timestamp = historyEntryTimestamp,
                    eventId = eventId,
                    eventData = event,
                    entityId = historyEntityId,
                    entityName = historyEntityName,
                    parseEvent = ::toEvent,
                )
            }

            types.contains("home.internal.types.Room") -> {
                RoomHistoryEntry(
                    id = historyEntryId,
                    timestamp = historyEntryTimestamp,
                    eventId = eventId,
                    eventData = event,
                    entityId = historyEntityId,
                    entityName = historyEntityName,
                    structureId = historyItem.metadata?.structure?.objectId?.let { Id(it) } ?: Id(""),
                    originalStructureName = historyItem.metadata?.structure?.name.orEmpty(),
                    parseEvent = ::toEvent,
                )
            }

            types.contains("home.internal.types.Device") -> {
                // Device entries keep the whole type set as deviceTypeIds. Like the room case,
                // missing structure or room metadata does not drop the item.
                DeviceHistoryItemImpl(
                    id = historyEntryId,
                    timestamp = historyEntryTimestamp,
                    eventId = eventId,
                    eventData = event,
                    entityId = historyEntityId,
                    entityName = historyEntityName,
                    structureId = historyItem.metadata?.structure?.objectId?.let { Id(it) } ?: Id(""),
                    originalStructureName = historyItem.metadata?.structure?.name.orEmpty(),
                    roomId = historyItem.metadata?.room?.objectId?.let { Id(it) } ?: Id(""),
                    originalRoomName = historyItem.metadata?.room?.name.orEmpty(),
                    deviceTypeIds = types,
                    homeManager = homeManager,
                    parseEvent = ::toEvent,
                )
            }

            else -> null
        }
    }

    /**
     * Returns null if no non-null trait arrives within Timeouts.DefaultTimeout. Callers turn that
     * into an empty filter list, an error page or a thrown exception.
     */
    private suspend fun fetchHomeHistory(): HomeHistory? = withTimeoutOrNull(Timeouts.DefaultTimeout) {
        historyFlow
            .filterNotNull()
            .first()
    }

    /**
     * Retrieves the available history filters.
     */
    override suspend fun getAvailableFilters(): List<FilterSchema> = fetchHomeHistory()
        ?.getFilters()
        .orEmpty()
        .map {
            // An unknown or missing event type id gets an UnknownEventFactory carrying that id, so
            // the schema is still returned rather than dropped.
            val eventTypeId = it.eventTypeId ?: ""
            val eventFactory = homeManager.homeConfig.factoryRegistryProvider().getEventOrNull(eventTypeId)
            val schemaEventFactory = if (eventFactory == null) {
                HomeSdkLogging
                    .getLogger()
                    .warning()
                    .log("No event factory found for eventId %s", eventTypeId)
                UnknownEvent.UnknownEventFactory(eventTypeId)
            } else {
                eventFactory
            }
            FilterSchema(eventTypeId, schemaEventFactory, buildFilters(it, schemaEventFactory))
        }

    override suspend fun getHistory(vararg filters: HistoryFilter): HistoryItemsPage {
        // Filters are joined by their toString; for example f1 and f2 give "f1 AND f2", and
        // calling with no filters gives an empty string.
        val filterString = filters.joinToString(" AND ") { it.toString() }
        HomeSdkLogging.getLogger().info().log("HomeHistory: getHistory filter: %s, page size: %d", filterString, pageSize)
        return fetchHistoryPage(filterString, null)
    }

    /**
     * A null pageToken requests the first page. HomeException failures are returned as
     * HomeExceptionError pages rather than thrown, but other exceptions propagate.
     */
    suspend fun fetchHistoryPage(filterString: String, pageToken: String?): HistoryItemsPage {
        val homeHistory = fetchHomeHistory()
            ?: return HomeExceptionError(HomeException.Companion.HistoryApiErrors.homeHistoryTraitMissing())
        val getHistoryResponse = try {
            homeHistory.getHistory(
                filter = filterString,
                pageCount = pageSize,
                pageToken = pageToken?.let {
                    // The token is the Base64 string this method built for the previous page,
                    // decoded back into bytes and wrapped as a ByteString.
                    val tokenBytes = Base64Encoder.decode(it)
                    ByteString.zzm(tokenBytes, 0, tokenBytes.size)
                },
            )
        } catch (e: HomeException) {
            // Any other HomeException code is wrapped unchanged.
            return if (e.error.code == 3) { // Check if it's an INVALID_ARGUMENT error
                HomeExceptionError(
                    HomeException.Companion.HistoryApiErrors.invalidFilter("$filterString is invalid", e),
                )
            } else {
                HomeExceptionError(e)
            }
        }
        val historyItems = getHistoryResponse
            .historyItemsList
            .mapNotNull { historyItem -> historyItem.toHistoryItem(homeManager) }
        // Pagination ends when the response has no next token, or when zzd() on that token returns
        // 0; in either case nextPageToken is empty.
        return HistoryItemsPageSuccess(
            endOfPagination = getHistoryResponse.nextPageToken?.let { it.zzd() == 0 } ?: true,
            nextPageToken = getHistoryResponse.nextPageToken?.let { Base64Encoder.encode(it.zzx()) }.orEmpty(),
            filter = filterString,
            result = historyItems,
            nextPageProvider = { fetchedFilterString, nextPageToken -> fetchHistoryPage(fetchedFilterString, nextPageToken) },
        )
    }

    /**
     * Deletes history for a deviceId or for specific event types.
     */
    suspend fun deleteHistoryItems(deviceId: Id? = null, eventTypeIds: List<String> = emptyList()) {
        // deviceId is unwrapped before validation; it is null when only event types are given.
        val unwrappedDeviceId = deviceId?.value

        val homeHistory = fetchHomeHistory()

        // The trait is fetched before the arguments are checked, so a missing trait is reported
        // even when the arguments are also invalid.
        if (homeHistory == null) {
            throw HomeException.Companion.HistoryApiErrors.homeHistoryTraitMissing()
        }

        // Exactly one of deviceId or a non-empty eventTypeIds must be supplied; supplying both or
        // neither is rejected.
        require((deviceId != null) != eventTypeIds.isNotEmpty()) {
            throw HomeException.Companion.HistoryApiErrors.deleteHistoryFailed("Either deviceId or eventTypeIds must be set, but not both.")
        }
        try {
            val filter = emptyList<String>()
            homeHistory.deleteHistory(filter, unwrappedDeviceId, eventTypeIds)
        } catch (e: HomeException) {
            // The wrapped failure names whichever target was requested and keeps the original
            // exception as its cause.
            val deviceIdMessage = if (deviceId != null) "device $deviceId" else {
                "event types $eventTypeIds"
            }
            throw HomeException.Companion.HistoryApiErrors.deleteHistoryFailed(
                "History deletion failed for $deviceIdMessage",
                e,
            )
        }
    }

    /**
     * Falls back to UnknownEvent when the data is null, no factory is registered for its id, the
     * factory's own id differs from the payload's id, or CommandDescriptors cannot build an event.
     */
    fun toEvent(timestamp: Instant, eventData: EventData?): Event {
        if (eventData == null) {
            return UnknownEvent()
        }
        val eventFactory = homeManager.homeConfig.factoryRegistryProvider().getEventOrNull(eventData.eventId())
        if (eventFactory == null) {
            return UnknownEvent()
        } else if (eventFactory.factory.eventId != eventData.eventId()) {
            HomeSdkLogging
                .getLogger()
                .warning()
                .log(
                    "Event factory %s does not match event payload id %s",
                    eventFactory.factory.eventId,
                    eventData.eventId(),
                )
            return UnknownEvent()
        }
        // The payload is wrapped as an interaction using the entry's timestamp in epoch
        // milliseconds, an UNRECOGNIZED source and 0L.
        val interactionEvent = InteractionEvent(
            timestamp.toEpochMilli(),
            eventData,
            InteractionSource.UNRECOGNIZED,
            0L,
        )
        return CommandDescriptors.toEvent(eventFactory.factory, interactionEvent) ?: UnknownEvent()
    }
}

/** The id of the event the data carries. */
private fun EventData.eventId(): String = name
