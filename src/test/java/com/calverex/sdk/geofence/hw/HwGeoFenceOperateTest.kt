/*
 * Tests the Huawei geofence operator against a simulated GeofenceService whose position the test
 * sets. When the simulated phone moves, the service sends broadcasts, the test hands them to
 * HwGeoFenceTransitionsJobIntentService, and transitions reach CloudApi.geofenceEvents as
 * "id:transition" strings. Before each test, setUp puts the phone back at the origin and clears
 * every fence from the service and from the operator, so fence counts and event lists start empty.
 * Each fence needs the fine location permission; the last test also checks the Google operator's
 * refusal.
 */
package com.calverex.sdk.geofence.hw

import android.Manifest
import com.calverex.pieces.PiecesHost
import com.calverex.sdk.geofence.google.GoogleGeoFenceOperate
import com.calverex.smart.android.network.CloudApi
import com.calverex.smart.sdk.api.OnThingGeoFenceStatusListener
import com.calverex.smart.sdk.bean.LocationInfo
import com.calverex.smart.sdk.bean.ThingGeoFence
import com.huawei.hms.location.GeofenceService
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HwGeoFenceOperateTest {
    private val results = mutableListOf<String>()
    private val listener = object : OnThingGeoFenceStatusListener {
        override fun onSuccess() { results += "ok" }
        override fun onFail(e: Exception?) { results += "fail" }
    }
    private val fences = HwGeoFenceOperate.getInstance()
    /**
     * Builds a 100 m fence centred on the point that the moves below enter and leave.
     */
    private fun fence(id: String) = LocationInfo().apply { geoFenceId = id; lat = 30.2; lng = 120.1; geoFenceRadius = 100f }

    @Before
    fun setUp() {
        PiecesHost.start()
        // Moving to 0,0 first keeps a fence from a previous test from reporting an exit while the
        // service is cleared.
        GeofenceService(PiecesHost.app).apply { moveTo(0.0, 0.0); deleteGeofenceList(GeofenceService.fenceIds()) }
        // A null listener is passed here, so the listener's results stay empty for the test.
        fences.removeAllGeoFence(null)
        PiecesHost.idle(100)
    }

    /** The phone moves; the host hands the service's broadcasts to the receiver and runs the queued work. */
    private fun moveTo(lat: Double, lng: Double) {
        // The broadcast count is taken before the move so that only broadcasts caused by this move
        // are delivered.
        val sent = PiecesHost.broadcasts().size
        GeofenceService(PiecesHost.app).moveTo(lat, lng)
        // Each new broadcast is run through the transition job service, which is what reports the
        // event to the cloud.
        for (intent in PiecesHost.broadcasts().drop(sent)) PiecesHost.runWork(HwGeoFenceTransitionsJobIntentService::class.java, intent)
        PiecesHost.idle(200)
    }

    @Test
    fun addsAFenceReportsItsTransitionsAndRemovesIt() {
        shadowOf(PiecesHost.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        fences.addGeoFence(3, fence("f1"), listener)
        PiecesHost.idle(200)
        assertEquals(1, fences.geoFenceCount)
        // 0.0003 degrees of latitude is roughly 33 m, well inside the 100 m radius, so this move
        // enters the fence.
        moveTo(30.2003, 120.1)
        // Nearly a degree away, this move leaves the fence.
        moveTo(31.0, 120.1)
        fences.removeGeoFence("f1", listener)
        PiecesHost.idle(200)
        // One "ok" comes from the add and one from the remove.
        assertEquals(listOf("ok", "ok"), results)
        assertEquals(listOf("f1:enter", "f1:exit"), CloudApi.geofenceEvents)
        assertEquals(0, fences.geoFenceCount)
    }

    @Test
    fun sceneExpressionsChooseTheConversions() {
        shadowOf(PiecesHost.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val extra = """{"center":{"latitude":30.2,"longitude":120.1},"radius":100}"""
        // Each scene expression chooses which transitions are reported: "enter" and "exit" pick
        // one each, and "inside" reports both.
        fences.addAllGeoFence(listOf("in" to "enter", "out" to "exit", "both" to "inside").map { (id, expr) ->
            ThingGeoFence().apply { fenceId = id; this.expr = expr; extraInfo = extra }
        }, 0)
        PiecesHost.idle(200)
        moveTo(30.2, 120.1)
        moveTo(31.0, 120.1)
        // The order shows all enter events coming from the first move and all exit events from the
        // second.
        assertEquals(listOf("in:enter", "both:enter", "out:exit", "both:exit"), CloudApi.geofenceEvents)
    }

    @Test
    fun aFenceWithoutExpressionDoesNotStopTheRest() {
        shadowOf(PiecesHost.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val extra = """{"center":{"latitude":30.2,"longitude":120.1},"radius":100}"""
        // The fence with a null expression is skipped, but the fence added after it is still
        // registered.
        fences.addAllGeoFence(listOf("none" to null, "in" to "enter").map { (id, expr) ->
            ThingGeoFence().apply { fenceId = id; this.expr = expr; extraInfo = extra }
        }, 0)
        PiecesHost.idle(200)
        moveTo(30.2, 120.1)
        assertEquals(listOf("in:enter"), CloudApi.geofenceEvents)
    }

    @Test
    fun withoutLocationPermissionOrInfoTheAddFails() {
        // Every add in this test is expected to fail, and each failure calls the listener.
        shadowOf(PiecesHost.app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        fences.addGeoFence(1, fence("f2"), listener)
        fences.addGeoFence(1, null, listener)
        // The Google operator is held to the same permission rule as the Huawei one.
        GoogleGeoFenceOperate.getInstance().addGeoFence(1, fence("f3"), listener)
        PiecesHost.idle(200)
        assertEquals(listOf("fail", "fail", "fail"), results)
        assertEquals(0, fences.geoFenceCount)
    }
}
