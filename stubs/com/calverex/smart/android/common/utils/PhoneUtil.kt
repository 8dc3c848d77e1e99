// Stand-in for the SDK's phone helper: this installation's device id, made once and kept.
package com.calverex.smart.android.common.utils

import android.content.Context
import java.util.UUID

object PhoneUtil {
  @JvmStatic
  fun getDeviceID(context: Context?): String {
    val prefs = context!!.getSharedPreferences("thing_phone", 0)
    return prefs.getString("device_id", null) ?: UUID.randomUUID().toString().also { prefs.edit().putString("device_id", it).apply() }
  }
}
