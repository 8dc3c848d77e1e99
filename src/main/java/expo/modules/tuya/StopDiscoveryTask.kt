/*
 * Ends an NSD search that found nothing: if the shared promise is still unsettled, it marks it
 * settled, stops discovery and resolves with null.
 */
package expo.modules.tuya

import android.net.nsd.NsdManager
import expo.modules.kotlin.Promise
import kotlin.jvm.internal.Ref

class StopDiscoveryTask(
    private val resolved: Ref.BooleanRef,
    private val discoveryListener: Ref.ObjectRef<NsdManager.DiscoveryListener?>,
    private val promise: Promise,
    private val nsdManager: NsdManager
) : Runnable {

    override fun run() {
        if (!resolved.element) {
            resolved.element = true
            try {
                // Errors from stopping are swallowed, so the promise still resolves.
                discoveryListener.element?.let { nsdManager.stopServiceDiscovery(it) }
            } catch (_: Exception) {}
            promise.resolve(null)
        }
    }
}
