/*
 * Exposes the TogglesImpl constructor as a shared three-argument function, so each call builds a
 * new Toggles.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object TogglesFactory :
  Function3<Trait.TraitMetadata, MatterTraitClient, TogglesTrait.Attributes, Toggles> by ::TogglesImpl
