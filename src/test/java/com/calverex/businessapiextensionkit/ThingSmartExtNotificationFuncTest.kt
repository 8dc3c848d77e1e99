/*
 * Checks which account events pushed over the MQTT channel reach the terminal-logout listener.
 * Each test starts a fresh host, then destroys and re-initializes the notification function so no
 * listener carries over from an earlier test. Each listener call adds one to told.
 */
package com.calverex.businessapiextensionkit

import com.alibaba.fastjson.JSONObject
import com.calverex.pieces.PiecesHost
import com.calverex.smart.android.common.utils.MD5Util
import com.calverex.smart.android.common.utils.PhoneUtil
import com.calverex.smart.android.mqtt.MqttMessageBean
import com.calverex.smart.android.mqtt.ThingMqttChannel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThingSmartExtNotificationFuncTest {
    private var told = 0
    /**
     * A getter, so the hash of this phone's device ID is worked out only after setUp has started
     * the host.
     */
    private val here get() = MD5Util.md5AsBase64(PhoneUtil.getDeviceID(PiecesHost.app))
    private val other = MD5Util.md5AsBase64("another-phone")

    @Before
    fun setUp() {
        PiecesHost.start()
        ThingSmartExtNotificationFunc.destroy()
        ThingSmartExtNotificationFunc.initialize()
        ThingSmartExtNotificationFunc.registerTerminalLogoutListener { told++ }
    }

    private fun push(from: String, except: String) {
        ThingMqttChannel.pushAccountEvent(from, except)
        // Idling 100 ms lets the pushed event be delivered before the test reads told.
        PiecesHost.idle(100)
    }

    @Test
    fun aSignInElsewhereThatDeniesThisPhoneIsTold() {
        push("denyLoginWithMultipleDevice", other)
        assertEquals(1, told)
    }

    @Test
    fun eventsThatSpareThisPhoneAreSilent() {
        push("denyLoginWithMultipleDevice", here)
        push("accountChange", here)
        push("multiLoginOut", other)
        // A message published straight on the channel, with only a from value and no hash to
        // compare, must also stay silent.
        ThingMqttChannel.publish(MqttMessageBean(65, null, JSONObject(mapOf("data" to mapOf("from" to "accountChange")))))
        PiecesHost.idle(100)
        assertEquals(0, told)
        push("multiLoginOut", here)
        assertEquals(1, told)
    }

    @Test
    fun nothingIsToldAfterUnregistering() {
        ThingSmartExtNotificationFunc.unregisterTerminalLogoutListener()
        push("accountChange", other)
        assertEquals(0, told)
    }
}
