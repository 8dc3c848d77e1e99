/*
 * Singleton function that creates a FilterMonitoringImpl, giving its metadata, Matter trait client
 * and attributes to the constructor in the order received.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object FilterMonitoringFactory : (
  Trait.TraitMetadata,
  MatterTraitClient,
  FilterMonitoringTrait.Attributes,
) -> FilterMonitoringImpl {
  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: FilterMonitoringTrait.Attributes,
  ) = FilterMonitoringImpl(metadata, client, attributes)
}
