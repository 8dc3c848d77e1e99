/*
 * Holds the CommunicationCallImpl constructor as a function value, so callers build the trait
 * without naming the class.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Internal factory for creating instances of [CommunicationCallImpl]. */
internal object CommunicationCallImplFactory {
  /**
   * Arguments pass straight to the constructor; each call builds a new instance.
   */
  val instance: (metadata: Trait.TraitMetadata, client: MatterTraitClient, attributes: CommunicationCallTrait.Attributes) -> CommunicationCallImpl =
    ::CommunicationCallImpl
}
