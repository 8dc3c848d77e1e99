/*
 * Settles a promise with the devices of a loaded home: on success each device bean is converted
 * through the module's deviceBeanToMap and the list is resolved, and on failure the promise is
 * rejected with the message.
 */
package expo.modules.tuya

import com.calverex.smart.home.sdk.bean.HomeBean
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback
import expo.modules.kotlin.Promise

/**
 * IThingHomeResultCallback that resolves the home's device list.
 */
class DevicesListCallback(
  private val promise: Promise,
  private val module: ExpoTuyaModule
) : IThingHomeResultCallback {

    override fun onSuccess(bean: HomeBean?) {
        val deviceMaps = bean?.deviceList?.map { module.deviceBeanToMap(it) }
        // A null home bean or device list resolves an empty list instead of null.
        promise.resolve(deviceMaps ?: emptyList<Map<String, Any?>>())
    }

    override fun onError(errorCode: String?, errorMsg: String?) {
        promise.reject("ERR_DEVICES", "Failed to get devices: $errorMsg", null)
    }
}
