package com.google.android.gms.internal.home;

public final class zzbms extends zzbfc implements zzbgs
{

    zzbms(byte[] bytes)
    {
        super(zzbmt.zze);
    }

    private zzbms()
    {
        super(null);
        throw null;
    }
}
