package com.google.android.gms.internal.home;

/** The data of a reading. */
public final class Payload2 extends GeneratedMessage implements MessageOrBuilder {
    static final Payload2 defaultInstance;

    static {
        defaultInstance = new Payload2();
        GeneratedMessage.zzap(Payload2.class, defaultInstance);
    }

    private Payload2() {
    }

    public static Payload2 getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new Payload2();
            case 4:
                return new GeneratedMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
