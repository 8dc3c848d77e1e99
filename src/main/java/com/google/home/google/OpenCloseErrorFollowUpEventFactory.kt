/*
 * Singleton function that builds an OpenClose OpenCloseErrorFollowUpEvent from five values, so
 * callers can pass it as a constructor reference.
 */
package com.google.home.google

import com.google.home.EventImportance

internal object OpenCloseErrorFollowUpEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    com.google.home.google.OpenCloseTrait.OpenCloseErrorFollowUp,
  ) -> OpenClose.OpenCloseErrorFollowUpEvent {
  /**
   * Hands each argument straight to the event constructor in the same order, with no checks.
   */
  override operator fun invoke(
    its: String,
    its1: Long,
    its2: EventImportance,
    its3: ULong,
    its4: com.google.home.google.OpenCloseTrait.OpenCloseErrorFollowUp,
  ) = OpenClose.OpenCloseErrorFollowUpEvent(its, its1, its2, its3, its4)
}
