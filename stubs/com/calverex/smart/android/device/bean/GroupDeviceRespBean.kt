// Stand-in for the device SDK's cloud record of a device offered for a group.
package com.calverex.smart.android.device.bean

class GroupDeviceRespBean {
  var devId: String? = null
  var isChecked: Boolean = false
  var productId: String? = null
  var isDevOnline: Boolean = false
}
