/*
 * Creates a ThreadNetworkDiagnosticsImpl from trait metadata, a MatterTraitClient and the trait's
 * attributes, passing all three straight to its constructor as a function value.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object ThreadNetworkDiagnosticsFactory :
  (
    Trait.TraitMetadata,
    MatterTraitClient,
    ThreadNetworkDiagnosticsTrait.Attributes,
  ) -> ThreadNetworkDiagnosticsImpl {
  override operator fun invoke(
    p1: Trait.TraitMetadata,
    p2: MatterTraitClient,
    p3: ThreadNetworkDiagnosticsTrait.Attributes,
  ) = ThreadNetworkDiagnosticsImpl(
    p1,
    p2,
    p3,
  )
}
