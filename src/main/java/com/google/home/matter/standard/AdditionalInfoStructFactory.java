/*
 * Builds a new ContentLauncherTrait.AdditionalInfoStruct with its no-argument constructor on every
 * invoke, through one shared, stateless INSTANCE that the private constructor keeps unique.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class AdditionalInfoStructFactory implements Function0 {
    static final AdditionalInfoStructFactory INSTANCE = new AdditionalInfoStructFactory();

    @Override
    public final Object invoke() {
        // the value read here is unused
        return new ContentLauncherTrait.AdditionalInfoStruct();
    }

    private AdditionalInfoStructFactory() {
    }
}
