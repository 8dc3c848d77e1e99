/*
 * Tests DeviceRestartTask, which reboots a device and adds, reads and updates its reboot timer
 * through the simulated cloud in ThingCloud. Each step is followed by PiecesHost.idle so that the
 * cloud's answer reaches the Capture before the next call. setUp clears the DeviceRestartManager
 * timers, so no timer carries over from an earlier test.
 */
package com.calverex.smart.device.restart.sdk.task

import com.calverex.pieces.Capture
import com.calverex.pieces.PiecesHost
import com.calverex.smart.cloud.ThingCloud
import com.calverex.smart.device.restart.sdk.bean.DeviceTimerWrapperBean
import com.calverex.smart.device.restart.sdk.business.DeviceRestartManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceRestartTaskTest {
    @Before
    fun setUp() {
        PiecesHost.start()
        // DeviceRestartManager is a singleton, so timers added by one test would otherwise still
        // be there in the next.
        DeviceRestartManager.getInstance().timers.clear()
    }

    @Test
    fun rebootsNowAndSetsAndReadsATimer() {
        val task = DeviceRestartTask("plug01")
        val now = Capture<Any>()
        task.rebootImmediately("plug01", now)
        PiecesHost.idle(400)
        val added = Capture<String>()
        // The timer is added with the status turned on, and the id it returns through the capture
        // is checked against the one read back.
        task.addDeviceRebootTimer("plug01", DeviceTimerWrapperBean().apply { loops = "0000011"; time = "04:30"; isStatus = true }, added)
        PiecesHost.idle(400)
        val read = Capture<DeviceTimerWrapperBean>()
        task.getDeviceRebootTimer("plug01", read)
        PiecesHost.idle(400)
        assertEquals(listOf("ok"), now.values)
        // The timer read back has the id that the add returned, so both calls refer to the same
        // stored timer.
        assertEquals(added.value, read.value.tid)
        assertEquals(1, read.value.mode)
        assertEquals("04:30", read.value.time)
    }

    @Test
    fun anOfflineDeviceFailsEveryCallbackHeldWith1001() {
        val task = DeviceRestartTask("fan01")
        val now = Capture<Any>()
        task.rebootImmediately("fan01", now)
        PiecesHost.idle(400)
        // No answer has yet arrived for the earlier reboot on fan01; taking the device offline
        // must fail that held callback too.
        ThingCloud.devices["fan01"]!!.bean.isOnline = false
        val read = Capture<DeviceTimerWrapperBean>()
        task.getDeviceRebootTimer("fan01", read)
        PiecesHost.idle(400)
        // The new read and the held reboot each fail once with "1001".
        assertEquals(listOf("1001"), read.errors)
        assertEquals(listOf("1001"), now.errors)
    }

    @Test
    fun anUnknownTimerIsReportedAs1000() {
        val task = DeviceRestartTask("lamp01")
        val update = Capture<Any>()
        // The tid "nope" was never returned by an add, so the update is rejected with "1000".
        task.updateDeviceRebootTimer("lamp01", DeviceTimerWrapperBean().apply { tid = "nope"; time = "01:00" }, update)
        PiecesHost.idle(400)
        assertEquals(listOf("1000"), update.errors)
    }
}
