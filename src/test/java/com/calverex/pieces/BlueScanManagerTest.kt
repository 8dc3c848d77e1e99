/*
 * Drives the BlueScanManager singleton with a callback that adds "found" or "again" plus the
 * unique id to seen, so each test asserts the exact order of reports. setUp registers bulb02 in
 * the cloud so the scan has a known device to report.
 */
package com.calverex.pieces

import com.calverex.smart.activator.core.kit.bean.ThingDiscoverDeviceData
import com.calverex.smart.android.ble.api.ScanType
import com.calverex.smart.cloud.ThingCloud
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.BlueScanCallback
import unnamed.BlueScanManager

@RunWith(RobolectricTestRunner::class)
class BlueScanManagerTest {
    private val seen = mutableListOf<String>()
    private val callback = object : BlueScanCallback {
        override fun deviceFound(data: ThingDiscoverDeviceData) { seen += "found ${data.uniqueId}" }
        override fun deviceRepeatFound(data: ThingDiscoverDeviceData) { seen += "again ${data.uniqueId}" }
    }

    @Before
    fun setUp() {
        PiecesHost.start()
        ThingCloud.device("bulb02", "Bulb", "dj", "ble_wifi", "1", "1")
    }

    @Test
    fun reportsANewDeviceOnceAndLaterSightingsAsRepeats() {
        val scan = BlueScanManager.getInstance()
        scan.startBlueScan(mutableListOf(ScanType.SINGLE), 1000, null, callback)
        PiecesHost.idle(100)
        // A second start on the same singleton reports bulb02 as a repeat, so devices already seen
        // are kept across starts.
        scan.startBlueScan(mutableListOf(ScanType.SINGLE), 1000, null, callback)
        PiecesHost.idle(100)
        scan.stopBlueScan()
        assertEquals(listOf("found uuid-bulb02", "again uuid-bulb02"), seen)
    }

    @Test
    fun aDeviceWithoutAnIdDoesNotStopTheNextOne() {
        ThingCloud.devices["bulb02"]!!.bean.uuid = null
        ThingCloud.device("bulb03", "Bulb", "dj", "ble_wifi", "1", "1")
        BlueScanManager.getInstance().startBlueScan(mutableListOf(ScanType.SINGLE), 1000, null, callback)
        PiecesHost.idle(100)
        // With its uuid cleared, bulb02 is still reported with a null id, and bulb03 after it is
        // found as usual.
        assertEquals(listOf("found null", "found uuid-bulb03"), seen)
    }

    @Test
    fun noScanTypesStartNothingAndUnauthorizedWifiDevicesAreDropped() {
        BlueScanManager.getInstance().startBlueScan(mutableListOf(), 1000, null, callback)
        // An empty list of scan types must start nothing, and the test expects a scan filtered on
        // "cz" to report nothing for bulb02.
        BlueScanManager.getInstance().startBlueScan(mutableListOf(ScanType.SINGLE), 1000, "cz", callback)
        PiecesHost.idle(100)
        assertEquals(emptyList<String>(), seen)
    }
}
