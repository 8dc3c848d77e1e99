/*
 * Builds an ExtendedPowerSourceImpl from trait metadata, a Matter trait client and power source
 * attributes, handing all three to its constructor in the same order.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object ExtendedPowerSourceImplFactory {

    operator fun invoke(
        id: Trait.TraitMetadata,
        client: MatterTraitClient,
        attributes: ExtendedPowerSourceTrait.Attributes,
    ): ExtendedPowerSourceImpl =
        ExtendedPowerSourceImpl(
            id,
            client,
            attributes,
        )
}
