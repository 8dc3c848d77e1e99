/*
 * Suspends until the space source's cloud account linkings flow yields one whose connectivity is
 * ONLINE, and returns that linking.
 */
package com.google.android.gms.internal.home

import com.google.home.ConnectivityState
import com.google.home.google.CloudAccountLinking
import kotlinx.coroutines.flow.first

internal class FirstOnlineCheck(private val ownerSpaceSource: HomeSdkComponent) {
  suspend operator fun invoke(): CloudAccountLinking {
    val flow = ownerSpaceSource.spaceSource.cloudAccountLinkings
    // first throws NoSuchElementException if the flow ends without an online linking.
    return flow.first { value: CloudAccountLinking ->
      value.metadata.sourceConnectivity?.connectivityState == ConnectivityState.ONLINE
    }
  }
}
