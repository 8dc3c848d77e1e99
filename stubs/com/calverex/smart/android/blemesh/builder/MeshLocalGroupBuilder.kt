// Stand-in for the SDK's builder of a local mesh group.
package com.calverex.smart.android.blemesh.builder

class MeshLocalGroupBuilder(val localId: String, val meshId: String, val vendorId: String) {
  val values = HashMap<String, Any?>()

  fun setCategoryCode(code: String?) = apply { values["categoryCode"] = code }
  fun setDeviceId(id: String?) = apply { values["deviceId"] = id }
  fun setSupportGateway(support: Boolean) = apply { values["supportGateway"] = support }
  fun setHomeId(id: Long) = apply { values["homeId"] = id }
  fun builder() = this
}
