/*
 * Lazily supplies the ApplicationBasic trait: each invoke looks it up in the held TraitProvider
 * using ApplicationBasic's companion as the factory key.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ApplicationBasicLoader implements Function0<ApplicationBasic> {
    private final TraitProvider traitProvider;

    @Override
    public final ApplicationBasic invoke() {
        // A provider result that is not an ApplicationBasic would fail this cast.
        return (ApplicationBasic) traitProvider.trait((TraitFactory) ApplicationBasic.Companion);
    }

    ApplicationBasicLoader(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }
}
