/*
 * Searches for one named network service over Android NSD and settles a shared promise with its
 * address or with null. It works with ResolveListener and StopDiscoveryTask through shared Ref
 * holders: the resolved flag lets only the first of them settle the promise, and the listener
 * reference lets whichever one finishes stop discovery.
 */
package expo.modules.tuya

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.util.Log
import expo.modules.kotlin.Promise
import kotlin.jvm.internal.Ref

class DiscoveryListener(
    private val nsdManager: NsdManager,
    private val resolved: Ref.BooleanRef,
    private val discoveryListener: Ref.ObjectRef<NsdManager.DiscoveryListener?>,
    private val promise: Promise
) : NsdManager.DiscoveryListener {

    override fun onDiscoveryStarted(regType: String) {
        Log.d("ExpoTuya", "NSD discovery started for $regType")
    }

    override fun onServiceFound(serviceInfo: NsdServiceInfo) {
        Log.d("ExpoTuya", "NSD service found: ${serviceInfo.serviceName}")
        // Only a service named exactly cydetix is resolved. Each match gets its own
        // ResolveListener, and all of them share one resolved flag.
        if (serviceInfo.serviceName == "cydetix") {
            nsdManager.resolveService(serviceInfo, ResolveListener(resolved, discoveryListener, promise, nsdManager))
        }
    }

    override fun onDiscoveryStopped(serviceType: String) {
        Log.d("ExpoTuya", "NSD discovery stopped")
    }

    /**
     * If discovery never starts, the promise resolves with null rather than being rejected, unless
     * another party has already settled it.
     */
    override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
        Log.e("ExpoTuya", "NSD start discovery failed: $errorCode")
        if (!resolved.element) {
            resolved.element = true
            promise.resolve(null)
        }
    }

    override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {
        Log.e("ExpoTuya", "NSD stop discovery failed: $errorCode")
    }

    override fun onServiceLost(serviceInfo: NsdServiceInfo) {}
}
