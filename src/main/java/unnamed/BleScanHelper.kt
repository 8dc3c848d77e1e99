package unnamed

import com.calverex.smart.android.ble.api.BleScanResponse
import com.calverex.smart.android.ble.api.LeScanSetting
import com.calverex.smart.home.sdk.ThingHomeSdk

/**
 * Starts and stops Bluetooth scans through the SDK's BLE operator.
 */
object BleScanHelper {
    fun startScan(setting: LeScanSetting, response: BleScanResponse) {
        ThingHomeSdk.getBleOperator()?.startLeScan(setting, response)
    }

    fun stopScan(response: BleScanResponse) {
        ThingHomeSdk.getBleOperator()?.stopLeScan()
    }
}
