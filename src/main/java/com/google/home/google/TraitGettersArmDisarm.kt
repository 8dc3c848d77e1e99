package com.google.home.google

import com.google.home.TraitProvider

/** The ArmDisarm trait of [traitProvider], or null. */
internal fun ArmDisarmTraitGetter(traitProvider: TraitProvider): ArmDisarm? = traitProvider.getTrait(ArmDisarm)
