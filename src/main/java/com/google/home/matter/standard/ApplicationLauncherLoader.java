/*
 * Lazily supplies the ApplicationLauncher trait: each invoke queries the held TraitProvider with
 * ApplicationLauncher's companion factory as the key, then casts the returned trait.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ApplicationLauncherLoader implements Function0<ApplicationLauncher> {
    private final TraitProvider traitProvider;

    @Override
    public final ApplicationLauncher invoke() {
        return (ApplicationLauncher) traitProvider.trait((TraitFactory) ApplicationLauncher.Companion);
    }

    ApplicationLauncherLoader(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }
}
