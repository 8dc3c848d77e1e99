// Stand-in for the SDK's request of one cloud API: name, version, home id and post data.
package com.calverex.smart.android.base

class ApiParams(val apiName: String, val apiVersion: String) {
  var gid: Long = 0
  var isSessionRequire: Boolean = false
  val postData = LinkedHashMap<String, Any?>()

  fun putPostData(key: String, value: Any?) {
    postData[key] = value
  }
}
