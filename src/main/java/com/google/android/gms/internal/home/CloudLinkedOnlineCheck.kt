/*
 * Reports whether a cloud account linking's source connectivity is ONLINE; missing connectivity
 * counts as offline.
 */
package com.google.android.gms.internal.home

import com.google.home.ConnectivityState
import com.google.home.google.CloudAccountLinking

internal class CloudLinkedOnlineCheck {

  suspend fun check(value: CloudAccountLinking): Boolean =
    value.metadata.sourceConnectivity?.connectivityState == ConnectivityState.ONLINE
}
