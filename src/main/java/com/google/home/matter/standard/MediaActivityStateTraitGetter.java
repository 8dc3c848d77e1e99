/*
 * Defers a lookup of the MediaActivityState trait; being a raw Function0, invoke returns it typed
 * only as Object.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.google.MediaActivityState;

import kotlin.jvm.functions.Function0;

final class MediaActivityStateTraitGetter implements Function0 {
    private final TraitProvider provider;

    MediaActivityStateTraitGetter(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final Object invoke() {
        TraitFactory factory = (TraitFactory) MediaActivityState.Companion;
        // Callers must cast again to use the trait; the cast here throws ClassCastException for a
        // wrong non-null type.
        return (MediaActivityState) this.provider.trait(factory);
    }
}
