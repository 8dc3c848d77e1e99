// Stand-in for the device SDK's message center beans.
package com.calverex.smart.sdk.bean.message

/** Message kinds: device alarms, family news, notifications. */
enum class MessageType(val type: Int) { MSG_REPORT(1), MSG_FAMILY(2), MSG_NOTIFY(3) }

class MessageBean {
  var id: String? = null
  var msgSrcId: String? = null
  var msgType: Int = 0
  var msgContent: String? = null
  var time: Long = 0
  var hasNotRead: Boolean = false
}

class MessageListBean {
  var totalCount: Int = 0
  var datas: List<MessageBean> = emptyList()
}

class MessageEncryptImageKeyRequest {
  var msgId: String? = null
}

class MessageEncryptImageKeyBean {
  var msgId: String? = null
  var key: String? = null
}
