/*
 * Builder for CloudDataStateAttributes: the package-private constructor hands that class's zzf
 * instance to the GeneratedMessageBuilder constructor.
 */
package com.google.android.gms.internal.home;

public final class CloudDataStateAttributesBuilder extends GeneratedMessageBuilder implements MessageOrBuilder
{

    CloudDataStateAttributesBuilder(byte[] bytes)
    {
        super(CloudDataStateAttributes.zzf);
    }

    private CloudDataStateAttributesBuilder()
    {
        super(null);
        throw null;
    }
}
