// Stand-in for the TUNI share manager's request and response beans.
package com.calverex.smart.plugin.tunidevicesharemanager.bean

class AcceptShareInviteParams { @JvmField var code: String? = null }
class CheckSupportShareParams { @JvmField var resId: String? = null; @JvmField var resType: Int = 0 }
class CheckSupportShareResponse { @JvmField var support: Boolean = false }
class CreateShareInfoParams {
  @JvmField var resId: String? = null; @JvmField var resType: Int = 0; @JvmField var spaceId: Int = 0
  @JvmField var shareCount: Int = 0; @JvmField var shareType: Int = 0
}
class CreateShareInfoResponse { @JvmField var code: String? = null; @JvmField var content: String? = null; @JvmField var shortUrl: String? = null }
class GetRemainingShareTimesParams { @JvmField var resId: String? = null; @JvmField var resType: Int = 0 }
class GetRemainingShareTimesResponse { @JvmField var times: Int? = null }
class GetShareCodeInfoParams { @JvmField var code: String? = null }
class GetShareCodeInfoResponse {
  @JvmField var appId: String? = null; @JvmField var nickName: String? = null; @JvmField var resType: Int = 0
  @JvmField var resId: String? = null; @JvmField var shareSource: Int = 0; @JvmField var resIcon: String? = null
  @JvmField var resName: String? = null; @JvmField var spaceId: Long = 0
}
class RemoveRelationMemberParams { @JvmField var uid: String? = null }
class UpdateShareExpirationDateParams {
  @JvmField var resId: String? = null; @JvmField var resType: Int = 0; @JvmField var shareMode: Int = 0
  @JvmField var endTime: Long = 0; @JvmField var memberId: Int = 0
}
