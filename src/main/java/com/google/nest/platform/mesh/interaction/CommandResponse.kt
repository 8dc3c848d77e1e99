package com.google.nest.platform.mesh.interaction

import com.google.android.gms.internal.home.EventData

/** The answer to one [ObjectCommand]: the object it went to and the response payload, if any. */
class CommandResponse(
  val objectId: String,
  val event: EventData?,
) {
  /** The response payload, as the automation client reads it. */
  val payload: EventData?
    get() = event

  fun zzb(): EventData? = event

  override fun toString(): String = "CommandResponse(objectId=$objectId, event=${event?.name})"
}
