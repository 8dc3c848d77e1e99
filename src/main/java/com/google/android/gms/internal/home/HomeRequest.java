/*
 * Empty message type with one shared default instance, created and registered through
 * GeneratedMessage.zzap when the class loads.
 */
package com.google.android.gms.internal.home;

/** One attribute request of an attribute list. */
public final class HomeRequest extends GeneratedMessage implements MessageOrBuilder {
    static final HomeRequest defaultInstance;

    static {
        defaultInstance = new HomeRequest();
        GeneratedMessage.zzap(HomeRequest.class, defaultInstance);
    }

    private HomeRequest() {
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        // n is shifted down by one: n = 1 gives the flag 1, n = 4 a new HomeRequest, n = 5 a
        // builder over the default, n = 6 the default; others throw.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new HomeRequest();
            case 4:
                return new GeneratedMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
