/*
 * Turns trait metadata, a Matter trait client and a RelativeHumidityControlTrait attributes value
 * into a RelativeHumidityControlImpl.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/**
 * As a singleton of a function type, it can be passed wherever a three-argument builder is
 * expected.
 */
internal object RelativeHumidityControlFactory : (Trait.TraitMetadata, MatterTraitClient, RelativeHumidityControlTrait.Attributes) -> RelativeHumidityControlImpl {
  override fun invoke(metadata: Trait.TraitMetadata, client: MatterTraitClient, attrs: RelativeHumidityControlTrait.Attributes): RelativeHumidityControlImpl {
    return RelativeHumidityControlImpl(metadata, client, attrs)
  }
}
