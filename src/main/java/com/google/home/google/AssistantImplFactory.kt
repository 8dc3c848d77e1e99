package com.google.home.google

import com.google.home.Trait.TraitMetadata
import com.google.home.google.AssistantTrait.Attributes
import com.google.home.matter.MatterTraitClient

/**
 * This class is used to create instances of `AssistantImpl`.
 *
 * Example:
 * ```kotlin
 * val metadata: TraitMetadata
 * val client: MatterTraitClient
 * val attributes: Attributes
 * val assistantImpl = AssistantImplFactory.instance(metadata, client, attributes)
 * ```
 */
internal class AssistantImplFactory private constructor() :
  Function3<TraitMetadata, MatterTraitClient, Attributes, AssistantImpl> {
  /**
   * This is the one shared instance. The class holds no state, and its private constructor keeps
   * others from being made.
   */
  public companion object {
    /** Singleton instance of [AssistantImplFactory]. */
    @JvmField public val instance: AssistantImplFactory = AssistantImplFactory()
  }

  /**
   * Each call builds a new AssistantImpl. Implementing Function3 lets the instance stand in
   * wherever a three-argument creator is expected.
   */
  override operator fun invoke(
    metadata: TraitMetadata,
    client: MatterTraitClient,
    attributes: Attributes,
  ): AssistantImpl = AssistantImpl(metadata, client, attributes)
}
