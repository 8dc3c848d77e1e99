/*
 * Builds an ObjectDetectionImpl from trait metadata, a MatterTraitClient and the object-detection
 * trait's attributes.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** An internal factory for creating instances of [ObjectDetectionImpl]. */
internal object ObjectDetectionImplFactory {
  /**
   * The operator invoke makes ObjectDetectionImplFactory(...) act like a constructor, and each
   * argument is forwarded as given.
   */
  operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: ObjectDetectionTrait.Attributes
  ): ObjectDetectionImpl =
    com.google.home.google.ObjectDetectionImpl(metadata, client, attributes)
}
