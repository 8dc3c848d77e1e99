/*
 * Settles one promise from a create-home request, resolving with a map that holds only the home
 * id.
 */
package expo.modules.tuya

import com.calverex.smart.home.sdk.bean.HomeBean
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback
import expo.modules.kotlin.Promise

class CreateHomeCallback(private val promise: Promise) : IThingHomeResultCallback {
    override fun onSuccess(bean: HomeBean?) {
        // A null bean still resolves, with homeId set to 0.
        promise.resolve(mapOf("homeId" to (bean?.homeId ?: 0L)))
    }
    override fun onError(errorCode: String?, errorMsg: String?) {
        promise.reject("ERR_CREATE_HOME", "Create home failed: $errorMsg", null)
    }
}
