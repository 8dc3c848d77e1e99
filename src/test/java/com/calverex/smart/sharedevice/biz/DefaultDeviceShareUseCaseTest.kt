/*
 * Tests DefaultDeviceShareUseCase: sharing devices with another account, listing who they are
 * shared with, splitting large shares into batches, keeping a failed batch for the next call to
 * the same account, handling an unknown account or a missing plugin, and resolving and accepting a
 * share code. Shares go through the IThingDeviceSharePlugin service registered with PluginManager,
 * and the cloud state lives in ThingCloud and CloudApi. One test removes the plugin and registers
 * it again before the queued work runs.
 */
package com.calverex.smart.sharedevice.biz

import com.calverex.pieces.Capture
import com.calverex.pieces.PiecesHost
import com.calverex.sdk.core.PluginManager
import com.calverex.smart.android.network.CloudApi
import com.calverex.smart.cloud.ThingCloud
import com.calverex.smart.device.share.bean.ShareDeviceLinkResultBean
import com.calverex.smart.device.share.bean.ShareShortLinkResult
import com.calverex.smart.home.sdk.bean.SharedUserInfoBean
import com.calverex.smart.interior.api.IThingDeviceSharePlugin
import com.calverex.smart.interior.api.ThingDeviceSharePlugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DefaultDeviceShareUseCaseTest {
    private val friend = "friend@example.com"

    @Before
    fun setUp() = PiecesHost.start()

    @Test
    fun sharesDevicesAndListsTheShares() {
        val share = DefaultDeviceShareUseCase()
        val added = Capture<SharedUserInfoBean>()
        // A null group shares only the listed devices, and the result lists them in the order
        // given.
        share.addDeviceShare(PiecesHost.homeId, "1", friend, listOf("lamp01", "plug01"), null, added)
        PiecesHost.idle(200)
        val listed = Capture<List<SharedUserInfoBean>>()
        share.getSharerListInHome(PiecesHost.homeId, listed)
        PiecesHost.idle(200)
        assertEquals(listOf("lamp01", "plug01"), added.value.devIds)
        assertEquals(friend, listed.value.single().userName)
    }

    @Test
    fun sharesInBatchesOf23WithTheGroupInEachAndAnswersOnce() {
        val ids = (1..30).map { "d$it" }
        // Thirty extra devices are created in the test home so that the share has to be split into
        // batches.
        ids.forEach { ThingCloud.device(it, it, "dj", "ez", "1", "1").homeId = PiecesHost.homeId }
        val group = CloudApi.addGroup(PiecesHost.homeId, "All", null, emptyList()).id.toString()
        val added = Capture<SharedUserInfoBean>()
        DefaultDeviceShareUseCase().addDeviceShare(PiecesHost.homeId, "1", friend, ids, group, added)
        PiecesHost.idle(300)
        // The single answer lists the first 23 ids, then the group, then the remaining 7 ids.
        assertEquals(ids.take(23) + group + ids.drop(23), added.value.devIds)
    }

    @Test
    fun aFailedBatchStaysQueuedForTheNextCall() {
        val share = DefaultDeviceShareUseCase()
        val failed = Capture<SharedUserInfoBean>()
        // gw01 is not in the test home yet, so this share fails.
        share.addDeviceShare(PiecesHost.homeId, "1", friend, listOf("gw01"), "", failed)
        PiecesHost.idle(200)
        // Moving gw01 into the home lets the batch that is still queued succeed on the next call.
        ThingCloud.devices["gw01"]!!.homeId = PiecesHost.homeId
        val next = Capture<SharedUserInfoBean>()
        share.addDeviceShare(PiecesHost.homeId, "1", friend, listOf("fan01"), "", next)
        PiecesHost.idle(300)
        assertEquals(listOf("DEVICE_NOT_EXIST"), failed.errors)
        // The next call for the same friend shares both the queued gw01 and the new fan01, so the
        // set ignores their order.
        assertEquals(setOf("gw01", "fan01"), next.value.devIds.toSet())
    }

    @Test
    fun aFailedBatchIsNotSharedWithTheNextAccount() {
        // Registers a second account so that the next share has a different target.
        ThingCloud.accounts += ThingCloud.Account("1", "other@example.com", "em3000", "secret3")
        val share = DefaultDeviceShareUseCase()
        share.addDeviceShare(PiecesHost.homeId, "1", friend, listOf("gw01"), "", Capture<SharedUserInfoBean>())
        PiecesHost.idle(200)
        ThingCloud.devices["gw01"]!!.homeId = PiecesHost.homeId
        val next = Capture<SharedUserInfoBean>()
        share.addDeviceShare(PiecesHost.homeId, "1", "other@example.com", listOf("fan01"), "", next)
        PiecesHost.idle(300)
        // The batch that failed for friend is not carried over to the other account, so only fan01
        // is shared.
        assertEquals(listOf("fan01"), next.value.devIds)
    }

    @Test
    fun unknownAccountIsAnErrorAndAMissingPluginDropsTheCall() {
        val unknown = Capture<SharedUserInfoBean>()
        DefaultDeviceShareUseCase().addDeviceShare(PiecesHost.homeId, "1", "nobody@example.com", listOf("lamp01"), false, unknown)
        // With no plugin registered, the call below has nothing to send through.
        PluginManager.registerService(IThingDeviceSharePlugin::class.java, null)
        val dropped = Capture<SharedUserInfoBean>()
        DefaultDeviceShareUseCase().addDeviceShare(PiecesHost.homeId, "1", friend, listOf("lamp01"), false, dropped)
        // The plugin is registered again before idling, so the first call's queued work still
        // runs.
        PluginManager.registerService(IThingDeviceSharePlugin::class.java, ThingDeviceSharePlugin)
        PiecesHost.idle(200)
        assertEquals(listOf("USER_NOT_EXIST"), unknown.errors)
        // The call made without a plugin yields neither a value nor an error.
        assertTrue(dropped.values.isEmpty() && dropped.errors.isEmpty())
    }

    @Test
    fun aShareCodeIsResolvedAndAcceptedByTheOtherUser() {
        val share = DefaultDeviceShareUseCase()
        val link = Capture<ShareDeviceLinkResultBean>()
        share.getDeviceShareMessage("lamp01", 1, PiecesHost.homeId, 0, 1, link)
        PiecesHost.idle(200)
        // Switching the signed-in user to friend makes the resolve and accept calls below act as
        // the invited account.
        ThingCloud.user = ThingCloud.accounts.first { it.email == friend }
        val info = Capture<ShareShortLinkResult>()
        share.resolveShortLinkResult(link.value.code, info)
        val accepted = Capture<Any>()
        share.acceptDeviceInvitation(com.calverex.smart.device.share.bean.AcceptShareRequestBean().apply { code = link.value.code }, accepted)
        val again = Capture<Any>()
        // A code already accepted is refused the second time with SHARE_CODE_INVALID.
        share.acceptDeviceInvitation(com.calverex.smart.device.share.bean.AcceptShareRequestBean().apply { code = link.value.code }, again)
        PiecesHost.idle(200)
        assertEquals(PiecesHost.homeId.toString(), info.value.groupId)
        assertEquals(listOf("ok"), accepted.values)
        // Both accept calls are queued before idling, and they are answered in the order they were
        // made.
        assertEquals(listOf("SHARE_CODE_INVALID"), again.errors)
    }
}
