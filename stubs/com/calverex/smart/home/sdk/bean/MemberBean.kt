// Stand-in for the home SDK's home member record.
package com.calverex.smart.home.sdk.bean

class MemberBean {
  var memberId: Long = 0
  var homeId: Long = 0
  var account: String? = null
  var nickName: String? = null
  /** 0 member, 1 admin, 2 owner. */
  var role: Int = 0
}
