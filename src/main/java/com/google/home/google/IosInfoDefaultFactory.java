/*
 * A singleton zero-argument function that builds a fresh GeofenceTrait.IosInfo on each invoke, so
 * callers never share one instance.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class IosInfoDefaultFactory implements Function0 {
    static final IosInfoDefaultFactory instance = new IosInfoDefaultFactory();

    @Override
    public final Object invoke() {
        return new GeofenceTrait.IosInfo();
    }

    private IosInfoDefaultFactory() {
    }
}
