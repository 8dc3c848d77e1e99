/*
 * Lazily supplies the ExtendedMediaPlayback trait from the com.google.home.google package: each
 * invoke asks the held TraitProvider for it, using its companion factory as the key.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.google.ExtendedMediaPlayback;

import kotlin.jvm.functions.Function0;

final class ExtendedMediaPlaybackLoader2 implements Function0<ExtendedMediaPlayback> {
    private final TraitProvider traitProvider;

    @Override
    public final ExtendedMediaPlayback invoke() {
        // A result of another type fails this cast.
        return (ExtendedMediaPlayback) traitProvider.trait((TraitFactory) ExtendedMediaPlayback.Companion);
    }

    ExtendedMediaPlaybackLoader2(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }
}
