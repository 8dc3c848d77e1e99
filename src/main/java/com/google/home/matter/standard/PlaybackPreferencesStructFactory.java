package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless singleton; every invoke returns a new PlaybackPreferencesStruct, never a shared one.
 */
final class PlaybackPreferencesStructFactory implements Function0 {
    static final PlaybackPreferencesStructFactory INSTANCE = new PlaybackPreferencesStructFactory();

    @Override
    public final Object invoke() {
        // the value read here is unused
        // Mask 7 (0b111) selects the declared defaults for all three leading parameters, including
        // the long.
        return new ContentLauncherTrait.PlaybackPreferencesStruct();
    }

    private PlaybackPreferencesStructFactory() {
    }
}
