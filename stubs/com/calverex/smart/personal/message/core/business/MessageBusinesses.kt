// Stand-in for the message center's cloud businesses: message lists, reading, image keys, the
// home of a device or scene, and Line push settings.
package com.calverex.smart.personal.message.core.business

import com.calverex.smart.android.base.ApiParams
import com.calverex.smart.android.network.Business
import com.calverex.smart.personal.message.core.bean.FamilyGroupBean
import com.calverex.smart.personal.message.core.bean.LinePushDeviceBean
import com.calverex.smart.sdk.bean.message.MessageEncryptImageKeyBean
import com.calverex.smart.sdk.bean.message.MessageEncryptImageKeyRequest
import com.calverex.smart.sdk.bean.message.MessageListBean

internal fun api(name: String, vararg data: Pair<String, Any?>) = ApiParams(name, "1.0").apply { data.forEach { putPostData(it.first, it.second) } }

class ThingSmartMessageBusiness : Business() {
  fun getMsgListBySrcId(offset: Int, limit: Int, msgType: Int, msgSrcId: String?, listener: ResultListener<MessageListBean>?) =
    asyncRequest(api("thing.m.msg.list", "offset" to offset, "limit" to limit, "msgType" to msgType, "msgSrcId" to msgSrcId),
      MessageListBean::class.java, listener)

  fun getMsgListBySrcIdByEncrypt(offset: Int, limit: Int, msgType: Int, msgSrcId: String?, listener: ResultListener<MessageListBean>?) =
    asyncRequest(api("thing.m.msg.list", "offset" to offset, "limit" to limit, "msgType" to msgType, "msgSrcId" to msgSrcId, "encryptImage" to true),
      MessageListBean::class.java, listener)

  fun getMsgListBySrcIdSplitEncryptImageKey(offset: Int, limit: Int, msgType: Int, msgSrcId: String?, listener: ResultListener<MessageListBean>?) =
    asyncRequest(api("thing.m.msg.list", "offset" to offset, "limit" to limit, "msgType" to msgType, "msgSrcId" to msgSrcId, "splitImageKey" to true),
      MessageListBean::class.java, listener)

  @Suppress("UNCHECKED_CAST")
  fun getMsgEncryptImageKeyList(requests: List<MessageEncryptImageKeyRequest?>, listener: ResultListener<ArrayList<MessageEncryptImageKeyBean?>>?) =
    asyncArrayList(api("thing.m.msg.image.key", "msgIds" to requests.map { it?.msgId }),
      MessageEncryptImageKeyBean::class.java as Class<MessageEncryptImageKeyBean?>, listener)
}

class MessageBusiness : Business() {
  /** [msgSrcIds] holds source ids separated by commas; null reads every message of the kind. */
  fun readMessageList(msgType: Int, msgSrcIds: String?, listener: ResultListener<Boolean>?) =
    asyncRequest(api("thing.m.msg.read", "msgType" to msgType, "msgSrcIds" to msgSrcIds), Boolean::class.java, listener)

  fun readAllMessage(msgType: Int, listener: ResultListener<Boolean>?) =
    asyncRequest(api("thing.m.msg.read", "msgType" to msgType), Boolean::class.java, listener)

  fun getFamilyByDevice(devId: String?, listener: ResultListener<FamilyGroupBean>?) =
    asyncRequest(api("thing.m.msg.family.by.device", "devId" to devId), FamilyGroupBean::class.java, listener)

  fun getFamilyByScene(sceneId: String?, listener: ResultListener<FamilyGroupBean>?) =
    asyncRequest(api("thing.m.msg.family.by.scene", "sceneId" to sceneId), FamilyGroupBean::class.java, listener)
}

@Suppress("UNCHECKED_CAST")
class LinePushDeviceManagerBusiness : Business() {
  private val bean = LinePushDeviceBean::class.java as Class<LinePushDeviceBean?>

  fun getLineUUid(uid: String?, nativeUrl: String?, appId: Int, listener: ResultListener<String>?) =
    asyncRequest(api("thing.m.line.uuid", "uid" to uid, "nativeUrl" to nativeUrl, "appId" to appId), String::class.java, listener)

  fun getPushDeviceList(homeId: Long, listener: ResultListener<ArrayList<LinePushDeviceBean?>>?) =
    asyncArrayList(api("thing.m.line.device.list", "homeId" to homeId), bean, listener)

  fun savePushDeviceList(devIds: List<String>, listener: ResultListener<Boolean>?) =
    asyncRequest(api("thing.m.line.device.save", "devIds" to devIds), Boolean::class.java, listener)

  fun getCheckedPushDeviceList(listener: ResultListener<ArrayList<LinePushDeviceBean?>>?) =
    asyncArrayList(api("thing.m.line.device.checked"), bean, listener)

  fun saveFinalPushDeviceList(devIds: List<String>, listener: ResultListener<Boolean>?) =
    asyncRequest(api("thing.m.line.device.save", "devIds" to devIds, "final" to true), Boolean::class.java, listener)

  fun getPushSwitchStatusByType(type: Int, listener: ResultListener<Boolean>?) =
    asyncRequest(api("thing.m.push.switch.get", "type" to type), Boolean::class.java, listener)

  fun setPushSwitchByType(type: Int, isClose: Boolean, listener: ResultListener<Boolean>?) =
    asyncRequest(api("thing.m.push.switch.set", "type" to type, "isClose" to isClose), Boolean::class.java, listener)
}
