/*
 * Starts a firmware upgrade once the upgrade info query returns: only entries whose upgradeStatus
 * is 1 go to the OTA service, and the promise reports whether an upgrade was started.
 */
package expo.modules.tuya

import com.calverex.smart.android.device.bean.UpgradeInfoBean
import com.calverex.smart.sdk.api.IGetOtaInfoCallback
import com.calverex.smart.sdk.api.IThingOTAService
import expo.modules.kotlin.Promise

class OtaStartCallback(
    private val module: ExpoTuyaModule,
    private val promise: Promise,
    private val otaService: IThingOTAService
) : IGetOtaInfoCallback {
    override fun onSuccess(upgradeInfoBeans: List<UpgradeInfoBean>?) {
        val upgradeable = upgradeInfoBeans?.filter { it.upgradeStatus == 1 }
        if (upgradeable.isNullOrEmpty()) {
            module.logAndStore("D", "startOtaUpgrade: no upgradeable firmware found")
            promise.resolve(false)
            return
        }
        module.logAndStore("D", "startOtaUpgrade: starting upgrade for ${upgradeable.size} firmware(s)")
        // The promise resolves true as soon as the start call returns, not when the upgrade ends;
        // a null list, or one with no eligible entry, has already resolved false above.
        otaService.startFirmwareUpgrade(ArrayList(upgradeable))
        promise.resolve(true)
    }

    override fun onFailure(code: String?, error: String?) {
        module.logAndStore("E", "startOtaUpgrade: getFirmwareUpgradeInfo failed $error ($code)")
        promise.reject("ERR_OTA", "Failed to query firmware: $error ($code)", null)
    }
}
