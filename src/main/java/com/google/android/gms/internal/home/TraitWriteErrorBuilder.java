/*
 * Builder for TraitWriteError over its default instance; the no-argument constructor throws.
 */
package com.google.android.gms.internal.home;

public final class TraitWriteErrorBuilder extends GeneratedMessageBuilder implements MessageOrBuilder
{

    TraitWriteErrorBuilder(byte[] bytes)
    {
        super(TraitWriteError.zzg);
    }

    private TraitWriteErrorBuilder()
    {
        super(null);
        throw null;
    }
}
