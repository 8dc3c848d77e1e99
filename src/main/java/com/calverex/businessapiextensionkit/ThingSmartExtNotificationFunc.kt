/*
 * Listens on the device plugin's MQTT retain channel and decides whether this terminal should be
 * told it was logged out. The singleton's init runs initialize, which registers the object as the
 * channel listener and adds a logout listener, guarded by a flag so repeat calls do nothing until
 * destroy clears it. onMessageReceived compares a message's exceptDeviceId with the Base64 MD5 of
 * this phone's device ID. It then calls the single callback stored by
 * registerTerminalLogoutListener.
 */
package com.calverex.businessapiextensionkit

import com.calverex.businessapiextensionkit.callback.INotificationCallback
import com.calverex.businessapiextensionkit.listener.ITSExtNotificationFunc
import com.calverex.sdk.core.PluginManager
import com.calverex.smart.android.base.ThingSmartSdk
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.android.common.utils.MD5Util
import com.calverex.smart.android.common.utils.PhoneUtil
import com.calverex.smart.android.mqtt.IThingMqttChannel
import com.calverex.smart.android.mqtt.IThingMqttRetainChannelListener
import com.calverex.smart.android.mqtt.MqttMessageBean
import com.calverex.smart.interior.api.IThingDevicePlugin
import com.calverex.smart.interior.api.IThingUserListenerPlugin
import com.calverex.smart.interior.callback.ILogoutSuccessListener

/**
 * ISV扩展消息监听功能
 *
 * 实现 MQTT 扩展通道监听机制，监听扩展消息
 */
object ThingSmartExtNotificationFunc : ITSExtNotificationFunc, IThingMqttRetainChannelListener {

    const val TAG = "ThingSmartExtNotificationFunc"

    /**
     * Volatile because isInitialized reads this flag without taking the lock that initialize and
     * destroy hold.
     */
    @Volatile
    private var initialized = false

    private var mqttInstance: IThingMqttChannel? = null
    private var userPlugin: IThingUserListenerPlugin? = null
    private var logoutListener: ILogoutSuccessListener? = null
    private var logoutListenerRegistered = false
    private var terminalLogoutCallback: INotificationCallback? = null

    init {
        initialize()
    }

    /**
     * 核心初始化逻辑
     */
    @Synchronized
    fun initialize() {
        if (initialized) {
            L.d(TAG, "Already initialized, skipping...")
            return
        }

        // 注册 MQTT 扩展通道监听器
        val devicePlugin = PluginManager.service(IThingDevicePlugin::class.java)
        // If the device plugin is missing, mqttInstance stays null and no messages arrive, yet
        // initialized still becomes true below.
        if (devicePlugin != null) {
            mqttInstance = devicePlugin.mqttChannelInstance
            mqttInstance?.registerMqttRetainChannelListener(this)
        }

        // 注册用户登出监听器
        userPlugin = PluginManager.service(IThingUserListenerPlugin::class.java)
        if (!logoutListenerRegistered) {
            logoutListener = ILogoutSuccessListener { L.d(TAG, "Logout success") }
            userPlugin?.registerLogoutListener(logoutListener)
            // Marked registered only when the user plugin was found, so a later initialize call
            // can retry registration.
            logoutListenerRegistered = userPlugin != null
        }

        initialized = true
    }

    /**
     * 销毁资源信息，停止服务
     */
    @Synchronized
    fun destroy() {
        // 取消MQTT的监控
        mqttInstance?.unRegisterMqttRetainChannelListener(this)
        mqttInstance = null
        userPlugin = null
        logoutListener = null
        // The terminal callback is also dropped, so callers must register again after a new
        // initialize.
        terminalLogoutCallback = null
        initialized = false
    }

    /**
     * 检查是否已初始化
     */
    fun isInitialized(): Boolean = initialized

    override fun onMessageReceived(messageBean: MqttMessageBean?) {
        // Messages with any other protocol value, or without a nested data object, are ignored.
        if (messageBean != null && messageBean.protocol == 66) {
            // 过滤协议号
            val msg = messageBean.data?.getJSONObject("data")
            if (msg != null) {
                L.d(TAG, "/data/$msg")

                val exceptDeviceId = msg.getString("exceptDeviceId")
                val localDeviceID = PhoneUtil.getDeviceID(ThingSmartSdk.getApplication())

                // 获取到消息之后，通过业务判断是不是符合登出的场景
                val from = msg.getString("from")
                // exceptDeviceId is compared against this Base64 MD5 form, not against the raw
                // device ID.
                val localDeviceIdMd5: String = MD5Util.md5AsBase64(localDeviceID)

                // 判断登出事件类型，决定是否通知 UI 层
                when {
                    // 同设备登录的情况，不需要判断(﹃)
                    (from == "denyLoginWithMultipleDevice" || from == "accountChange") && exceptDeviceId == localDeviceIdMd5 -> {
                        // 不需要处理
                    }
                    //多端登录，且设备id不同(﹃)
                    from == "multiLoginOut" && exceptDeviceId != localDeviceIdMd5 -> {
                        // 不需要处理
                    }
                    else -> {
                        // Reached, for example, by "multiLoginOut" with a matching hash, by
                        // "accountChange" with a different hash, or by any other from value.
                        L.d(TAG, "localDeviceID/$localDeviceID/exceptDeviceId/$exceptDeviceId")
                        // 需要通知
                        terminalLogoutCallback?.onSuccess()
                    }
                }
            }
        }
    }

    override fun registerTerminalLogoutListener(callback: INotificationCallback) {
        L.d(TAG, "Registering terminal logout listener")
        // Only one callback is held, so a second registration replaces the first.
        terminalLogoutCallback = callback
    }

    override fun unregisterTerminalLogoutListener() {
        L.d(TAG, "Unregistering terminal logout listener")
        terminalLogoutCallback = null
    }

}
