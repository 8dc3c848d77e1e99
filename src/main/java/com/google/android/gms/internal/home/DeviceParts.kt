/*
 * Exposes a fixed set of part devices of a component through HasParts, delegating each lookup to
 * the component with that set.
 */
package com.google.android.gms.internal.home

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasParts
import com.google.home.HomeDevice
import com.google.home.Tag

/**
 * The parts of the context, built with the home's devices.
 */
internal class DeviceParts(
    internal val context: ComponentImpl, private val partIds: Set<HomeDevice>) : HasParts {
  override fun <T : DeviceType> part(type: DeviceTypeFactory<T>, vararg tags: Tag) =
      context.getDevice(type, partIds, *tags)

  override fun <T : DeviceType> partOrNull(type: DeviceTypeFactory<T>, vararg tags: Tag) =
      context.findDevice(type, partIds, *tags)

  /**
   * Evaluated once at construction, so this set does not follow later changes to the component's
   * devices.
   */
  override val parts: Set<DeviceType> = context.collectDevices(partIds)
}
