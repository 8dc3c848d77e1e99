/*
 * Builder whose byte[] argument is ignored; it passes zzbnp.zzf to GeneratedMessageBuilder.
 */
package com.google.android.gms.internal.home;

public final class zzbnm extends GeneratedMessageBuilder implements MessageOrBuilder
{

    zzbnm(byte[] bytes)
    {
        super(zzbnp.zzf);
    }

    private zzbnm()
    {
        super(null);
        throw null;
    }
}
