// Stand-in for the SDK's access to the running application.
package com.calverex.smart.android.base

import com.calverex.smart.sdk.ThingBaseSdk

object ThingSmartSdk {
  @JvmStatic
  fun getApplication() = ThingBaseSdk.getApplication()
}
