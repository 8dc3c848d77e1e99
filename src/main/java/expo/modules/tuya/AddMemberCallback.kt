/*
 * Settles one promise from the outcome of an add-member request: success resolves with a map of
 * the member's fields, and failure is logged through the module before the promise is rejected.
 */
package expo.modules.tuya

import com.calverex.smart.home.sdk.bean.MemberBean
import com.calverex.smart.home.sdk.callback.IThingMemberResultCallback
import expo.modules.kotlin.Promise

class AddMemberCallback(
    private val promise: Promise,
    private val module: ExpoTuyaModule
) : IThingMemberResultCallback {
    override fun onSuccess(bean: MemberBean?) {
        if (bean == null) { promise.resolve(null); return }
        // Null account and nickname become empty strings so the map carries no null text, and
        // nickName is sent under the key name.
        promise.resolve(
            mapOf(
                "memberId" to bean.memberId,
                "account" to (bean.account ?: ""),
                "name" to (bean.nickName ?: ""),
                "role" to bean.role,
                "homeId" to bean.homeId
            )
        )
    }
    override fun onError(errorCode: String?, errorMsg: String?) {
        module.logAndStore("E", "addMember: failed code=$errorCode error=$errorMsg")
        promise.reject("ERR_ADD_MEMBER", "addMember failed: $errorMsg ($errorCode)", null)
    }
}
