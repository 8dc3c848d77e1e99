package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

/** Fetches the device's ThreadBorderRouterManagement trait from the provider on each invoke; null when it has none. */
final class ThreadBorderRouterManagementProvider implements Function0<ThreadBorderRouterManagement> {
    private final TraitProvider traitProvider;

    ThreadBorderRouterManagementProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final ThreadBorderRouterManagement invoke() {
        return (ThreadBorderRouterManagement) this.traitProvider.trait((TraitFactory) ThreadBorderRouterManagement.Companion);
    }
}
