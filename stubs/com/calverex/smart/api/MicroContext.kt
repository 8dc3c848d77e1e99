// Stand-in for the SDK's access to the running application.
package com.calverex.smart.api

import com.calverex.smart.sdk.ThingBaseSdk

object MicroContext {
  @JvmStatic
  fun getApplication() = ThingBaseSdk.getApplication()
}
