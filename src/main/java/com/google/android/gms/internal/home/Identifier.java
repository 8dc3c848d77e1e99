/*
 * Empty message type with one shared default instance, created and registered through
 * GeneratedMessage.zzap when the class loads.
 */
package com.google.android.gms.internal.home;

/** An identifier value of a payload. */
public final class Identifier extends GeneratedMessage implements MessageOrBuilder {
    static final Identifier defaultInstance;

    static {
        defaultInstance = new Identifier();
        GeneratedMessage.zzap(Identifier.class, defaultInstance);
    }

    private Identifier() {
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        // n is shifted down by one: n = 1 gives the flag 1, n = 4 a new Identifier, n = 5 a
        // builder over the default, n = 6 the default; others throw.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new Identifier();
            case 4:
                return new GeneratedMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
