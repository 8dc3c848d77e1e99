/*
 * Builder whose byte[] argument is ignored; it passes zzbnq.zzg to GeneratedMessageBuilder.
 */
package com.google.android.gms.internal.home;

public final class zzbnl extends GeneratedMessageBuilder implements MessageOrBuilder
{

    zzbnl(byte[] bytes)
    {
        super(zzbnq.zzg);
    }

    private zzbnl()
    {
        super(null);
        throw null;
    }
}
