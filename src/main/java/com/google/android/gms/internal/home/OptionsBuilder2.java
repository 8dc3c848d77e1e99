package com.google.android.gms.internal.home;

/** Builder of {@link NestedStats}. */
public final class OptionsBuilder2 extends GeneratedMessageBuilder implements MessageOrBuilder {
    OptionsBuilder2(final byte[] array) {
        super(NestedStats.defaultInstance);
    }
}
