/*
 * Holds one room history record; its event is produced by the caller-supplied parseEvent function
 * from the record's timestamp and the possibly null eventData.
 */
package com.google.android.gms.internal.home

import com.google.home.Event
import com.google.home.Id
import com.google.home.RoomHistoryItem
import java.time.Instant

class RoomHistoryEntry(
    override val id: Id,
    override val timestamp: Instant,
    override val entityId: Id,
    override val entityName: String,
    override val eventId: Id,
    override val structureId: Id?,
    override val originalStructureName: String,
    private val eventData: EventData?,
    private val parseEvent: (Instant, EventData?) -> Event,
) : RoomHistoryItem {

    // Parsed only on first access.
    override val event: Event by lazy { parseEvent(timestamp, eventData) }
}
