/*
 * Extension functions read and delete history through a HistoryManagerImpl, built anew on each
 * call from a structure's homeManager and id. Device-level calls first look up the device's
 * structure and throw a not-found HomeException when it has none.
 */
package com.google.home

import com.google.android.gms.internal.home.HistoryManagerImpl
import com.google.android.gms.internal.home.HomeStructure

public suspend fun HomeDevice.getHistoryItems(pageSize: Int = 20): HistoryItemsPage {
  val structure = structure() ?: throw HomeException.notFound("Device $this does not have a structure.")
  // The IdFilter limits the returned page to entries for this device's id.
  return structure.getHistoryManager(pageSize).getHistory(IdFilter(id))
}

public fun Structure.getHistoryManager(pageSize: Int = 20): HistoryManager {
  // Throws ClassCastException when this Structure is not a HomeStructure.
  return HistoryManagerImpl(
    (this as HomeStructure).homeManager,
    this.id, pageSize)
}

/**
 * This cast cannot fail, because getHistoryManager always returns a HistoryManagerImpl.
 */
private fun Structure.getHistoryManagerImpl(): HistoryManagerImpl = getHistoryManager() as HistoryManagerImpl

public suspend fun HomeDevice.deleteHistory() {
  val structure = structure() ?: throw HomeException.notFound("Device $this does not have a structure.")
  structure.getHistoryManagerImpl().deleteHistoryItems(id)
}

public suspend fun Structure.deleteHistory(eventTypeIds: List<String>) {
  // Each call builds a fresh manager with the default page size of 20.
  getHistoryManagerImpl().deleteHistoryItems(eventTypeIds = eventTypeIds)
}
