/*
 * A singleton zero-argument function that builds a fresh FillTrait.Level on each invoke, so
 * callers never share one instance.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class FillLevelDefaultFactory implements Function0 {
    static final FillLevelDefaultFactory instance = new FillLevelDefaultFactory();

    @Override
    public final Object invoke() {
        return new FillTrait.Level();
    }

    private FillLevelDefaultFactory() {
    }
}
