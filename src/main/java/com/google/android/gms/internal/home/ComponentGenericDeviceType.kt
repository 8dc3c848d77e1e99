/*
 * Adds a component id to GenericDeviceType, read from the component's schema at construction.
 */
package com.google.android.gms.internal.home

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.GenericDeviceType
import com.google.home.HasComponentId
import com.google.home.Id
import com.google.home.Trait

/** A generic device type of one component: equal only to those of the same component. */
class ComponentGenericDeviceType internal constructor(
  component: ComponentImpl,
  type: DeviceTypeFactory<*>,
  traits: Set<Trait>,
  metadata: DeviceType.Metadata,
) : GenericDeviceType(traits, type, metadata), HasComponentId {
  override val componentId: Id = component.schema.componentId

  /**
   * The other object must be both a GenericDeviceType and a HasComponentId, pass super.equals and
   * carry the same componentId.
   */
  override fun equals(other: Any?): Boolean =
    this === other ||
      (other is GenericDeviceType && other is HasComponentId && super.equals(other) && other.componentId == componentId)

  /**
   * Uses only the superclass hash, which stays consistent because equal objects already satisfy
   * super.equals.
   */
  override fun hashCode(): Int = super.hashCode()
}
