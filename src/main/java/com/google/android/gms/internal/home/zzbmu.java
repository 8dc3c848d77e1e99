package com.google.android.gms.internal.home;

public final class zzbmu extends zzbfc implements zzbgs
{

    zzbmu(byte[] bytes)
    {
        super(zzbmv.zzg);
    }

    private zzbmu()
    {
        super(null);
        throw null;
    }
}
