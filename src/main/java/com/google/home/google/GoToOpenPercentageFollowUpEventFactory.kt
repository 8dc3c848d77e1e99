/*
 * Singleton function that turns five values into an OpenClose GoToOpenPercentageFollowUpEvent, so
 * it can be handed to code expecting that constructor shape.
 */
package com.google.home.google

import com.google.home.EventImportance

internal object GoToOpenPercentageFollowUpEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    com.google.home.google.OpenCloseTrait.GoToOpenPercentageFollowUp,
  ) -> OpenClose.GoToOpenPercentageFollowUpEvent {
  /**
   * Passes each argument unchanged, in declared order, to the event constructor, with no
   * conversion.
   */
  override operator fun invoke(
    its: String,
    its1: Long,
    its2: EventImportance,
    its3: ULong,
    its4: com.google.home.google.OpenCloseTrait.GoToOpenPercentageFollowUp,
  ) = OpenClose.GoToOpenPercentageFollowUpEvent(its, its1, its2, its3, its4)
}
