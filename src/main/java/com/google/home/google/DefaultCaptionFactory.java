/*
 * Supplies a new default-constructed CameraHistoryTrait.Caption on every invoke, through the
 * shared INSTANCE.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultCaptionFactory implements Function0 {
    static final DefaultCaptionFactory INSTANCE = new DefaultCaptionFactory();

    @Override
    public final Object invoke() {
        return new CameraHistoryTrait.Caption();
    }

    private DefaultCaptionFactory() {
    }
}
