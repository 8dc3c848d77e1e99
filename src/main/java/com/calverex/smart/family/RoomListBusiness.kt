/*
 * Wraps the room and room-tag server APIs for a family id (gid). Each request method puts post
 * data into ApiParams with an API name and version, then hands it to the inherited asyncRequest or
 * asyncArrayList together with the expected result type. Room groups load in two steps.
 * loadRoomGroups packs the room-map and tag-list requests into one batch call.
 * parseRoomGroupResults turns the batched responses into sorted tag groups plus a trailing group
 * of rooms. The API name fields are also the keys that match each batched response to its parser.
 */
package com.calverex.smart.family

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.calverex.smart.android.base.ApiParams
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.android.network.Business
import com.calverex.smart.android.network.bean.ApiBean
import com.calverex.smart.android.network.bean.ApiResponeBean
import com.calverex.smart.family.base.IResponse
import com.calverex.smart.family.bean.RoomBean
import com.calverex.smart.family.bean.RoomGroupBean
import com.calverex.smart.family.bean.RoomInfoVO
import com.calverex.smart.family.bean.RoomTagVO
import com.calverex.smart.family.bean.RoomWithTagsResultVO

class RoomListBusiness : Business() {
    /**
     * API names sent to the server; roomWithTagsApi and roomTagListApi are also compared with each
     * response's api name when batch results are parsed.
     */
    val roomWithTagsApi = "m.life.group.room.map.get"
    val roomListApi = "thing.m.room.list"
    val roomTagListApi = "thing.m.roomtag.list"
    val roomTagAddApi = "thing.m.roomtag.add"
    val roomTagRemoveApi = "thing.m.roomtag.remove"
    val roomTagNameUpdateApi = "thing.m.roomtag.name.update"
    val roomTagSortApi = "thing.m.roomtag.sort"
    val roomAddApi = "thing.m.room.add"
    val roomTagManageApi = "thing.m.room.tag.manage"

    fun getRoomTagList(familyId: Long, call: ResultListener<ArrayList<RoomTagVO>>) {
        val apiParams = ApiParams(roomTagListApi, "1.0")
        apiParams.putPostData("gid", familyId)
        asyncArrayList(apiParams, RoomTagVO::class.java, call)
    }

    fun removeRoomTag(id: Long, call: ResultListener<Boolean>) {
        val params = ApiParams(roomTagRemoveApi, "1.0")
        params.putPostData("roomTagId", id)
        asyncRequest(params, Boolean::class.java, call)
    }

    fun getRoomList(familyId: Long, call: ResultListener<ArrayList<RoomInfoVO>>) {
        // Room list and room add use API version "3.0", while the tag APIs use "1.0".
        val params = ApiParams(roomListApi, "3.0")
        params.putPostData("gid", familyId)
        asyncArrayList(params, RoomInfoVO::class.java, call)
    }

    fun updateRoomTagName(id: Long, name: String, call: ResultListener<String>) {
        val params = ApiParams(roomTagNameUpdateApi, "1.0")
        params.putPostData("roomTagId", id)
        params.putPostData("name", name)
        asyncRequest(params, String::class.java, call)
    }

    fun addRoomTag(gid: Long, name: String, call: ResultListener<Long>) {
        val apiParams = ApiParams(roomTagAddApi, "1.0")
        apiParams.putPostData("gid", gid)
        apiParams.putPostData("name", name)
        asyncRequest(apiParams, Long::class.java, call)
    }

    fun sortRoomTags(gid: Long, ids: List<String>, call: ResultListener<String>) {
        val apiParams = ApiParams(roomTagSortApi, "1.0")
        apiParams.putPostData("gid", gid)
        apiParams.putPostData("roomTagIds", ids)
        asyncRequest(apiParams, String::class.java, call)
    }

    fun addRoom(gid: Long, name: String, roomTagIds: List<String>, call: ResultListener<String>) {
        val params = ApiParams(roomAddApi, "3.0")
        params.putPostData("gid", gid)
        params.putPostData("name", name)
        params.putPostData("roomTagIds", roomTagIds)
        asyncRequest(params, String::class.java, call)
    }

    fun getRoomGroups(gid: Long, listener: IResponse<ArrayList<RoomGroupBean>>) {
        val params = ApiParams(roomTagListApi, "1.0")
        params.putPostData("gid", gid)
        // Tags are parsed as RoomTagVO and passed to RoomTagListCallback, which holds a listener
        // typed for RoomGroupBean lists.
        asyncArrayList(params, RoomTagVO::class.java, RoomTagListCallback(listener))
    }

    fun manageRoomTags(
        gid: Long,
        roomTagIds: List<String>,
        roomIdSorts: Map<String, List<String>>,
        callback: ResultListener<String>
    ) {
        // Wrapping the map in a fastjson JSONObject posts it as a JSON object under "roomGroupIds"
        // and lets it be logged as a string.
        val jsonObject = JSONObject(roomIdSorts)
        L.d("RoomListBusiness", "managerRoomWithTagsList:" + jsonObject.toJSONString())
        val apiParams = ApiParams(roomTagManageApi, "1.0")
        apiParams.putPostData("gid", gid)
        apiParams.putPostData("roomTagIds", roomTagIds)
        apiParams.putPostData("roomGroupIds", jsonObject)
        asyncRequest(apiParams, String::class.java, callback)
    }


