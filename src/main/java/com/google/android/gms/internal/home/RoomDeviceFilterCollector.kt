package com.google.android.gms.internal.home

import com.google.home.HomeDevice
import kotlinx.coroutines.flow.FlowCollector

/** Passes on, of each set of devices, those in [room] of its structure. */
internal class RoomDeviceFilterCollector(
  private val downstream: FlowCollector<Set<HomeDevice>>,
  private val room: RoomImpl,
) : FlowCollector<Set<HomeDevice>> {
  override suspend fun emit(value: Set<HomeDevice>) {
    downstream.emit(value.filter { it.structureId == room.structureId && it.roomId == room.id }.toSet())
  }
}
