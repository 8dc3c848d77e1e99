package com.google.android.gms.internal.home;

public final class PropertiesBuilder extends zzbfc implements zzbgs
{
    PropertiesBuilder(final byte[] bs) {
        super(Properties.defaultInstance);
    }

    private PropertiesBuilder() {
        super(null);
        throw null;
    }
}
