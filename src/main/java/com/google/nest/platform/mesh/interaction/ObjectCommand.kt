package com.google.nest.platform.mesh.interaction

import com.google.android.gms.internal.home.EventData

/**
 * A command for one object: [payload] names the trait command (or write) and carries its encoded
 * request; [useTimedCommand] asks for a timed interaction.
 */
class ObjectCommand(
  val objectId: String,
  val payload: EventData,
  val useTimedCommand: Boolean,
) {
  override fun toString(): String = "ObjectCommand(objectId=$objectId, payload=${payload.name})"
}
