/*
 * Runs after the scan timeout and sends an empty onBleScanFinished event to JavaScript.
 */
package expo.modules.tuya

import android.util.Log

/**
 * Emits onBleScanFinished once the scan timeout has elapsed.
 */
internal class BleScanFinishedRunnable(
  private val timeoutMs: Double,
  private val module: ExpoTuyaModule,
) : Runnable {
  override fun run() {
    Log.d("ExpoTuya", "BLE scan timeout reached (${timeoutMs}ms), emitting onBleScanFinished")
    module.sendEvent("onBleScanFinished", emptyMap<String, Any?>())
    // Clearing the stored reference marks that no finish event is pending any more.
    module.bleScanFinishedRunnable = null
  }
}
