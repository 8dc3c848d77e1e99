package com.google.android.gms.internal.home

import com.google.home.ConnectivityState
import com.google.home.HasCustomAppData
import com.google.home.HomeException
import com.google.home.google.CustomAppData

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * A [HasCustomAppData] implementation that reads and writes custom app data (key-value string
 * pairs) for one entity through the [CustomAppData] object provided by the home manager.
 *
 * @param homeManager [HomeManagerImpl]
 * @param entityId unique id for the entity we want to retrieve app custom data for
 */
internal class CustomAppDataStore(private val homeManager: HomeManagerImpl, private val entityId: String) :
  HasCustomAppData {
  /** Waits up to five seconds for an online [CustomAppData] object. */
  private suspend fun fetchCustomAppData(): CustomAppData {
    val timeoutDuration = 5.toDuration(DurationUnit.SECONDS)
    val result =
      withTimeoutOrNull(timeoutDuration) {
        // first skips values that are not online, and the timeout turns an endless wait into
        // HomeException.unavailable.
        homeManager.mediaManager.customAppDataFlow.first {
          // A missing connectivity counts as not online.
          it.metadata.sourceConnectivity?.connectivityState == ConnectivityState.ONLINE
        }
      }
    return result
      ?: throw HomeException.unavailable("CustomAppData object not available within timeout.")
  }

  override suspend fun deleteValue(key: String) {
    // Failures, including the fetch timeout, propagate to the caller.
    val customAppData = fetchCustomAppData()

    customAppData.deleteCustomData(entityId, key)
  }

  override suspend fun getValue(key: String): String? {
    return try {
      // The fetch sits inside the try, so its timeout exception also reaches the code check below.
      val customAppData = fetchCustomAppData()
      customAppData.getCustomData(entityId, key)
    } catch (exception: HomeException) {
      // Error code 5 means the key was not found, which maps to a null value.
      if (exception.error.code == 5) {
        HomeSdkLogging.logger.info().log("Key %s was not found for %s", key, entityId)
        null
      } else {
        throw exception
      }
    }
  }

  override suspend fun updateValue(key: String, value: String) {
    val customAppData = fetchCustomAppData()
    customAppData.updateCustomData(entityId, key, value)
  }
}
