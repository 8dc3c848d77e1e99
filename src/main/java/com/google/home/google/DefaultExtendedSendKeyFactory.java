package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultExtendedSendKeyFactory implements Function0 {
    static final DefaultExtendedSendKeyFactory INSTANCE = new DefaultExtendedSendKeyFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = ((ExtendedKeypadInputTrait.ExtendedSendKeyCommand.Request.Adapter) null).zba;
        // Same Key as DefaultKeyFactory, but initializes the request adapter first; mask 3
        // defaults both.
        return new ExtendedKeypadInputTrait.Key(null, false, 3, null);
    }

    private DefaultExtendedSendKeyFactory() {
    }
}
