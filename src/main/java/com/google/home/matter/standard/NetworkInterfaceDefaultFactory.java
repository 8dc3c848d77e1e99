/*
 * Shared no-argument factory whose invoke builds a new default
 * GeneralDiagnosticsTrait.NetworkInterface on each call, returning a separate object every time.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class NetworkInterfaceDefaultFactory implements Function0 {
    static final NetworkInterfaceDefaultFactory INSTANCE = new NetworkInterfaceDefaultFactory();

    private NetworkInterfaceDefaultFactory() {
    }

    @Override
    public final Object invoke() {
        return new GeneralDiagnosticsTrait.NetworkInterface();
    }
}
