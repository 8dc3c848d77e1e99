/*
 * Fetches the ThreadBorderRouterManagement trait from the stored TraitProvider on every invoke,
 * using its Companion as the factory key; nothing is cached, null passes the cast, and another
 * type throws ClassCastException.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ThreadBorderRouterManagementLookup implements Function0<ThreadBorderRouterManagement> {
    private final TraitProvider traitProvider;

    ThreadBorderRouterManagementLookup(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ThreadBorderRouterManagement invoke() {
        return (ThreadBorderRouterManagement) this.traitProvider.trait((TraitFactory) ThreadBorderRouterManagement.Companion);
    }
}
