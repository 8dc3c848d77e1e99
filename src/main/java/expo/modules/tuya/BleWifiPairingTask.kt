/*
 * Pairs a device found by a Bluetooth scan onto Wi-Fi when run. It copies the scan result and the
 * network credentials into a multi-mode bean and requests a pairing token for the home. Only once
 * the token arrives does it start a multi-mode activator with that bean. Success emits
 * onDeviceFound and resolves with the device as a map; pairing failure emits onActivatorError and
 * rejects, and a failed token request rejects without any event.
 */
package expo.modules.tuya

import android.util.Log
import com.calverex.smart.android.ble.api.ScanDeviceBean
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sdk.api.IMultiModeActivatorListener
import com.calverex.smart.sdk.api.IThingActivatorGetToken
import com.calverex.smart.sdk.bean.DeviceBean
import com.calverex.smart.sdk.bean.MultiModeActivatorBean
import expo.modules.kotlin.Promise

internal class BleWifiPairingTask(
    private val scanBean: ScanDeviceBean,
    private val ssid: String,
    private val password: String,
    private val homeId: Double,
    private val timeout: Double,
    private val promise: Promise,
    private val module: ExpoTuyaModule
) : Runnable {
    override fun run() {
        try {
            val multiModeBean = MultiModeActivatorBean(scanBean)
            multiModeBean.deviceType = scanBean.deviceType
            multiModeBean.uuid = scanBean.uuid
            multiModeBean.address = scanBean.address
            multiModeBean.mac = scanBean.mac
            multiModeBean.ssid = ssid
            multiModeBean.pwd = password
            // Empty placeholder: the token callback overwrites it before the activator starts, so
            // the bean is never started with this value.
            multiModeBean.token = ""
            multiModeBean.homeId = homeId.toLong()
            // The timeout is scaled by 1000 here, unlike the value given to the builders in the
            // other tasks, so 30.0 becomes 30000; homeId is truncated to a whole number.
            multiModeBean.timeout = (timeout * 1000).toLong()

            ThingHomeSdk.getActivatorInstance().getActivatorToken(
                homeId.toLong(),
                object : IThingActivatorGetToken {
                    override fun onSuccess(token: String?) {
                        multiModeBean.token = token ?: ""
                        Log.d("ExpoTuya", "startBleWifiPairing() got token, starting combo pairing")

                        // The activator is held only in this local variable, not in a module
                        // field.
                        val activator = ThingHomeSdk.getActivator()
                            .newMultiModeActivator()

                        activator.startActivator(multiModeBean, object : IMultiModeActivatorListener {
                            override fun onSuccess(devResp: DeviceBean?) {
                                Log.d("ExpoTuya", "BLE+WiFi pairing SUCCESS: ${devResp?.devId}")
                                // A null device resolves with an empty map, and that same empty
                                // map is sent with onDeviceFound.
                                val result = devResp?.let { module.deviceBeanToMap(it) } ?: emptyMap<String, Any>()
                                module.sendEvent("onDeviceFound", result)
                                promise.resolve(result)
                            }

                            override fun onFailure(errorCode: Int, errorMsg: String?, itsData: Any?) {
                                Log.e("ExpoTuya", "BLE+WiFi pairing FAILED: code=$errorCode, msg=$errorMsg")
                                // The numeric error code is sent as a string, so 5 becomes "5",
                                // which gives the event the same shape as in the other tasks.
                                module.sendEvent("onActivatorError", mapOf(
                                    "code" to errorCode.toString(),
                                    "message" to (errorMsg ?: "")
                                ))
                                promise.reject(
                                    "ERR_BLE_WIFI",
                                    "BLE+WiFi pairing failed: $errorMsg (code: $errorCode)",
                                    null
                                )
                            }
                        })
                    }

                    override fun onFailure(errorCode: String?, errorMsg: String?) {
                        Log.e("ExpoTuya", "startBleWifiPairing() token fetch FAILED: $errorMsg")
                        promise.reject("ERR_TOKEN", "Failed to get token for BLE pairing: $errorMsg", null)
                    }
                }
            )
        } catch (e: Exception) {
            Log.e("ExpoTuya", "startBleWifiPairing() EXCEPTION: ${e.message}", e)
            promise.reject("ERR_BLE_WIFI", "BLE+WiFi pairing failed: ${e.message}", e)
        }
    }
}
