/*
 * Reports whether a device is online. It looks up the structure by id through the repository's
 * home manager, reads the device's source connectivity, and returns true only for ONLINE.
 */
package com.google.android.gms.internal.home

import com.google.home.Id
import com.google.home.ConnectivityState
import com.google.home.Structure

import kotlinx.coroutines.CoroutineScope

internal class IsDeviceOnlineLambda(
  private val repository: AutomationCommandClient,
  private val structureId: Id,
  private val deviceId: String,
) : suspend (CoroutineScope) -> Boolean {

  override suspend fun invoke(scope: CoroutineScope): Boolean {
    val structures = repository.homeManager.structures()
    val struct = structures.get(structureId)
    return checkStructure(structure = struct)
  }

  private fun checkStructure(structure: Structure?): Boolean {
    // An unknown structure is logged as a warning and counted as offline.
    if (structure == null) {
      AutomationLog.logger
        .warning()
        .log("Failed to find structure with id: %s", structureId)
      return false
    }
    val connectivity = (structure as HomeStructure).findSourceConnectivity(deviceId)
    // If the device has no connectivity entry, the state falls back to OFFLINE, which gives false.
    val state = connectivity?.connectivityState ?: ConnectivityState.OFFLINE
    AutomationLog.logger
      .info()
      .log("%s connectivity state: %s", deviceId, state)
    return state == ConnectivityState.ONLINE
  }
}
