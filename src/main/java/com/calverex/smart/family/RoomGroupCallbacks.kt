/*
 * Network result listeners that turn cloud answers into room groups for an IResponse listener.
 * RoomTagListCallback builds groups itself from tag data, each with an empty room list, sorted by
 * display order. RoomGroupCallback passes a batched answer to RoomListBusiness to parse. On
 * failure both pass on the response's error code and message, and both are null when the response
 * is null.
 */
package com.calverex.smart.family

import com.calverex.smart.android.network.Business
import com.calverex.smart.android.network.bean.ApiResponeBean
import com.calverex.smart.android.network.http.BusinessResponse
import com.calverex.smart.family.base.IResponse
import com.calverex.smart.family.bean.RoomGroupBean
import com.calverex.smart.family.bean.RoomTagVO

/** Turns the room tag list into room groups without rooms, in display order. */
class RoomTagListCallback(private val listener: IResponse<ArrayList<RoomGroupBean>>) : Business.ResultListener<ArrayList<RoomTagVO>> {
    override fun onFailure(bizResponse: BusinessResponse?, bizResult: ArrayList<RoomTagVO>?, apiName: String?) {
        listener.onError(bizResponse?.errorCode, bizResponse?.errorMsg)
    }

    override fun onSuccess(bizResponse: BusinessResponse?, bizResult: ArrayList<RoomTagVO>?, apiName: String?) {
        // A null result counts as empty, so the listener gets an empty list rather than an error.
        val groups = bizResult.orEmpty().mapTo(ArrayList()) { RoomGroupBean(it.id, it.name, emptyList(), it.displayOrder) }
        // The groups are sorted after mapping, e.g. display orders 3, 1, 2 come out as 1, 2, 3.
        // The sort is stable, so groups with equal orders keep the order the cloud sent.
        groups.sortWith(RoomGroupOrderComparator())
        listener.onSuccess(groups)
    }
}

/** Hands the batched room-map and room-tag answers to [business] to build the room groups. */
class RoomGroupCallback(
    private val listener: IResponse<ArrayList<RoomGroupBean>>,
    private val business: RoomListBusiness
) : Business.ResultListener<ArrayList<ApiResponeBean>> {
    override fun onFailure(bizResponse: BusinessResponse?, bizResult: ArrayList<ApiResponeBean>?, apiName: String?) {
        listener.onError(bizResponse?.errorCode, bizResponse?.errorMsg)
    }

    override fun onSuccess(bizResponse: BusinessResponse?, bizResult: ArrayList<ApiResponeBean>?, apiName: String?) {
        // The listener goes along with the results, and this callback reports nothing itself on
        // success.
        business.parseRoomGroupResults(bizResult, listener)
    }
}
