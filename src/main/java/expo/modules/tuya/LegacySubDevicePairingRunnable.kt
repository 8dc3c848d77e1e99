/*
 * Starts legacy sub-device pairing as a Runnable. It requests the detail of the home homeId and
 * passes the result to LegacySubDevicePairingHomeCallback, which carries the gateway id, promise
 * and timeout on to activation.
 */
package expo.modules.tuya

import com.calverex.smart.home.sdk.ThingHomeSdk
import expo.modules.kotlin.Promise

/**
 * Runnable for legacy sub-device pairing.
 */
class LegacySubDevicePairingRunnable(
  private val module: ExpoTuyaModule,
  private val homeId: Double,
  private val gatewayId: String,
  private val promise: Promise,
  private val timeoutSec: Double
) : Runnable {

    override fun run() {
        module.logAndStore("D", "subDevPairingLegacy: loading home detail to populate SDK cache...")
        // homeId arrives as a Double and is truncated to Long, so 42.0 becomes 42.
        ThingHomeSdk.newHomeInstance(homeId.toLong()).getHomeDetail(
            LegacySubDevicePairingHomeCallback(
                module = module,
                gatewayId = gatewayId,
                promise = promise,
                timeoutSec = timeoutSec
            )
        )
    }
}
