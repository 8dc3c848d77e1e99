/*
 * Starts AP-mode pairing when run: it builds an activator from the network credentials, timeout
 * and pairing token, stores it in the module's activator field and starts it. The listener settles
 * the promise, resolving with the device as a map or rejecting with the SDK's code and message,
 * and forwards each progress step as an onActivatorStep event. A failure while building or
 * starting also rejects the promise and can clear the module's SDK-initialized flag.
 */
package expo.modules.tuya

import android.util.Log
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.builder.ActivatorBuilder
import com.calverex.smart.sdk.api.IThingSmartActivatorListener
import com.calverex.smart.sdk.bean.DeviceBean
import com.calverex.smart.sdk.enums.ActivatorModelEnum
import expo.modules.kotlin.Promise

internal class ApModeTask(
    private val module: ExpoTuyaModule,
    private val ssid: String,
    private val password: String,
    private val timeout: Double,
    private val token: String,
    private val promise: Promise
) : Runnable {
    override fun run() {
        try {
            // The !! throws NullPointerException when reactContext is null, and the catch below
            // treats that as lost SDK state; the timeout is truncated, so 30.9 becomes 30.
            val builder = ActivatorBuilder()
                .setContext(module.appContext.reactContext!!)
                .setSsid(ssid)
                .setPassword(password)
                .setActivatorModel(ActivatorModelEnum.THING_AP)
                .setTimeOut(timeout.toLong())
                .setToken(token)
                .setListener(object : IThingSmartActivatorListener {
                    override fun onError(errorCode: String?, errorMsg: String?) {
                        promise.reject("ERR_AP_MODE", "AP mode failed: $errorMsg (code: $errorCode)", null)
                    }

                    override fun onActiveSuccess(devResp: DeviceBean?) {
                        val result = devResp?.let { module.deviceBeanToMap(it) } ?: emptyMap<String, Any>()
                        promise.resolve(result)
                    }

                    override fun onStep(step: String?, data: Any?) {
                        module.sendEvent("onActivatorStep", mapOf(
                            "step" to (step ?: ""),
                            "data" to (data?.toString() ?: "")
                        ))
                    }
                })

            Log.d("ExpoTuya", "startAPMode() creating activator on main thread...")
            module.activator = ThingHomeSdk.getActivatorInstance().newActivator(builder)
            module.activator?.start()
            Log.d("ExpoTuya", "startAPMode() activator started")
        } catch (e: Exception) {
            Log.e("ExpoTuya", "startAPMode() EXCEPTION on main thread: ${e.message}", e)
            // Only a NullPointerException, or a message containing "context" in any case, clears
            // the flag; other exceptions reject and leave it as it was.
            if (e is NullPointerException || e.message?.contains("context", ignoreCase = true) == true) {
                module.sdkInitialized = false
            }
            promise.reject("ERR_AP_MODE", e.message ?: "Failed to start AP mode", e)
        }
    }
}
