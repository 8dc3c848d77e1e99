package com.google.nest.platform.mesh.interaction

/** One notification of a subscription: a change to the objects, or a state of the stream. */
abstract class InteractionState(@Suppress("UNUSED_PARAMETER") marker: Any?) {
  constructor() : this(null)
}
