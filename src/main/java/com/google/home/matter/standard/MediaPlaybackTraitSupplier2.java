/*
 * Supplies the MediaPlayback trait on demand: invoke asks the stored TraitProvider for the trait
 * tied to MediaPlayback.Companion, casts it, and returns it untyped.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class MediaPlaybackTraitSupplier2 implements Function0 {
    private final TraitProvider provider;

    @Override
    public final Object invoke() {
        // Casting to MediaPlayback makes a wrong trait type fail here rather than in the caller.
        return (MediaPlayback) this.provider.trait((TraitFactory) MediaPlayback.Companion);
    }

    MediaPlaybackTraitSupplier2(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }
}
