/*
 * Searches for and activates a wired gateway when run, in two stages. It first requests a pairing
 * token for the home. Only in the token callback does it build a gateway activator with that
 * token, replace any earlier gateway activator held by the module and start the new one. The
 * listener emits onDeviceFound and resolves with the device map on success, emits onActivatorError
 * and rejects on error, and sends each step as both onWiredGatewayFound and onActivatorStep. Each
 * stage has its own catch, so failures are told apart by error code.
 */
package expo.modules.tuya

import android.util.Log
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.builder.ThingGwActivatorBuilder
import com.calverex.smart.sdk.api.IThingActivatorGetToken
import com.calverex.smart.sdk.api.IThingSmartActivatorListener
import com.calverex.smart.sdk.bean.DeviceBean
import expo.modules.kotlin.Promise

internal class WiredGatewaySearchTask(
    private val homeId: Double,
    private val promise: Promise,
    private val timeout: Double,
    private val module: ExpoTuyaModule
) : Runnable {
    override fun run() {
        try {
            // The outer catch covers only this request call; exceptions from building or starting
            // the activator are caught inside the token callback and reject with ERR_GW_ACTIVATE
            // instead of ERR_GW_SEARCH.
            ThingHomeSdk.getActivatorInstance().getActivatorToken(
                homeId.toLong(),
                object : IThingActivatorGetToken {
                    override fun onSuccess(token: String?) {
                        try {
                            Log.d("ExpoTuya", "startWiredGatewaySearch() got token, starting gateway activator")

                            // A null token is passed on as an empty string, and the timeout is
                            // truncated, so 60.8 becomes 60; a null reactContext throws here and
                            // rejects through the catch below.
                            val builder = ThingGwActivatorBuilder()
                                .setToken(token ?: "")
                                .setTimeOut(timeout.toLong())
                                .setContext(module.appContext.reactContext!!)
                                .setListener(object : IThingSmartActivatorListener {
                                    // Unlike the other fields, a null message falls back to a
                                    // fixed text, so this event always carries a readable message.
                                    override fun onError(errorCode: String?, errorMsg: String?) {
                                        Log.e("ExpoTuya", "Wired gateway FAILED: code=$errorCode, msg=$errorMsg")
                                        module.sendEvent("onActivatorError", mapOf(
                                            "code" to (errorCode ?: ""),
                                            "message" to (errorMsg ?: "Wired gateway activation failed")
                                        ))
                                        promise.reject("ERR_GW_ACTIVATE", "Wired gateway failed: $errorMsg (code: $errorCode)", null)
                                    }

                                    override fun onActiveSuccess(devResp: DeviceBean?) {
                                        Log.d("ExpoTuya", "Wired gateway SUCCESS: ${devResp?.devId}")
                                        val result = devResp?.let { module.deviceBeanToMap(it) } ?: emptyMap<String, Any>()
                                        module.sendEvent("onDeviceFound", result)
                                        promise.resolve(result)
                                    }

                                    override fun onStep(step: String?, data: Any?) {
                                        Log.d("ExpoTuya", "Wired gateway step=$step, data=$data")
                                        // Both events carry an identical step and data map; data
                                        // is turned into a string, so a null becomes an empty
                                        // string.
                                        module.sendEvent("onWiredGatewayFound", mapOf(
                                            "step" to (step ?: ""),
                                            "data" to (data?.toString() ?: "")
                                        ))
                                        module.sendEvent("onActivatorStep", mapOf(
                                            "step" to (step ?: ""),
                                            "data" to (data?.toString() ?: "")
                                        ))
                                    }
                                })

                            // Tear down any previous gateway activator before starting a new one
                            module.gwActivator?.stop()
                            module.gwActivator?.onDestroy()
                            // The new activator is assigned before start, so the module field
                            // refers to it even if start throws.
                            module.gwActivator = ThingHomeSdk.getActivatorInstance().newGwActivator(builder)
                            module.gwActivator?.start()
                            Log.d("ExpoTuya", "startWiredGatewaySearch() gateway activator started")
                        } catch (e: Exception) {
                            Log.e("ExpoTuya", "startWiredGatewaySearch() activator EXCEPTION: ${e.message}", e)
                            promise.reject("ERR_GW_ACTIVATE", "Failed to start gateway activator: ${e.message}", e)
                        }
                    }

                    override fun onFailure(errorCode: String?, errorMsg: String?) {
                        Log.e("ExpoTuya", "startWiredGatewaySearch() token FAILED: $errorMsg")
                        // A token failure rejects without sending any event, unlike activator
                        // errors.
                        promise.reject("ERR_TOKEN", "Failed to get token for gateway search: $errorMsg (code: $errorCode)", null)
                    }
                }
            )
        } catch (e: Exception) {
            Log.e("ExpoTuya", "startWiredGatewaySearch() EXCEPTION: ${e.message}", e)
            promise.reject("ERR_GW_SEARCH", "Gateway search failed: ${e.message}", e)
        }
    }
}
