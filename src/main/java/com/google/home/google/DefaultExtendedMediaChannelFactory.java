/*
 * Supplies a new default-constructed ExtendedChannelTrait.ExtendedMediaChannel on every invoke, so
 * each call returns a distinct object, through the shared INSTANCE.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultExtendedMediaChannelFactory implements Function0 {
    static final DefaultExtendedMediaChannelFactory INSTANCE = new DefaultExtendedMediaChannelFactory();

    @Override
    public final Object invoke() {
        return new ExtendedChannelTrait.ExtendedMediaChannel();
    }

    private DefaultExtendedMediaChannelFactory() {
    }
}
