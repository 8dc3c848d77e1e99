/*
 * Message type with no fields. Its default instance is created and registered with zzap when the
 * class loads.
 */
package com.google.android.gms.internal.home;

/** A pair of names in a payload. */
public final class NamePairMessage extends GeneratedMessage implements MessageOrBuilder {
    static final NamePairMessage defaultInstance;

    static {
        defaultInstance = new NamePairMessage();
        GeneratedMessage.zzap(NamePairMessage.class, defaultInstance);
    }

    private NamePairMessage() {
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        // Dispatches on n-1. Code 0 returns 1, 3 a new instance, 4 a GeneratedMessageBuilder on
        // the default, and 5 the default itself. Code 2 and every other code throw.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new NamePairMessage();
            case 4:
                return new GeneratedMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
