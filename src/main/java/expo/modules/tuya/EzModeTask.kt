/*
 * Starts EZ-mode pairing when run. It builds an activator from the network credentials, timeout
 * and pairing token and stores it in the module's activator field before starting it. The listener
 * reports each outcome twice: as an event (onDeviceFound or onActivatorError) and through the
 * promise. Steps go out as onActivatorStep events. It differs from AP mode in its activator model,
 * in using a multi activator, and in emitting events on success and error.
 */
package expo.modules.tuya

import android.util.Log
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.builder.ActivatorBuilder
import com.calverex.smart.sdk.api.IThingSmartActivatorListener
import com.calverex.smart.sdk.bean.DeviceBean
import com.calverex.smart.sdk.enums.ActivatorModelEnum
import expo.modules.kotlin.Promise

internal class EzModeTask(
    private val module: ExpoTuyaModule,
    private val ssid: String,
    private val password: String,
    private val timeout: Double,
    private val token: String,
    private val promise: Promise
) : Runnable {
    override fun run() {
        try {
            // reactContext!! throws NullPointerException when the context is missing, and the
            // catch then clears the module's SDK-initialized flag; the timeout is truncated, so
            // 45.5 becomes 45.
            val builder = ActivatorBuilder()
                .setContext(module.appContext.reactContext!!)
                .setSsid(ssid)
                .setPassword(password)
                .setActivatorModel(ActivatorModelEnum.THING_EZ)
                .setTimeOut(timeout.toLong())
                .setToken(token)
                .setListener(object : IThingSmartActivatorListener {
                    override fun onError(errorCode: String?, errorMsg: String?) {
                        module.sendEvent("onActivatorError", mapOf(
                            "code" to (errorCode ?: ""),
                            "message" to (errorMsg ?: "")
                        ))
                        promise.reject("ERR_EZ_MODE", "EZ mode failed: $errorMsg (code: $errorCode)", null)
                    }

                    override fun onActiveSuccess(devResp: DeviceBean?) {
                        // A null device yields an empty map, which is both emitted and resolved,
                        // so callers see success with no fields.
                        val result = devResp?.let { module.deviceBeanToMap(it) } ?: emptyMap<String, Any>()
                        module.sendEvent("onDeviceFound", result)
                        promise.resolve(result)
                    }

                    override fun onStep(step: String?, data: Any?) {
                        module.sendEvent("onActivatorStep", mapOf(
                            "step" to (step ?: ""),
                            "data" to (data?.toString() ?: "")
                        ))
                    }
                })

            Log.d("ExpoTuya", "startEZMode() creating activator on main thread...")
            module.activator = ThingHomeSdk.getActivatorInstance().newMultiActivator(builder)
            module.activator?.start()
            Log.d("ExpoTuya", "startEZMode() activator started")
        } catch (e: Exception) {
            Log.e("ExpoTuya", "startEZMode() EXCEPTION on main thread: ${e.message}", e)
            // Other exceptions reject without touching the flag.
            if (e is NullPointerException || e.message?.contains("context", ignoreCase = true) == true) {
                module.sdkInitialized = false
            }
            promise.reject("ERR_EZ_MODE", e.message ?: "Failed to start EZ mode", e)
        }
    }
}
