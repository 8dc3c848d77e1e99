package com.google.home.google

import com.google.home.TraitProvider

/** Looks up the ExtendedMediaInput trait of [traitProvider] when invoked. */
internal class ExtendedMediaInputTraitGetter(private val traitProvider: TraitProvider) : () -> ExtendedMediaInput? {
  override fun invoke(): ExtendedMediaInput? = traitProvider.getTrait(ExtendedMediaInput)
}

/** Looks up the ExtendedMediaPlayback trait of [traitProvider] when invoked. */
internal class ExtendedMediaPlaybackTraitGetter(private val traitProvider: TraitProvider) : () -> ExtendedMediaPlayback? {
  override fun invoke(): ExtendedMediaPlayback? = traitProvider.getTrait(ExtendedMediaPlayback)
}

/** Looks up the ExtendedMediaPlayback trait of [traitProvider] when invoked. */
internal class ExtendedMediaPlaybackTraitSupplier2(private val traitProvider: TraitProvider) : () -> ExtendedMediaPlayback? {
  override fun invoke(): ExtendedMediaPlayback? = traitProvider.getTrait(ExtendedMediaPlayback)
}
