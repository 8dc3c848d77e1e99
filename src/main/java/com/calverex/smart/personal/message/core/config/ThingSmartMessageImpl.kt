/*
 * Serves the message-core interface by handing each call either to the SDK's shared message
 * instance or to one of three business objects built once in the initializer. Where a business
 * call reports through a Business.ResultListener but the caller passed an IThingDataCallback, an
 * anonymous listener adapts it: failure becomes onError with the response's error code and
 * message, and success becomes onSuccess with the result. The message-list-by-source calls pick
 * one of three business requests from two flags, each wider overload falling back to the next
 * narrower one. onDestroy releases messageBusiness and linePushBusiness.
 */
package com.calverex.smart.personal.message.core.config

import com.calverex.smart.android.network.Business
import com.calverex.smart.android.network.http.BusinessResponse
import com.calverex.smart.android.user.api.IBooleanCallback
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.bean.MessageHasNew
import com.calverex.smart.personal.message.core.api.IThingSmartMessageCore
import com.calverex.smart.personal.message.core.bean.FamilyGroupBean
import com.calverex.smart.personal.message.core.bean.LinePushDeviceBean
import com.calverex.smart.personal.message.core.business.LinePushDeviceManagerBusiness
import com.calverex.smart.personal.message.core.business.MessageBusiness
import com.calverex.smart.personal.message.core.business.ThingSmartMessageBusiness
import com.calverex.smart.sdk.api.IThingDataCallback
import com.calverex.smart.sdk.bean.message.MessageEncryptImageKeyBean
import com.calverex.smart.sdk.bean.message.MessageEncryptImageKeyRequest
import com.calverex.smart.sdk.bean.message.MessageListBean
import com.calverex.smart.sdk.bean.message.MessageType

class ThingSmartMessageImpl : IThingSmartMessageCore {
    /**
     * Serves the message-list requests by source id, in plain, encrypted-image and split-image-key
     * forms, and the encrypted-image key lookup.
     */
    private val thingSmartMessageBusiness: ThingSmartMessageBusiness
    /**
     * Serves the read-state calls and the family lookups by device or scene; released in
     * onDestroy.
     */
    private val messageBusiness: MessageBusiness
    /**
     * Serves the push-device lists, the push switches and the Line id request; released in
     * onDestroy.
     */
    private val linePushBusiness: LinePushDeviceManagerBusiness

    /**
     * Each business object is created once here, so every call of a kind on this instance goes
     * through the same object.
     */
    init {
        thingSmartMessageBusiness = ThingSmartMessageBusiness()
        messageBusiness = MessageBusiness()
        linePushBusiness = LinePushDeviceManagerBusiness()
    }

    /**
     * Passes straight to the SDK message instance; the callback, null included, is handed over
     * without wrapping.
     */
    override fun requestMessageListByType(
        offset: Int,
        limit: Int,
        msgType: MessageType,
        callback: IThingDataCallback<MessageListBean>?
    ) {
        ThingHomeSdk.getMessageInstance().getMessageListByMsgType(offset, limit, msgType, callback)
    }

    /**
     * This overload issues the plain request, without encrypted images. It is the same call the
     * six-argument overload makes when encryptImage is false.
     */
    override fun getMessageListByMsgSrcId(
        offset: Int,
        limit: Int,
        msgType: Int,
        msgSrcId: String?,
        callback: IThingDataCallback<MessageListBean>?
    ) {
        // Wraps the caller's callback in a ResultListener because the business call reports
        // through that interface; a null callback makes both outcomes no-ops.
        thingSmartMessageBusiness.getMsgListBySrcId(
            offset,
            limit,
            msgType,
            msgSrcId,
            object : Business.ResultListener<MessageListBean> {
                override fun onFailure(
                    bizResponse: BusinessResponse?,
                    bizResult: MessageListBean?,
                    apiName: String?
                ) {
                    // A null bizResponse yields onError(null, null); any bizResult sent along with
                    // the failure is dropped.
                    callback?.onError(bizResponse?.errorCode, bizResponse?.errorMsg)
                }

                override fun onSuccess(
                    bizResponse: BusinessResponse?,
                    bizResult: MessageListBean?,
                    apiName: String?
                ) {
                    // The result is passed on as received, so a null list reaches the caller as
                    // onSuccess(null) rather than as an error.
                    callback?.onSuccess(bizResult)
                }
            }
        )
    }

