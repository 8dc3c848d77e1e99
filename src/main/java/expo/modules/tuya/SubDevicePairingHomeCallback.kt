/*
 * Runs the second stage of the newer sub-device pairing flow after the home detail loads. It finds
 * the gateway in the SDK data cache, logs diagnostics and emits onSubDevicePairingStep events. It
 * then starts a SUB-mode activation through a fresh active manager kept in the module's shared
 * subDevActiveManager field. The listener from module.createSubDevActiveListener settles the
 * promise when activation reports back. This class rejects the promise only on a failed home load,
 * a missing gateway or an exception.
 */
package expo.modules.tuya

import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.bean.HomeBean
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback
import com.calverex.smart.activator.core.kit.ThingActivatorCoreKit
import com.calverex.smart.activator.core.kit.builder.ThingDeviceActiveBuilder
import com.calverex.smart.activator.core.kit.constant.ThingDeviceActiveModeEnum
import expo.modules.kotlin.Promise

/**
 * IThingHomeResultCallback for sub-device pairing home detail responses.
 */
class SubDevicePairingHomeCallback(
  private val module: ExpoTuyaModule,
  private val gatewayId: String,
  private val promise: Promise,
  private val timeoutSec: Double
) : IThingHomeResultCallback {

    override fun onSuccess(homeBean: HomeBean?) {
        try {
            val deviceCount = homeBean?.deviceList?.size ?: 0
            module.logAndStore("D", "subDevPairing: home detail loaded, $deviceCount devices in home")

            val gatewayBean = ThingHomeSdk.getDataInstance().getDeviceBean(gatewayId)
            // Diagnostics are logged before the null check, so a missing gateway is recorded as
            // well.
            module.logGatewayDiagnostics(gatewayBean, gatewayId)

            if (gatewayBean == null) {
                module.logAndStore("E", "subDevPairing: gateway bean NULL for devId=$gatewayId even after home detail load")
                // Listing the home's device ids and names shows which ids were present when the
                // gateway id was not found.
                val homeDevices = homeBean?.deviceList?.map { "${it.devId} (${it.name})" }
                module.logAndStore("E", "subDevPairing: home devices: $homeDevices")
                promise.reject("ERR_SUB_PAIRING", "Gateway not found in SDK cache (devId=$gatewayId). Home has $deviceCount devices.", null)
                return
            }

            // An offline gateway only produces a warning event, and pairing still proceeds.
            if (!gatewayBean.isOnline) {
                module.logAndStore("W", "subDevPairing: gateway OFFLINE but attempting anyway")
                module.sendEvent("onSubDevicePairingStep", mapOf(
                    "step" to "warning",
                    "data" to "Gateway appears offline, attempting pairing..."
                ))
            }

            module.sendEvent("onSubDevicePairingStep", mapOf(
                "step" to "pairing_started",
                "data" to "Pairing sub-device (${timeoutSec.toInt()}s timeout)..."
            ))

            // Any running activation is stopped before a new manager replaces it in the shared
            // field.
            module.subDevActiveManager?.stopActive()
            module.subDevActiveManager = ThingActivatorCoreKit.getActiveManager().newThingActiveManager()
            module.logAndStore("D", "subDevPairing: calling startActive(gwId=$gatewayId, timeout=${timeoutSec.toLong()}s, mode=SUB)")
            // If newThingActiveManager returned null, the non-null assertion throws and the catch
            // below rejects the promise.
            val manager = module.subDevActiveManager!!

            manager.startActive(
                ThingDeviceActiveBuilder().apply {
                    setGwId(gatewayId)
                    // The timeout is truncated to whole seconds, so 120.9 becomes 120.
                    setTimeOut(timeoutSec.toLong())
                    setActiveModel(ThingDeviceActiveModeEnum.SUB)
                    setListener(module.createSubDevActiveListener(promise, "bizbundle"))
                }
            )
            // Reaching this line means only that the call returned; the pairing result comes later
            // through the listener.
            module.logAndStore("D", "subDevPairing: startActive() called successfully")

        } catch (e: Exception) {
            module.logAndStore("E", "subDevPairing EXCEPTION: ${e.javaClass.simpleName}: ${e.message}")
            promise.reject("ERR_SUB_PAIRING", "Sub-device pairing failed: ${e.message}", e)
        }
    }

    /**
     * A failed home load rejects the promise before any active manager is created.
     */
    override fun onError(errorCode: String?, errorMsg: String?) {
        module.logAndStore("E", "subDevPairing: home detail FAILED: code=$errorCode msg=$errorMsg")
        promise.reject("ERR_SUB_PAIRING", "Failed to load home: $errorMsg (code=$errorCode)", null)
    }
}
