// Stand-in for the SDK's TUNI device kit: share codes, share quotas and share settings, answered
// by the in-memory cloud through a success or a failure callback.
package com.calverex.smart.cbt

import com.calverex.android.universal.base.ITUNIWrapChannelCallback
import com.calverex.android.universal.base.TUNIContext
import com.calverex.android.universal.base.ThingPluginResult
import com.calverex.smart.android.network.CloudApi
import com.calverex.smart.plugin.tunidevicesharemanager.bean.*

class TUNIDeviceKit private constructor(val context: TUNIContext) {
  companion object {
    @JvmStatic
    fun instance(context: TUNIContext) = TUNIDeviceKit(context)
  }

  @Suppress("UNCHECKED_CAST")
  private fun <T> run(ok: ITUNIWrapChannelCallback<*>, fail: ITUNIWrapChannelCallback<*>, block: () -> T?) =
    CloudApi.answer(block, { (ok as ITUNIWrapChannelCallback<Any>).callback(ThingPluginResult<T>().apply { data = it }) },
      { code, msg -> (fail as ITUNIWrapChannelCallback<Any>).callback(ThingPluginResult<Any>().apply { innerError = ThingPluginResult.InnerError(code, msg) }) })

  fun updateShareExpirationDate(p: UpdateShareExpirationDateParams, ok: ITUNIWrapChannelCallback<*>, fail: ITUNIWrapChannelCallback<*>) =
    run<Any>(ok, fail) {
      val s = CloudApi.shares.values.firstOrNull { it.owner == CloudApi.uid() && it.id.toInt() == p.memberId && (p.resId in it.devIds || p.resId?.toLongOrNull() in it.groupIds) }
        ?: throw CloudApi.ApiError("SHARE_NOT_EXIST", "No share ${p.memberId} of ${p.resId}")
      s.endTime = p.endTime; s.shareMode = p.shareMode; null
    }

  fun getRemainingShareTimes(p: GetRemainingShareTimesParams, ok: ITUNIWrapChannelCallback<ThingPluginResult<GetRemainingShareTimesResponse>>, fail: ITUNIWrapChannelCallback<*>) =
    run(ok, fail) { GetRemainingShareTimesResponse().apply { times = CloudApi.remainingShares(p.resId.orEmpty(), p.resType) } }

  fun getShareCodeInfo(p: GetShareCodeInfoParams, ok: ITUNIWrapChannelCallback<ThingPluginResult<GetShareCodeInfoResponse>>, fail: ITUNIWrapChannelCallback<*>) =
    run(ok, fail) {
      val c = CloudApi.shareCode(p.code)
      val owner = com.calverex.smart.cloud.ThingCloud.accounts.first { it.uid == c.owner }
      GetShareCodeInfoResponse().apply {
        appId = com.calverex.smart.cloud.ThingCloud.appKey; nickName = owner.name; resType = c.resType; resId = c.resId
        shareSource = c.shareType; spaceId = c.spaceId
        resName = if (c.resType == 2) CloudApi.groups[c.resId.toLong()]?.name else com.calverex.smart.cloud.ThingCloud.devices[c.resId]?.bean?.name
        resIcon = com.calverex.smart.cloud.ThingCloud.devices[c.resId]?.bean?.iconUrl
      }
    }

  fun acceptShareInvite(p: AcceptShareInviteParams, ok: ITUNIWrapChannelCallback<*>, fail: ITUNIWrapChannelCallback<*>) =
    run<Any>(ok, fail) { CloudApi.acceptShareCode(p.code); null }

  fun checkSupportShare(p: CheckSupportShareParams, ok: ITUNIWrapChannelCallback<ThingPluginResult<CheckSupportShareResponse>>, fail: ITUNIWrapChannelCallback<*>) =
    run(ok, fail) { CheckSupportShareResponse().apply { support = CloudApi.supportsShare(p.resId.orEmpty(), p.resType) } }

  fun removeRelationMember(p: RemoveRelationMemberParams, ok: ITUNIWrapChannelCallback<*>, fail: ITUNIWrapChannelCallback<*>) =
    run<Any>(ok, fail) {
      if (CloudApi.contacts[CloudApi.uid()]?.remove(p.uid) != true) throw CloudApi.ApiError("CONTACT_NOT_EXIST", "No contact ${p.uid}")
      null
    }

  fun createShareInfo(p: CreateShareInfoParams, ok: ITUNIWrapChannelCallback<ThingPluginResult<CreateShareInfoResponse>>, fail: ITUNIWrapChannelCallback<*>) =
    run(ok, fail) {
      val c = CloudApi.createShareCode(p.resId.orEmpty(), p.resType, p.spaceId.toLong(), p.shareType, p.shareCount)
      // The short link is made up locally from the share code on the reserved example.com domain,
      // rather than issued by a link service as a real share link would be.
      CreateShareInfoResponse().apply { code = c.code; shortUrl = "https://s.example.com/${c.code}"; content = "Join my device with code ${c.code}: $shortUrl" }
    }
}
