package com.google.android.gms.internal.home;

public final class NameListBuilder extends zzbfc implements zzbgs
{
    NameListBuilder(final byte[] bs) {
        super(NameList.defaultInstance);
    }

    private NameListBuilder() {
        super(null);
        throw null;
    }
}
