// Stand-in for the home SDK's record of one share: who it is with, its name and what it holds.
package com.calverex.smart.home.sdk.bean

class SharedUserInfoBean {
  var memberId: Long = 0
  var homeId: Long = 0
  var userName: String? = null
  var remarkName: String? = null
  var devIds: List<String> = emptyList()
  var groupIds: List<Long> = emptyList()
  var endTime: Long = -1
}
