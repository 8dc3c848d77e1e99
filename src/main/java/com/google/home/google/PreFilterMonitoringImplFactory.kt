package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/**
 * Factory class for creating instances of [PreFilterMonitoringImpl].
 *
 * This object is used to instantiate [PreFilterMonitoringImpl] objects with the necessary metadata
 * and attributes.
 */
internal object PreFilterMonitoringImplFactory :
  (
    Trait.TraitMetadata,
    MatterTraitClient,
    com.google.home.google.PreFilterMonitoringTrait.Attributes,
  ) -> PreFilterMonitoringImpl {
  /**
   * Builds a new PreFilterMonitoringImpl on every call, passing the three arguments unchanged in
   * constructor order; the object keeps no state between calls.
   */
  override operator fun invoke(
    metadata: Trait.TraitMetadata,
    matterClient: MatterTraitClient,
    attributes: com.google.home.google.PreFilterMonitoringTrait.Attributes,
  ): PreFilterMonitoringImpl = PreFilterMonitoringImpl(metadata, matterClient, attributes)
}
