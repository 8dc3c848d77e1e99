package com.google.android.gms.internal.home

import kotlinx.coroutines.flow.FlowCollector

// Forwards the id of the first object in each emitted list; empty lists and missing ids are skipped.
class FirstObjectIdCollector(private val zza: FlowCollector<String>) : FlowCollector<List<HomeObjectData>> {
    override suspend fun emit(value: List<HomeObjectData>) {
        val objectData = value.firstOrNull()
        val id = objectData?.zza() ?: return
        // Suspends until the downstream collector accepts the id.
        zza.emit(id)
    }
}
