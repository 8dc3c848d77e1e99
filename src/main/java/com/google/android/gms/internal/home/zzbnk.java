/*
 * Builder whose byte[] argument is ignored; it passes zzbnr.zzp to GeneratedMessageBuilder.
 */
package com.google.android.gms.internal.home;

public final class zzbnk extends GeneratedMessageBuilder implements MessageOrBuilder
{

    zzbnk(byte[] bytes)
    {
        super(zzbnr.zzp);
    }

    private zzbnk()
    {
        super(null);
        throw null;
    }
}
