package unnamed

import com.calverex.smart.activator.core.kit.bean.ThingDiscoverDeviceData
import com.calverex.smart.activator.core.kit.constant.ThingDeviceBlueActiveTypeEnum
import com.calverex.smart.android.ble.api.ScanDeviceBean
import com.calverex.smart.cloud.ThingCloud

/**
 * Turns a device seen by a Bluetooth scan into pairing data: its kind from the advertised device
 * type, and from the cloud whether this app may pair it and whether it is left out.
 */
object DiscoverDeviceHelper {
    @JvmStatic
    fun toDiscoverData(bean: ScanDeviceBean, deviceType: String?, callback: (ThingDiscoverDeviceData) -> Unit) {
        val known = ThingCloud.devices.values.firstOrNull { it.bean.uuid == bean.uuid }
        callback(ThingDiscoverDeviceData().apply {
            uniqueId = bean.uuid ?: bean.id
            deviceName = bean.name
            productId = bean.productId
            this.deviceType = when (bean.deviceType) {
                301 -> ThingDeviceBlueActiveTypeEnum.BLE_WIFI
                else -> ThingDeviceBlueActiveTypeEnum.SINGLE_BLE
            }
            whetherHasAuth = known != null && (deviceType == null || known.bean.category == deviceType)
            isAppExcludedDevice = known?.homeId != null
        })
    }
}
