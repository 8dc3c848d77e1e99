// Stand-in for the touch guard's cloud business: whether a device offers the guard.
package com.calverex.smart.prevent.accidental.touch.business

import com.calverex.smart.android.base.ApiParams
import com.calverex.smart.android.network.Business

class PreventTouchBusiness : Business() {
  @Suppress("UNCHECKED_CAST")
  fun getPreventAccidentalContact(devId: String, listener: ResultListener<Map<String, Any>>) =
    asyncRequest(ApiParams("thing.m.touch.guard.support", "1.0").apply { putPostData("devId", devId) },
      Map::class.java as Class<Map<String, Any>>, listener)
}
