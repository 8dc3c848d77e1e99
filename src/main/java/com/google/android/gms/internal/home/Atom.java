/*
 * Carries no fields; it only supplies a default instance, registered at class load, and answers
 * the runtime's operation codes.
 */
package com.google.android.gms.internal.home;

/** A bound or key of a record. */
public final class Atom extends GeneratedMessage implements MessageOrBuilder {
    static final Atom defaultInstance;

    static {
        defaultInstance = new Atom();
        GeneratedMessage.zzap(Atom.class, defaultInstance);
    }

    private Atom() {
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        // Code 1 gives (byte) 1, code 4 a new Atom, code 5 a plain GeneratedMessageBuilder over
        // the default and code 6 the default; any other code throws NullPointerException.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new Atom();
            case 4:
                return new GeneratedMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
