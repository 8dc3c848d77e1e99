package com.google.android.gms.internal.home;

/** A pair value of a payload. */
public final class Pair2 extends GeneratedMessage implements MessageOrBuilder {
    static final Pair2 defaultInstance;

    static {
        defaultInstance = new Pair2();
        GeneratedMessage.zzap(Pair2.class, defaultInstance);
    }

    private Pair2() {
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new Pair2();
            case 4:
                return new GeneratedMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
