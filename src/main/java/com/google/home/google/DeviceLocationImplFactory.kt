/*
 * Publishes the DeviceLocationImpl constructor through a function-typed property instead of a
 * direct class reference.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Internal factory for creating instances of [DeviceLocationImpl]. */
internal object DeviceLocationImplFactory {
  /**
   * Invoking it calls the constructor, so nothing is cached or shared.
   */
  val instance: (metadata: Trait.TraitMetadata, client: MatterTraitClient, attributes: DeviceLocationTrait.Attributes) -> DeviceLocationImpl =
    ::DeviceLocationImpl
}
