package com.google.android.gms.internal.home;

public final class EmptyBuilder extends zzbfc implements zzbgs
{
    EmptyBuilder(final byte[] bs) {
        super(Empty.defaultInstance);
    }

    private EmptyBuilder() {
        super(null);
        throw null;
    }
}
