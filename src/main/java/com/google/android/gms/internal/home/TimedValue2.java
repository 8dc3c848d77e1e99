package com.google.android.gms.internal.home;

/** A value with its time, in a device configuration. */
public final class TimedValue2 extends GeneratedMessage implements MessageOrBuilder {
    static final TimedValue2 defaultInstance;

    static {
        defaultInstance = new TimedValue2();
        GeneratedMessage.zzap(TimedValue2.class, defaultInstance);
    }

    private TimedValue2() {
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new TimedValue2();
            case 4:
                return new GeneratedMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
