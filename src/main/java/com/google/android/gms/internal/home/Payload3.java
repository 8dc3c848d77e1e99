package com.google.android.gms.internal.home;

/** The value of an optioned entry. */
public final class Payload3 extends GeneratedMessage implements MessageOrBuilder {
    static final Payload3 defaultInstance;

    static {
        defaultInstance = new Payload3();
        GeneratedMessage.zzap(Payload3.class, defaultInstance);
    }

    private Payload3() {
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new Payload3();
            case 4:
                return new GeneratedMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
