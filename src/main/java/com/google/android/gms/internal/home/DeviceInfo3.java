package com.google.android.gms.internal.home;

/** The metadata of a home event. */
public final class DeviceInfo3 extends GeneratedMessage implements MessageOrBuilder {
    static final DeviceInfo3 defaultInstance;

    static {
        defaultInstance = new DeviceInfo3();
        GeneratedMessage.zzap(DeviceInfo3.class, defaultInstance);
    }

    private DeviceInfo3() {
    }

    public static DeviceInfo3 getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new DeviceInfo3();
            case 4:
                return new GeneratedMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
