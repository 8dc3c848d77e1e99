/*
 * Offers the DeviceConnectivityImpl constructor as a function value taking trait metadata, a
 * Matter client and attributes.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Internal factory for creating instances of [DeviceConnectivityImpl]. */
internal object DeviceConnectivityImplFactory {
  /**
   * Each call of this reference constructs and returns a new object.
   */
  val instance: (metadata: Trait.TraitMetadata, client: MatterTraitClient, attributes: DeviceConnectivityTrait.Attributes) -> DeviceConnectivityImpl =
    ::DeviceConnectivityImpl
}
