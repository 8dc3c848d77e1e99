/*
 * Creates a RoutineImpl from trait metadata, a Matter client and RoutineTrait attributes.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object RoutineFactory : (Trait.TraitMetadata, MatterTraitClient, RoutineTrait.Attributes) -> RoutineImpl {
  /**
   * Each invocation calls the constructor once and returns that fresh object.
   */
  override fun invoke(metadata: Trait.TraitMetadata, client: MatterTraitClient, attrs: RoutineTrait.Attributes): RoutineImpl {
    return RoutineImpl(metadata, client, attrs)
  }
}
