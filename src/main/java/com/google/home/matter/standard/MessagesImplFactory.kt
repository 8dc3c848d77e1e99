/*
 * Creates the Messages trait as a MessagesImpl from trait metadata, a Matter trait client and the
 * trait's attributes.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object MessagesImplFactory : Function3<
  Trait.TraitMetadata,
  MatterTraitClient,
  MessagesTrait.Attributes,
  Messages
  > {
  // Returns a MessagesImpl typed as Messages.
  override operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: MessagesTrait.Attributes,
  ) = MessagesImpl(metadata, client, attributes)
}
