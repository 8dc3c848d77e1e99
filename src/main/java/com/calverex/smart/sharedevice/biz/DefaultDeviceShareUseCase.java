/*
 * Implements the device-sharing use case by passing each request to one of three backends and
 * turning their replies into the caller's IThingResultCallback or IResultCallback: the
 * IThingHomeDeviceShare from the share plugin, the IDeviceShareManager from
 * DeviceBusinessDataManager, and TUNIDeviceKit, whose calls take one success and one failure
 * channel callback. Methods that use the plugin backend return at once, with no callback, when the
 * plugin was not found at construction. Every wrapper checks the caller's callback for null, so
 * null may be passed to ignore the outcome. The batched addDeviceShare overload splits ids into
 * batches and queues them in devIdListsBak under devIdListsAccount, and startAddShareToMember
 * sends them one after another, so only the last success reaches the caller.
 */
package com.calverex.smart.sharedevice.biz;

import android.text.TextUtils;

import com.calverex.android.universal.base.ITUNIWrapChannelCallback;
import com.calverex.android.universal.base.TUNIChannelType;
import com.calverex.android.universal.base.TUNIContext;
import com.calverex.android.universal.base.ThingPluginResult;
import com.calverex.sdk.core.PluginManager;
import com.calverex.smart.android.network.Business;
import com.calverex.smart.android.network.http.BusinessResponse;
import com.calverex.smart.api.MicroContext;
import com.calverex.smart.cbt.TUNIDeviceKit;
import com.calverex.smart.device.DeviceBusinessDataManager;
import com.calverex.smart.device.share.IDeviceShareManager;
import com.calverex.smart.device.share.bean.AcceptShareRequestBean;
import com.calverex.smart.device.share.bean.ShareDeviceLinkResultBean;
import com.calverex.smart.device.share.bean.ShareDevicesContactListResultBean;
import com.calverex.smart.device.share.bean.ShareShortLinkResult;
import com.calverex.smart.device.share.bean.SharedUserInfoListBean;
import com.calverex.smart.device.share.bean.ShortLinkScanBean;
import com.calverex.smart.home.sdk.api.IThingHomeDeviceShare;
import com.calverex.smart.home.sdk.bean.SharedUserInfoBean;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.interior.api.IThingDeviceSharePlugin;
import com.calverex.smart.plugin.tunidevicesharemanager.bean.AcceptShareInviteParams;
import com.calverex.smart.plugin.tunidevicesharemanager.bean.CheckSupportShareParams;
import com.calverex.smart.plugin.tunidevicesharemanager.bean.CheckSupportShareResponse;
import com.calverex.smart.plugin.tunidevicesharemanager.bean.CreateShareInfoParams;
import com.calverex.smart.plugin.tunidevicesharemanager.bean.CreateShareInfoResponse;
import com.calverex.smart.plugin.tunidevicesharemanager.bean.GetRemainingShareTimesParams;
import com.calverex.smart.plugin.tunidevicesharemanager.bean.GetRemainingShareTimesResponse;
import com.calverex.smart.plugin.tunidevicesharemanager.bean.GetShareCodeInfoParams;
import com.calverex.smart.plugin.tunidevicesharemanager.bean.GetShareCodeInfoResponse;
import com.calverex.smart.plugin.tunidevicesharemanager.bean.RemoveRelationMemberParams;
import com.calverex.smart.plugin.tunidevicesharemanager.bean.UpdateShareExpirationDateParams;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.bean.ShareIdBean;
import com.calverex.smart.sharedevice.api.IDeviceShareUseCase;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one queue of pending share batches per instance, so two batched share calls running at
 * once on the same instance read and change the same queue and account.
 */
public class DefaultDeviceShareUseCase implements IDeviceShareUseCase {

