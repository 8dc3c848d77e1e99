/*
 * Builder for zzbnh; its byte[] argument is ignored and zzbnh.zzg is passed on.
 */
package com.google.android.gms.internal.home;

public final class zzbng extends GeneratedMessageBuilder implements MessageOrBuilder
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
