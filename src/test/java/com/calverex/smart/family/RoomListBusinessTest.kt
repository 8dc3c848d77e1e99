/*
 * Tests RoomListBusiness, which adds room tags and rooms, sorts tags and loads rooms grouped by
 * tag from the simulated cloud. Most calls go through call, which passes in a fresh Capture,
 * waits, and returns it. parseRoomGroupResults is also called directly with a prepared batch
 * answer, and that path returns without waiting.
 */
package com.calverex.smart.family

import com.calverex.pieces.Capture
import com.calverex.pieces.PiecesHost
import com.calverex.smart.android.network.bean.ApiResponeBean
import com.calverex.smart.family.base.IResponse
import com.calverex.smart.family.bean.RoomGroupBean
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoomListBusinessTest {
    private val business = RoomListBusiness()
    private val groups = mutableListOf<List<RoomGroupBean>>()
    private val errors = mutableListOf<String?>()
    private val listener = object : IResponse<ArrayList<RoomGroupBean>> {
        override fun onSuccess(result: ArrayList<RoomGroupBean>) { groups += result }
        override fun onError(errorCode: String?, errorMessage: String?) { errors += errorCode }
    }

    @Before
    fun setUp() = PiecesHost.start()

    /**
     * Runs the block with a new Capture, lets queued work run for 200 ms, and returns the capture
     * with its results.
     */
    private fun <T> call(block: (Capture<T>) -> Unit): Capture<T> = Capture<T>().also { block(it); PiecesHost.idle(200) }

    @Test
    fun addsTagsAndRoomsSortsTagsAndGroupsRoomsByTag() {
        val home = PiecesHost.homeId
        val down = call<Long> { business.addRoomTag(home, "Down", it) }.value
        val up = call<Long> { business.addRoomTag(home, "Up", it) }.value
        call<String> { business.addRoom(home, "Kitchen", listOf("$down"), it) }
        call<String> { business.addRoom(home, "Bedroom", listOf("$up"), it) }
        // The sort sends Up before Down.
        call<String> { business.sortRoomTags(home, listOf("$up", "$down"), it) }
        // The tag list is asserted as Down then Up even though the sort call listed Up first.
        assertEquals(listOf("Down", "Up"), call<ArrayList<com.calverex.smart.family.bean.RoomTagVO>> { business.getRoomTagList(home, it) }.value.map { it.name })
        business.loadRoomGroups(home, listener)
        PiecesHost.idle(200)
        // Tagged groups come first in Up, Down order, followed by a group with an empty name that
        // holds every room in the order the rooms were added.
        assertEquals(listOf("Up" to listOf("Bedroom"), "Down" to listOf("Kitchen"), "" to listOf("Kitchen", "Bedroom")),
            groups.single().map { g -> g.name to g.rooms.map { it.name } })
    }

    @Test
    fun aDuplicateTagNameIsRefused() {
        call<Long> { business.addRoomTag(PiecesHost.homeId, "Down", it) }
        assertEquals(listOf("ROOM_TAG_NAME_EXIST"), call<Long> { business.addRoomTag(PiecesHost.homeId, "Down", it) }.errors)
    }

    @Test
    fun aFailedBatchAnswerReportsItsErrorOnly() {
        val failed = ApiResponeBean().apply { api = business.roomTagListApi; errorCode = "NO_SUCH_HOME" }
        // A batch holding only a failed tag-list answer reports that answer's error code and no
        // groups.
        business.parseRoomGroupResults(arrayListOf(failed), listener)
        // A null batch is not an error: it delivers one empty group list, which is the only entry
        // in groups.
        business.parseRoomGroupResults(null, listener)
        assertEquals(listOf("NO_SUCH_HOME"), errors)
        assertEquals(listOf(emptyList<RoomGroupBean>()), groups)
    }
}
