/*
 * Settles a remove-member promise with true, or with a rejection that carries the SDK code and
 * message, and logs the outcome through the module.
 */
package expo.modules.tuya

import com.calverex.smart.sdk.api.IResultCallback
import expo.modules.kotlin.Promise

class RemoveMemberCallback(
    private val module: ExpoTuyaModule,
    private val memberId: Double,
    private val promise: Promise
) : IResultCallback {
    override fun onSuccess() {
        // The Double id is truncated with toLong for the log.
        module.logAndStore("D", "removeMember: success memberId=${memberId.toLong()}")
        promise.resolve(true)
    }
    override fun onError(code: String?, error: String?) {
        module.logAndStore("E", "removeMember: failed code=$code error=$error")
        promise.reject("ERR_REMOVE_MEMBER", "removeMember failed: $error ($code)", null)
    }
}
