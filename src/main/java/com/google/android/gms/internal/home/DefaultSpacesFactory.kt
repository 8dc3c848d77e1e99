/*
 * Turns raw object data into a DefaultSpaces, decoding supported-type attributes into the trait id
 * list and per-trait connectivity map that DefaultSpacesImpl consults.
 */
package com.google.android.gms.internal.home

import com.google.home.DefaultSpaces
import com.google.home.Id

/** A factory for creating [DefaultSpaces] objects. */
internal object DefaultSpacesFactory {
  /** Creates a [DefaultSpaces] instance from the provided data. */
  fun createDefaultSpaces(
    defaultSpacesData: ObjectData,
    homeManager: HomeManagerImpl,
  ): DefaultSpaces {
    // A null decode result leaves both the trait list and connectivity map empty, so every trait
    // then reads as unsupported.
    val supportedTypesAttributes =
      SupportedTypesAttributes.decode(defaultSpacesData)

    return DefaultSpacesImpl(
      id = Id(defaultSpacesData.id),
      homeManager = homeManager as HomeSdkComponent,
      supportedTraits =
        supportedTypesAttributes?.supportedTraits?.map { Id(it) } ?: emptyList(),
      objectData = defaultSpacesData,
      sourceConnectivityMap =
        supportedTypesAttributes
          ?.supportedTraitInfos
          ?.mapKeys { Id(it.key) }
          ?.mapValues { it.value.toSourceConnectivity() }
          ?: emptyMap(),
    )
  }
}