    /**
     * Stays null when the share plugin service is not registered; each method that uses it then
     * returns without calling the caller back.
     */
    private IThingHomeDeviceShare mThingHomeDeviceShare;
    /**
     * Queue of id batches still waiting to be shared. The batching overload fills it, and each
     * successful request removes its own batch before the head is sent. Lookups use List.equals,
     * so batches with the same ids in the same order count as one. Batches still queued when an
     * error arrives stay for the next batched call to the same account; a call to another account
     * drops them first.
     */
    private List<List<String>> devIdListsBak = new ArrayList<>();
    /**
     * Account that the queued batches belong to; it starts as null and keepQueueFor sets it before
     * every queued share run.
     */
    private String devIdListsAccount;
    /**
     * Built once with the application and the Native channel, then handed to
     * TUNIDeviceKit.instance on every TUNIDeviceKit call below.
     */
    private TUNIContext mTUNIContext;
    /**
     * Fetched from the DeviceBusinessDataManager singleton and used by the contact-list, paged
     * user-list and scan-result methods; onDestroy releases it.
     */
    private IDeviceShareManager mShareManager;

    public DefaultDeviceShareUseCase() {
        mTUNIContext = new TUNIContext(MicroContext.getApplication(),TUNIChannelType.Native);
        mShareManager = DeviceBusinessDataManager.getInstance().getDeviceShareManager();
        IThingDeviceSharePlugin thingDeviceSharePlugin =  PluginManager.service(IThingDeviceSharePlugin.class);
        // The plugin may be absent, so the share backend is only fetched when the service lookup
        // returned an instance.
        if(thingDeviceSharePlugin != null)
            mThingHomeDeviceShare = thingDeviceSharePlugin.getShareInstance();
    }

    /**
     * Single request with no batching or queue; the cover flag is passed straight to addShare
     * inside a ShareIdBean that carries the device ids.
     */
    @Override
    public void addDeviceShare(
            long homeId,
            String countryCode,
            String account,
            List<String> devIds,
            boolean cover,
            final IThingResultCallback<SharedUserInfoBean> callback) {
        ShareIdBean shareIdBean = new ShareIdBean();
        shareIdBean.setDevIds(devIds);
        // Checked after the bean is built, so a missing plugin still ends with no callback at all.
        if (mThingHomeDeviceShare == null)return;
        mThingHomeDeviceShare.addShare(
                homeId,
                countryCode,
                account,
                shareIdBean,
                cover,
                new IThingResultCallback<SharedUserInfoBean>() {
                    @Override
                    public void onSuccess(SharedUserInfoBean result) {
                        if(null != callback){
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        if(null != callback){
                            callback.onError(errorCode,errorMessage);
                        }
                    }
                });

    }

    /**
     * Same chain as startAddShareToMember. When called directly with a list that is not queued, it
     * still goes on to any batches queued for the same account after its own request succeeds.
     */
    @Override
    @Deprecated
    public void addDeviceShare(
            final long homeId,
            final String countryCode,
            final String account,
            final List<String> devIds,
            final IThingResultCallback<SharedUserInfoBean> callback) {
        if (mThingHomeDeviceShare == null)return;
        // Clears leftovers from another account before this run, but keeps same-account batches so
        // the chain below can continue with them.
        keepQueueFor(account);

        mThingHomeDeviceShare.addShareWithHomeId(
                homeId,
                countryCode,
                account,
                devIds,
                new IThingResultCallback<SharedUserInfoBean>() {
                    @Override
                    public void onSuccess(SharedUserInfoBean bean) {
                        // The request's own list is removed by equality, so a list equal to a
                        // queued batch removes that batch even if it is a different object.
                        if (devIdListsBak.contains(devIds)) {
                            devIdListsBak.remove(devIds);
                        }
                        if (!devIdListsBak.isEmpty()) {
                            // Recurses through this same overload for the new head, so
                            // keepQueueFor runs again with the same account and the queue
                            // survives.
                            addDeviceShare(homeId, countryCode, account, devIdListsBak.get(0), callback);
                        } else {
                            if(callback != null){
                                callback.onSuccess(bean);
                            }
                        }

                    }

                    // Stops the chain: the failed list and every later batch stay queued, and the
                    // caller gets this single error.
                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        if(callback != null){
                            callback.onError(errorCode,errorMessage);
                        }
                    }
                });
    }

