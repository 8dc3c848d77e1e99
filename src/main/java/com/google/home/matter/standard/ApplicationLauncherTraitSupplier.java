/*
 * Supplies the ApplicationLauncher trait on demand: invoke passes ApplicationLauncher.Companion as
 * the factory to the held TraitProvider and casts what comes back to ApplicationLauncher.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ApplicationLauncherTraitSupplier implements Function0<ApplicationLauncher> {
    private final TraitProvider provider;

    @Override
    public final ApplicationLauncher invoke() {
        // A result of another type would fail here with ClassCastException.
        return (ApplicationLauncher) this.provider.trait((TraitFactory) ApplicationLauncher.Companion);
    }

    ApplicationLauncherTraitSupplier(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }
}
