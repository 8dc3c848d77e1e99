/*
 * Creates a WaterTankLevelMonitoringImpl from trait metadata, a MatterTraitClient and
 * WaterTankLevelMonitoringTrait attributes, exposed as a Function3 value.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Constructor for [WaterTankLevelMonitoringImpl]. */
internal object WaterTankLevelMonitoringImplConstructor : Function3<
  Trait.TraitMetadata,
  MatterTraitClient,
  WaterTankLevelMonitoringTrait.Attributes,
  WaterTankLevelMonitoringImpl,
> {
  /**
   * Passes metadata, client and attributes straight through to the constructor, in the same order.
   */
  override operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: WaterTankLevelMonitoringTrait.Attributes,
  ): WaterTankLevelMonitoringImpl =
    WaterTankLevelMonitoringImpl(
      metadata,
      client,
      attributes,
    )
}
