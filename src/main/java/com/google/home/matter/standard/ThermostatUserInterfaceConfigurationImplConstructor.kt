/*
 * Adapts the ThermostatUserInterfaceConfigurationImpl constructor to a three-argument function
 * type, forwarding the metadata, client and attributes unchanged so the object can be passed as a
 * factory value.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object ThermostatUserInterfaceConfigurationImplConstructor :
  (Trait.TraitMetadata, MatterTraitClient, ThermostatUserInterfaceConfigurationTrait.Attributes) ->
    ThermostatUserInterfaceConfigurationImpl {

  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: ThermostatUserInterfaceConfigurationTrait.Attributes,
  ): ThermostatUserInterfaceConfigurationImpl =
    ThermostatUserInterfaceConfigurationImpl(metadata, client, attributes)
}
