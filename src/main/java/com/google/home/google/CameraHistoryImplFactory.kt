package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** An internal factory for creating instances of [CameraHistoryImpl]. */
internal object CameraHistoryImplFactory {
    /**
     * Called like a constructor. The three arguments reach CameraHistoryImpl exactly as given.
     */
    operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: CameraHistoryTrait.Attributes
  ): CameraHistoryImpl = CameraHistoryImpl(metadata, client, attributes)
}
