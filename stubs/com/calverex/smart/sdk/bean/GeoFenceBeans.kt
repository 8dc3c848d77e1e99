// Stand-in for the device SDK's geofence beans: a fence's place, and a fence of a scene condition
// (id, condition expression, extra info as JSON).
package com.calverex.smart.sdk.bean

class LocationInfo {
  var geoFenceId: String? = null
  var lat: Double = 0.0
  var lng: Double = 0.0
  var geoFenceRadius: Float = 0f
}

class ThingGeoFence {
  var fenceId: String? = null
  var expr: String? = null
  var extraInfo: String? = null
}
