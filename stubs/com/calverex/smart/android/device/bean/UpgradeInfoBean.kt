// Stand-in for the device SDK's firmware entry of a device: current and offered version.
package com.calverex.smart.android.device.bean

class UpgradeInfoBean {
  enum class UpgradeMode { NORMAL }

  var type: Int = 0
  var typeDesc: String? = null
  var version: String? = null
  var currentVersion: String? = null
  /** 0 nothing to upgrade, 1 an upgrade is offered, 2 upgrading. */
  var upgradeStatus: Int = 0
  var desc: String? = null
  var fileSize: Long = 0
  var upgradeMode: UpgradeMode? = null
  var canUpgrade: Boolean? = null
}
