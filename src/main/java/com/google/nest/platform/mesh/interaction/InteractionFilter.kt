package com.google.nest.platform.mesh.interaction

/** A condition an object must meet to pass an [InteractionFilter]. */
sealed interface InteractionPredicate

/** Passes objects of the given object type, e.g. "home.internal.types.Structure". */
data class ObjectTypeFilter(val objectType: String) : InteractionPredicate

/** Passes objects that support the given trait. */
data class TraitQuery(val traitId: String) : InteractionPredicate

/**
 * Selects objects: those named in [objectIds] and those meeting any of the [predicates]. An empty
 * filter selects every object.
 */
data class InteractionFilter(
  val objectIds: List<String> = emptyList(),
  val predicates: List<InteractionPredicate> = emptyList(),
) {
  constructor(objectTypeFilters: List<ObjectTypeFilter>) : this(emptyList(), objectTypeFilters)

  val objectTypes: List<String>
    get() = predicates.filterIsInstance<ObjectTypeFilter>().map { it.objectType }

  /** True when an object with [objectId], [objectType] and these [traitIds] passes the filter. */
  fun matches(objectId: String, objectType: String?, traitIds: Collection<String>): Boolean {
    if (objectIds.isEmpty() && predicates.isEmpty()) return true
    if (objectId in objectIds) return true
    return predicates.any {
      when (it) {
        is ObjectTypeFilter -> it.objectType == objectType
        is TraitQuery -> it.traitId in traitIds
      }
    }
  }
}
