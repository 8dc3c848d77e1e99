/*
 * Exercises the group kit against the home that PiecesHost.start creates. setUp points relationId
 * at that home. Each test creates groups or rooms and idles 200 ms so the asynchronous callbacks
 * run before anything is asserted.
 */
package com.calverex.group_usecase_api.relation

import app.group.device.toGroupDeviceBeans
import com.calverex.pieces.Capture
import com.calverex.pieces.PiecesHost
import com.calverex.smart.android.base.utils.PreferencesUtil
import com.calverex.smart.android.device.bean.GroupDeviceRespBean
import com.calverex.smart.android.network.CloudApi
import com.calverex.smart.cloud.ThingCloud
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThingGroupCoreKitTest {
    @Before
    fun setUp() {
        PiecesHost.start()
        ThingGroupCoreKit.relationId = PiecesHost.homeId
    }

    @Test
    fun createsAGroupAndAddsItToARoom() {
        // The room is added straight through CloudApi, and the single() call below expects it to
        // be the home's only room.
        val room = CloudApi.addRoom(PiecesHost.homeId, "Kitchen")
        val created = Capture<Long>()
        // Capture receives the new group id; reading value before the idle would fail, because
        // single() needs exactly one recorded value.
        ThingGroupCoreKit.createGroup(ThingCloud.devices["lamp01"]!!.bean.productId, "Lamps", listOf("lamp01"), created)
        PiecesHost.idle(200)
        var added = false
        ThingGroupCoreKit.addGroupToRoom(room.id, created.value) { added = true }
        PiecesHost.idle(200)
        assertTrue(added)
        assertEquals(listOf(created.value), ThingGroupCoreKit.getHomeRoomList().single().groupIds)
        assertEquals(listOf("lamp01"), ThingGroupCoreKit.getGroupDeviceList(created.value).map { it.devId })
    }

    @Test
    fun aGroupOfAnotherProductOrAnUnknownRoomGetsNoAnswer() {
        val created = Capture<Long>()
        ThingGroupCoreKit.createGroup("other", "Lamps", listOf("lamp01"), created)
        var added = false
        // Room 424242 and group 1 are both unknown, and the test expects the callback never to run
        // rather than to report an error.
        ThingGroupCoreKit.addGroupToRoom(424242, 1) { added = true }
        PiecesHost.idle(200)
        assertEquals(listOf("DEVICE_NOT_MATCH"), created.errors)
        assertTrue(!added)
    }

    @Test
    fun aStoredRelationIdBelowOneReadsAsZeroAndNullIsIgnored() {
        // A negative id written straight into preferences must read back as 0, and assigning null
        // must keep the earlier value of 7.
        PreferencesUtil.set("groupBizRelationId", -5)
        assertEquals(0L, ThingGroupCoreKit.relationId)
        ThingGroupCoreKit.relationId = 7
        ThingGroupCoreKit.relationId = null
        assertEquals(7L, ThingGroupCoreKit.relationId)
    }

    @Test
    fun convertsGroupDevicesWithTheirCachedBeans() {
        // The converted lamp01 bean takes its name from the cached device, and a null list
        // converts to an empty one.
        val beans = listOf(GroupDeviceRespBean().apply { devId = "lamp01"; isChecked = true; isDevOnline = true }).toGroupDeviceBeans()
        assertEquals("Desk Lamp", beans.single().deviceBean?.name)
        assertTrue(beans.single().isChecked && beans.single().isOnline)
        assertTrue((null as List<GroupDeviceRespBean>?).toGroupDeviceBeans().isEmpty())
    }
}
