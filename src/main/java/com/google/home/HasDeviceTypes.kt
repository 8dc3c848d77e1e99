package com.google.home

import kotlinx.coroutines.flow.Flow

/** A device's types, each a flow that emits again when the device's trait values change. */
interface HasDeviceTypes {
  fun <T : DeviceType> has(type: DeviceTypeFactory<T>): Boolean

  fun types(): Flow<Set<DeviceType>>

  fun <T : DeviceType> type(type: DeviceTypeFactory<T>, vararg tags: Tag): Flow<T>

  fun <T : DeviceType> typeOrNull(type: DeviceTypeFactory<T>, vararg tags: Tag): Flow<T?>
}
