package com.google.android.gms.internal.home;

public final class zzbnn extends zzbfc implements zzbgs
{

    zzbnn(byte[] bytes)
    {
        super(zzbno.zzh);
    }

    private zzbnn()
    {
        super(null);
        throw null;
    }
}
