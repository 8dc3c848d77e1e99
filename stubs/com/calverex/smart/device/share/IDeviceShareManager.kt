// Stand-in for the SDK's device share manager: paged share and contact lists and share links,
// asked of the in-memory cloud through Business.
package com.calverex.smart.device.share

import com.calverex.smart.android.base.ApiParams
import com.calverex.smart.android.network.Business
import com.calverex.smart.device.share.bean.ShareDevicesContactListResultBean
import com.calverex.smart.device.share.bean.SharedUserInfoListBean
import com.calverex.smart.device.share.bean.ShortLinkScanBean

interface IDeviceShareManager {
  fun queryShareDeviceContactListByPage(pageNo: Int, pageSize: Int, listener: Business.ResultListener<ShareDevicesContactListResultBean>?)
  fun queryDeviceSharedUserList(spaceId: String?, pageNumber: Int, pageSize: Int, spaceType: Int, listener: Business.ResultListener<SharedUserInfoListBean>?)
  fun parseShortLinkScanResult(result: String?, listener: Business.ResultListener<ShortLinkScanBean>?)
  fun onDestroy()
}

class DeviceShareManager : Business(), IDeviceShareManager {
  override fun queryShareDeviceContactListByPage(pageNo: Int, pageSize: Int, listener: ResultListener<ShareDevicesContactListResultBean>?) =
    asyncRequest(ApiParams("thing.m.share.contact.list", "1.0").apply { putPostData("pageNo", pageNo); putPostData("pageSize", pageSize) },
      ShareDevicesContactListResultBean::class.java, listener)

  override fun queryDeviceSharedUserList(spaceId: String?, pageNumber: Int, pageSize: Int, spaceType: Int, listener: ResultListener<SharedUserInfoListBean>?) =
    asyncRequest(ApiParams("thing.m.share.user.page", "1.0").apply {
      putPostData("spaceId", spaceId); putPostData("pageNumber", pageNumber); putPostData("pageSize", pageSize); putPostData("spaceType", spaceType)
    }, SharedUserInfoListBean::class.java, listener)

  override fun parseShortLinkScanResult(result: String?, listener: ResultListener<ShortLinkScanBean>?) =
    asyncRequest(ApiParams("thing.m.share.short.link.parse", "1.0").apply { putPostData("url", result) }, ShortLinkScanBean::class.java, listener)
}
