/*
 * Builds a MediaActivityStateImpl from trait metadata, a MatterTraitClient and the media-activity
 * trait's attributes.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** An internal factory for creating instances of [MediaActivityStateImpl]. */
internal object MediaActivityStateImplFactory {
    /**
     * Callers write MediaActivityStateImplFactory(...), and each argument is handed to the
     * constructor as given.
     */
    operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: MediaActivityStateTrait.Attributes
  ): MediaActivityStateImpl = MediaActivityStateImpl(metadata, client, attributes)
}
