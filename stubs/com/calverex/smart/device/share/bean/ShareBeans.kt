// Stand-in for the device share beans of the SDK's share manager.
package com.calverex.smart.device.share.bean

import com.calverex.smart.home.sdk.bean.SharedUserInfoBean

class AcceptShareRequestBean { @JvmField var code: String? = null }
class ShareDeviceLinkResultBean { @JvmField var code: String? = null; @JvmField var content: String? = null; @JvmField var shortUrl: String? = null }
class ShareShortLinkResult {
  @JvmField var appId: String? = null; @JvmField var nickName: String? = null; @JvmField var resType: Int = 0
  @JvmField var resId: String? = null; @JvmField var shareSource: Int = 0; @JvmField var resIcon: String? = null
  @JvmField var resName: String? = null; @JvmField var groupId: String? = null
}
class ShareContactBean { var uid: String? = null; var userName: String? = null }
class ShareDevicesContactListResultBean { var totalCount: Int = 0; var list: List<ShareContactBean> = emptyList() }
class SharedUserInfoListBean { var totalCount: Int = 0; var list: List<SharedUserInfoBean> = emptyList() }
class ShortLinkScanBean { var code: String? = null; var resId: String? = null; var resType: Int = 0; var sharer: String? = null }
