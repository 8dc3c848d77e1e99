/*
 * Builds a CustomAppData from raw object data by reading its supported traits and wrapping the
 * object in a metadata trait provider. Each trait's connectivity and routing become its metadata,
 * keyed by trait id.
 */
package com.google.android.gms.internal.home

import com.google.home.HomeException
import com.google.home.Id
import com.google.home.SourceConnectivity
import com.google.home.Trait
import com.google.home.google.CustomAppData

/**
 * Converts an ObjectData to a CustomAppData.
 *
 * @throws HomeException if no SupportedTypesTrait or no CustomAppDataTrait is found
 */
internal fun toCustomAppData(
  customAppDataData: ObjectData,
  homeManager: HomeManagerImpl,
): CustomAppData {
  val supportedTypes =
    SupportedTypesAttributes.fromObjectData(customAppDataData)
      ?: throw HomeException.invalidArgument(
        "For CustomAppData ${customAppDataData.id} Found no SupportedTypesTrait."
      )

  // For example, a trait reported ONLINE gets metadata with ConnectivityState.ONLINE and its
  // routing as a locality type, stored under Id of its raw key.
  val supportedTraitsMetadata =
    supportedTypes.supportedTraitInfos
      .mapValues { (id, traitInfo) ->
        Trait.TraitMetadata(
          SourceConnectivity(traitInfo.connectivityStatus.toConnectivityState(), traitInfo.routingType.toLocalityType())
        )
      }
      .mapKeys { (id, _) -> Id(id) }

  // The provider uses the home manager's state flow for interactions; if the object lacks the
  // CustomAppData trait, invalidArgument is thrown.
  return MetadataTraitProvider(
      objectData = customAppDataData,
      metadataMap = supportedTraitsMetadata,
      interactionClientProvider = homeManager.stateFlow,
      deviceTypeTraits = setOf(CustomAppData),
    )
    .trait(CustomAppData)
    ?: throw HomeException.invalidArgument("For CustomAppData ${customAppDataData.id} Found no CustomAppDataTrait.")
}
