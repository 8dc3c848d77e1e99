package com.google.android.gms.internal.home;

public final class zzbmw extends GeneratedMessageBuilder implements MessageOrBuilder
{

    zzbmw(byte[] bytes)
    {
        super(zzbmy.zzf);
    }

    private zzbmw()
    {
        super(null);
        throw null;
    }
}
