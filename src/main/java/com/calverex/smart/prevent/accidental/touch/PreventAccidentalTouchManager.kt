/*
 * Reads and changes one device's prevent-touch setting over MQTT, and asks a business request
 * whether the device supports it. Each query or command gets a fresh request id, a result listener
 * stored under that id and a countdown timer ticking each second, and is then published to the
 * device. The interceptor registered in the constructor matches the device's reports by request
 * id, stops the countdown and hands the reply to that listener. Each listener is called at most
 * once, because every ending path (reply, publish failure or timeout) takes it out of the map
 * under requestLock before calling it. Listener calls and status updates are posted to the main
 * thread.
 */
package com.calverex.smart.prevent.accidental.touch

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.calverex.sdk.core.PluginManager
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.android.mqtt.IThingMqttInterceptListener
import com.calverex.smart.android.mqtt.MqttMessageBean
import com.calverex.smart.android.network.Business
import com.calverex.smart.android.network.http.BusinessResponse
import com.calverex.smart.home.sdk.callback.IThingResultCallback
import com.calverex.smart.interior.api.IThingDevicePlugin
import com.calverex.smart.prevent.accidental.touch.bean.DeviceDataResponse
import com.calverex.smart.prevent.accidental.touch.bean.IDeviceResultListener
import com.calverex.smart.prevent.accidental.touch.bean.PreventAccidentalTouchStatusListener
import com.calverex.smart.prevent.accidental.touch.business.PreventTouchBusiness
import com.calverex.smart.sdk.api.IResultCallback
import java.util.ArrayList
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

/**
 * PreventAccidentalTouchManager, manager for prevent accidental touch.
 *
 */
class PreventAccidentalTouchManager : AbsPreventAccidentalTouchManager {
    /**
     * Single slot: adding a listener replaces the previous one, and removing clears the slot
     * whatever listener is passed.
     */
    private var statusListener: PreventAccidentalTouchStatusListener? = null
    /**
     * Only MQTT reports whose dataId equals this id are handled.
     */
    private val deviceId: String
    private val business: PreventTouchBusiness = PreventTouchBusiness()
    /**
     * Looked up once; if no device plugin is available, the interceptor is never registered.
     */
    private val devicePlugin: IThingDevicePlugin? = PluginManager.service(IThingDevicePlugin::class.java)

    /**
     * Request ids still waiting for a device reply. An id leaves the list on a matching reply, on a
     * publish failure or on timeout.
     */
    internal var mqRID = ArrayList<String>()

    /**
     * Holds the per-request Timer and its task, so that timerCancel can stop the countdown from
     * any ending path.
     */
    private val timerMap = HashMap<String, Timer>()
    private val taskMap = HashMap<String, TimerTask>()
    /**
     * Result listeners keyed by request id. Every request adds its own listener, which is removed
     * once that request is answered, fails or times out, and only it hears that request's result.
     */
    private val requestListenerMap = HashMap<String, IDeviceResultListener>()
    /**
     * Guards mqRID, the timer and task maps, the listener map and lastRequestTime, which the timer
     * task, the MQTT callbacks and the calling thread all reach.
     */
    private val requestLock = Any()
    /**
     * Millisecond stamp of the last id issued. It only grows, even if the clock steps back.
     */
    private var lastRequestTime = 0L
    /**
     * Main-looper handler; every listener and status callback is posted through it, so callers
     * receive results on the main thread.
     */
    internal val handler = Handler(Looper.getMainLooper())

    private val mMQTTInterceptListener = object : IThingMqttInterceptListener {
        override fun onMessageIntercept(messageBean: MqttMessageBean?): Boolean {
            messageBean?.let {
                // Only protocol 65 messages for this device are examined; anything else is ignored
                // here.
                if (it.protocol == 65 && deviceId == it.dataId) {
                    val dataJson = it.data?.getJSONObject("data")
                    if (TextUtils.equals(dataJson?.getString("reqType"), "preventTouchReport")) {
                        val resultJson = dataJson?.getJSONObject("data")
                        val status = resultJson?.getBoolean("status")
                        // Every report with a status reaches the status listener, including
                        // reports that no pending request here is waiting for.
                        status?.let {
                            handler.post { statusListener?.onStatusUpdate(status) }
                        }
                        // Round-trips the JSON object through a string to map it onto
                        // DeviceDataResponse.
                        val response = JSON.parseObject(JSON.toJSONString(resultJson), DeviceDataResponse::class.java)
                        response?.let { res ->
                            if (synchronized(requestLock) { mqRID.remove(res.getrId()) }) {
                                timerCancel(res.getrId())
                                dispatchDeviceResult(res, it.dataId)
                            }
                        }
                    }

                }
            }
            // Returns false for every message, including the ones handled above.
            return false
        }

        override fun onMessageReceived(messageBean: MqttMessageBean?) {

        }
    }

