package com.google.android.gms.internal.home;

/** Builder of {@link DeviceConfig2}. */
public final class MetadataBuilder extends GeneratedBuilder implements MessageOrBuilder {
    MetadataBuilder(final byte[] array) {
        super(DeviceConfig2.defaultInstance);
    }
}
