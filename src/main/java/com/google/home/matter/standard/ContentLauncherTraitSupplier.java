/*
 * Supplies the ContentLauncher trait on demand by asking the held TraitProvider for the trait made
 * by ContentLauncher.Companion and casting it to ContentLauncher.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ContentLauncherTraitSupplier implements Function0<ContentLauncher> {
    private final TraitProvider provider;

    @Override
    public final ContentLauncher invoke() {
        // A non-ContentLauncher result would throw ClassCastException here.
        return (ContentLauncher) this.provider.trait((TraitFactory) ContentLauncher.Companion);
    }

    ContentLauncherTraitSupplier(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }
}
