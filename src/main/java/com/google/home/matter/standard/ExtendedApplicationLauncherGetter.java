/*
 * Fetches the ExtendedApplicationLauncher trait from the stored TraitProvider on every call and
 * casts the result to that type; nothing is cached, so each call repeats the lookup.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;
import com.google.home.google.ExtendedApplicationLauncher;

import kotlin.jvm.functions.Function0;

final class ExtendedApplicationLauncherGetter implements Function0<ExtendedApplicationLauncher> {
    private final TraitProvider traitProvider;

    ExtendedApplicationLauncherGetter(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final ExtendedApplicationLauncher invoke() {
        return (ExtendedApplicationLauncher) this.traitProvider.trait(ExtendedApplicationLauncher.Companion);
    }
}
