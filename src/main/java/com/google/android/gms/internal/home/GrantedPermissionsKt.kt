/*
 * Builds a GrantedPermissions trait from object data. Supported-trait entries from the decoded
 * supported-types attributes become trait metadata keyed by Id. These, with the home manager's
 * state flow, feed a MetadataTraitProvider that is asked for the trait. A missing supported-types
 * trait or GrantedPermissions trait raises an invalid-argument HomeException.
 */
package com.google.android.gms.internal.home

import com.google.home.HomeException
import com.google.home.Id
import com.google.home.SourceConnectivity
import com.google.home.Trait
import com.google.home.google.GrantedPermissions

/**
 * Creates [GrantedPermissions] from an [ObjectData], using the state flow of [homeManager].
 *
 * @throws HomeException if the [ObjectData] has no supported types trait or no granted
 *   permissions trait.
 */
internal fun fromObjectData(
  objectData: ObjectData,
  homeManager: HomeManagerImpl,
): GrantedPermissions {
  val supportedTypesTrait = SupportedTypesAttributes.Companion.decode(objectData)
  if (supportedTypesTrait == null) {
    throw HomeException.invalidArgument(
      "For GrantedPermissionsTrait ${objectData.id} found no SupportedTypesTrait."
    )
  }

  // Each entry's connectivity status and routing type form its SourceConnectivity. The keys are
  // wrapped as Id only after the values are mapped.
  val supportedTraits =
    supportedTypesTrait.supportedTraitInfos
      .mapValues { (_, v) ->
        Trait.TraitMetadata(
          SourceConnectivity(
            v.connectivityStatus.toConnectivityState(),
            v.routingType.toLocalityType(),
          )
        )
      }
      .mapKeys { (k, _) -> Id(k) }

  // The provider offers only the GrantedPermissions trait.
  val provider =
    MetadataTraitProvider(
      objectData = objectData,
      metadataMap = supportedTraits,
      interactionClientProvider = homeManager.stateFlow,
      deviceTypeTraits = setOf(GrantedPermissions),
    )

  // A null result becomes an invalid-argument error.
  return provider.trait(GrantedPermissions)
    ?: throw HomeException.invalidArgument(
      "For GrantedPermissions ${objectData.id} found no GrantedPermissionsTrait."
    )
}
