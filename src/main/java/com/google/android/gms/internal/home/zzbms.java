package com.google.android.gms.internal.home;

public final class zzbms extends GeneratedMessageBuilder implements MessageOrBuilder
{

    zzbms(byte[] bytes)
    {
        super(WriteObjectsResponse.zze);
    }

    private zzbms()
    {
        super(null);
        throw null;
    }
}
