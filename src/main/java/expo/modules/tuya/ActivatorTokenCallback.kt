/*
 * Bridges the SDK's activator-token callback to an Expo promise: success resolves it with the
 * token string, and failure rejects it with code ERR_TOKEN.
 */
package expo.modules.tuya

import android.util.Log
import com.calverex.smart.sdk.api.IThingActivatorGetToken
import expo.modules.kotlin.Promise

/**
 * Promise-based [IThingActivatorGetToken] that resolves with the activator token.
 */
class ActivatorTokenCallback(
  private val promise: Promise,
) : IThingActivatorGetToken {

  override fun onSuccess(token: String?) {
    Log.d("ExpoTuya", "getActivatorToken() SUCCESS, token length=${token?.length ?: 0}")
    // A null token resolves as an empty string, so the JavaScript side gets a string on success.
    promise.resolve(token ?: "")
  }

  override fun onFailure(errorCode: String?, errorMsg: String?) {
    Log.e("ExpoTuya", "getActivatorToken() FAILED: code=$errorCode, msg=$errorMsg")
    promise.reject("ERR_TOKEN", "Failed to get activator token: $errorMsg (code: $errorCode)", null)
  }
}
