// Stand-in for the home SDK's room record.
package com.calverex.smart.home.sdk.bean

class RoomBean {
  var roomId: Long = 0
  var name: String? = null
  var groupIds: List<Long> = emptyList()
  var devIds: List<String> = emptyList()
}
