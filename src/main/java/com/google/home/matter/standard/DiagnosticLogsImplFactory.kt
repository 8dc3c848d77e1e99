/*
 * Wraps the DiagnosticLogsImpl constructor as a three-argument function, so it can be handed on as
 * a builder taking metadata, client and attributes.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** A factory that creates [DiagnosticLogsImpl]. */
internal object DiagnosticLogsImplFactory :
  Function3<Trait.TraitMetadata, MatterTraitClient, DiagnosticLogsTrait.Attributes, DiagnosticLogsImpl> {
  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    state: DiagnosticLogsTrait.Attributes,
  ): DiagnosticLogsImpl = DiagnosticLogsImpl(metadata, client, state)
}
