package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/**
 * Constructor for creating an instance of [DishwasherAlarmImpl].
 *
 * This object implements the `invoke` operator to provide a convenient way to create a
 * [DishwasherAlarmImpl] instance.
 */
internal object DishwasherAlarmImplConstructor :
  (
    Trait.TraitMetadata,
    MatterTraitClient,
    DishwasherAlarmTrait.Attributes,
  ) -> DishwasherAlarmImpl {
  /** Creates a new [DishwasherAlarmImpl] with the given parameters. */
  override fun invoke(
    metadata: Trait.TraitMetadata,
    matterTraitClient: MatterTraitClient,
    attributes: DishwasherAlarmTrait.Attributes,
  ): DishwasherAlarmImpl = DishwasherAlarmImpl(metadata, matterTraitClient, attributes)
}
