/*
 * Defers lookup of the AudioOutput trait to invoke, which asks the captured TraitProvider for the
 * trait built by AudioOutput.Companion and casts it.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class AudioOutputTraitSupplier2 implements Function0<AudioOutput> {
    /**
     * No caching happens, so each invoke repeats the provider lookup.
     */
    private final TraitProvider provider;

    @Override
    public final AudioOutput invoke() {
        return (AudioOutput) this.provider.trait((TraitFactory) AudioOutput.Companion);
    }

    AudioOutputTraitSupplier2(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }
}
