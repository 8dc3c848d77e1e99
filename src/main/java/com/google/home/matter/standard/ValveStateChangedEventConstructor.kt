/*
 * Builds a ValveConfigurationAndControl.ValveStateChangedEvent from an event id, timestamp,
 * importance, number and ValveStateChanged payload, as a Function5 object that can be passed
 * around as a plain function value.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/** Constructor for [ValveConfigurationAndControl.ValveStateChangedEvent]. */
internal object ValveStateChangedEventConstructor : Function5<
  String,
  Long,
  EventImportance,
  ULong,
  ValveConfigurationAndControlTrait.ValveStateChanged,
  ValveConfigurationAndControl.ValveStateChangedEvent,
> {
  /**
   * Forwards all five arguments unchanged and in the same order to the event's constructor.
   */
  override operator fun invoke(
    id: String,
    timeStamp: Long,
    importance: EventImportance,
    number: ULong,
    data: ValveConfigurationAndControlTrait.ValveStateChanged,
  ): ValveConfigurationAndControl.ValveStateChangedEvent =
    ValveConfigurationAndControl.ValveStateChangedEvent(
      id,
      timeStamp,
      importance,
      number,
      data,
    )
}
