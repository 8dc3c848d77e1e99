/*
 * Builds an ExtendedFanControlImpl from trait metadata, a Matter trait client and fan control
 * attributes, handing all three to its constructor in the same order.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object ExtendedFanControlImplFactory {

    operator fun invoke(
        id: Trait.TraitMetadata,
        client: MatterTraitClient,
        attributes: ExtendedFanControlTrait.Attributes,
    ): ExtendedFanControlImpl =
        ExtendedFanControlImpl(
            id,
            client,
            attributes,
        )
}
