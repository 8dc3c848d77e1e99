// Stand-in for the home SDK's home record: id, name, place and the devices bound to it.
package com.calverex.smart.home.sdk.bean

import com.calverex.smart.sdk.bean.DeviceBean

class HomeBean {
  var homeId: Long = 0
  var name: String? = null
  var lon: Double = 0.0
  var lat: Double = 0.0
  var geoName: String? = null
  var deviceList: List<DeviceBean> = emptyList()
  /** The home's rooms, as the home data cache hands them out. */
  var rooms: MutableList<RoomBean> = ArrayList()
}
