/*
 * Builder for ObjectWriteErrors with no setters; it starts from the default instance zzf, and its
 * private constructor always throws.
 */
package com.google.android.gms.internal.home;

public final class ObjectWriteErrorsBuilder extends GeneratedMessageBuilder implements MessageOrBuilder
{

    ObjectWriteErrorsBuilder(byte[] bytes)
    {
        super(ObjectWriteErrors.zzf);
    }

    private ObjectWriteErrorsBuilder()
    {
        super(null);
        throw null;
    }
}
