/*
 * Adapts the SDK home-list callback to an Expo promise, turning each HomeBean into a map of homeId
 * and name.
 */
package expo.modules.tuya

import com.calverex.smart.home.sdk.bean.HomeBean
import com.calverex.smart.home.sdk.callback.IThingGetHomeListCallback
import expo.modules.kotlin.Promise

/**
 * Promise-based [IThingGetHomeListCallback] that resolves with a list of homes
 * as `{ homeId, name }` maps.
 */
class ExpoTuyaModuleHomeListCallback(
  private val promise: Promise,
) : IThingGetHomeListCallback {

  override fun onSuccess(homeBeans: List<HomeBean>?) {
    // A null list resolves as an empty list, not null.
    promise.resolve(
      homeBeans?.map { home ->
        mapOf("homeId" to home.homeId, "name" to home.name)
      } ?: emptyList<Map<String, Any?>>()
    )
  }

  /**
   * Rejects with ERR_QUERY_HOMES, and errorCode is left out of the message.
   */
  override fun onError(errorCode: String?, error: String?) {
    promise.reject("ERR_QUERY_HOMES", "Query homes failed: $error", null)
  }
}