    /**
     * Constructs a new PreventAccidentalTouchManager instance.
     * @param deviceId The unique identifier of the device to be managed.
     */
    constructor(deviceId: String) : super(deviceId) {
        this.deviceId = deviceId
        /**
        * Registers the MQTT interceptor listener as a retain channel listener,
        * so that the device's prevent-touch reports are intercepted.
        */
        devicePlugin?.mqttChannelInstance?.registerMqttRetainChannelListener(mMQTTInterceptListener)
    }

    override fun addStatusListener(listener: PreventAccidentalTouchStatusListener) {
        statusListener = listener
    }

    override fun removeStatusListener(listener: PreventAccidentalTouchStatusListener) {
        statusListener = null
    }

    /**
     * Answers false without reporting an error in three cases: the device is not in the cache or
     * its protocolAttribute is not positive, the request fails, or the result is null. Otherwise
     * the preventAccidentalContact entry decides.
     */
    override fun isSupportPreventAccidentalTouch(callback: IThingResultCallback<Boolean>) {
        val deviceBean = PluginManager.service(IThingDevicePlugin::class.java).devListCacheManager.getDev(deviceId)
        if (deviceBean != null && deviceBean.protocolAttribute > 0) {
            business.getPreventAccidentalContact(deviceId, object : Business.ResultListener<Map<String, Any>> {
                override fun onFailure(
                    bizResponse: BusinessResponse?,
                    result: Map<String, Any>?,
                    apiName: String?
                ) {
                    callback.onSuccess(false)
                }

                override fun onSuccess(
                    bizResponse: BusinessResponse?,
                    result: Map<String, Any>?,
                    apiName: String?
                ) {
                    if (result != null) {
                        val isSupport = result["preventAccidentalContact"] as Boolean
                        callback.onSuccess(isSupport)
                    } else {
                        callback.onSuccess(false)
                    }
                }

            })
        } else {
            callback.onSuccess(false)
        }
    }

    /**
     * Sends a query without an enable field. The callback completes on a type 1 reply, an error or
     * a timeout; a type 0 reply to this id ends the request without calling it.
     */
    override fun getPreventAccidentalTouchStatus(callback: IThingResultCallback<Boolean>) {
        sendMessageByMqtt(deviceId, "preventTouchQuery", null, object : IDeviceResultListener {
            override fun onQuerySuccess(status: Boolean) {
                callback.onSuccess(status)
            }

            override fun onCmdSuccess(status: Boolean) {
            }

            override fun onError(code: String?, error: String?) {
                callback.onError(code, error)
            }
        })
    }

    /**
     * The listener ignores every outcome, so the result is seen only through the status listener,
     * when the device's report carries a status.
     */
    override fun getPreventAccidentalTouchStatus() {
        sendMessageByMqtt(deviceId, "preventTouchQuery", null, object : IDeviceResultListener {
            override fun onQuerySuccess(status: Boolean) {
            }

            override fun onCmdSuccess(status: Boolean) {
            }

            override fun onError(code: String?, error: String?) {
            }
        })
    }

    /**
     * Sends a command with enable set to status. Only a type 0 reply reaches callback.onSuccess,
     * carrying the status the device reports.
     */
    override fun updatePreventAccidentalTouchStatus(status: Boolean, callback: IThingResultCallback<Boolean>) {
        sendMessageByMqtt(deviceId, "preventTouchCmd", status, object : IDeviceResultListener {
            override fun onQuerySuccess(status: Boolean) {
            }

            override fun onCmdSuccess(status: Boolean) {
                callback.onSuccess(status)
            }

            override fun onError(code: String?, error: String?) {
                callback.onError(code, error)
            }
        })
    }

    /**
     * Same command without a callback: errors and timeouts are discarded, and the status listener
     * is the only visible result.
     */
    override fun updatePreventAccidentalTouchStatus(status: Boolean) {
        sendMessageByMqtt(deviceId, "preventTouchCmd", status, object : IDeviceResultListener {
            override fun onQuerySuccess(status: Boolean) {
            }

            override fun onCmdSuccess(status: Boolean) {
            }

            override fun onError(code: String?, error: String?) {
            }
        })
    }

