package com.google.android.gms.internal.home;

public final class zzbmo extends zzbfc implements zzbgs
{

    zzbmo(byte[] bytes)
    {
        super(zzbmp.zzf);
    }

    private zzbmo()
    {
        super(null);
        throw null;
    }
}
