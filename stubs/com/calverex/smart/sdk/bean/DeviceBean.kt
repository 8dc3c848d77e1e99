// Stand-in for the device SDK's device record: identity, product, network place (gateway, mesh),
// online state, DP values and DP schema, as the cloud hands them out.
package com.calverex.smart.sdk.bean

open class DeviceBean {
  var devId: String? = null
  var name: String? = null
  var productId: String? = null
  var iconUrl: String? = null
  var isOnline: Boolean = true
  var category: String? = null
  var productBean: ProductBean? = null
  var ip: String? = null
  var isZigBeeWifi: Boolean = false
  var isSigMeshWifi: Boolean = false
  var meshId: String? = null
  var nodeId: String? = null
  var parentId: String? = null
  var localKey: String? = null
  var uuid: String? = null
  var mac: String? = null
  var verSw: String? = null
  /** DP values by DP id. */
  var dps: MutableMap<String, Any?>? = null
  /** The DP schema: a JSON array of the DPs (id, code, type, mode, range). */
  var schema: String? = null
  /** Protocol features of the device; above 0 when it takes extended requests (e.g. the touch guard). */
  var protocolAttribute: Int = 0
}
