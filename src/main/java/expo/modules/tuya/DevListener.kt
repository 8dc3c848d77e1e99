/*
 * Forwards data-point updates to JavaScript as onDpsUpdate events that carry the device id and a
 * map of the parsed values, and ignores every other device notification.
 */
package expo.modules.tuya

import android.util.Log
import com.calverex.smart.sdk.api.IDevListener
import org.json.JSONObject

class DevListener(private val module: ExpoTuyaModule) : IDevListener {
    override fun onDpUpdate(devId: String?, dpStr: String?) {
        if (devId == null || dpStr == null) return
        try {
            val json = JSONObject(dpStr)
            val dps = mutableMapOf<String, Any?>()
            // Each top-level key is copied with opt, so nested objects and arrays pass on as the
            // org.json values opt returns.
            json.keys().forEach { key ->
                dps[key] = json.opt(key)
            }
            module.sendEvent(
                "onDpsUpdate",
                mapOf("devId" to devId, "dps" to dps)
            )
        } catch (e: Exception) {
            // A payload that fails to parse is logged and dropped, so no event is sent for it.
            Log.w("ExpoTuya", "onDpUpdate parse error: ${e.message}")
        }
    }
    override fun onRemoved(id: String?) {}
    override fun onStatusChanged(id: String?, online: Boolean) {}
    override fun onNetworkStatusChanged(id: String?, status: Boolean) {}
    override fun onDevInfoUpdate(id: String?) {}
}
