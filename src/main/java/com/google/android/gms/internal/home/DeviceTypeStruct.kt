/*
 * Holds one device type entry, a type number and its revision, and exposes it as a cluster struct
 * whose descriptor is the adapter in the companion, so every instance shares that single adapter
 * for reading, writing and building from fields.
 */
package com.google.android.gms.internal.home

import com.google.home.ClusterStruct
import com.google.home.StructDescriptor
import com.google.home.matter.standard.DescriptorTrait.DeviceTypeStruct.StructFields as DescriptorField2
import com.google.home.toDescriptorMap

internal class DeviceTypeStruct(
  val deviceType: UInt,
  val revision: UShort,
) : ClusterStruct {
  companion object {
    val adapter = DeviceTypeStructAdapter()

    val fields = DescriptorField2.entries.toDescriptorMap()
  }

  override val descriptor: StructDescriptor
    get() = adapter

  /**
   * Returns null for any id other than the two field tags.
   */
  override fun getFieldValueById(id: UInt): Any? =
    when (id) {
      DescriptorField2.deviceType.tag -> deviceType
      DescriptorField2.revision.tag -> revision
      else -> null
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeviceTypeStruct) return false

    if (deviceType != other.deviceType) return false
    if (revision != other.revision) return false

    return true
  }

  /**
   * For example, deviceType 1 and revision 2 give 31 + 1 = 32, then 32 * 31 + 2 = 994.
   */
  override fun hashCode(): Int {
    var result = 31 + deviceType.hashCode()
    result = 31 * result + revision.hashCode()
    return result
  }

  override fun toString(): String {
    return "DeviceTypeStruct(deviceType=$deviceType, revision=$revision)"
  }
}
