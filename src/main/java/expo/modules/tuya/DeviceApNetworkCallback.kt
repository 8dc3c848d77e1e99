/*
 * Settles a promise for a network request: on availability it binds the whole process to that
 * network and resolves true, and on unavailability it rejects.
 */
package expo.modules.tuya

import android.net.ConnectivityManager
import android.net.Network
import android.util.Log
import expo.modules.kotlin.Promise

internal class DeviceApNetworkCallback(
    private val cm: ConnectivityManager,
    private val promise: Promise
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        Log.d("ExpoTuya", "connectToDeviceAp() connected to device AP network")
        cm.bindProcessToNetwork(network)
        promise.resolve(true)
    }

    override fun onUnavailable() {
        Log.w("ExpoTuya", "connectToDeviceAp() user denied or AP not found")
        promise.reject("ERR_AP_UNAVAILABLE", "Device AP not found or user denied connection", null)
    }

    override fun onLost(network: Network) {
        Log.w("ExpoTuya", "connectToDeviceAp() lost AP connection")
        // Losing the network only unbinds the process; the promise is left as it was.
        cm.bindProcessToNetwork(null)
    }
}
