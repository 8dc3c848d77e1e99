package com.google.android.gms.internal.home;

/**
 * Builder seeded with LocalCoreCapabilities.zzf; the byte-array constructor ignores its argument,
 * and the private one throws.
 */
public final class LocalCoreCapabilitiesBuilder extends GeneratedMessageBuilder implements MessageOrBuilder
{

    LocalCoreCapabilitiesBuilder(byte[] bytes)
    {
        super(LocalCoreCapabilities.zzf);
    }

    private LocalCoreCapabilitiesBuilder()
    {
        super(null);
        throw null;
    }
}
