package com.google.nest.platform.mesh.interaction

import com.google.android.gms.internal.home.EventData
import com.google.home.Id

/** An event an object sent: the object's id and the event. */
class Interaction(val objectId: String, val event: InteractionEvent)

/** An event as the service reports it: when, its data (named by its event id), where from, its number. */
data class InteractionEvent(
  val timestamp: Long,
  val eventData: EventData,
  val source: InteractionSource,
  val deviceEventNumber: Long,
) {
  val eventType: Id
    get() = Id(eventData.name)
}

/** Where an event came from. */
enum class InteractionSource {
  UNSPECIFIED,
  LOCAL,
  CLOUD,
  UNRECOGNIZED,
}
