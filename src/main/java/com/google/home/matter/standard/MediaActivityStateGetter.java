/*
 * Looks up the MediaActivityState trait through the stored TraitProvider on each call; because the
 * class implements raw Function0, it returns the result as an Object without a cast.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;
import com.google.home.google.MediaActivityState;

import kotlin.jvm.functions.Function0;

final class MediaActivityStateGetter implements Function0 {
    private final TraitProvider traitProvider;

    MediaActivityStateGetter(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final Object invoke() {
        return this.traitProvider.trait(MediaActivityState.Companion);
    }
}
