/*
 * Runs the second stage of legacy sub-device pairing once the home detail has loaded. It looks up
 * the gateway by id in the SDK data cache and emits a pairing_started event. It then builds a
 * gateway sub-device activator whose LegacyActivatorListener settles the promise later. The
 * activator is kept in the module's shared subDevActivator field, and any earlier activator is
 * torn down first. Each failure before start() rejects the promise here.
 */
package expo.modules.tuya

import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.bean.HomeBean
import com.calverex.smart.home.sdk.builder.ThingGwSubDevActivatorBuilder
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback
import expo.modules.kotlin.Promise

/**
 * IThingHomeResultCallback for legacy sub-device pairing home detail responses.
 */
class LegacySubDevicePairingHomeCallback(
  private val module: ExpoTuyaModule,
  private val gatewayId: String,
  private val promise: Promise,
  private val timeoutSec: Double
) : IThingHomeResultCallback {

    override fun onSuccess(homeBean: HomeBean?) {
        try {
            val deviceCount = homeBean?.deviceList?.size ?: 0
            module.logAndStore("D", "subDevPairingLegacy: home detail loaded, $deviceCount devices in home")

            // The gateway comes from the SDK data instance by id rather than from homeBean, so a
            // null homeBean alone does not fail this lookup.
            val gatewayBean = ThingHomeSdk.getDataInstance().getDeviceBean(gatewayId)
            if (gatewayBean == null) {
                module.logAndStore("E", "subDevPairingLegacy: gateway bean NULL for devId=$gatewayId")
                promise.reject("ERR_SUB_PAIRING", "Gateway not found (legacy) (devId=$gatewayId)", null)
                return
            }
            module.logAndStore("D", "subDevPairingLegacy: gateway found, online=${gatewayBean.isOnline}, starting legacy activator")

            module.sendEvent("onSubDevicePairingStep", mapOf(
                "step" to "pairing_started",
                "data" to "Legacy pairing (${timeoutSec.toInt()}s timeout)..."
            ))

            // The timeout is truncated to whole seconds, so 90.7 becomes 90 both here and in the
            // event text above.
            val activatorBuilder = ThingGwSubDevActivatorBuilder()
                .setDevId(gatewayId)
                .setTimeOut(timeoutSec.toLong())
                .setListener(LegacyActivatorListener(module, promise))

            // Any activator left from an earlier pairing is stopped and destroyed before the field
            // is overwritten, so the module holds only one at a time.
            module.subDevActivator?.stop()
            module.subDevActivator?.onDestroy()
            module.subDevActivator = ThingHomeSdk.getActivatorInstance().newGwSubDevActivator(activatorBuilder)

            module.logAndStore("D", "subDevPairingLegacy: newGwSubDevActivator returned ${if (module.subDevActivator != null) "OK" else "NULL"}")

            // If the first factory yields null, the thread sub-device factory is tried with the
            // same builder and listener.
            if (module.subDevActivator == null) {
                module.subDevActivator = ThingHomeSdk.getActivatorInstance().newGwThreadSubDevActivator(activatorBuilder)
                module.logAndStore("D", "subDevPairingLegacy: newGwThreadSubDevActivator returned ${if (module.subDevActivator != null) "OK" else "NULL"}")
            }

            if (module.subDevActivator == null) {
                module.logAndStore("E", "subDevPairingLegacy: both activator factories returned null")
                promise.reject("ERR_SUB_PAIRING", "Legacy activator returned null", null)
                return
            }

            // From here on, success or failure arrives through LegacyActivatorListener, not
            // through this method.
            module.subDevActivator?.start()
            module.logAndStore("D", "subDevPairingLegacy: started")

        } catch (e: Exception) {
            // Exceptions from the SDK calls above become a rejection that carries the exception as
            // its cause.
            module.logAndStore("E", "subDevPairingLegacy EXCEPTION: ${e.javaClass.simpleName}: ${e.message}")
            promise.reject("ERR_SUB_PAIRING", "Legacy pairing failed: ${e.message}", e)
        }
    }

    /**
     * A failed home load ends the flow before any activator is created.
     */
    override fun onError(errorCode: String?, errorMsg: String?) {
        module.logAndStore("E", "subDevPairingLegacy: home detail FAILED: code=$errorCode msg=$errorMsg")
        promise.reject("ERR_SUB_PAIRING", "Failed to load home (legacy): $errorMsg (code=$errorCode)", null)
    }
}
