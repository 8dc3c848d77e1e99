// Stand-in for the SDK's cloud response: success, or an error code and message, and the API name.
package com.calverex.smart.android.network.http

class BusinessResponse(val apiName: String?, val isSuccess: Boolean, val errorCode: String?, val errorMsg: String?)
