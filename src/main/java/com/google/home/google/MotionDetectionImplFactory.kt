/*
 * Builds a MotionDetectionImpl from trait metadata, a MatterTraitClient and the motion-detection
 * trait's attributes.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** An internal factory for creating instances of [MotionDetectionImpl]. */
internal object MotionDetectionImplFactory {
    /**
     * It is callable as MotionDetectionImplFactory(...), and the arguments pass straight through.
     */
    operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: MotionDetectionTrait.Attributes
  ): MotionDetectionImpl = MotionDetectionImpl(metadata, client, attributes)
}
