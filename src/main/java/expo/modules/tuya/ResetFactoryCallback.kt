/*
 * Settles a factory-reset promise with true, or with a rejection that carries the SDK code and
 * message, and logs success with the device id and failure with the error.
 */
package expo.modules.tuya

import com.calverex.smart.sdk.api.IResultCallback
import expo.modules.kotlin.Promise

class ResetFactoryCallback(
    private val module: ExpoTuyaModule,
    private val devId: String,
    private val promise: Promise
) : IResultCallback {
    override fun onSuccess() {
        module.logAndStore("D", "resetFactory: success devId=$devId")
        promise.resolve(true)
    }
    override fun onError(code: String?, error: String?) {
        module.logAndStore("E", "resetFactory: failed code=$code error=$error")
        promise.reject("ERR_RESET", "Failed to factory reset device: $error ($code)", null)
    }
}
