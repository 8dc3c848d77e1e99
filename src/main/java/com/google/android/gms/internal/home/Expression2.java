package com.google.android.gms.internal.home;

/** The target expression of a command. */
public final class Expression2 extends GeneratedMessage implements MessageOrBuilder {
    static final Expression2 defaultInstance;

    static {
        defaultInstance = new Expression2();
        GeneratedMessage.zzap(Expression2.class, defaultInstance);
    }

    private Expression2() {
    }

    public static Expression2 getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new Expression2();
            case 4:
                return new GeneratedMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
