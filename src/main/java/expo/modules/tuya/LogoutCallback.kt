/*
 * Settles a logout promise, resolving true on success and rejecting with the SDK message, which
 * leaves out the code.
 */
package expo.modules.tuya

import com.calverex.smart.android.user.api.ILogoutCallback
import expo.modules.kotlin.Promise

class LogoutCallback(private val promise: Promise) : ILogoutCallback {
    override fun onSuccess() {
        promise.resolve(true)
    }
    override fun onError(code: String?, error: String?) {
        promise.reject("ERR_LOGOUT", "Logout failed: $error", null)
    }
}
