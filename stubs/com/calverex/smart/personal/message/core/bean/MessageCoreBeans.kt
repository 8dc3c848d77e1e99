// Stand-in for the message center's beans: the home of a device, and a device for Line push.
package com.calverex.smart.personal.message.core.bean

class FamilyGroupBean {
  var gid: Long = 0
  var name: String? = null
}

class LinePushDeviceBean {
  var devId: String? = null
  var name: String? = null
  var isChecked: Boolean = false
}
