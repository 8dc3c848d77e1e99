/*
 * Exposes the OtaSoftwareUpdateRequestorImpl constructor as a Function3, so code that expects a
 * metadata, client and attributes factory can hold it as a value. All three arguments pass through
 * unchanged.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Creates an [OtaSoftwareUpdateRequestorImpl]. */
internal object OtaSoftwareUpdateRequestorFactory :
  Function3<
    Trait.TraitMetadata,
    MatterTraitClient,
    OtaSoftwareUpdateRequestorTrait.Attributes,
    OtaSoftwareUpdateRequestorImpl,
  > {
  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: OtaSoftwareUpdateRequestorTrait.Attributes,
  ) = OtaSoftwareUpdateRequestorImpl(metadata, client, attributes)
}
