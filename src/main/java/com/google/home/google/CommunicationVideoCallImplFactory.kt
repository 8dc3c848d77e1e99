/*
 * Makes the CommunicationVideoCallImpl constructor available as a plain function value typed by
 * its three parameters.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Internal factory for creating instances of [CommunicationVideoCallImpl]. */
internal object CommunicationVideoCallImplFactory {
  /**
   * Calling this invokes the constructor, producing a fresh object each time.
   */
  val instance: (metadata: Trait.TraitMetadata, client: MatterTraitClient, attributes: CommunicationVideoCallTrait.Attributes) -> CommunicationVideoCallImpl =
    ::CommunicationVideoCallImpl
}
