// Stand-in for the home SDK's message center: lists by kind, unread news and deletion, asked of
// the in-memory cloud.
package com.calverex.smart.home.sdk.api

import com.calverex.smart.android.network.CloudApi
import com.calverex.smart.android.user.api.IBooleanCallback
import com.calverex.smart.home.sdk.bean.MessageHasNew
import com.calverex.smart.sdk.api.IThingDataCallback
import com.calverex.smart.sdk.bean.message.MessageListBean
import com.calverex.smart.sdk.bean.message.MessageType

interface IThingMessage {
  fun getMessageListByMsgType(offset: Int, limit: Int, msgType: MessageType, callback: IThingDataCallback<MessageListBean>?)
  fun requestMessageNew(callback: IThingDataCallback<MessageHasNew>?)
  fun deleteMessageWithType(msgType: Int, ids: List<String>?, msgSrcIds: List<String>?, callback: IBooleanCallback?)
}

object ThingMessage : IThingMessage {
  private fun <T> data(cb: IThingDataCallback<T>?, c: Class<T>, api: String, vararg p: Pair<String, Any?>) =
    CloudApi.answer({ CloudApi.call(api, mapOf(*p)) }, { cb?.onSuccess(CloudApi.bind(it, c)) }, { code, msg -> cb?.onError(code, msg) })

  override fun getMessageListByMsgType(offset: Int, limit: Int, msgType: MessageType, callback: IThingDataCallback<MessageListBean>?) =
    data(callback, MessageListBean::class.java, "thing.m.msg.list", "offset" to offset, "limit" to limit, "msgType" to msgType.type)

  override fun requestMessageNew(callback: IThingDataCallback<MessageHasNew>?) = data(callback, MessageHasNew::class.java, "thing.m.msg.new")

  /** Removes the messages of the kind with one of [ids] or one of [msgSrcIds]; none found is an error. */
  override fun deleteMessageWithType(msgType: Int, ids: List<String>?, msgSrcIds: List<String>?, callback: IBooleanCallback?) =
    CloudApi.answer({ CloudApi.call("thing.m.msg.remove", mapOf("msgType" to msgType, "ids" to ids, "msgSrcIds" to msgSrcIds)) },
      { if (it == true) callback?.onSuccess() else callback?.onError("MSG_NOT_EXIST", "No such message") }, { code, msg -> callback?.onError(code, msg) })
}
