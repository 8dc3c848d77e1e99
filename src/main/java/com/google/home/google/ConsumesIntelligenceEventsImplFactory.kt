/*
 * Stores a reference to the ConsumesIntelligenceEventsImpl constructor, letting callers create the
 * trait from metadata, a client and attributes.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Internal factory for creating instances of [ConsumesIntelligenceEventsImpl]. */
internal object ConsumesIntelligenceEventsImplFactory {
  /**
   * Metadata, client and attributes reach the constructor unchanged, in order.
   */
  val instance: (metadata: Trait.TraitMetadata, client: MatterTraitClient, attributes: ConsumesIntelligenceEventsTrait.Attributes) -> ConsumesIntelligenceEventsImpl =
    ::ConsumesIntelligenceEventsImpl
}
