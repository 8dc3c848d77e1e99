/*
 * Wraps the AlarmsStateChangedEvent constructor as a five-argument function object. Code that
 * expects a function can then build the event from a string, two numbers, an importance and the
 * trait payload.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

object BooleanStateConfigurationAlarmsStateChangedEventConstructor :
  (
    String,
    Long,
    EventImportance,
    ULong,
    BooleanStateConfigurationTrait.AlarmsStateChanged,
  ) -> BooleanStateConfiguration.AlarmsStateChangedEvent {
  override fun invoke(
    p1: String,
    p2: Long,
    p3: EventImportance,
    p4: ULong,
    p5: BooleanStateConfigurationTrait.AlarmsStateChanged,
  ): BooleanStateConfiguration.AlarmsStateChangedEvent =
    BooleanStateConfiguration.AlarmsStateChangedEvent(p1, p2, p3, p4, p5)
}
