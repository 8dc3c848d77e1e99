package com.google.nest.platform.mesh.interaction

/**
 * The merged objects of several subscriptions (object id to trait id to trait), and [count], the
 * number of subscriptions still to complete priming.
 */
data class AccumulatorState(
  val count: Int,
  val objects: Map<String, MutableMap<String, Any>>,
)
