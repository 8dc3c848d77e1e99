/*
 * Settles the promise for a data-point send: success resolves true, and failure rejects with the
 * SDK code and message. devId and dpsJson are used only in the log lines.
 */
package expo.modules.tuya

import android.util.Log
import com.calverex.smart.sdk.api.IResultCallback
import expo.modules.kotlin.Promise

/**
 * IResultCallback for sendDps operations.
 */
class SendDpsCallback(
  private val devId: String,
  private val dpsJson: String,
  private val promise: Promise
) : IResultCallback {

    override fun onError(code: String?, error: String?) {
        Log.e("ExpoTuya", "sendDps() FAILED: code=$code error=$error devId=$devId dps=$dpsJson")
        promise.reject("ERR_SEND_DPS", "Failed to send DPS: $error (code=$code)", null)
    }

    override fun onSuccess() {
        Log.d("ExpoTuya", "sendDps() success for $devId")
        promise.resolve(true)
    }
}
