/*
 * Settles a remove-device promise with true on success, or with a rejection that carries the SDK
 * code and message, and logs either outcome through the module.
 */
package expo.modules.tuya

import com.calverex.smart.sdk.api.IResultCallback
import expo.modules.kotlin.Promise

class RemoveDeviceCallback(
    private val module: ExpoTuyaModule,
    private val devId: String,
    private val promise: Promise
) : IResultCallback {
    override fun onSuccess() {
        module.logAndStore("D", "removeDevice: success devId=$devId")
        promise.resolve(true)
    }
    override fun onError(code: String?, error: String?) {
        module.logAndStore("E", "removeDevice: failed code=$code error=$error")
        promise.reject("ERR_REMOVE", "Failed to remove device: $error ($code)", null)
    }
}
