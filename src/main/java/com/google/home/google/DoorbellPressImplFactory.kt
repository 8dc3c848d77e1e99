/*
 * Keeps the DoorbellPressImpl constructor as a callable value, decoupling creation of the trait
 * from the concrete class.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Internal factory for creating instances of [DoorbellPressImpl]. */
internal object DoorbellPressImplFactory {
  /**
   * Each invocation forwards its three arguments and yields a new instance.
   */
  val instance: (metadata: Trait.TraitMetadata, client: MatterTraitClient, attributes: DoorbellPressTrait.Attributes) -> DoorbellPressImpl =
    ::DoorbellPressImpl
}
