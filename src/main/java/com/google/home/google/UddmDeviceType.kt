/*
 * Maps a UDDM type id to and from the DeviceType enum.
 */
package com.google.home.google

import com.google.home.uddm.types.DeviceType

data class UddmDeviceType(val uddmTypeId: UInt) {
  /**
   * An id with no DeviceType becomes UNRECOGNIZED, so the original number is lost.
   */
  fun toProto(): DeviceType = DeviceType.forNumber(uddmTypeId.toInt()) ?: DeviceType.UNRECOGNIZED

  companion object {
    fun DeviceType.toObject() = UddmDeviceType(number.toUInt())
  }
}
