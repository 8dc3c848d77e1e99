/*
 * Relays the progress of a legacy gateway sub-device activator to the JavaScript side and settles
 * the pairing promise. Each step is logged through logAndStore and emitted as an
 * onSubDevicePairingStep event. Success resolves the device as a map, and an error rejects the
 * promise. LegacySubDevicePairingHomeCallback creates it with its own promise.
 */
package expo.modules.tuya

import com.calverex.smart.sdk.api.IThingSmartActivatorListener
import com.calverex.smart.sdk.bean.DeviceBean
import expo.modules.kotlin.Promise

/**
 * IThingSmartActivatorListener for legacy sub-device pairing.
 */
class LegacyActivatorListener(
  private val module: ExpoTuyaModule,
  private val promise: Promise
) : IThingSmartActivatorListener {

    override fun onStep(step: String?, data: Any?) {
        module.logAndStore("D", "subDevPairingLegacy onStep: step=$step data=$data")
        // Nulls become empty strings, so every event carries string step and data fields.
        module.sendEvent("onSubDevicePairingStep", mapOf(
            "step" to (step ?: ""),
            "data" to (data?.toString() ?: "")
        ))
    }

    override fun onActiveSuccess(devResp: DeviceBean?) {
        module.logAndStore("D", "subDevPairingLegacy SUCCESS: devId=${devResp?.devId} name=${devResp?.name}")
        // A null device still resolves, with an empty map, rather than rejecting.
        promise.resolve(devResp?.let { module.deviceBeanToMap(it) } ?: emptyMap<String, Any?>())
    }

    override fun onError(errorCode: String?, errorMsg: String?) {
        module.logAndStore("E", "subDevPairingLegacy ERROR: code=$errorCode msg=$errorMsg")
        promise.reject("ERR_SUB_PAIRING", "Legacy pairing failed: $errorMsg (code=$errorCode)", null)
    }
}
