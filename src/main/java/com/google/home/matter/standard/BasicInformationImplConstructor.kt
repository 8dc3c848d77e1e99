/*
 * Exposes the BasicInformationImpl constructor as a singleton three-argument function object,
 * usable wherever a factory from trait metadata, a Matter trait client and attributes is expected.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/// Constructor reference for [BasicInformationImpl].
internal object BasicInformationImplConstructor :
  (Trait.TraitMetadata, MatterTraitClient, BasicInformationTrait.Attributes) -> BasicInformationImpl {
  /**
   * Each call builds a new instance; nothing is cached between calls.
   */
  override operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: BasicInformationTrait.Attributes,
  ): BasicInformationImpl =
    BasicInformationImpl(
      metadata,
      client,
      attributes,
    )
}
