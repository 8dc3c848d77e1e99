/*
 * A singleton zero-argument Kotlin function that returns a new GeofenceTrait.AndroidInfo on every
 * invoke; the private constructor keeps the static instance the only one.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class AndroidInfoDefaultFactory implements Function0 {
    static final AndroidInfoDefaultFactory instance = new AndroidInfoDefaultFactory();

    @Override
    public final Object invoke() {
        return new GeofenceTrait.AndroidInfo();
    }

    private AndroidInfoDefaultFactory() {
    }
}
