/*
 * Lazily supplies the ExtendedApplicationLauncher trait from the com.google.home.google package:
 * each invoke queries the held TraitProvider with that trait's companion factory as the key.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.google.ExtendedApplicationLauncher;

import kotlin.jvm.functions.Function0;

final class ExtendedApplicationLauncherLoader implements Function0<ExtendedApplicationLauncher> {
    private final TraitProvider traitProvider;

    @Override
    public final ExtendedApplicationLauncher invoke() {
        // A provider result of another type fails this cast with ClassCastException.
        return (ExtendedApplicationLauncher) traitProvider.trait((TraitFactory) ExtendedApplicationLauncher.Companion);
    }

    ExtendedApplicationLauncherLoader(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }
}
