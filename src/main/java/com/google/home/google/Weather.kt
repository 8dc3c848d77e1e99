/*
 * Builds the Weather platform trait from metadata, a client and its attributes. Its factory
 * registers the PrecipitationType and WeatherProvider enum adapters under their type names and has
 * no events. Lookups of attributes by tag or by name return null for every input.
 */
package com.google.home.google

import com.google.home.Field
import com.google.home.Trait
import com.google.home.TraitFactory

/** Platform trait [WeatherTrait.ID]: the current conditions and forecasts at the structure. */
class Weather private constructor(
  metadata: Trait.TraitMetadata,
  client: PlatformTraitClient,
  internal val attributes: WeatherTrait.Attributes,
) : PlatformTrait(metadata, client), WeatherTrait.Attributes by attributes {
  override val factory: TraitFactory<Weather> = Weather

  companion object : TraitFactory<Weather>(
    PlatformTraitFactory(WeatherTrait.ID, WeatherTrait.Attributes, mapOf(
      "PrecipitationType" to WeatherTrait.PrecipitationType.adapter,
      "WeatherProvider" to WeatherTrait.WeatherProvider.adapter,
    ), ::Weather, emptyMap(), emptyMap())
  ) {
    override fun getAttributeById(tagId: UInt): Field? = null

    override fun getAttributeByName(name: String): Field? = null
  }
}
