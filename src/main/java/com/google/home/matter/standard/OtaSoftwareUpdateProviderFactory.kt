/*
 * Exposes the OtaSoftwareUpdateProviderImpl constructor as a Function3, so code that expects a
 * metadata, client and attributes factory can hold it as a value. The arguments pass through
 * unchanged.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Creates an [OtaSoftwareUpdateProviderImpl]. */
internal object OtaSoftwareUpdateProviderFactory :
  Function3<
    Trait.TraitMetadata,
    MatterTraitClient,
    OtaSoftwareUpdateProviderTrait.Attributes,
    OtaSoftwareUpdateProviderImpl,
  > {
  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: OtaSoftwareUpdateProviderTrait.Attributes,
  ) = OtaSoftwareUpdateProviderImpl(metadata, client, attributes)
}
