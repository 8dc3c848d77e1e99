package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/**
 * Constructor for [DishwasherModeImpl].
 *
 * This object provides a way to create new instances of [DishwasherModeImpl] using a invoke
 * operator.
 */
internal object DishwasherModeImplConstructor :
  (
    Trait.TraitMetadata,
    MatterTraitClient,
    DishwasherModeTrait.Attributes,
  ) -> DishwasherModeImpl {
  /**
   * Creates a new instance of [DishwasherModeImpl].
   *
   * @param metadata The metadata associated with the trait.
   * @param matterTraitClient The client to interact with the Matter trait.
   * @param attributes The attributes of the DishwasherModeTrait.
   * @return A new instance of [DishwasherModeImpl].
   */
  override fun invoke(
    metadata: Trait.TraitMetadata,
    matterTraitClient: MatterTraitClient,
    attributes: DishwasherModeTrait.Attributes,
  ): DishwasherModeImpl = DishwasherModeImpl(metadata, matterTraitClient, attributes)
}
