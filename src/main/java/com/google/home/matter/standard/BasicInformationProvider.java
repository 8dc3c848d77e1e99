/*
 * Resolves the BasicInformation trait from a stored TraitProvider each time this Kotlin
 * zero-argument function is invoked.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class BasicInformationProvider implements Function0<BasicInformation> {
    private final TraitProvider traitProvider;

    BasicInformationProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    /**
     * The companion serves as the TraitFactory key. Nothing is kept between calls, so each call
     * asks the provider again.
     */
    @Override // kotlin.jvm.functions.Function0
    public final BasicInformation invoke() {
        TraitFactory companion = (TraitFactory) BasicInformation.Companion;
        return (BasicInformation) this.traitProvider.trait(companion);
    }
}
