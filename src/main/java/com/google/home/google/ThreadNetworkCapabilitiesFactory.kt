/*
 * Wraps the ThreadNetworkCapabilitiesImpl constructor as a three-argument function whose new
 * instance callers receive typed only as Any.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object ThreadNetworkCapabilitiesFactory :
  Function3<
    Trait.TraitMetadata,
    MatterTraitClient,
    ThreadNetworkCapabilitiesTrait.Attributes,
    Any,
    > by ::ThreadNetworkCapabilitiesImpl
