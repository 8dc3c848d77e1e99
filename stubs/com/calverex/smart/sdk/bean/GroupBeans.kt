// Stand-in for the device SDK's group records: a group, a device offered for a group, and the
// answer to a Zigbee group creation.
package com.calverex.smart.sdk.bean

class GroupBean {
  var id: Long = 0
  var name: String? = null
  var homeId: Long = 0
  var productId: String? = null
  var devIds: List<String> = emptyList()
}

class GroupDeviceBean {
  var deviceBean: DeviceBean? = null
  var isChecked: Boolean = false
  var productId: String? = null
  var isOnline: Boolean = false
}

class CloudZigbeeGroupCreateBean {
  var groupId: Long = 0
  var localId: String? = null
}
