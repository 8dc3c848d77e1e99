package com.google.android.gms.internal.home;

/** Builder of {@link HomeLocation}. */
public final class ResultBuilder2 extends GeneratedBuilder implements MessageOrBuilder {
    ResultBuilder2(final byte[] array) {
        super(HomeLocation.DEFAULT_INSTANCE);
    }
}
