/*
 * Settles a UID login-or-register promise. Success resolves a map of uid and homeId, with an empty
 * string for a missing user. Failure rejects with an error code built from the SDK code, so the
 * caller can branch on it.
 */
package expo.modules.tuya

import android.util.Log
import com.calverex.smart.android.user.api.IUidLoginCallback
import com.calverex.smart.android.user.bean.User
import expo.modules.kotlin.Promise

/**
 * IUidLoginCallback for loginOrRegisterWithUid responses.
 */
class UidLoginCallback(
  private val promise: Promise
) : IUidLoginCallback {

    override fun onSuccess(user: User?, homeId: Long) {
        Log.d("ExpoTuya", "loginOrRegisterWithUid() SUCCESS uid=${user?.uid}, homeId=$homeId")
        promise.resolve(
            mapOf(
                "uid" to (user?.uid ?: ""),
                "homeId" to homeId
            )
        )
    }

    override fun onError(code: String?, error: String?) {
        Log.e("ExpoTuya", "loginOrRegisterWithUid() FAILED code=$code, error=$error")
        // Blank codes are dropped, and any character other than a letter, digit, underscore or
        // hyphen becomes an underscore, so "1 0.4" becomes "1_0_4".
        val safeCode = code?.takeIf { it.isNotBlank() }?.replace(Regex("[^0-9A-Za-z_-]"), "_")
        // A code of 1004 gives ERR_UID_LOGIN_1004, while a null or blank code gives the plain
        // ERR_UID_LOGIN.
        val errorCode = if (!safeCode.isNullOrEmpty()) "ERR_UID_LOGIN_$safeCode" else "ERR_UID_LOGIN"
        promise.reject(errorCode, "UID login failed: $error (code: $code)", null)
    }
}
