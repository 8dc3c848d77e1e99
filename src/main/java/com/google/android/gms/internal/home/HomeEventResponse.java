/*
 * Empty message type with one shared default instance, created and registered through
 * GeneratedMessage.zzap when the class loads and handed out by getDefaultInstance.
 */
package com.google.android.gms.internal.home;

/** The response of a home event. */
public final class HomeEventResponse extends GeneratedMessage implements MessageOrBuilder {
    static final HomeEventResponse defaultInstance;

    static {
        defaultInstance = new HomeEventResponse();
        GeneratedMessage.zzap(HomeEventResponse.class, defaultInstance);
    }

    private HomeEventResponse() {
    }

    public static HomeEventResponse getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        // Code n lands on case n - 1: n = 4 returns a new HomeEventResponse, n = 5 a builder over
        // the default, n = 6 the default itself; codes without a case throw.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new HomeEventResponse();
            case 4:
                return new GeneratedMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
