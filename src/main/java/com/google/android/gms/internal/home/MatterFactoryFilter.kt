/*
 * Predicate that keeps only device type factories backed by a MatterDeviceTypeFactory.
 */
package com.google.android.gms.internal.home

import com.google.home.DeviceTypeFactory
import com.google.home.matter.MatterDeviceTypeFactory

internal val MatterFactoryFilter: (DeviceTypeFactory<*>) -> Boolean = {
  it.factory is MatterDeviceTypeFactory
}
