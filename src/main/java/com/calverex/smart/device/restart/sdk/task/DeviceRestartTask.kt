/*
 * Sends reboot requests for one device and routes their results back to the callers. The
 * constructor registers a listener with the DeviceRestartManager singleton. Each public method
 * sends a map whose "rebootType" selects immediate, add, update or query, then stores the caller's
 * callback in a field. The listener hands each manager result to the matching stored callback.
 * Callbacks are never cleared and are only replaced by the next call of the same kind.
 */
package com.calverex.smart.device.restart.sdk.task

import com.calverex.smart.device.restart.sdk.bean.DeviceTimerWrapperBean
import com.calverex.smart.device.restart.sdk.business.DeviceRestartManager
import com.calverex.smart.device.restart.sdk.business.IDeviceRestartResultListener
import com.calverex.smart.home.sdk.callback.IThingResultCallback
import com.calverex.smart.sdk.api.IResultCallback

class DeviceRestartTask(deviceId: String) {
    private var rebootCallback: IResultCallback? = null
    private var addRebootTimerCallback: IThingResultCallback<String>? = null
    private var updateRebootTimerCallback: IResultCallback? = null
    private var getRebootInfoCallback: IThingResultCallback<DeviceTimerWrapperBean>? =
        null

    private var wrapperBean: DeviceTimerWrapperBean? = null
    /**
     * Raised by immediate reboot and by query requests, and reset to 0 when either succeeds or
     * when any error arrives.
     */
    private var queryCount = 0

    private val listener: IDeviceRestartResultListener =
        object : IDeviceRestartResultListener {
            override fun onImmediateRestartDeviceSuccess() {
                if (queryCount > 0) {
                    queryCount = 0
                }
                rebootCallback?.onSuccess()
            }

            override fun onAddTimersSuccess(data: List<String>?) {
                // Only the first returned timer id is forwarded; a null list or a null first
                // element calls nothing.
                if (data?.get(0) != null) {
                    addRebootTimerCallback?.onSuccess(data[0])
                }
            }

            override fun onUpdateTimersSuccess() {
                updateRebootTimerCallback?.onSuccess()
            }

            override fun onQueryTimersSuccess(list: List<DeviceTimerWrapperBean>?) {
                if (queryCount > 0) {
                    queryCount = 0
                }
                // On a null or empty list the previously stored bean is returned again, which is
                // null if no query has succeeded yet; otherwise the first bean replaces it and its
                // mode is set to 1.
                if (list != null && !list.isEmpty()) {
                    wrapperBean = list[0]
                    wrapperBean?.mode = 1
                }
                getRebootInfoCallback?.onSuccess(wrapperBean)
            }

            override fun onDeleteTimersSuccess() {}

            override fun onError(code: String?, error: String?) {
                if (queryCount > 0) queryCount = 0
                // Example: code "1002" is reported as "query time out", while null or any other
                // unlisted code becomes "1000" with "error".
                if (code == "1001") {
                    callbackErr("1001", "device is offline")
                } else if (code == "1002") {
                    callbackErr("1002", "query time out")
                } else {
                    callbackErr("1000", "error")
                }
            }
        }

    init {
        // The listener is registered once, for the constructor's deviceId, even though each
        // request method takes its own deviceId argument.
        DeviceRestartManager.getInstance().addDeviceRestartResultListener(deviceId, listener)
    }


    //重启
    fun rebootImmediately(deviceId: String, callback: IResultCallback) {
        queryCount++
        val map: HashMap<String, Any> = HashMap()
        map["rebootType"] = "immediate"
        DeviceRestartManager.getInstance().deviceRestart(deviceId, map)
        this.rebootCallback = callback
    }

    //添加定时重启
    fun addDeviceRebootTimer(
        deviceId: String,
        timer: DeviceTimerWrapperBean,
        callback: IThingResultCallback<String>
    ) {
        val map: HashMap<String, Any> = HashMap()
        map["rebootType"] = "add"
        val list: MutableList<DeviceTimerWrapperBean> = ArrayList()
        list.add(timer)
        map["timers"] = list
        DeviceRestartManager.getInstance().deviceRestart(deviceId, map)
        this.addRebootTimerCallback = callback
    }

    //更新定时重启定时器
    fun updateDeviceRebootTimer(
        deviceId: String,
        timer: DeviceTimerWrapperBean,
        callback: IResultCallback
    ) {
        val map: HashMap<String, Any> = HashMap()
        map["rebootType"] = "update"
        // Update sends the timer's fields flat in the map, whereas add wraps the whole bean in a
        // one-element "timers" list.
        map["tid"] = timer.getTid()
        map["loops"] = timer.getLoops()
        map["time"] = timer.getTime()
        map["status"] = timer.isStatus()
        DeviceRestartManager.getInstance().deviceRestart(deviceId, map)
        this.updateRebootTimerCallback = callback
    }

    //获取定时重启详情
    fun getDeviceRebootTimer(
        deviceId: String,
        callback: IThingResultCallback<DeviceTimerWrapperBean>
    ) {
        queryCount++
        val map: HashMap<String, Any> = HashMap()
        map["rebootType"] = "query"
        DeviceRestartManager.getInstance().deviceRestart(deviceId, map)
        this.getRebootInfoCallback = callback
    }

    /**
     * Every callback set so far receives the error, not only the one for the request that failed,
     * since no field is reset after use.
     */
    private fun callbackErr(code: String, msg: String) {
        rebootCallback?.onError(code, msg)
        addRebootTimerCallback?.onError(code, msg)
        updateRebootTimerCallback?.onError(code, msg)
        getRebootInfoCallback?.onError(code, msg)
    }
}
