package com.google.android.gms.internal.home

import com.google.home.Room
import kotlinx.coroutines.flow.FlowCollector

/**
 * A custom [FlowCollector] to filter rooms by structure.
 *
 * Each emitted set is reduced to the rooms whose structure id matches the given structure
 * before it is passed to the downstream collector.
 */
internal class RoomFilter(
  private val downstream: FlowCollector<Set<Room>>,
  private val structure: HomeStructure,
) : FlowCollector<Set<Room>> {

  /**
   * One downstream emission per upstream emission; rooms from other structures are dropped, and an
   * empty result is still sent.
   */
  override suspend fun emit(value: Set<Room>) {
    downstream.emit(value.filter { it.structureId == structure.id }.toSet())
  }
}
