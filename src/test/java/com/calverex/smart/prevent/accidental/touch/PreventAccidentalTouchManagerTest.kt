/*
 * Tests PreventAccidentalTouchManager, which checks support for the touch guard on a device and
 * sets and reads its status through the simulated cloud, telling added status listeners about each
 * result. setUp marks plug01 as guard-capable in both CloudApi and its device bean. A device
 * without the protocol is answered at once, and a device that never answers times out.
 */
package com.calverex.smart.prevent.accidental.touch

import com.calverex.pieces.Capture
import com.calverex.pieces.PiecesHost
import com.calverex.smart.android.network.CloudApi
import com.calverex.smart.cloud.ThingCloud
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreventAccidentalTouchManagerTest {
    @Before
    fun setUp() {
        PiecesHost.start()
        // Both setup steps are needed for plug01 to be treated as supported in these tests.
        CloudApi.touchGuardDevices += "plug01"
        ThingCloud.devices["plug01"]!!.bean.protocolAttribute = 1
    }

    @Test
    fun setsAndReadsTheGuardAndTellsTheStatusListener() {
        val guard = PreventAccidentalTouchManager("plug01")
        val reports = mutableListOf<Boolean>()
        // The listener hears both the set and the later read, which gives the two entries checked
        // at the end.
        guard.addStatusListener { reports += it }
        val supported = Capture<Boolean>()
        guard.isSupportPreventAccidentalTouch(supported)
        val set = Capture<Boolean>()
        guard.updatePreventAccidentalTouchStatus(true, set)
        PiecesHost.idle(500)
        val read = Capture<Boolean>()
        guard.getPreventAccidentalTouchStatus(read)
        PiecesHost.idle(500)
        assertEquals(listOf(true), supported.values)
        assertEquals(listOf(true), set.values)
        assertEquals(listOf(true), read.values)
        // One report comes from the update and one from the read.
        assertEquals(listOf(true, true), reports)
    }

    @Test
    fun eachReadIsAnsweredOnlyToItsOwnCaller() {
        val guard = PreventAccidentalTouchManager("plug01")
        val first = Capture<Boolean>()
        guard.getPreventAccidentalTouchStatus(first)
        PiecesHost.idle(500)
        val second = Capture<Boolean>()
        guard.getPreventAccidentalTouchStatus(second)
        PiecesHost.idle(500)
        // A second read must not answer the first caller again, so each capture holds exactly one
        // value.
        assertEquals(1, first.values.size)
        assertEquals(1, second.values.size)
    }

    @Test
    fun aDeviceWithoutTheProtocolIsNotSupportedWithoutAsking() {
        val supported = Capture<Boolean>()
        // lamp01 lacks the protocol attribute, so support is refused at once without waiting for
        // the cloud.
        PreventAccidentalTouchManager("lamp01").isSupportPreventAccidentalTouch(supported)
        assertEquals(listOf(false), supported.values)
    }

    @Test
    fun aDeviceThatNeverAnswersTimesOutWith90009() {
        val read = Capture<Boolean>()
        PreventAccidentalTouchManager("fan01").getPreventAccidentalTouchStatus(read)
        // fan01 never answers, so the test runs the clock for up to 12 s until the request fails
        // with "90009".
        PiecesHost.idleUntil(12000) { read.errors.isNotEmpty() }
        assertEquals(listOf("90009"), read.errors)
    }
}
