/*
 * Wraps an event factory in an EventFilter, logging a warning if the factory is not in
 * availableEvents but returning the filter anyway; an empty list warns for every value.
 */
package com.google.android.gms.internal.home

import com.google.home.EventFactory
import com.google.home.EventFilter
import com.google.home.SearchableEvent

class SearchableEventImpl(override val availableEvents: List<EventFactory<*>>) : SearchableEvent {

    override fun filterWith(value: EventFactory<*>): EventFilter {
        if (!availableEvents.contains(value)) {
            HomeSdkLogging.logger.atWarning().log(
                "Value %s is not in the list of available events %s", value, availableEvents)
        }
        return EventFilter(value)
    }
}
