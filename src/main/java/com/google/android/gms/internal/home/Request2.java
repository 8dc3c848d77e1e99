package com.google.android.gms.internal.home;

/** A request carried by a home event. */
public final class Request2 extends GeneratedMessage implements MessageOrBuilder {
    static final Request2 defaultInstance;

    static {
        defaultInstance = new Request2();
        GeneratedMessage.zzap(Request2.class, defaultInstance);
    }

    private Request2() {
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new Request2();
            case 4:
                return new GeneratedMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
