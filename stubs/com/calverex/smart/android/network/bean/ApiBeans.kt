// Stand-in for the SDK's batch request entry (ApiBean) and batch response entry (ApiResponeBean).
package com.calverex.smart.android.network.bean

import com.calverex.smart.android.base.ApiParams

class ApiBean(params: ApiParams) {
  val a: String = params.apiName
  val v: String = params.apiVersion
  val gid: Long = params.gid
  val postData: Map<String, Any?> = params.postData
}

class ApiResponeBean {
  var api: String? = null
  var isSuccess: Boolean = false
  /** The API's result as JSON text. */
  var result: String? = null
  var errorCode: String? = null
  var errorMsg: String? = null
}
