/*
 * Starts a single-type BLE LE scan whose results flow through BleScanCallback, then schedules
 * BleScanFinishedRunnable on the module's main handler after the same timeout and resolves the
 * promise with true.
 */
package expo.modules.tuya

import android.util.Log
import com.calverex.smart.android.ble.api.LeScanSetting
import com.calverex.smart.android.ble.api.ScanType
import com.calverex.smart.home.sdk.ThingHomeSdk
import expo.modules.kotlin.Promise

/**
 * Starts the Tuya BLE LE scan and schedules the onBleScanFinished event
 * after the scan timeout.
 */
internal class BleScanRunnable(
  private val promise: Promise,
  private val timeoutMs: Double,
  private val module: ExpoTuyaModule,
) : Runnable {
  override fun run() {
    try {
      val bleOperator = ThingHomeSdk.getBleOperator()
      // A null BLE operator rejects with ERR_BLE_SCAN and returns before any scan or timer is set
      // up.
      if (bleOperator == null) {
        Log.e("ExpoTuya", "startBleScan() getBleOperator() returned null!")
        promise.reject("ERR_BLE_SCAN", "BLE operator is null - Bluetooth may not be supported or SDK not properly initialized", null)
        return
      }
      Log.d("ExpoTuya", "startBleScan() getBleOperator() OK, building scan settings...")

      // The Double timeout is truncated by toLong, so 10000.7 becomes 10000 ms for both the scan
      // and the delayed event.
      val scanSettings = LeScanSetting.Builder()
        .setTimeout(timeoutMs.toLong())
        .addScanType(ScanType.SINGLE)
        .build()

      bleOperator.startLeScan(scanSettings, BleScanCallback(module))

      val finishedRunnable = BleScanFinishedRunnable(timeoutMs, module)
      // The runnable is stored on the module before it is posted, and it clears that field itself
      // once it runs.
      module.bleScanFinishedRunnable = finishedRunnable
      module.mainHandler.postDelayed(finishedRunnable, timeoutMs.toLong())

      Log.d("ExpoTuya", "startBleScan() started successfully")
      promise.resolve(true)
    } catch (e: Exception) {
      Log.e("ExpoTuya", "startBleScan() EXCEPTION: ${e.javaClass.simpleName}: ${e.message}", e)
      promise.reject("ERR_BLE_SCAN", "BLE scan failed: ${e.javaClass.simpleName}: ${e.message}", e)
    }
  }
}
