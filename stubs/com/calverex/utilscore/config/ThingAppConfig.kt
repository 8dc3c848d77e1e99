// Stand-in for the utilities' app configuration: the running application.
package com.calverex.utilscore.config

import com.calverex.smart.sdk.ThingBaseSdk

object ThingAppConfig {
  @JvmStatic
  fun getApplication() = ThingBaseSdk.getApplication()!!
}
