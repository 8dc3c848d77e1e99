/*
 * Every invoke looks up the ThreadNetworkDirectory trait through the stored provider and casts the
 * result; no value is kept between calls, null is returned unchanged, and a wrong type fails the
 * cast.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ThreadNetworkDirectoryLookup implements Function0<ThreadNetworkDirectory> {
    private final TraitProvider traitProvider;

    ThreadNetworkDirectoryLookup(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ThreadNetworkDirectory invoke() {
        return (ThreadNetworkDirectory) this.traitProvider.trait((TraitFactory) ThreadNetworkDirectory.Companion);
    }
}
