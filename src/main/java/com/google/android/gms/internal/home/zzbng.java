package com.google.android.gms.internal.home;

public final class zzbng extends zzbfc implements zzbgs
{

    zzbng(byte[] bytes)
    {
        super(zzbnh.zzg);
    }

    private zzbng()
    {
        super(null);
        throw null;
    }
}
