/*
 * Builder whose byte[] argument is ignored; it passes zzbno.zzh to GeneratedMessageBuilder.
 */
package com.google.android.gms.internal.home;

public final class zzbnn extends GeneratedMessageBuilder implements MessageOrBuilder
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
