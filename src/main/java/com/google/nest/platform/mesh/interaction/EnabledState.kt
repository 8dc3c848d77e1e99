package com.google.nest.platform.mesh.interaction

/**
 * The state of an object subscription: the raw objects (object id to trait id to trait), the
 * objects built from them, and whether priming has completed.
 */
data class EnabledState(
  val objectStore: Map<String, MutableMap<String, Any>> = emptyMap(),
  val objectCache: Map<String, Any> = emptyMap(),
  val primed: Boolean = false,
) {
  val isEnabled: Boolean
    get() = primed
}
