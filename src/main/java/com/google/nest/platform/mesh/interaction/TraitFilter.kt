package com.google.nest.platform.mesh.interaction

/** Limits a subscription to the traits named in [traitIds] for the objects [objectFilter] selects. */
data class TraitFilter<T>(
  val objectFilter: InteractionFilter,
  val traitIds: List<String>,
)
