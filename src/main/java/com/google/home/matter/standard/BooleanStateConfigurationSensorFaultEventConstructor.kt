/*
 * Function object that builds a BooleanStateConfiguration.SensorFaultEvent by passing its five
 * arguments, in order, to the event constructor; the last argument carries the SensorFault
 * payload.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

object BooleanStateConfigurationSensorFaultEventConstructor :
  (
    String,
    Long,
    EventImportance,
    ULong,
    BooleanStateConfigurationTrait.SensorFault,
  ) -> BooleanStateConfiguration.SensorFaultEvent {
  override fun invoke(
    p1: String,
    p2: Long,
    p3: EventImportance,
    p4: ULong,
    p5: BooleanStateConfigurationTrait.SensorFault,
  ): BooleanStateConfiguration.SensorFaultEvent = BooleanStateConfiguration.SensorFaultEvent(p1, p2, p3, p4, p5)
}
