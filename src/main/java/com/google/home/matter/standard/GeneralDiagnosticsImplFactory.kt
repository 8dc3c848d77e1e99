/*
 * Builds a GeneralDiagnosticsImpl from trait metadata, a MatterTraitClient and the attributes,
 * passing each unchanged to the constructor.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object GeneralDiagnosticsImplFactory : (Trait.TraitMetadata, MatterTraitClient, GeneralDiagnosticsTrait.Attributes) -> GeneralDiagnosticsImpl {
  /**
   * Callers can pass the object wherever a three-argument factory is expected.
   */
  override operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: GeneralDiagnosticsTrait.Attributes,
  ): GeneralDiagnosticsImpl = GeneralDiagnosticsImpl(
    metadata = metadata,
    client = client,
    attributes = attributes,
  )
}
