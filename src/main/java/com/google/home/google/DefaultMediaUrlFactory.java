/*
 * Supplies a new default-constructed CameraHistoryTrait.MediaUrl on every invoke, through the
 * shared INSTANCE its private constructor allows.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultMediaUrlFactory implements Function0 {
    static final DefaultMediaUrlFactory INSTANCE = new DefaultMediaUrlFactory();

    @Override
    public final Object invoke() {
        return new CameraHistoryTrait.MediaUrl();
    }

    private DefaultMediaUrlFactory() {
    }
}
