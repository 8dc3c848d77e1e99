/*
 * Builds an ExtendedModeSelectImpl from trait metadata, a Matter trait client and mode select
 * attributes, handing all three to its constructor in the same order.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object ExtendedModeSelectImplFactory {

    operator fun invoke(
        id: Trait.TraitMetadata,
        client: MatterTraitClient,
        attributes: ExtendedModeSelectTrait.Attributes,
    ): ExtendedModeSelectImpl =
        ExtendedModeSelectImpl(
            id,
            client,
            attributes,
        )
}
