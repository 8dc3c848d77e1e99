/*
 * Handles address resolution for a matched NSD service and settles the shared discovery promise
 * with its host and port.
 */
package expo.modules.tuya

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.util.Log
import expo.modules.kotlin.Promise
import kotlin.jvm.internal.Ref

class ResolveListener(
    private val resolved: Ref.BooleanRef,
    private val discoveryListener: Ref.ObjectRef<NsdManager.DiscoveryListener?>,
    private val promise: Promise,
    private val nsdManager: NsdManager
) : NsdManager.ResolveListener {

    /**
     * A failed resolve only logs, leaving the promise to another resolve or to the stop task.
     */
    override fun onResolveFailed(info: NsdServiceInfo, errorCode: Int) {
        Log.e("ExpoTuya", "NSD resolve failed: $errorCode")
    }

    override fun onServiceResolved(info: NsdServiceInfo) {
        // The shared flag is checked and set first, so only the first resolution settles the
        // promise and any later one returns untouched.
        if (resolved.element) return
        resolved.element = true
        val host = info.host?.hostAddress ?: ""
        val port = info.port
        Log.d("ExpoTuya", "NSD resolved: $host:$port")
        try {
            discoveryListener.element?.let { nsdManager.stopServiceDiscovery(it) }
        } catch (_: Exception) {}
        promise.resolve(mapOf("host" to host, "port" to port))
    }
}