    /**
     * The id is recorded, the listener stored and the countdown started before publishing, so even
     * an immediate reply finds its listener. If the MQTT channel is missing, nothing is sent and
     * the request ends by timeout.
     */
    private fun sendMessageByMqtt(devId: String, reqType: String, enable: Boolean?, listener: IDeviceResultListener) {
        // The id is "mqtt-" plus the current millisecond, moved past the last id used so that two
        // calls in the same millisecond still get distinct ids.
        val rId = synchronized(requestLock) {
            // Example: with the clock at 1000 and the last stamp at 999, the stamp becomes 1000. A
            // second call in that millisecond gives max(1000, 1001) = 1001, so the id is
            // mqtt-1001.
            lastRequestTime = maxOf(System.currentTimeMillis(), lastRequestTime + 1)
            ("mqtt-" + lastRequestTime).also { mqRID.add(it) }
        }
        val publishData = HashMap<String, Any>()
        publishData["rId"] = rId
        publishData["cid"] = devId
        // Queries pass null, so enable is left out; commands always include it.
        enable?.let {
            publishData["enable"] = it
        }
        // Published shape: reqType at the top level, with rId, cid and the optional enable under
        // data.
        val dps = HashMap<String, Any>()
        dps["reqType"] = reqType
        dps["data"] = publishData

        val callback = object : IResultCallback {
            override fun onError(code: String, error: String) {
                // A publish failure ends the request: the countdown stops and only this request's
                // listener receives the error.
                timerCancel(rId)
                synchronized(requestLock) { mqRID.remove(rId) }
                handler.post {
                    takeRequestListener(rId)?.onError(code, error)
                }

            }

            // Publish success only logs; the request stays open until a reply or the countdown
            // ends it.
            override fun onSuccess() {
                L.i("PreventAccidentalTouch", "Publish success by mqtt; deviceID:$devId  data:$publishData")
            }
        }

        synchronized(requestLock) {
            requestListenerMap[rId] = listener
        }
        val mqChannel = PluginManager.service(IThingDevicePlugin::class.java).mqttChannelInstance

        /**
         * Start the countdown that reports a timeout if the device doesn't reply
         */
        startCountdownTimer(rId, devId)
        // Sent with protocol 64, while the interceptor matches protocol 65 and pairs replies by
        // rId.
        mqChannel?.sendDeviceMqttMessage(devId, dps, 64, callback)
    }

    private fun dispatchDeviceResult(response: DeviceDataResponse, devId: String) {
        handler.post {
            // The listener is taken before the cId check, so a reply for another cId, or with a
            // type other than 0 or 1, ends the request without calling it.
            val listener = takeRequestListener(response.getrId())
            if (response.getcId() == devId) {
                // 0: reply to a command, 1: reply to a query
                when(response.type) {
                    0 -> {
                        listener?.onCmdSuccess(response.isStatus)
                    }
                    1 -> {
                        listener?.onQuerySuccess(response.isStatus)
                    }
                }
            }
        }
    }

    /**
     * Removes and returns the listener of request rId, or null once the request has ended.
     */
    private fun takeRequestListener(rId: String): IDeviceResultListener? =
        synchronized(requestLock) { requestListenerMap.remove(rId) }

    private fun startCountdownTimer(rId: String, devId: String) {
        val timer = Timer()
        // Example: the first tick runs at 0 ms and one follows each second, so countdown reaches 0
        // on the tenth tick, about 9 seconds after sending.
        var countdown = 10
        // Ticks once a second; after 10 ticks without a reply the request times out
        val countdownTask = object : TimerTask() {
            override fun run() {
                countdown--
                if (countdown > 0) {
                    return
                }
                // Posts code 90009 to the listener if it is still present; if a reply already took
                // it, this does nothing.
                handler.post {
                    takeRequestListener(rId)?.onError(
                        "90009",
                        "times out... please try again"
                    )
                }
                // Cancelling from inside the task is allowed and stops further ticks of this
                // Timer.
                timerCancel(rId)
                synchronized(requestLock) { mqRID.remove(rId) }
            }
        }
        timer.schedule(countdownTask, 0L, 1000L)
        synchronized(requestLock) {
            timerMap[rId] = timer
            taskMap[rId] = countdownTask
        }
    }

    /**
     * Entries are removed from both maps when cancelling. Cancelling twice or passing an unknown
     * rId has no effect.
     */
    internal fun timerCancel(rId: String) {
        try {
            synchronized(requestLock) {
                timerMap.remove(rId)?.cancel()
                taskMap.remove(rId)?.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
