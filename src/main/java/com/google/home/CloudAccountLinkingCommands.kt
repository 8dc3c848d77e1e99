/*
 * Structure extensions that wait up to five seconds for an online CloudAccountLinking from the
 * home manager's space source, then either link an OAuth code to the structure or make it the
 * target structure.
 */
package com.google.home

import com.google.android.gms.internal.home.HomeSdkLogging
import com.google.android.gms.internal.home.HomeStructure
import com.google.home.google.CloudAccountLinking

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first

/**
 * Initiates the cloud account linking flow.
 *
 * @receiver The structure this cloud link will point to.
 */
public suspend fun Structure.initiateCloudLink(oauthCode: String) {
  // A Structure that is not a HomeStructure throws ClassCastException here.
  val hStructure = this as HomeStructure
  // first suspends until a linking reports ONLINE; on timeout withTimeoutOrNull yields null, which
  // becomes an unavailable HomeException.
  val cloudLinking =
      withTimeoutOrNull(5.seconds) {
        hStructure.homeManager.spaceSource.cloudAccountLinkings.first { it.isOnline() }
      }
          ?: throw HomeException.unavailable("CloudAccountLinking object not available within timeout.")

  // Proceed with linking process
  try {
    cloudLinking.linkCloudAccount(oauthCode, hStructure.id)
  } catch (error: HomeException) {
    HomeSdkLogging.getLogger().atError().log("Command failed: %s", error.message)
    // Error code 6 means the link already exists
    if (error.error.code == 6) {
      // Rewrapped as failed-precondition with HomeError code 19, keeping the original as cause;
      // other HomeExceptions are rethrown unchanged after logging.
      throw HomeException.failedPrecondition(
          "Link already exists: ${error.message.toString()}", error, HomeError(19, error.error.message))
    } else {
      throw error
    }
  }
}

public fun CloudAccountLinking.isOnline(): Boolean {
      // A null sourceConnectivity counts as offline.
      return metadata.sourceConnectivity?.connectivityState == ConnectivityState.ONLINE
}
/**
 * Sets this structure as the cloud account linking default.
 */
public suspend fun Structure.setAsCloudLinkDefault() {
  val hStructure = this as HomeStructure
  val cloudLinking =
      withTimeoutOrNull(5.seconds) {
        hStructure.homeManager.spaceSource.cloudAccountLinkings.first {
           it.isOnline()
        }
      }
          ?: throw HomeException.unavailable("Error while trying to reach the CloudAccountLinking service.")

  cloudLinking.setTargetStructure("", hStructure.id)
}
