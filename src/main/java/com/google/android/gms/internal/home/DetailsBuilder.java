package com.google.android.gms.internal.home;

/** Builder of {@link IntStats}. */
public final class DetailsBuilder extends zzbfc implements zzbgs {
    DetailsBuilder(final byte[] array) {
        super(IntStats.defaultInstance);
    }
}
