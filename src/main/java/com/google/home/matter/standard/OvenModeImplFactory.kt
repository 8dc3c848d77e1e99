/*
 * Provides ::OvenModeImpl as a factory function from metadata, client and OvenModeTrait.Attributes
 * to an OvenModeImpl.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object OvenModeImplFactory {
  val instance: (Trait.TraitMetadata, MatterTraitClient, OvenModeTrait.Attributes) -> OvenModeImpl =
    ::OvenModeImpl
}
