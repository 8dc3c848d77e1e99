package com.google.nest.platform.mesh.interaction

import kotlinx.coroutines.flow.FlowCollector

/** Transforms an accumulator state into a list of objects. */
class TraitListMapper(private val downstream: FlowCollector<List<Any?>>) : FlowCollector<AccumulatorState> {
    override suspend fun emit(value: AccumulatorState) {
        // Only the objects go downstream; the count is dropped.
        downstream.emit(SubscriptionUtils.toObjectList(value.objects))
    }
}
