/*
 * Lazily supplies the ContentLauncher trait: each invoke asks the held TraitProvider for the trait
 * keyed by ContentLauncher's companion factory, then casts the result.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ContentLauncherLoader implements Function0<ContentLauncher> {
    private final TraitProvider traitProvider;

    @Override
    public final ContentLauncher invoke() {
        return (ContentLauncher) traitProvider.trait((TraitFactory) ContentLauncher.Companion);
    }

    ContentLauncherLoader(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }
}