    @Override
    public void addDeviceShare(long homeId, String countryCode, String account, List<String> devIds, String groupDeviceId, IThingResultCallback<SharedUserInfoBean> callback) {
        // A null or empty id list skips batching and falls through to the group-only branch.
        if (devIds != null && !devIds.isEmpty()) {
            // Devices are shared in batches of at most 23 ids per request
            List<List<String>> result = averageAssign(devIds, 23);
            if (!result.isEmpty()) {
                keepQueueFor(account);
                for (int i = 0; i < result.size(); i++) {
                    List<String> item = result.get(i);
                    // The slice is a view backed by devIds; copying it lets the group id be
                    // appended below without inserting into the caller's list, and keeps the
                    // queued batch independent of later changes to devIds.
                    List<String> list = new ArrayList<>();
                    for (String s : item) {
                        list.add(s);
                    }

                    // The group device id goes into every batch, so a full batch of 23 ids is sent
                    // as 24.
                    if (!TextUtils.isEmpty(groupDeviceId)) {
                        list.add(groupDeviceId);
                    }

                    // A batch equal to one already queued, such as one left by an earlier failed
                    // run for this account, is not queued twice.
                    if (!devIdListsBak.contains(list)) {
                        devIdListsBak.add(list);
                    }
                }

                // Starts with the queue head, which may be an older leftover batch rather than the
                // first batch built here; the chain then works through the rest.
                startAddShareToMember(homeId, countryCode, account, devIdListsBak.get(0), callback);
            }
        } else {
            // With no ids and no group id nothing is sent and the callback is never called.
            if (!TextUtils.isEmpty(groupDeviceId)) {
                List<String> list = new ArrayList<>();
                list.add(groupDeviceId);
                // The group-only list is not queued, so its success removes nothing and the chain
                // goes on with whatever batches are already queued.
                startAddShareToMember(homeId, countryCode, account, list, callback);
            }
        }
    }

    /** Batches left by a failed call to another account are dropped, not shared with this one. */
    private void keepQueueFor(String account) {
        // TextUtils.equals treats two nulls as equal, so repeated calls with a null account keep
        // the queue.
        if (!TextUtils.equals(account, devIdListsAccount)) {
            devIdListsBak.clear();
        }
        devIdListsAccount = account;
    }

    /**
     * Sends one batch and, on success, sends the next queue head until the queue is empty. For a
     * queue [A, B, C]: A succeeds and is removed, B is sent, then C; after C the queue is empty
     * and the caller gets C's result only.
     */
    private void startAddShareToMember(final long homeId,
                                       final String countryCode,
                                       final String account,
                                       final List<String> devsIdList,
                                       final IThingResultCallback<SharedUserInfoBean> callback) {

        // Returning here leaves every batch queued for the next batched call to the same account.
        if (mThingHomeDeviceShare == null)return;

        mThingHomeDeviceShare.addShareWithHomeId(homeId, countryCode, account, devsIdList, new IThingResultCallback<SharedUserInfoBean>() {
            @Override
            public void onSuccess(SharedUserInfoBean bean) {
                if (devIdListsBak.contains(devsIdList)) {
                    devIdListsBak.remove(devsIdList);
                }
                // Requests run one at a time; the next batch is sent only after the previous one
                // has succeeded.
                if (!devIdListsBak.isEmpty()) {
                    startAddShareToMember(homeId, countryCode, account, devIdListsBak.get(0), callback);
                } else {
                    if (callback != null) {
                        callback.onSuccess(bean);
                    }
                }
            }

            // An error ends the run without retrying; the failed batch and the ones after it
            // remain in devIdListsBak.
            @Override
            public void onError(String errorCode, String errorMessage) {
                if (callback != null) {
                    callback.onError(errorCode, errorMessage);
                }
            }
        });
    }

