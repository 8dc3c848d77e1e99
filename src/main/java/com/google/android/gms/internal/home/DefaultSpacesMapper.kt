/*
 * Forwards each emitted list of object data downstream as a set of DefaultSpaces built through
 * DefaultSpacesSource.
 */
package com.google.android.gms.internal.home

import com.google.home.DefaultSpaces
import kotlinx.coroutines.flow.FlowCollector

/** A mapper for default spaces flow. */
internal class DefaultSpacesMapper(
  private val downstream: FlowCollector<Set<DefaultSpaces>>,
  private val transform: DefaultSpacesSource,
) : FlowCollector<List<ObjectData>> {
  override suspend fun emit(value: List<ObjectData>) {
    // toSet merges entries whose built objects compare equal.
    downstream.emit(value.map { transform.toDefaultSpaces(it) }.toSet())
  }
}
