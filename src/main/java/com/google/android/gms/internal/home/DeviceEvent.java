/*
 * A fieldless message whose shared default instance, registered in the static block, is what
 * getDefaultInstance returns.
 */
package com.google.android.gms.internal.home;

/** A device request of a home event. */
public final class DeviceEvent extends GeneratedMessage implements MessageOrBuilder {
    static final DeviceEvent defaultInstance;

    static {
        defaultInstance = new DeviceEvent();
        GeneratedMessage.zzap(DeviceEvent.class, defaultInstance);
    }

    private DeviceEvent() {
    }

    public static DeviceEvent getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        // Switch on method minus one: 1 gives (byte) 1, 4 a new message, 5 a plain
        // GeneratedMessageBuilder over the default, 6 the default; 3 and all other values throw
        // NullPointerException.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new DeviceEvent();
            case 4:
                return new GeneratedMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
