/*
 * Tests ThingSmartMessageImpl against messages posted straight into CloudApi for the signed-in
 * user: listing by type and by source, marking read, checking for new messages, deleting, and
 * looking up a family by scene. One test swaps the cloud handler for the message list to see which
 * parameters are sent, and puts it back in finally so later tests get the real handler. Each call
 * waits 200 ms for its answer.
 */
package com.calverex.smart.personal.message.core.config

import com.calverex.pieces.Capture
import com.calverex.pieces.PiecesHost
import com.calverex.smart.android.network.CloudApi
import com.calverex.smart.cloud.ThingCloud
import com.calverex.smart.home.sdk.bean.MessageHasNew
import com.calverex.smart.personal.message.core.bean.FamilyGroupBean
import com.calverex.smart.sdk.bean.message.MessageListBean
import com.calverex.smart.sdk.bean.message.MessageType
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThingSmartMessageImplTest {
    private val messages = ThingSmartMessageImpl()

    @Before
    fun setUp() = PiecesHost.start()

    /**
     * Runs the block with a new Capture, lets queued work run for 200 ms, and returns the capture
     * with its results.
     */
    private fun <T> call(block: (Capture<T>) -> Unit): Capture<T> = Capture<T>().also { block(it); PiecesHost.idle(200) }

    @Test
    fun listsReadsAndDeletesMessages() {
        val uid = ThingCloud.user!!.uid
        val alarm = CloudApi.postMessage(uid, 1, "lamp01", "Lamp overheated")
        CloudApi.postMessage(uid, 1, "plug01", "Plug overloaded")
        // Both posted messages are of type 1 and count toward the report list.
        assertEquals(2, call<MessageListBean> { messages.requestMessageListByType(0, 10, MessageType.MSG_REPORT, it) }.value.totalCount)
        assertEquals(true, call<Boolean> { messages.readMessageByIds(1, "lamp01", it) }.value)
        // The new-message check still reports an alarm after the lamp message is marked read.
        assertEquals(true, call<MessageHasNew> { messages.requestMessageNew(it) }.value.isAlarm)
        call<Any> { messages.deleteMessageByIds(1, listOf(alarm.id), null, it) }
        // Once the lamp message is deleted, only the plug's message is left when the list is not
        // filtered by source.
        assertEquals(listOf("plug01"), call<MessageListBean> { messages.getMessageListByMsgSrcId(0, 10, 1, null, false, it) }.value.datas.map { it.msgSrcId })
    }

    @Test
    fun deletingAnUnknownMessageAndAnUnknownSceneAreErrors() {
        assertEquals(listOf("MSG_NOT_EXIST"), call<Any> { messages.deleteMessageByIds(1, listOf("nope"), null, it) }.errors)
        assertEquals(listOf("SCENE_NOT_EXIST"), call<FamilyGroupBean> { messages.getFamilyByScene("s1", it) }.errors)
    }

    @Test
    fun onlyEncryptImageTrueAsksForEncryptedImages() {
        @Suppress("UNCHECKED_CAST")
        val apis = CloudApi::class.java.getDeclaredField("apis").apply { isAccessible = true }.get(null) as HashMap<String, (Map<String, Any?>) -> Any?>
        val list = apis.getValue("thing.m.msg.list")
        val sent = mutableListOf<Any?>()
        // The wrapper records the encryptImage parameter, then hands the request to the original
        // handler so the call still gets an answer.
        apis["thing.m.msg.list"] = { d -> sent += d["encryptImage"]; list(d) }
        try {
            call<MessageListBean> { messages.getMessageListByMsgSrcId(0, 10, 1, "lamp01", it) }
            call<MessageListBean> { messages.getMessageListByMsgSrcId(0, 10, 1, "lamp01", false, it) }
            call<MessageListBean> { messages.getMessageListByMsgSrcId(0, 10, 1, "lamp01", true, it) }
        } finally {
            // Restoring the handler in finally keeps a failed call from leaving the wrapper in
            // place for later tests.
            apis["thing.m.msg.list"] = list
        }
        // The overload without the flag and an explicit false both leave encryptImage out; only
        // true sends it.
        assertEquals(listOf(null, null, true), sent)
    }

    @Test
    fun aSignedOutUserGetsNoList() {
        // With no user signed in, the request fails with USER_SESSION_INVALID instead of returning
        // an empty list.
        ThingCloud.user = null
        assertEquals(listOf("USER_SESSION_INVALID"), call<MessageListBean> { messages.getMessageListByMsgSrcId(0, 10, 1, "lamp01", it) }.errors)
    }
}
