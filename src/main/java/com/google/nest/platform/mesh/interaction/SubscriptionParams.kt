package com.google.nest.platform.mesh.interaction

/**
 * Grouping for subscription-related parameters, for modularity.
 *
 * @param objectFilter The filtering for the objects to follow
 * @param traitFilter The traits to include for the objects, with their corresponding
 * [InteractionFilter]
 */
class SubscriptionParams(
  val objectFilter: InteractionFilter = InteractionFilter(),
  val traitFilter: List<TraitFilter<*>> = emptyList()
) {

  /**
   * The short form is used when only object types are set.
   */
  override fun toString(): String =
    if (traitFilter.isEmpty() && objectFilter.objectIds.isEmpty()) {
      "SubscriptionParams(${objectFilter.objectTypes.joinToString(",")})"
    } else {
      "SubscriptionParams(objectFilter: $objectFilter, traitFilter: $traitFilter)"
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SubscriptionParams) return false

    if (objectFilter != other.objectFilter) return false
    if (traitFilter != other.traitFilter) return false

    return true
  }

  override fun hashCode(): Int {
    // Built from the same two fields as equals, so equal params hash alike.
    return 31 * objectFilter.hashCode() +  traitFilter.hashCode()
  }
}
