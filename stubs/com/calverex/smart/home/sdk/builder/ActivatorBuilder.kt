// Stand-in for the home SDK's Wi-Fi pairing request (EZ or AP): network, token, timeout, listener.
package com.calverex.smart.home.sdk.builder

import android.content.Context
import com.calverex.smart.sdk.api.IThingSmartActivatorListener
import com.calverex.smart.sdk.enums.ActivatorModelEnum

class ActivatorBuilder {
  @JvmField var context: Context? = null
  @JvmField var ssid: String? = null
  @JvmField var password: String? = null
  @JvmField var model: ActivatorModelEnum = ActivatorModelEnum.THING_EZ
  /** Seconds. */
  @JvmField var timeout: Long = 100
  @JvmField var token: String? = null
  @JvmField var listener: IThingSmartActivatorListener? = null

  fun setContext(context: Context) = apply { this.context = context }

  fun setSsid(ssid: String?) = apply { this.ssid = ssid }

  fun setPassword(password: String?) = apply { this.password = password }

  fun setActivatorModel(model: ActivatorModelEnum) = apply { this.model = model }

  fun setTimeOut(timeout: Long) = apply { this.timeout = timeout }

  fun setToken(token: String?) = apply { this.token = token }

  fun setListener(listener: IThingSmartActivatorListener?) = apply { this.listener = listener }
}
