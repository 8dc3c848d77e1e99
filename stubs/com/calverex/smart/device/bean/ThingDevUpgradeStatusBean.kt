// Stand-in for the device SDK's firmware upgrade progress report.
package com.calverex.smart.device.bean

class ThingDevUpgradeStatusBean {
  enum class Status(val status: Int) { UPGRADING(2), SUCCESS(3), FAILURE(4) }

  var status: Status? = null
  var progress: Int = 0
  var statusText: String? = null
  var errorMsg: String? = null
}
