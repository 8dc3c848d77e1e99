/*
 * Settles a login promise: success resolves the user's uid, email and username, and failure
 * rejects with ERR_LOGIN, putting the SDK code and message in the text.
 */
package expo.modules.tuya

import com.calverex.smart.android.user.api.ILoginCallback
import com.calverex.smart.android.user.bean.User
import expo.modules.kotlin.Promise

/**
 * ILoginCallback for user login responses.
 */
class UserLoginCallback(
  private val promise: Promise
) : ILoginCallback {

    override fun onSuccess(user: User?) {
        // Each field falls back to an empty string, so a null user resolves three empty strings
        // rather than rejecting.
        promise.resolve(
            mapOf(
                "uid" to (user?.uid ?: ""),
                "email" to (user?.email ?: ""),
                "username" to (user?.username ?: "")
            )
        )
    }

    override fun onError(code: String?, error: String?) {
        promise.reject("ERR_LOGIN", "Login failed: $error (code: $code)", null)
    }
}