    /**
     * Shares a whole group with the account in one request; this path does not touch the batch
     * queue.
     */
    @Override
    public void addGroupShare(long homeId, String countryCode, String account, long groupId,final IResultCallback callback) {
        if (mThingHomeDeviceShare == null)return;

        mThingHomeDeviceShare.addShareUserForGroup(
                homeId,
                countryCode,
                account,
                groupId,
                new IResultCallback() {
                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        if(null != callback){
                            callback.onError(errorCode,errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        if(null != callback){
                            callback.onSuccess();
                        }
                    }
                });

    }

    /**
     * Removes a share by its share id through the plugin backend and forwards the outcome
     * unchanged.
     */
    @Override
    public void removeUserShare(long shareId, final IResultCallback callback) {
        if (mThingHomeDeviceShare == null)return;

        mThingHomeDeviceShare.removeUserShare(shareId, new IResultCallback() {
            @Override
            public void onSuccess() {
                if(callback != null)callback.onSuccess();
            }

            @Override
            public void onError(String code, String error) {
                if(callback != null) callback.onError(code,error);
            }
        });

    }

    /**
     * Removes a group share, identified by both the share id and the group id.
     */
    @Override
    public void removeGroupUserShare(long shareId, long groupId,  final IResultCallback callback) {
        if (mThingHomeDeviceShare == null)return;

        mThingHomeDeviceShare.removeGroupShare(shareId, groupId, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                if (callback != null) {
                    callback.onError(code, error);
                }
            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * Calls removeReceivedUserShare, which works on shares received by the current user, unlike
     * removeUserShare above.
     */
    @Override
    public void removeDevicesFromUser(long shareId, final IResultCallback callback) {
        if (mThingHomeDeviceShare == null)return;

        mThingHomeDeviceShare.removeReceivedUserShare(shareId, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                if(null != callback){
                    callback.onError(code,error);
                }
            }

            @Override
            public void onSuccess() {
                if(null != callback){
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * Renames through renameReceivedShareNickname; updateSharerRemark below uses
     * renameShareNickname with the same arguments.
     */
    @Override
    public void updateUserRemarkBeingShared(long shareId, String name, final IResultCallback callback) {
        if (mThingHomeDeviceShare == null)return;

        mThingHomeDeviceShare.renameReceivedShareNickname(shareId, name, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                if(null != callback){
                    callback.onError(code,error);
                }
            }

            @Override
            public void onSuccess() {
                if(null != callback){
                    callback.onSuccess();
                }
            }
        });
    }

    @Override
    public void updateSharerRemark(long shareId, String name, final IResultCallback callback) {
        if (mThingHomeDeviceShare == null)return;

        mThingHomeDeviceShare.renameShareNickname(shareId, name, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                if(null != callback){
                    callback.onError(code,error);
                }
            }

            @Override
            public void onSuccess() {
                if(null != callback){
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * Creates share info through TUNIDeviceKit and copies its code, content and short URL into a
     * ShareDeviceLinkResultBean.
     */
    @Override
    public void getDeviceShareMessage(String entityId, int entityType, long spaceId, int shareType, int shareCount, final IThingResultCallback<ShareDeviceLinkResultBean> callback) {
        CreateShareInfoParams tuniParams = new CreateShareInfoParams();
        tuniParams.resId = entityId;
        tuniParams.resType = entityType;
        // The long space id is narrowed to int; a value above Integer.MAX_VALUE wraps, for example
        // 2147483648 becomes -2147483648.
        tuniParams.spaceId = (int) spaceId;
        tuniParams.shareCount = shareCount;
        tuniParams.shareType = shareType;
        TUNIDeviceKit.instance(mTUNIContext).createShareInfo(tuniParams, new ITUNIWrapChannelCallback<ThingPluginResult<CreateShareInfoResponse>>() {
            @Override
            public void callback(ThingPluginResult<CreateShareInfoResponse> param) {
                ShareDeviceLinkResultBean bean = new ShareDeviceLinkResultBean();
                bean.code = param.data.code;
                bean.content = param.data.content;
                bean.shortUrl = param.data.shortUrl;
                if(null != callback){
                    callback.onSuccess(bean);
                }
            }
        }, new ITUNIWrapChannelCallback<ThingPluginResult>() {
            // Failure details come from innerError, whose code and message are passed to the
            // caller's onError.
            @Override
            public void callback(ThingPluginResult param) {
                if(null != callback){
                    callback.onError(param.innerError.errorCode,param.innerError.errorMsg);
                }
            }
        });
    }

    /**
     * Paged contact query through the share manager; failures report the error code and message
     * from the BusinessResponse.
     */
    @Override
    public void getRecentSharedContactList(int pageNo, int pageSize, final IThingResultCallback<ShareDevicesContactListResultBean> callback) {
        mShareManager.queryShareDeviceContactListByPage(pageNo, pageSize, new Business.ResultListener<ShareDevicesContactListResultBean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, ShareDevicesContactListResultBean shareDevicesContactListResultBean, String apiName) {
                if(null != callback){
                    callback.onError(businessResponse.getErrorCode(),businessResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, ShareDevicesContactListResultBean result, String apiName) {
                if(null != callback){
                    callback.onSuccess(result);
                }
            }
        });
    }

    /**
     * Device-scoped list from the plugin backend; the overload below instead asks the share
     * manager for one page of a space.
     */
    @Override
    public void getDevSharedUserList(String devId, final IThingResultCallback<List<SharedUserInfoBean>> callback) {
        if (mThingHomeDeviceShare == null)return;

        mThingHomeDeviceShare.queryDevShareUserList(devId, new IThingResultCallback<List<SharedUserInfoBean>>() {
            @Override
            public void onSuccess(List<SharedUserInfoBean> result) {
                if(callback != null)callback.onSuccess(result);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                if(callback != null) callback.onError(errorCode,errorMessage);
            }

        });
    }

    /**
     * Returns the whole SharedUserInfoListBean page object as it arrived, without unpacking it.
     */
    @Override
    public void getDevSharedUserList(String spaceId, int pageNumber, int pageSize, int spaceType, final IThingResultCallback<SharedUserInfoListBean> callback) {
        mShareManager.queryDeviceSharedUserList(spaceId, pageNumber, pageSize, spaceType, new Business.ResultListener<SharedUserInfoListBean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, SharedUserInfoListBean sharedUserInfoListBean, String apiName) {
                if (callback != null)
                    callback.onError(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, SharedUserInfoListBean sharedUserInfoListBean, String apiName) {
                if (callback != null) {
                    callback.onSuccess(sharedUserInfoListBean);
                }
            }
        });

    }

    /**
     * Lists the users a group is shared with, through the plugin backend.
     */
    @Override
    public void getGroupSharedUserList(long groupId, final IThingResultCallback<List<SharedUserInfoBean>> callback) {
        if (mThingHomeDeviceShare == null)return;

        mThingHomeDeviceShare.queryGroupSharedUserList(groupId, new IThingResultCallback<List<SharedUserInfoBean>>() {
            @Override
            public void onSuccess(List<SharedUserInfoBean> result) {
                if(null != callback){
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                if(null != callback){
                    callback.onError(errorCode,errorMessage);
                }
            }
        });
    }

    /**
     * Maps the arguments to TUNIDeviceKit fields: shareType becomes shareMode, expTime becomes
     * endTime, and the id becomes memberId.
     */
    @Override
    public void updateSharedUserInfo(long sharedUserId, String entityId, int entityType, int shareType, long expTime, final IResultCallback callback) {
        UpdateShareExpirationDateParams updateShareExpirationDateParams = new UpdateShareExpirationDateParams();
        updateShareExpirationDateParams.resId = entityId;
        updateShareExpirationDateParams.resType = entityType;
        updateShareExpirationDateParams.shareMode = shareType;
        updateShareExpirationDateParams.endTime = expTime;
        // The long user id is narrowed to int, so ids above Integer.MAX_VALUE wrap before being
        // sent.
        updateShareExpirationDateParams.memberId = (int)sharedUserId;
        TUNIDeviceKit.instance(mTUNIContext).updateShareExpirationDate(updateShareExpirationDateParams, new ITUNIWrapChannelCallback<ThingPluginResult>() {
            // The result payload is not read; reaching this callback alone counts as success.
            @Override
            public void callback(ThingPluginResult param) {
                if(null != callback){
                    callback.onSuccess();
                }
            }
        }, new ITUNIWrapChannelCallback<ThingPluginResult>() {
            @Override
            public void callback(ThingPluginResult param) {
                if(null != callback){
                    callback.onError(param.innerError.errorCode,param.innerError.errorMsg);
                }
            }
        });
    }

    /**
     * Queries how many more times a resource can be shared.
     */
    @Override
    public void getDeviceLeftShareCount(String resId, int resType, final IThingResultCallback<Long> callback) {
        GetRemainingShareTimesParams tuniParams = new GetRemainingShareTimesParams();
        tuniParams.resId = resId;
        tuniParams.resType = resType;
        TUNIDeviceKit.instance(mTUNIContext).getRemainingShareTimes(tuniParams, new ITUNIWrapChannelCallback<ThingPluginResult<GetRemainingShareTimesResponse>>() {
            @Override
            public void callback(ThingPluginResult<GetRemainingShareTimesResponse> param) {
                if(null != callback){
                    // The Integer count is unboxed and widened, so a count of 5 reaches the caller
                    // as 5L.
                    callback.onSuccess((long) param.data.times.intValue());
                }
            }
        }, new ITUNIWrapChannelCallback<ThingPluginResult>() {
            @Override
            public void callback(ThingPluginResult param) {
                if(null != callback){
                    callback.onError(param.innerError.errorCode,param.innerError.errorMsg);
                }
            }
        });
    }

    /**
     * Parses a scanned short-link string through the share manager, not through TUNIDeviceKit as
     * resolveShortLinkResult does.
     */
    @Override
    public void getScanResult(String result, final IThingResultCallback<ShortLinkScanBean> callback) {
        mShareManager.parseShortLinkScanResult(result, new Business.ResultListener<ShortLinkScanBean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, ShortLinkScanBean shortLinkScanBean, String apiName) {
                if(null != callback){
                    callback.onError(businessResponse.getErrorCode(),businessResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, ShortLinkScanBean shortLinkScanBean, String apiName) {
                if(null != callback){
                    callback.onSuccess(shortLinkScanBean);
                }
            }
        });
    }

    /**
     * Looks up share details for a scanned code through TUNIDeviceKit's getShareCodeInfo.
     */
    @Override
    public void resolveShortLinkResult(String scanResult, final IThingResultCallback<ShareShortLinkResult> callback) {
        GetShareCodeInfoParams tuniParams = new GetShareCodeInfoParams();
        tuniParams.code = scanResult;
        TUNIDeviceKit.instance(mTUNIContext).getShareCodeInfo(tuniParams, new ITUNIWrapChannelCallback<ThingPluginResult<GetShareCodeInfoResponse>>() {
            @Override
            public void callback(ThingPluginResult<GetShareCodeInfoResponse> param) {
                ShareShortLinkResult result = new ShareShortLinkResult();
                // When the result or its data is null the fields are left unset, yet the caller
                // still gets onSuccess with the empty object.
                if (null != param && null != param.data) {
                   result.appId = param.data.appId;
                   result.nickName = param.data.nickName;
                   result.resType = param.data.resType;
                   result.resId = param.data.resId;
                   result.shareSource = param.data.shareSource;
                   result.resIcon = param.data.resIcon;
                   result.resName = param.data.resName;
                   // The space id is turned into text for groupId, so a space id of 1234 becomes
                   // "1234".
                   result.groupId = String.valueOf(param.data.spaceId);
                }
                if(null != callback){
                    callback.onSuccess(result);
                }
            }
        }, new ITUNIWrapChannelCallback<ThingPluginResult>() {
            @Override
            public void callback(ThingPluginResult param) {
                if(null != callback){
                    callback.onError(param.innerError.errorCode,param.innerError.errorMsg);
                }
            }
        });
    }

    /**
     * Only the code from the request bean is forwarded; the bean itself must be non-null because
     * it is read before any backend call.
     */
    @Override
    public void acceptDeviceInvitation(AcceptShareRequestBean bean, final IResultCallback callback) {
        AcceptShareInviteParams tuniParams = new AcceptShareInviteParams();
        tuniParams.code = bean.code;
        TUNIDeviceKit.instance(mTUNIContext).acceptShareInvite(tuniParams, new ITUNIWrapChannelCallback<ThingPluginResult>() {
            @Override
            public void callback(ThingPluginResult param) {
                if(null != callback){
                    callback.onSuccess();
                }
            }
        }, new ITUNIWrapChannelCallback<ThingPluginResult>() {
            @Override
            public void callback(ThingPluginResult param) {
                if(null != callback){
                    callback.onError(param.innerError.errorCode,param.innerError.errorMsg);
                }
            }
        });
    }

    /**
     * Forwards the support flag from the response data as the Boolean result.
     */
    @Override
    public void checkDeviceSupportShare(String entityId, int entityType, final IThingResultCallback<Boolean> callback) {
        CheckSupportShareParams tuniParams = new CheckSupportShareParams();
        tuniParams.resId = entityId;
        tuniParams.resType = entityType;
        TUNIDeviceKit.instance(mTUNIContext).checkSupportShare(tuniParams, new ITUNIWrapChannelCallback<ThingPluginResult<CheckSupportShareResponse>>() {
            @Override
            public void callback(ThingPluginResult<CheckSupportShareResponse> param) {
                if(null != callback){
                    callback.onSuccess(param.data.support);
                }
            }
        }, new ITUNIWrapChannelCallback<ThingPluginResult>() {
            @Override
            public void callback(ThingPluginResult param) {
                if(null != callback){
                    callback.onError(param.innerError.errorCode,param.innerError.errorMsg);
                }
            }
        });
    }

    /**
     * The contact id is sent as the uid field of RemoveRelationMemberParams.
     */
    @Override
    public void deleteSharedContact(String sharedContactId, final IThingResultCallback<Boolean> callback) {
        RemoveRelationMemberParams tuniParams = new RemoveRelationMemberParams();
        tuniParams.uid = sharedContactId;
        TUNIDeviceKit.instance(mTUNIContext).removeRelationMember(tuniParams, new ITUNIWrapChannelCallback<ThingPluginResult>() {
            @Override
            public void callback(ThingPluginResult param) {
                if(null != callback){
                    // Success always reports true; any failure goes to onError instead of
                    // reporting false.
                    callback.onSuccess(true);
                }
            }
        }, new ITUNIWrapChannelCallback<ThingPluginResult>() {
            @Override
            public void callback(ThingPluginResult param) {
                if(null != callback){
                    callback.onError(param.innerError.errorCode,param.innerError.errorMsg);
                }
            }
        });
    }

    /**
     * Releases only the share manager; the plugin backend, the TUNI context and any queued batches
     * are left as they are.
     */
    @Override
    public void onDestroy() {
        if (mShareManager != null) {
            mShareManager.onDestroy();
        }
    }

    /**
     * Lists the share records of one home through the plugin backend.
     */
    @Override
    public void getSharerListInHome(long homeId, final IThingResultCallback<List<SharedUserInfoBean>> callback) {
        if (mThingHomeDeviceShare == null)return;

        mThingHomeDeviceShare.queryUserShareList(homeId, new IThingResultCallback<List<SharedUserInfoBean>>() {
                    @Override
                    public void onSuccess(List<SharedUserInfoBean> result) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        if (callback != null) {
                            callback.onError(errorCode, errorMessage);
                        }
                    }
                });

    }

    /**
     * Lists the users who shared with the current user; no home id is needed.
     */
    @Override
    public void getShareReceivedUserList(final IThingResultCallback<List<SharedUserInfoBean>> callback) {
        if (mThingHomeDeviceShare == null)return;

        mThingHomeDeviceShare.queryShareReceivedUserList(new IThingResultCallback<List<SharedUserInfoBean>>() {
            @Override
            public void onSuccess(List<SharedUserInfoBean> result) {
                if(null != callback){
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                if(null != callback){
                    callback.onError(errorCode,errorMessage);
                }
            }
        });
    }

    // Splits the list into consecutive chunks of preNum items; the last chunk holds the rest
    private <T> List<List<T>> averageAssign(List<T> data, int preNum) {
        // Number of chunks is the size divided by preNum, rounded up below; for 50 items and 23
        // that is 2 with remainder 4, so 3 chunks.
        int division = data.size() / preNum;
        int remainder = data.size() % preNum;
        if (remainder > 0) {
            division = division + 1;
        }
        List<List<T>> result = new ArrayList<List<T>>();
        // An empty list gives zero chunks and an empty result; the result holds subList views
        // backed by data, not copies.
        for (int i = 0; i < division; i++) {
            if (i == division - 1) {
                // The last chunk runs to the end: for 50 items it is [46, 50), and for exactly 46
                // items it is [23, 46), a full chunk.
                result.add(data.subList(i * preNum, data.size()));
            } else {
                // Every earlier chunk spans exactly preNum items, for example [0, 23) and [23,
                // 46).
                result.add(data.subList(i * preNum, (i + 1) * preNum));
            }
        }
        return result;
    }

}
