// Stand-in for the home SDK's wired gateway pairing request: token, timeout, listener.
package com.calverex.smart.home.sdk.builder

import android.content.Context
import com.calverex.smart.sdk.api.IThingSmartActivatorListener

class ThingGwActivatorBuilder {
  @JvmField var context: Context? = null
  /** Seconds. */
  @JvmField var timeout: Long = 100
  @JvmField var token: String? = null
  @JvmField var listener: IThingSmartActivatorListener? = null

  fun setContext(context: Context) = apply { this.context = context }

  fun setTimeOut(timeout: Long) = apply { this.timeout = timeout }

  fun setToken(token: String?) = apply { this.token = token }

  fun setListener(listener: IThingSmartActivatorListener?) = apply { this.listener = listener }
}
