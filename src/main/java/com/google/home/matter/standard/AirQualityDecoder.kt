package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Builds the [AirQuality] trait from its decoded attributes. */
internal object AirQualityDecoder {
  val instance: (Trait.TraitMetadata, MatterTraitClient, AirQualityTrait.Attributes) -> AirQuality =
    ::AirQualityImpl
}
