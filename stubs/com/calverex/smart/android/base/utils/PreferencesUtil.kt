// Stand-in for the SDK's preferences: values kept in the application's shared preferences.
package com.calverex.smart.android.base.utils

import com.calverex.smart.sdk.ThingBaseSdk

object PreferencesUtil {
  private fun prefs() = ThingBaseSdk.getApplication()!!.getSharedPreferences("thing_preferences", 0)

  @JvmStatic
  fun getLong(key: String): Long = prefs().getLong(key, 0L)

  @JvmStatic
  fun set(key: String, value: Long) = prefs().edit().putLong(key, value).apply()
}
