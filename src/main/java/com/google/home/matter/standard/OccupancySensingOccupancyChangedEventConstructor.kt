/*
 * Wraps the raw fields of an occupancy-changed event into an
 * OccupancySensing.OccupancyChangedEvent through a function-typed singleton.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/**
 * The five parameter types match the event constructor's parameters position for position.
 */
internal object OccupancySensingOccupancyChangedEventConstructor :
  (
    String,
    Long,
    EventImportance,
    ULong,
    @ParameterName("occupancyChanged") OccupancySensingTrait.OccupancyChanged,
  ) -> OccupancySensing.OccupancyChangedEvent {
  /**
   * Forwards name, event number, importance, timestamp and payload in the same order.
   */
  override operator fun invoke(
    name: String,
    eventNumber: Long,
    importance: EventImportance,
    timestamp: ULong,
    occupancyChanged: OccupancySensingTrait.OccupancyChanged,
  ) = OccupancySensing.OccupancyChangedEvent(name, eventNumber, importance, timestamp, occupancyChanged)
}