    /**
     * Adds the encryptImage flag: true sends the encrypted-image request with the same callback
     * mapping as the plain overload, and false falls back to that overload.
     */
    override fun getMessageListByMsgSrcId(
        offset: Int,
        limit: Int,
        msgType: Int,
        msgSrcId: String?,
        encryptImage: Boolean,
        callback: IThingDataCallback<MessageListBean>?
    ) {
        if (encryptImage) {
            // Same request parameters as the plain call; only the business method differs, so
            // errors and results map to the callback in the same way.
            thingSmartMessageBusiness.getMsgListBySrcIdByEncrypt(
                offset,
                limit,
                msgType,
                msgSrcId,
                object : Business.ResultListener<MessageListBean> {
                    override fun onFailure(
                        bizResponse: BusinessResponse?,
                        bizResult: MessageListBean?,
                        apiName: String?
                    ) {
                        callback?.onError(bizResponse?.errorCode, bizResponse?.errorMsg)
                    }

                    override fun onSuccess(
                        bizResponse: BusinessResponse?,
                        bizResult: MessageListBean?,
                        apiName: String?
                    ) {
                        callback?.onSuccess(bizResult)
                    }
                }
            )
        } else {
            // Delegates to the five-argument overload, which issues the plain
            // getMsgListBySrcId request. Changing that overload changes this path too.
            getMessageListByMsgSrcId(offset, limit, msgType, msgSrcId, callback)
        }
    }

    /**
     * Picks the request from two flags, with splitImageKey taking priority: true sends the
     * split-key request and ignores encryptImage, and false hands encryptImage to the six-argument
     * overload. For example, splitImageKey false with encryptImage true ends in
     * getMsgListBySrcIdByEncrypt, and both false end in the plain getMsgListBySrcId.
     */
    override fun getMsgListBySrcIdSplitEncryptImageKey(
        offset: Int,
        limit: Int,
        msgType: Int,
        msgSrcId: String?,
        encryptImage: Boolean,
        splitImageKey: Boolean,
        callback: IThingDataCallback<MessageListBean>?
    ) {
        if (splitImageKey) {
            thingSmartMessageBusiness.getMsgListBySrcIdSplitEncryptImageKey(
                offset,
                limit,
                msgType,
                msgSrcId,
                object : Business.ResultListener<MessageListBean> {
                    override fun onFailure(
                        bizResponse: BusinessResponse?,
                        bizResult: MessageListBean?,
                        apiName: String?
                    ) {
                        callback?.onError(bizResponse?.errorCode, bizResponse?.errorMsg)
                    }

                    override fun onSuccess(
                        bizResponse: BusinessResponse?,
                        bizResult: MessageListBean?,
                        apiName: String?
                    ) {
                        callback?.onSuccess(bizResult)
                    }
                }
            )
        } else {
            // Falling through keeps encryptImage, so the choice between the encrypted and the
            // plain request is made by the overload above.
            getMessageListByMsgSrcId(offset, limit, msgType, msgSrcId, encryptImage, callback)
        }
    }

    /**
     * Forwarded unchanged to the SDK message instance, since the callback type already matches.
     */
    override fun requestMessageNew(callback: IThingDataCallback<MessageHasNew>?) {
        ThingHomeSdk.getMessageInstance().requestMessageNew(callback)
    }

    /**
     * Uses the same messageBusiness.readMessageList call as readMessageList below, but adapts the
     * outcome to an IThingDataCallback, with failures mapped to onError(code, message).
     */
    override fun readMessageByIds(
        msgType: Int,
        msgSrcId: String?,
        callback: IThingDataCallback<Boolean>?
    ) {
        messageBusiness.readMessageList(msgType, msgSrcId, object : Business.ResultListener<Boolean> {
            override fun onFailure(
                bizResponse: BusinessResponse?,
                bizResult: Boolean?,
                apiName: String?
            ) {
                callback?.onError(bizResponse?.errorCode, bizResponse?.errorMsg)
            }

            override fun onSuccess(
                bizResponse: BusinessResponse?,
                bizResult: Boolean?,
                apiName: String?
            ) {
                callback?.onSuccess(bizResult)
            }
        })
    }

    /**
     * Both id lists go to the SDK as given, null included, and the boolean callback is passed
     * through without wrapping.
     */
    override fun deleteMessageByIds(
        msgType: Int,
        idList: List<String>?,
        msgSrcIdList: List<String>?,
        callback: IBooleanCallback?
    ) {
        ThingHomeSdk.getMessageInstance()
            .deleteMessageWithType(msgType, idList, msgSrcIdList, callback)
    }

    /**
     * No adaptation: the caller's ResultListener receives the business result and failure
     * directly.
     */
    override fun getLineUUid(
        uid: String?,
        nativeUrl: String?,
        appId: Int,
        listener: Business.ResultListener<String>?
    ) {
        linePushBusiness.getLineUUid(uid, nativeUrl, appId, listener)
    }

    override fun onDestroy() {
        messageBusiness.onDestroy()
        linePushBusiness.onDestroy()
    }

    /**
     * Both family lookups forward the caller's listener unchanged, so its callbacks come straight
     * from messageBusiness.
     */
    override fun getFamilyByDevice(devId: String?, listener: Business.ResultListener<FamilyGroupBean>?) {
        messageBusiness.getFamilyByDevice(devId, listener)
    }

