/*
 * Builds an ExtendedOperationalStateImpl from trait metadata, a Matter trait client and
 * operational state attributes, handing all three to its constructor in the same order.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object ExtendedOperationalStateImplFactory {

    operator fun invoke(
        id: Trait.TraitMetadata,
        client: MatterTraitClient,
        attributes: ExtendedOperationalStateTrait.Attributes,
    ): ExtendedOperationalStateImpl =
        ExtendedOperationalStateImpl(
            id,
            client,
            attributes,
        )
}
