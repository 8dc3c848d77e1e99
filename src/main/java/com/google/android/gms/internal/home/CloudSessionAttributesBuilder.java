/*
 * Builder for CloudSessionAttributes, started from CloudSessionAttributes.zze, which creates it
 * with a null byte array.
 */
package com.google.android.gms.internal.home;

public final class CloudSessionAttributesBuilder extends GeneratedMessageBuilder implements MessageOrBuilder
{

    CloudSessionAttributesBuilder(byte[] bytes)
    {
        super(CloudSessionAttributes.zze);
    }

    private CloudSessionAttributesBuilder()
    {
        super(null);
        throw null;
    }
}
