// Stand-in for the SDK's TUNI plugin channel: its context, channel kind, callback and result.
package com.calverex.android.universal.base

import android.app.Application

enum class TUNIChannelType { Native }

class TUNIContext(val application: Application?, val channelType: TUNIChannelType)

fun interface ITUNIWrapChannelCallback<T> {
  fun callback(param: T)
}

class ThingPluginResult<T> {
  class InnerError(@JvmField val errorCode: String?, @JvmField val errorMsg: String?)

  @JvmField var data: T? = null
  @JvmField var innerError: InnerError? = null
}
