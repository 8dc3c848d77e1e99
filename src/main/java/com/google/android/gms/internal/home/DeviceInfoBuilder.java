/*
 * Builds DeviceInfo messages; each builder starts from DeviceInfo.defaultInstance and declares no
 * setters.
 */
package com.google.android.gms.internal.home;

public final class DeviceInfoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder
{
    DeviceInfoBuilder(final byte[] bs) {
        super(DeviceInfo.defaultInstance);
    }

    private DeviceInfoBuilder() {
        super(null);
        throw null;
    }
}
