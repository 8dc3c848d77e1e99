package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

/** Fetches the device's ThreadNetworkDirectory trait from the provider on each invoke; null when it has none. */
final class ThreadNetworkDirectoryProvider implements Function0<ThreadNetworkDirectory> {
    private final TraitProvider traitProvider;

    ThreadNetworkDirectoryProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final ThreadNetworkDirectory invoke() {
        return (ThreadNetworkDirectory) this.traitProvider.trait((TraitFactory) ThreadNetworkDirectory.Companion);
    }
}
