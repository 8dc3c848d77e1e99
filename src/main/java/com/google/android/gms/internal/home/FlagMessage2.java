package com.google.android.gms.internal.home;

/** A flag value of a payload. */
public final class FlagMessage2 extends GeneratedMessage implements MessageOrBuilder {
    static final FlagMessage2 defaultInstance;

    static {
        defaultInstance = new FlagMessage2();
        GeneratedMessage.zzap(FlagMessage2.class, defaultInstance);
    }

    private FlagMessage2() {
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new FlagMessage2();
            case 4:
                return new GeneratedMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
