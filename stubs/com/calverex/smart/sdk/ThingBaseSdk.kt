// Stand-in for the SDK's base: the application it was started with (the running one by default).
package com.calverex.smart.sdk

import android.app.ActivityThread
import android.app.Application

object ThingBaseSdk {
  private var app: Application? = null

  @JvmStatic
  fun setApplication(application: Application?) {
    app = application
  }

  @JvmStatic
  fun getApplication(): Application? = app ?: ActivityThread.currentApplication()
}
