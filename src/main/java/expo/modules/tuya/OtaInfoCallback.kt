/*
 * Reports the available firmware for a device by turning each upgrade info entry into a map for
 * JavaScript, logging the entry count on success and the code and message on failure.
 */
package expo.modules.tuya

import com.calverex.smart.android.device.bean.UpgradeInfoBean
import com.calverex.smart.sdk.api.IGetOtaInfoCallback
import expo.modules.kotlin.Promise

class OtaInfoCallback(
    private val module: ExpoTuyaModule,
    private val promise: Promise
) : IGetOtaInfoCallback {
    override fun onSuccess(upgradeInfoBeans: List<UpgradeInfoBean>?) {
        module.logAndStore("D", "getOtaInfo: success, ${upgradeInfoBeans?.size ?: 0} firmware entries")
        // fileSize is sent as a string, null text fields become empty strings, a missing upgrade
        // mode becomes NORMAL, a missing canUpgrade becomes false, and a null list resolves as
        // empty.
        promise.resolve(upgradeInfoBeans?.map { info ->
            mapOf(
                "type" to info.type,
                "typeDesc" to (info.typeDesc ?: ""),
                "version" to (info.version ?: ""),
                "currentVersion" to (info.currentVersion ?: ""),
                "upgradeStatus" to info.upgradeStatus,
                "desc" to (info.desc ?: ""),
                "fileSize" to info.fileSize.toString(),
                "upgradeMode" to (info.upgradeMode?.name ?: "NORMAL"),
                "canUpgrade" to (info.canUpgrade ?: false)
            )
        } ?: emptyList<Map<String, Any>>())
    }
    override fun onFailure(code: String?, error: String?) {
        module.logAndStore("E", "getOtaInfo: failure code=$code error=$error")
        promise.reject("ERR_OTA", "Failed to get OTA info: $error ($code)", null)
    }
}
