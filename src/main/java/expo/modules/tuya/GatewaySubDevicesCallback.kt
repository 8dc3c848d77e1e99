/*
 * Settles a promise with a gateway's sub-devices: each DeviceBean is converted through the
 * module's deviceBeanToMap, the count is logged, and the list is resolved; on error the promise is
 * rejected with both the SDK code and message.
 */
package expo.modules.tuya

import android.util.Log
import com.calverex.smart.sdk.api.IThingDataCallback
import com.calverex.smart.sdk.bean.DeviceBean
import expo.modules.kotlin.Promise

/**
 * IThingDataCallback for getGatewaySubDevices (gateway-scoped sub-device list).
 */
class GatewaySubDevicesCallback(
  private val promise: Promise,
  private val module: ExpoTuyaModule
) : IThingDataCallback<List<DeviceBean>> {

    override fun onSuccess(subDevList: List<DeviceBean>?) {
        // A null list becomes an empty list, so the log reports 0 and the promise resolves with an
        // empty array.
        val result = subDevList?.map { module.deviceBeanToMap(it) } ?: emptyList()
        Log.d("ExpoTuya", "getGatewaySubDevices() found ${result.size} sub-devices")
        promise.resolve(result)
    }

    override fun onError(errorCode: String?, errorMsg: String?) {
        Log.e("ExpoTuya", "getGatewaySubDevices() error: code=$errorCode msg=$errorMsg")
        promise.reject("ERR_SUB_DEVICES", "Failed to get sub-devices: $errorMsg (code=$errorCode)", null)
    }
}
