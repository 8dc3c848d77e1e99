package com.google.android.gms.internal.home;

public final class zzbmu extends GeneratedMessageBuilder implements MessageOrBuilder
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
