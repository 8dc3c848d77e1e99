/*
 * Supplies a three-argument function that turns trait metadata, a Matter client and attribute
 * values into an ElectricalPowerMeasurementImpl.
 */
package com.google.home.matter.standard

import com.google.home.Trait.TraitMetadata
import com.google.home.matter.MatterTraitClient

/** Creates a [ElectricalPowerMeasurementImpl] object for the Electrical Power Measurement trait. */
private object ElectricalPowerMeasurementFactory :
  (
    TraitMetadata, MatterTraitClient, ElectricalPowerMeasurementTrait.Attributes,
  ) -> ElectricalPowerMeasurementImpl {
  /**
   * Passes the arguments positionally, in the order the constructor takes them.
   */
  override fun invoke(
    metadata: TraitMetadata,
    client: MatterTraitClient,
    attributes: ElectricalPowerMeasurementTrait.Attributes,
  ) = ElectricalPowerMeasurementImpl(metadata, client, attributes)
}
