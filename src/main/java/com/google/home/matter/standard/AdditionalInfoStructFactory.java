package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless singleton; every invoke returns a new AdditionalInfoStruct, never a shared one.
 */
final class AdditionalInfoStructFactory implements Function0 {
    static final AdditionalInfoStructFactory INSTANCE = new AdditionalInfoStructFactory();

    @Override
    public final Object invoke() {
        // the value read here is unused
        int marker = ((ContentLauncherTrait.ParameterStruct.Adapter) null).initMarker;
        // Mask 3 (0b11) selects the declared defaults for both leading parameters.
        return new ContentLauncherTrait.AdditionalInfoStruct(null, null, 3, null);
    }

    private AdditionalInfoStructFactory() {
    }
}
