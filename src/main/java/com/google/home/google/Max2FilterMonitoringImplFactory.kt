/*
 * Builds a Max2FilterMonitoringImpl from trait metadata, a MatterTraitClient and the
 * filter-monitoring trait's attributes.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** An internal factory for creating instances of [Max2FilterMonitoringImpl]. */
internal object Max2FilterMonitoringImplFactory {
  /**
   * It is invoked as Max2FilterMonitoringImplFactory(...), and metadata, client and attributes are
   * forwarded in that order.
   */
  operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: Max2FilterMonitoringTrait.Attributes
  ): Max2FilterMonitoringImpl =
    com.google.home.google.Max2FilterMonitoringImpl(metadata, client, attributes)
}
