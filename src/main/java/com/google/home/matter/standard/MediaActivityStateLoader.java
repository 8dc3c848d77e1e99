/*
 * Lazily fetches the MediaActivityState trait from the held TraitProvider, keyed by its companion
 * factory, on each invoke.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.google.MediaActivityState;

import kotlin.jvm.functions.Function0;

final class MediaActivityStateLoader implements Function0 {
    private final TraitProvider traitProvider;

    @Override
    public final Object invoke() {
        // The result is returned as a plain Object with no cast, so any type check is left to the
        // caller.
        return traitProvider.trait((TraitFactory) MediaActivityState.Companion);
    }

    MediaActivityStateLoader(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }
}