    override fun getFamilyByScene(
        sceneId: String?,
        listener: Business.ResultListener<FamilyGroupBean>?
    ) {
        messageBusiness.getFamilyByScene(sceneId, listener)
    }

    /**
     * Unlike readMessageByIds, the caller's ResultListener is passed straight through, so it also
     * receives bizResponse and apiName.
     */
    override fun readMessageList(
        msgType: Int,
        msgSrcIds: String?,
        listener: Business.ResultListener<Boolean>?
    ) {
        messageBusiness.readMessageList(msgType, msgSrcIds, listener)
    }

    override fun readAllMessage(msgType: Int, listener: Business.ResultListener<Boolean>?) {
        messageBusiness.readAllMessage(msgType, listener)
    }

    override fun getSupportPushDeviceList(
        homeId: Long,
        listener: Business.ResultListener<MutableList<LinePushDeviceBean?>?>?
    ) {
        // The business call takes a listener typed on ArrayList, while callers pass one typed on
        // MutableList. Java-declared generics are invariant in Kotlin, so this wrapper bridges the
        // two and forwards response, result and api name unchanged on both paths.
        linePushBusiness.getPushDeviceList(homeId, object : Business.ResultListener<ArrayList<LinePushDeviceBean?>> {
            override fun onFailure(
                bizResponse: BusinessResponse?,
                bizResult: ArrayList<LinePushDeviceBean?>?,
                apiName: String?
            ) {
                listener?.onFailure(bizResponse, bizResult, apiName)
            }

            override fun onSuccess(
                bizResponse: BusinessResponse?,
                bizResult: ArrayList<LinePushDeviceBean?>?,
                apiName: String?
            ) {
                listener?.onSuccess(bizResponse, bizResult, apiName)
            }
        })
    }


    /**
     * The device ids are passed as given; an empty list is sent as is, with no check here.
     */
    override fun savePushDeviceList(
        devIds: List<String>,
        listener: Business.ResultListener<Boolean>?
    ) {
        linePushBusiness.savePushDeviceList(devIds, listener)
    }

    override fun getCheckedPushDeviceList(listener: Business.ResultListener<MutableList<LinePushDeviceBean?>?>?) {
        // Same bridging as getSupportPushDeviceList: all three arguments pass through unchanged on
        // failure and on success.
        linePushBusiness.getCheckedPushDeviceList(object : Business.ResultListener<ArrayList<LinePushDeviceBean?>> {
            override fun onFailure(
                bizResponse: BusinessResponse?,
                bizResult: ArrayList<LinePushDeviceBean?>?,
                apiName: String?
            ) {
                listener?.onFailure(bizResponse, bizResult, apiName)
            }

            override fun onSuccess(
                bizResponse: BusinessResponse?,
                bizResult: ArrayList<LinePushDeviceBean?>?,
                apiName: String?
            ) {
                listener?.onSuccess(bizResponse, bizResult, apiName)
            }
        })
    }

    /**
     * Calls saveFinalPushDeviceList, a separate business call from savePushDeviceList; nothing
     * here links the two or orders them.
     */
    override fun saveFinalPushDeviceList(
        devIds: List<String>,
        listener: Business.ResultListener<Boolean>?
    ) {
        linePushBusiness.saveFinalPushDeviceList(devIds, listener)
    }

    override fun getPushSwitchStatusByType(
        type: Int,
        listener: Business.ResultListener<Boolean>?
    ) {
        linePushBusiness.getPushSwitchStatusByType(type, listener)
    }

    /**
     * isClose goes to setPushSwitchByType as given, without being inverted.
     */
    override fun setPushSwitchStatusByType(
        type: Int,
        isClose: Boolean,
        listener: Business.ResultListener<Boolean>?
    ) {
        linePushBusiness.setPushSwitchByType(type, isClose, listener)
    }

    /**
     * The callback is non-null here, so it is called directly: results arrive as onSuccess with
     * the key list, and failures as onError with the response's code and message.
     */
    override fun getMessageEncryptImageKeyList(
        requestList: List<MessageEncryptImageKeyRequest?>,
        callback: IThingDataCallback<MutableList<MessageEncryptImageKeyBean?>?>
    ) {
        thingSmartMessageBusiness.getMsgEncryptImageKeyList(
            requestList,
            object : Business.ResultListener<ArrayList<MessageEncryptImageKeyBean?>> {
                override fun onFailure(
                    bizResponse: BusinessResponse?,
                    bizResult: ArrayList<MessageEncryptImageKeyBean?>?,
                    apiName: String?
                ) {
                    callback.onError(bizResponse?.errorCode, bizResponse?.errorMsg)
                }

                override fun onSuccess(
                    bizResponse: BusinessResponse?,
                    bizResult: ArrayList<MessageEncryptImageKeyBean?>?,
                    apiName: String?
                ) {
                    callback.onSuccess(bizResult)
                }
            }
        )
    }
}
