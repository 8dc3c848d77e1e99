/*
 * Exposes the ArmDisarmFollowUpEvent constructor as one shared five-argument function, so each
 * call builds a new event.
 */
package com.google.home.google

import com.google.home.EventImportance

internal object ArmDisarmFollowUpEventFactory :
  Function5<
    String,
    Long,
    EventImportance,
    ULong,
    ArmDisarmTrait.ArmDisarmFollowUp,
    ArmDisarm.ArmDisarmFollowUpEvent,
    > by
  ArmDisarm::ArmDisarmFollowUpEvent
