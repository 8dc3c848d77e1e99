/*
 * Settles one promise from a member-list query by mapping each member to its id, account, name,
 * role and home id, and logs a failure through the module before rejecting.
 */
package expo.modules.tuya

import com.calverex.smart.home.sdk.bean.MemberBean
import com.calverex.smart.home.sdk.callback.IThingGetMemberListCallback
import expo.modules.kotlin.Promise

class GetMemberListCallback(
    private val promise: Promise,
    private val module: ExpoTuyaModule
) : IThingGetMemberListCallback {
    override fun onSuccess(beans: List<MemberBean>?) {
        promise.resolve(
            beans?.map {
                mapOf(
                    "memberId" to it.memberId,
                    "account" to (it.account ?: ""),
                    "name" to (it.nickName ?: ""),
                    "role" to it.role,
                    "homeId" to it.homeId
                )
            } ?: emptyList<Map<String, Any>>()
        )
    }
    override fun onError(errorCode: String?, errorMsg: String?) {
        module.logAndStore("E", "getMemberList: failed code=$errorCode error=$errorMsg")
        promise.reject("ERR_QUERY_MEMBERS", "getMemberList failed: $errorMsg ($errorCode)", null)
    }
}
