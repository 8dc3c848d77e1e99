// Stand-in for the SDK's cloud business base: each request goes to the in-memory cloud's API
// gateway (CloudApi) and its answer comes back on the main thread, bound to the asked type.
package com.calverex.smart.android.network

import android.os.Handler
import android.os.Looper
import com.alibaba.fastjson.JSON
import com.calverex.smart.android.base.ApiParams
import com.calverex.smart.android.network.http.BusinessResponse

open class Business {
  interface ResultListener<T> {
    fun onFailure(bizResponse: BusinessResponse?, bizResult: T?, apiName: String?)

    fun onSuccess(bizResponse: BusinessResponse?, bizResult: T?, apiName: String?)
  }

  private val handler = Handler(Looper.getMainLooper())
  @Volatile private var destroyed = false

  fun <T> asyncRequest(params: ApiParams, clazz: Class<T>, listener: ResultListener<T>?) =
    send(params, listener) { JSON.parseObject(it, clazz) }

  fun <T> asyncArrayList(params: ApiParams, clazz: Class<T>, listener: ResultListener<ArrayList<T>>?) =
    send(params, listener) { ArrayList(JSON.parseArray(it, clazz)) }

  private fun <R> send(params: ApiParams, listener: ResultListener<R>?, bind: (String) -> R) {
    handler.post {
      if (destroyed) return@post
      val api = params.apiName
      try {
        val result = bind(JSON.toJSONString(CloudApi.call(params)))
        listener?.onSuccess(BusinessResponse(api, true, null, null), result, api)
      } catch (e: CloudApi.ApiError) {
        listener?.onFailure(BusinessResponse(api, false, e.code, e.message), null, api)
      }
    }
  }

  /** Answers still on their way are dropped. */
  open fun onDestroy() {
    destroyed = true
    handler.removeCallbacksAndMessages(null)
  }
}
