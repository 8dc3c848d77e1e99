// Stand-in for the device SDK's list of resources to share.
package com.calverex.smart.sdk.bean

class ShareIdBean {
  var devIds: List<String>? = null
}
