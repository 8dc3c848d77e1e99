/*
 * Builds a TlsClientManagementImpl from the metadata, client and attributes it is called with,
 * passing each straight to the constructor.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

private object TlsClientManagementFactory :
  (
    Trait.TraitMetadata,
    MatterTraitClient,
    TlsClientManagementTrait.Attributes,
  ) -> TlsClientManagementImpl {
  override operator fun invoke(
    p1: Trait.TraitMetadata,
    p2: MatterTraitClient,
    p3: TlsClientManagementTrait.Attributes,
  ) = TlsClientManagementImpl(
    p1,
    p2,
    p3,
  )
}
