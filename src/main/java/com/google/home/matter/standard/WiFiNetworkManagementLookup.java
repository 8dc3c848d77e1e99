/*
 * Fetches the WiFiNetworkManagement trait from the provider on every invoke, using its Companion
 * as the key; nothing is cached, null passes the cast, and any other type throws
 * ClassCastException.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class WiFiNetworkManagementLookup implements Function0<WiFiNetworkManagement> {
    private final TraitProvider traitProvider;

    WiFiNetworkManagementLookup(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final WiFiNetworkManagement invoke() {
        return (WiFiNetworkManagement) this.traitProvider.trait((TraitFactory) WiFiNetworkManagement.Companion);
    }
}
