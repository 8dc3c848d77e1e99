/*
 * Builds an ExtendedLevelControlImpl from trait metadata, a Matter trait client and level control
 * attributes, handing all three to its constructor in the same order.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object ExtendedLevelControlImplFactory {

    operator fun invoke(
        id: Trait.TraitMetadata,
        client: MatterTraitClient,
        attributes: ExtendedLevelControlTrait.Attributes,
    ): ExtendedLevelControlImpl =
        ExtendedLevelControlImpl(
            id,
            client,
            attributes,
        )
}
