/*
 * Wraps the TraitProvider given at construction in a no-argument Kotlin function that asks it for
 * the ExtendedApplicationLauncher trait each time invoke is called.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.google.ExtendedApplicationLauncher;

import kotlin.jvm.functions.Function0;

final class ApplicationLauncherTraitGetter implements Function0<ExtendedApplicationLauncher> {
    private final TraitProvider provider;

    ApplicationLauncherTraitGetter(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final ExtendedApplicationLauncher invoke() {
        TraitFactory factory = (TraitFactory) ExtendedApplicationLauncher.Companion;
        // A non-null result of another type fails this cast with ClassCastException, while null
        // passes through unchanged.
        return (ExtendedApplicationLauncher) this.provider.trait(factory);
    }
}
