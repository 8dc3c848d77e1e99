/*
 * Message type with no fields. Its shared default instance is registered at class load and handed
 * out by getDefaultInstance.
 */
package com.google.android.gms.internal.home;

/** The pair of names of a home location. */
public final class NamePair extends GeneratedMessage implements MessageOrBuilder {
    static final NamePair defaultInstance;

    static {
        defaultInstance = new NamePair();
        GeneratedMessage.zzap(NamePair.class, defaultInstance);
    }

    private NamePair() {
    }

    public static NamePair getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        // Handles codes 0, 3, 4 and 5 of n-1, with code 4 returning a plain
        // GeneratedMessageBuilder started from the default. Every other code, 2 included, throws.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new NamePair();
            case 4:
                return new GeneratedMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
