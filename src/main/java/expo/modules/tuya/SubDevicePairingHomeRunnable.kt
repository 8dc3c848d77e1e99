/*
 * Starts the newer sub-device pairing flow as a Runnable. It requests the detail of the home
 * homeId and passes the result to SubDevicePairingHomeCallback, which looks up the gateway and
 * starts activation with the given promise and timeout.
 */
package expo.modules.tuya

import com.calverex.smart.home.sdk.ThingHomeSdk
import expo.modules.kotlin.Promise

/**
 * Runnable for sub-device pairing - loads home detail to populate the SDK cache.
 */
class SubDevicePairingHomeRunnable(
  private val module: ExpoTuyaModule,
  private val homeId: Double,
  private val gatewayId: String,
  private val promise: Promise,
  private val timeoutSec: Double
) : Runnable {

    override fun run() {
        module.logAndStore("D", "subDevPairing: loading home detail to populate SDK cache...")
        // homeId arrives as a Double and is truncated to Long, so 7.0 becomes 7.
        ThingHomeSdk.newHomeInstance(homeId.toLong()).getHomeDetail(
            SubDevicePairingHomeCallback(
                module = module,
                gatewayId = gatewayId,
                promise = promise,
                timeoutSec = timeoutSec
            )
        )
    }
}
