package com.google.android.gms.internal.home

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory

import com.google.home.Id

/**
 * The consented device types stored under an [Id].
 *
 * @property id the `Id` the data belongs to
 * @property consentedDeviceTypes the consented device types
 */
class ConsentedDeviceTypesData(
  val id: Id,
  val consentedDeviceTypes: Set<DeviceTypeFactory<out DeviceType>>,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ConsentedDeviceTypesData) return false

    // The device types are compared as sets, so their order never affects equality.
    if (id != other.id) return false
    if (consentedDeviceTypes != other.consentedDeviceTypes) return false

    return true
  }

  override fun hashCode(): Int {
    // The hash uses the same two fields as equals, so equal instances always hash alike.
    var result = id.hashCode()
    result = 31 * result + consentedDeviceTypes.hashCode()
    return result
  }

  override fun toString(): String {
    return "ConsentedDeviceTypesData(id=$id, consentedDeviceTypes=$consentedDeviceTypes)"
  }
}
