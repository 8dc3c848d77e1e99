// Stand-in for the home SDK's device sharing: shares that the user gives (by home, device or
// group) and receives, kept by the in-memory cloud.
package com.calverex.smart.home.sdk.api

import com.calverex.smart.android.network.CloudApi
import com.calverex.smart.home.sdk.bean.SharedUserInfoBean
import com.calverex.smart.home.sdk.callback.IThingResultCallback
import com.calverex.smart.sdk.api.IResultCallback
import com.calverex.smart.sdk.bean.ShareIdBean

interface IThingHomeDeviceShare {
  fun addShare(homeId: Long, countryCode: String?, account: String?, bean: ShareIdBean, cover: Boolean, callback: IThingResultCallback<SharedUserInfoBean>?)
  fun addShareWithHomeId(homeId: Long, countryCode: String?, account: String?, devIds: List<String>, callback: IThingResultCallback<SharedUserInfoBean>?)
  fun addShareUserForGroup(homeId: Long, countryCode: String?, account: String?, groupId: Long, callback: IResultCallback?)
  fun removeUserShare(shareId: Long, callback: IResultCallback?)
  fun removeGroupShare(shareId: Long, groupId: Long, callback: IResultCallback?)
  fun removeReceivedUserShare(shareId: Long, callback: IResultCallback?)
  fun renameReceivedShareNickname(shareId: Long, name: String?, callback: IResultCallback?)
  fun renameShareNickname(shareId: Long, name: String?, callback: IResultCallback?)
  fun queryDevShareUserList(devId: String?, callback: IThingResultCallback<List<SharedUserInfoBean>>?)
  fun queryGroupSharedUserList(groupId: Long, callback: IThingResultCallback<List<SharedUserInfoBean>>?)
  fun queryUserShareList(homeId: Long, callback: IThingResultCallback<List<SharedUserInfoBean>>?)
  fun queryShareReceivedUserList(callback: IThingResultCallback<List<SharedUserInfoBean>>?)
}

/** The SDK's implementation over the in-memory cloud. */
class ThingHomeDeviceShare : IThingHomeDeviceShare {
  private fun <T> one(cb: IThingResultCallback<T>?, c: Class<T>, block: () -> Any?) =
    CloudApi.answer(block, { cb?.onSuccess(CloudApi.bind(it, c)) }, { code, msg -> cb?.onError(code, msg) })

  private fun list(cb: IThingResultCallback<List<SharedUserInfoBean>>?, block: () -> Any?) =
    CloudApi.answer(block, { cb?.onSuccess(CloudApi.bindList(it, SharedUserInfoBean::class.java)) }, { code, msg -> cb?.onError(code, msg) })

  private fun done(cb: IResultCallback?, block: () -> Unit) =
    CloudApi.answer(block, { cb?.onSuccess() }, { code, msg -> cb?.onError(code, msg) })

  override fun addShare(homeId: Long, countryCode: String?, account: String?, bean: ShareIdBean, cover: Boolean, callback: IThingResultCallback<SharedUserInfoBean>?) =
    one(callback, SharedUserInfoBean::class.java) { CloudApi.addShareDevices(CloudApi.shareTo(homeId, countryCode, account), bean.devIds.orEmpty(), cover) }

  override fun addShareWithHomeId(homeId: Long, countryCode: String?, account: String?, devIds: List<String>, callback: IThingResultCallback<SharedUserInfoBean>?) =
    one(callback, SharedUserInfoBean::class.java) { CloudApi.addShareDevices(CloudApi.shareTo(homeId, countryCode, account), devIds, false) }

  override fun addShareUserForGroup(homeId: Long, countryCode: String?, account: String?, groupId: Long, callback: IResultCallback?) = done(callback) {
    if (CloudApi.groups[groupId]?.homeId != homeId) throw CloudApi.ApiError("GROUP_NOT_EXIST", "No group $groupId in home $homeId")
    CloudApi.shareTo(homeId, countryCode, account).groupIds += groupId
  }

  override fun removeUserShare(shareId: Long, callback: IResultCallback?) = done(callback) { CloudApi.removeShare(CloudApi.share(shareId, false)) }

  override fun removeGroupShare(shareId: Long, groupId: Long, callback: IResultCallback?) = done(callback) {
    if (!CloudApi.share(shareId, false).groupIds.remove(groupId)) throw CloudApi.ApiError("GROUP_NOT_SHARED", "Group $groupId is not in share $shareId")
  }

  override fun removeReceivedUserShare(shareId: Long, callback: IResultCallback?) = done(callback) { CloudApi.removeShare(CloudApi.share(shareId, true)) }

  override fun renameReceivedShareNickname(shareId: Long, name: String?, callback: IResultCallback?) = done(callback) { CloudApi.share(shareId, true).receiverRemark = name.orEmpty() }

  override fun renameShareNickname(shareId: Long, name: String?, callback: IResultCallback?) = done(callback) { CloudApi.share(shareId, false).remark = name.orEmpty() }

  override fun queryDevShareUserList(devId: String?, callback: IThingResultCallback<List<SharedUserInfoBean>>?) = list(callback) { CloudApi.sharesOfDevice(devId.orEmpty()) }

  override fun queryGroupSharedUserList(groupId: Long, callback: IThingResultCallback<List<SharedUserInfoBean>>?) = list(callback) { CloudApi.sharesOfGroup(groupId) }

  override fun queryUserShareList(homeId: Long, callback: IThingResultCallback<List<SharedUserInfoBean>>?) = list(callback) { CloudApi.sharesGiven(homeId) }

  override fun queryShareReceivedUserList(callback: IThingResultCallback<List<SharedUserInfoBean>>?) = list(callback) { CloudApi.sharesReceived() }
}
