/*
 * Wraps the ConfigurationDoneImpl constructor in a function-typed property that other code can
 * pass around and call.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Internal factory for creating instances of [ConfigurationDoneImpl]. */
internal object ConfigurationDoneImplFactory {
  /**
   * This constructor reference gives every invocation its own new instance.
   */
  val instance: (metadata: Trait.TraitMetadata, client: MatterTraitClient, attributes: ConfigurationDoneTrait.Attributes) -> ConfigurationDoneImpl =
    ::ConfigurationDoneImpl
}
