/*
 * Builds an ExtendedGeneralDiagnosticsImpl from trait metadata, a Matter trait client and general
 * diagnostics attributes, handing all three to its constructor in the same order.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object ExtendedGeneralDiagnosticsImplFactory {

    operator fun invoke(
        id: Trait.TraitMetadata,
        client: MatterTraitClient,
        attributes: ExtendedGeneralDiagnosticsTrait.Attributes,
    ): ExtendedGeneralDiagnosticsImpl =
        ExtendedGeneralDiagnosticsImpl(
            id,
            client,
            attributes,
        )
}
