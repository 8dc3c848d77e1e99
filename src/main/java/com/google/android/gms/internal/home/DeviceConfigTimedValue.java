/*
 * A message with no fields of its own, whose class DeviceConfigMessage lists in its field table.
 */
package com.google.android.gms.internal.home;

/** A value with its time, in a device configuration. */
public final class DeviceConfigTimedValue extends GeneratedMessage implements MessageOrBuilder {
    static final DeviceConfigTimedValue defaultInstance;

    static {
        defaultInstance = new DeviceConfigTimedValue();
        GeneratedMessage.zzap(DeviceConfigTimedValue.class, defaultInstance);
    }

    private DeviceConfigTimedValue() {
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        // Switch on method minus one: 1 returns (byte) 1, 4 a new message, 5 a plain
        // GeneratedMessageBuilder over the default, 6 the default; 3 and all other values throw
        // NullPointerException.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new DeviceConfigTimedValue();
            case 4:
                return new GeneratedMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
