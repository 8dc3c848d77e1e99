/*
 * Builder for WriteObjectsResponse with no setters. Its package constructor seeds it with the
 * default instance zze.
 */
package com.google.android.gms.internal.home;

public final class WriteObjectsResponseBuilder extends GeneratedMessageBuilder implements MessageOrBuilder
{

    WriteObjectsResponseBuilder(byte[] bytes)
    {
        super(WriteObjectsResponse.zze);
    }

    private WriteObjectsResponseBuilder()
    {
        super(null);
        throw null;
    }
}
