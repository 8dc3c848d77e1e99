/*
 * A raw Function0 over a TraitProvider that fetches the ExtendedMediaPlayback trait anew on each
 * call.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.google.ExtendedMediaPlayback;

import kotlin.jvm.functions.Function0;

final class MediaPlaybackTraitGetter implements Function0 {
    private final TraitProvider provider;

    MediaPlaybackTraitGetter(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final Object invoke() {
        TraitFactory factory = (TraitFactory) ExtendedMediaPlayback.Companion;
        // The declared return is Object, so callers cast again; a wrong non-null type fails here.
        return (ExtendedMediaPlayback) this.provider.trait(factory);
    }
}
