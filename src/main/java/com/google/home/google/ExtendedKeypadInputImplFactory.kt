/*
 * Builds an ExtendedKeypadInputImpl from trait metadata, a Matter trait client and keypad input
 * attributes, handing all three to its constructor in the same order.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object ExtendedKeypadInputImplFactory {

    operator fun invoke(
        id: Trait.TraitMetadata,
        client: MatterTraitClient,
        attributes: ExtendedKeypadInputTrait.Attributes,
    ): ExtendedKeypadInputImpl =
        ExtendedKeypadInputImpl(
            id,
            client,
            attributes,
        )
}
