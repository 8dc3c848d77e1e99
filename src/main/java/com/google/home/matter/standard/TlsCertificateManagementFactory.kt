/*
 * Gives the TlsCertificateManagementImpl constructor the shape of a function, forwarding trait
 * metadata, a MatterTraitClient and the attributes in order without change.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

private object TlsCertificateManagementFactory :
  (
    Trait.TraitMetadata,
    MatterTraitClient,
    TlsCertificateManagementTrait.Attributes,
  ) -> TlsCertificateManagementImpl {
  override operator fun invoke(
    p1: Trait.TraitMetadata,
    p2: MatterTraitClient,
    p3: TlsCertificateManagementTrait.Attributes,
  ) = TlsCertificateManagementImpl(
    p1,
    p2,
    p3,
  )
}
