// Stand-in for the SDK's answer to a group creation.
package com.calverex.smart.interior.device.bean

class GroupRespBean {
  var groupId: Long = 0
  var name: String? = null
}
