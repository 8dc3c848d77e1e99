/*
 * Exposes the RefrigeratorAlarmImpl constructor as a three-argument function value.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Factory for creating `RefrigeratorAlarmImpl`. */
internal object RefrigeratorAlarmImplFactory :
  (Trait.TraitMetadata, MatterTraitClient, RefrigeratorAlarmTrait.Attributes) ->
    RefrigeratorAlarmImpl {
  /**
   * Forwards metadata, client and attributes in order, returning a new instance on each call.
   */
  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: RefrigeratorAlarmTrait.Attributes,
  ): RefrigeratorAlarmImpl = RefrigeratorAlarmImpl(metadata, client, attributes)
}