    /**
     * Unlike the direct request methods, batch entries set gid and the session requirement on the
     * params themselves before being wrapped in ApiBean.
     */
    fun buildRoomTagListRequest(gid: Long): ApiBean {
        val params = ApiParams(roomTagListApi, "1.0")
        params.gid = gid
        params.putPostData("gid", gid)
        params.isSessionRequire = true
        return ApiBean(params)
    }

    fun loadRoomGroups(gid: Long, listener: IResponse<ArrayList<RoomGroupBean>>) {
        val trPar = ArrayList<ApiBean>()
        trPar.add(buildRoomWithTagsRequest(gid))
        trPar.add(buildRoomTagListRequest(gid))
        // Both requests travel in one network call, and their order does not matter, because
        // parseRoomGroupResults matches responses by api name.
        batchInvoke(gid, trPar, RoomGroupCallback(listener, this))
    }

    // Builds the room groups from the batched room-map and room-tag responses;
    // rooms without a tag are appended as a last group.
    fun parseRoomGroupResults(
        results: ArrayList<ApiResponeBean>?,
        listener: IResponse<ArrayList<RoomGroupBean>>?
    ) {
        var tagVOList = emptyList<RoomTagVO>()
        var roomWithTagsResultVO: RoomWithTagsResultVO? = null
        // With null results, both inputs stay empty, so onSuccess receives an empty list.
        if (results != null) {
            for (apiResponeBean in results) {
                // Responses with other api names are skipped. A failed response returns at once,
                // so the listener gets onError and never onSuccess.
                when (apiResponeBean?.api) {
                    roomWithTagsApi -> {
                        if (apiResponeBean.isSuccess) {
                            roomWithTagsResultVO = JSONObject.parseObject(
                                apiResponeBean.result,
                                RoomWithTagsResultVO::class.java
                            )
                        } else {
                            listener?.onError(
                                apiResponeBean.errorCode,
                                apiResponeBean.errorMsg
                            )
                            return
                        }
                    }

                    roomTagListApi -> {
                        if (apiResponeBean.isSuccess) {
                            tagVOList =
                                JSONObject.parseArray(apiResponeBean.result, RoomTagVO::class.java)
                        } else {
                            listener?.onError(apiResponeBean.errorCode, apiResponeBean.errorMsg)
                            return
                        }
                    }
                }
            }
        }

        val groupBeans = ArrayList<RoomGroupBean>()
        val rooms = ArrayList<RoomBean>()
        // The index is each room's position in the server's rooms list, recorded before sorting.
        roomWithTagsResultVO?.rooms?.forEachIndexed { index, roomInfoVO ->
            rooms.add(RoomBean(roomInfoVO.id, roomInfoVO.name, 0, index))
        }
        if (rooms.size > 1) {
            rooms.sortWith(RoomBeanOrderComparator())
        }
        if (tagVOList.isNotEmpty()) {
            for (roomTagVO in tagVOList) {
                val subRooms = ArrayList<RoomBean>()
                // Map keys are tag ids as strings, so tag 5 looks up "5". A tag with no entry
                // still yields a group whose room list is empty.
                roomWithTagsResultVO?.roomGroupMap
                    ?.get(roomTagVO.id.toString())
                    ?.let {
                        it.forEachIndexed { index, roomInfoVO ->
                            subRooms.add(
                                RoomBean(roomTagVO.id, roomTagVO.name, roomInfoVO.id, roomInfoVO.name, 0, index)
                            )
                        }
                    }
                if (subRooms.size > 1) {
                    subRooms.sortWith(RoomTagRoomComparator())
                }
                groupBeans.add(RoomGroupBean(roomTagVO.id, roomTagVO.name, subRooms, roomTagVO.displayOrder))
            }
        }
        if (groupBeans.size > 1) {
            groupBeans.sortWith(RoomGroupOrderComparator())
        }
        if (rooms.isNotEmpty()) {
            // Added after sorting, with id 0, an empty name and displayOrder Int.MAX_VALUE, so the
            // group built from the rooms field always comes last; it is left out when that list is
            // empty.
            groupBeans.add(RoomGroupBean(0, "", rooms, Int.MAX_VALUE))
        }
        listener?.onSuccess(groupBeans)
    }

    fun buildRoomWithTagsRequest(gid: Long): ApiBean {
        val params = ApiParams(roomWithTagsApi, "1.0")
        params.gid = gid
        params.putPostData("gid", gid)
        params.isSessionRequire = true
        return ApiBean(params)
    }

    fun batchInvoke(gid: Long, apiList: List<ApiBean>, call: ResultListener<ArrayList<ApiResponeBean>>) {
        val params = ApiParams("thing.m.api.batch.invoke", "1.0")
        params.putPostData("apis", apiList)
        // The JSON dump of the batch is built only when logging is enabled.
        if (L.getLogStatus()) {
            L.d("Business", "apiBatch: " + JSON.toJSONString(apiList))
        }
        params.gid = gid
        params.isSessionRequire = true
        // The reply is parsed as a list of ApiResponeBean, each carrying its api name, success
        // flag, error fields and raw result.
        asyncArrayList(params, ApiResponeBean::class.java, call)
    }
}
