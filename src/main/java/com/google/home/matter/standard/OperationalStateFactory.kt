/*
 * Builds an OperationalStateImpl from trait metadata, a MatterTraitClient and OperationalState
 * attributes, forwarding all three to its constructor unchanged.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object OperationalStateFactory :
  Function3<Trait.TraitMetadata, MatterTraitClient, OperationalStateTrait.Attributes, OperationalStateImpl> {
  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: OperationalStateTrait.Attributes,
  ) = OperationalStateImpl(metadata, client, attributes)
}
