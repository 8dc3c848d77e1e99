package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** An internal factory for creating instances of [MeterStateImpl]. */
internal object MeterStateImplFactory {
    /**
     * Arguments are forwarded positionally, so their order must match MeterStateImpl's
     * constructor.
     */
    operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: MeterStateTrait.Attributes
  ): MeterStateImpl = MeterStateImpl(metadata, client, attributes)
}
