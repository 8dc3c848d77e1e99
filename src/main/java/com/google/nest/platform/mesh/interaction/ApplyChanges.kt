/*
 * Folds a batch of changes, in list order, into a new accumulator state: trait merges and removals
 * edit a copy of the object map, and each priming-complete change lowers the count by one.
 */
package com.google.nest.platform.mesh.interaction

/** Applies a list of [InteractionState] changes to a previous [AccumulatorState]. */
internal class ApplyChanges(
  private val state: AccumulatorState,
  private val changes: List<InteractionState>,
) {
  fun compute(): AccumulatorState {
    // For example, a count of 2 and one priming-complete change yields 1, and extra
    // priming-complete changes push the count below zero.
    var remainingRecomputations = state.count
    val objectsMap = state.objects.toMutableMap()
    for (change in changes) {
      when (change) {
        is MapMergeChange -> {
          objectsMap
            .getOrPut(change.update.id) { mutableMapOf() }
            .putAll(change.update.supportedTraits)
        }
        is MapRemovalChange -> {
          objectsMap[change.removal.id]?.keys?.removeAll(change.traitIds.toSet())
        }
        is ObjectsDeletedChange -> {
          objectsMap.keys.removeAll(change.deletedObjects.toSet())
        }
        is ChangeEvent -> {
          if (change.type == InteractionChangeType.CHANGE_TYPE_PERMISSIONS_UPDATED) {
            // Throwing here abandons the whole batch, so no state is returned for any change in
            // it.
            throw PermissionsException("Permissions updated; subscription may be missing access.")
          }
        }
        is PrimingCompleteState -> {
          remainingRecomputations--
        }
      }
    }
    return AccumulatorState(remainingRecomputations, objectsMap)
  }
}
