/*
 * Singleton function object that creates a SoftwareDiagnosticsImpl from trait metadata, a
 * MatterTraitClient and the trait's attribute values.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Create a new [SoftwareDiagnosticsImpl] instance. */
internal object SoftwareDiagnosticsConstructor :
  (
    com.google.home.Trait.TraitMetadata,
    MatterTraitClient,
    SoftwareDiagnosticsTrait.Attributes,
  ) -> SoftwareDiagnosticsImpl {
  /**
   * All three arguments are passed through unchanged, and each call yields a new instance.
   */
  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: SoftwareDiagnosticsTrait.Attributes,
  ): SoftwareDiagnosticsImpl = SoftwareDiagnosticsImpl(metadata, client, attributes)
}
