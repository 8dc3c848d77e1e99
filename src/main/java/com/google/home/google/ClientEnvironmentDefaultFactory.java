/*
 * A singleton zero-argument function that builds a fresh GeofenceTrait.ClientEnvironment on every
 * invoke; the private constructor keeps the static instance the only one.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ClientEnvironmentDefaultFactory implements Function0 {
    static final ClientEnvironmentDefaultFactory instance = new ClientEnvironmentDefaultFactory();

    @Override
    public final Object invoke() {
        return new GeofenceTrait.ClientEnvironment();
    }

    private ClientEnvironmentDefaultFactory() {
    }
}
