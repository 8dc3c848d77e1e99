/*
 * Singleton function that builds an OpenClose OpenFollowUpEvent from five values, matching that
 * event's constructor shape.
 */
package com.google.home.google

import com.google.home.EventImportance

internal object OpenFollowUpEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    com.google.home.google.OpenCloseTrait.OpenFollowUp,
  ) -> OpenClose.OpenFollowUpEvent {
  /**
   * Passes the five arguments positionally and unchanged to the constructor, with no other work.
   */
  override operator fun invoke(
    its: String,
    its1: Long,
    its2: EventImportance,
    its3: ULong,
    its4: com.google.home.google.OpenCloseTrait.OpenFollowUp,
  ) = OpenClose.OpenFollowUpEvent(its, its1, its2, its3, its4)
}
