package com.google.android.gms.internal.home

import kotlinx.coroutines.flow.FlowCollector

/** Flattens the trait maps of all received components into a single set. */
class FlattenedSetCollector(
    private val downstream: FlowCollector<Set<Any>>
) : FlowCollector<Set<ComponentImpl>> {
    override suspend fun emit(value: Set<ComponentImpl>) {
      // Values shared by several components collapse to one entry; an empty input emits an empty
      // set.
      val result =
          value
              .flatMap { device ->
                ComponentTraitTypeUtils.zzd(device, null).values.toList()
              }
              .toSet()
      downstream.emit(result)
    }
  }
