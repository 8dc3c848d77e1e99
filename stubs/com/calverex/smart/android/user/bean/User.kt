// Stand-in for the user SDK's signed-in user.
package com.calverex.smart.android.user.bean

class User {
  var uid: String? = null
  var email: String? = null
  var username: String? = null
}
