/*
 * Relays firmware upgrade progress for the device fixed at construction to JavaScript as
 * onOtaProgress events, logging each update.
 */
package expo.modules.tuya

import com.calverex.smart.device.bean.ThingDevUpgradeStatusBean
import com.calverex.smart.sdk.api.IDevOTAListener

class OtaProgressListener(
    private val module: ExpoTuyaModule,
    private val devId: String
) : IDevOTAListener {
    override fun firmwareUpgradeStatus(bean: ThingDevUpgradeStatusBean?) {
        if (bean == null) return
        // A missing status object is reported as -1.
        val statusCode = bean.status?.status ?: -1
        val progress = bean.progress
        val statusText = bean.statusText ?: ""

        module.logAndStore("D", "otaProgress: devId=$devId status=$statusCode progress=$progress statusText=$statusText")

        module.sendEvent(
            "onOtaProgress",
            mapOf(
                "devId" to devId,
                "status" to statusCode,
                "progress" to progress,
                "statusText" to statusText
            )
        )

        // Only statuses 3 and 4 get an extra log line, as completion and as failure with the
        // bean's error message or unknown; the event above is sent for every status either way.
        if (statusCode == 3) {
            module.logAndStore("D", "startOtaUpgrade: completed successfully")
        } else if (statusCode == 4) {
            val error = bean.errorMsg ?: "unknown"
            module.logAndStore("E", "startOtaUpgrade: update failed - $error")
        }
    }
}
