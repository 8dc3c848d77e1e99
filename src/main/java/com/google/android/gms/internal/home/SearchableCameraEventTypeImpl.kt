/*
 * Turns a string into a camera event type filter, logging a warning when the string matches none
 * of the available types' eventType strings.
 */
package com.google.android.gms.internal.home

import com.google.home.CameraEventTypeFilter
import com.google.home.HomeException
import com.google.home.SearchableCameraEventType

class SearchableCameraEventTypeImpl(
    override val availableCameraEventTypes: List<CameraEventTypeFilter>,
) : SearchableCameraEventType {

    override fun filterWith(value: String): CameraEventTypeFilter {
        if (!availableCameraEventTypes.map { it.eventType }.contains(value)) {
            HomeSdkLogging.logger.atWarning().log(
                "Value %s is not in the list of available camera event types %s",
                value,
                availableCameraEventTypes.map { it.eventType })
        }
        // The availability check only logs; the result comes from fromString, and a string it
        // cannot parse throws invalidArgument even if it is listed as available.
        val cameraEventTypeFilterFromString = CameraEventTypeFilter.fromString(value)
        if (cameraEventTypeFilterFromString != null) {
            return cameraEventTypeFilterFromString
        }
        throw HomeException.invalidArgument("Unsupported camera event type: $value")
    }
}
