/*
 * Its only constructor starts from DeviceConfigMessage.defaultInstance and ignores the byte array
 * it is given.
 */
package com.google.android.gms.internal.home;

/** Builder of {@link DeviceConfigMessage}. */
public final class MetadataBuilder extends GeneratedBuilder implements MessageOrBuilder {
    MetadataBuilder(final byte[] array) {
        super(DeviceConfigMessage.defaultInstance);
    }
}
