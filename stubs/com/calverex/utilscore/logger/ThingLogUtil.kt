// Stand-in for the utilities' logger.
package com.calverex.utilscore.logger

import com.calverex.smart.android.common.utils.L

object ThingLogUtil {
  @JvmStatic
  fun d(tag: String, msg: String) = L.d(tag, msg)

  @JvmStatic
  fun w(tag: String, msg: String) = L.w(tag, msg)
}
