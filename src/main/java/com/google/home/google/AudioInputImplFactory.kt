package com.google.home.google

import com.google.home.Trait.TraitMetadata
import com.google.home.google.AudioInputTrait.Attributes
import com.google.home.matter.MatterTraitClient

/**
 * This class is used to create instances of `AudioInputImpl`.
 *
 * Example:
 * ```kotlin
 * val metadata: TraitMetadata
 * val client: MatterTraitClient
 * val attributes: Attributes
 * val audioInputImpl = AudioInputImplFactory.instance(metadata, client, attributes)
 * ```
 */
internal class AudioInputImplFactory private constructor() :
  Function3<TraitMetadata, MatterTraitClient, Attributes, AudioInputImpl> {
  /**
   * This is the one shared instance. The class holds no state, and its private constructor keeps
   * others from being made.
   */
  public companion object {
    /** Singleton instance of [AudioInputImplFactory]. */
    @JvmField public val instance: AudioInputImplFactory = AudioInputImplFactory()
  }

  /**
   * Each call returns a new AudioInputImpl. As a Function3, the instance can be passed wherever a
   * three-argument creator is expected.
   */
  override operator fun invoke(
    metadata: TraitMetadata,
    client: MatterTraitClient,
    attributes: Attributes,
  ): AudioInputImpl = AudioInputImpl(metadata, client, attributes)
}
