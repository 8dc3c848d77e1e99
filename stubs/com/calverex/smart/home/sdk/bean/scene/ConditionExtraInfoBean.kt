// Stand-in for the home SDK's extra info of a scene condition: a geofence's center and radius.
package com.calverex.smart.home.sdk.bean.scene

class ConditionExtraInfoBean {
  var center: Map<String, Double>? = null
  var radius: Float = 0f
}
