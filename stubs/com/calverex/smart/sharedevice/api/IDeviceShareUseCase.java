// Stand-in for the SDK's device sharing use case interface.
package com.calverex.smart.sharedevice.api;

import com.calverex.smart.device.share.bean.AcceptShareRequestBean;
import com.calverex.smart.device.share.bean.ShareDeviceLinkResultBean;
import com.calverex.smart.device.share.bean.ShareDevicesContactListResultBean;
import com.calverex.smart.device.share.bean.ShareShortLinkResult;
import com.calverex.smart.device.share.bean.SharedUserInfoListBean;
import com.calverex.smart.device.share.bean.ShortLinkScanBean;
import com.calverex.smart.home.sdk.bean.SharedUserInfoBean;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.api.IResultCallback;

import java.util.List;

public interface IDeviceShareUseCase {
  void addDeviceShare(long homeId, String countryCode, String account, List<String> devIds, boolean cover, IThingResultCallback<SharedUserInfoBean> callback);

  @Deprecated
  void addDeviceShare(long homeId, String countryCode, String account, List<String> devIds, IThingResultCallback<SharedUserInfoBean> callback);

  void addDeviceShare(long homeId, String countryCode, String account, List<String> devIds, String groupDeviceId, IThingResultCallback<SharedUserInfoBean> callback);

  void addGroupShare(long homeId, String countryCode, String account, long groupId, IResultCallback callback);

  void removeUserShare(long shareId, IResultCallback callback);

  void removeGroupUserShare(long shareId, long groupId, IResultCallback callback);

  void removeDevicesFromUser(long shareId, IResultCallback callback);

  void updateUserRemarkBeingShared(long shareId, String name, IResultCallback callback);

  void updateSharerRemark(long shareId, String name, IResultCallback callback);

  void getDeviceShareMessage(String entityId, int entityType, long spaceId, int shareType, int shareCount, IThingResultCallback<ShareDeviceLinkResultBean> callback);

  void getRecentSharedContactList(int pageNo, int pageSize, IThingResultCallback<ShareDevicesContactListResultBean> callback);

  void getDevSharedUserList(String devId, IThingResultCallback<List<SharedUserInfoBean>> callback);

  void getDevSharedUserList(String spaceId, int pageNumber, int pageSize, int spaceType, IThingResultCallback<SharedUserInfoListBean> callback);

  void getGroupSharedUserList(long groupId, IThingResultCallback<List<SharedUserInfoBean>> callback);

  void updateSharedUserInfo(long sharedUserId, String entityId, int entityType, int shareType, long expTime, IResultCallback callback);

  void getDeviceLeftShareCount(String resId, int resType, IThingResultCallback<Long> callback);

  void getScanResult(String result, IThingResultCallback<ShortLinkScanBean> callback);

  void resolveShortLinkResult(String scanResult, IThingResultCallback<ShareShortLinkResult> callback);

  void acceptDeviceInvitation(AcceptShareRequestBean bean, IResultCallback callback);

  void checkDeviceSupportShare(String entityId, int entityType, IThingResultCallback<Boolean> callback);

  void deleteSharedContact(String sharedContactId, IThingResultCallback<Boolean> callback);

  void onDestroy();

  void getSharerListInHome(long homeId, IThingResultCallback<List<SharedUserInfoBean>> callback);

  void getShareReceivedUserList(IThingResultCallback<List<SharedUserInfoBean>> callback);
}
