// Stand-in for the home SDK's business properties of one device.
package com.calverex.smart.home.sdk.bean

class DeviceBizPropBean {
  var devId: String? = null
  var isOnline: Boolean = false
  var productId: String? = null
}
