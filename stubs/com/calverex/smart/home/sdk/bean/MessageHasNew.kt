// Stand-in for the home SDK's record of which message kinds have unread messages.
package com.calverex.smart.home.sdk.bean

class MessageHasNew {
  var isAlarm: Boolean = false
  var isFamily: Boolean = false
  var isNotification: Boolean = false
}
