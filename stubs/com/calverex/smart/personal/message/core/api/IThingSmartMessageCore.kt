// Stand-in for the message center's core interface.
package com.calverex.smart.personal.message.core.api

import com.calverex.smart.android.network.Business
import com.calverex.smart.android.user.api.IBooleanCallback
import com.calverex.smart.home.sdk.bean.MessageHasNew
import com.calverex.smart.personal.message.core.bean.FamilyGroupBean
import com.calverex.smart.personal.message.core.bean.LinePushDeviceBean
import com.calverex.smart.sdk.api.IThingDataCallback
import com.calverex.smart.sdk.bean.message.MessageEncryptImageKeyBean
import com.calverex.smart.sdk.bean.message.MessageEncryptImageKeyRequest
import com.calverex.smart.sdk.bean.message.MessageListBean
import com.calverex.smart.sdk.bean.message.MessageType

interface IThingSmartMessageCore {
  fun requestMessageListByType(offset: Int, limit: Int, msgType: MessageType, callback: IThingDataCallback<MessageListBean>?)
  fun getMessageListByMsgSrcId(offset: Int, limit: Int, msgType: Int, msgSrcId: String?, callback: IThingDataCallback<MessageListBean>?)
  fun getMessageListByMsgSrcId(offset: Int, limit: Int, msgType: Int, msgSrcId: String?, encryptImage: Boolean, callback: IThingDataCallback<MessageListBean>?)
  fun getMsgListBySrcIdSplitEncryptImageKey(offset: Int, limit: Int, msgType: Int, msgSrcId: String?, encryptImage: Boolean, splitImageKey: Boolean, callback: IThingDataCallback<MessageListBean>?)
  fun requestMessageNew(callback: IThingDataCallback<MessageHasNew>?)
  fun readMessageByIds(msgType: Int, msgSrcId: String?, callback: IThingDataCallback<Boolean>?)
  fun deleteMessageByIds(msgType: Int, idList: List<String>?, msgSrcIdList: List<String>?, callback: IBooleanCallback?)
  fun getLineUUid(uid: String?, nativeUrl: String?, appId: Int, listener: Business.ResultListener<String>?)
  fun onDestroy()
  fun getFamilyByDevice(devId: String?, listener: Business.ResultListener<FamilyGroupBean>?)
  fun getFamilyByScene(sceneId: String?, listener: Business.ResultListener<FamilyGroupBean>?)
  fun readMessageList(msgType: Int, msgSrcIds: String?, listener: Business.ResultListener<Boolean>?)
  fun readAllMessage(msgType: Int, listener: Business.ResultListener<Boolean>?)
  fun getSupportPushDeviceList(homeId: Long, listener: Business.ResultListener<MutableList<LinePushDeviceBean?>?>?)
  fun savePushDeviceList(devIds: List<String>, listener: Business.ResultListener<Boolean>?)
  fun getCheckedPushDeviceList(listener: Business.ResultListener<MutableList<LinePushDeviceBean?>?>?)
  fun saveFinalPushDeviceList(devIds: List<String>, listener: Business.ResultListener<Boolean>?)
  fun getPushSwitchStatusByType(type: Int, listener: Business.ResultListener<Boolean>?)
  fun setPushSwitchStatusByType(type: Int, isClose: Boolean, listener: Business.ResultListener<Boolean>?)
  fun getMessageEncryptImageKeyList(requestList: List<MessageEncryptImageKeyRequest?>, callback: IThingDataCallback<MutableList<MessageEncryptImageKeyBean?>?>)
}
