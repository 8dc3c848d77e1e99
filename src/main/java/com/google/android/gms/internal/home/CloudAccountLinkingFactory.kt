package com.google.android.gms.internal.home

import com.google.home.HomeException
import com.google.home.Id
import com.google.home.SourceConnectivity
import com.google.home.Trait
import com.google.home.google.CloudAccountLinking

/**
 * Maps [ObjectData] for a cloud account linking object to [CloudAccountLinking].
 *
 * @param cloudAccountLinkingData [ObjectData] for a cloud account linking object
 */
internal fun toCloudAccountLinking(
  cloudAccountLinkingData: ObjectData,
  homeManager: HomeManagerImpl,
): CloudAccountLinking {

  // Without the supported-types trait no trait metadata can be built, so this fails instead of
  // returning a partial object.
  val supportedTypesTrait =
    SupportedTypesAttributes.fromObjectData(cloudAccountLinkingData)
      ?: throw HomeException.invalidArgument(
        "For CloudAccountLinking ${cloudAccountLinkingData.id()}" +
          " Found no SupportedTypesTrait."
      )

  val traitMetadatas =
    supportedTypesTrait.supportedTraitInfos.mapValues {
      // Each supported trait gets its connectivity and locality copied into its metadata.
      Trait.TraitMetadata(
        SourceConnectivity(
          it.value.connectivity().toConnectivityState(),
          it.value.locality().toLocalityType(),
        )
      )
    }
  // Only the map keys change here: the raw keys are wrapped as Id, and the metadata values stay
  // the same.
  val entityTypes = traitMetadatas.mapKeys { Id(it.key) }

  // Trait provider over the linking object and its trait metadata
  val traitProvider =
    MetadataTraitProvider(
      objectData = cloudAccountLinkingData,
      metadataMap = entityTypes,
      interactionClientProvider = homeManager.stateFlow,
      deviceTypeTraits = setOf(CloudAccountLinking),
    )

  // Retrieve the Cloud Account Linking trait from the provider
  return traitProvider.trait(CloudAccountLinking) as CloudAccountLinking?
    ?: throw HomeException.invalidArgument(
      "For CloudAccountLinking ${cloudAccountLinkingData.id()} Found no CloudAccountLinkingTrait."
    )
}
