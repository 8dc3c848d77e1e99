/*
 * Empty message type with one shared default instance, created and registered through
 * GeneratedMessage.zzap when the class loads.
 */
package com.google.android.gms.internal.home;

/** A request carried by a home event. */
public final class HomeEventRequest extends GeneratedMessage implements MessageOrBuilder {
    static final HomeEventRequest defaultInstance;

    static {
        defaultInstance = new HomeEventRequest();
        GeneratedMessage.zzap(HomeEventRequest.class, defaultInstance);
    }

    private HomeEventRequest() {
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        // n is shifted down by one, so code 1 yields the initialized flag 1, code 4 a new
        // instance, code 5 a builder over the default and code 6 the default itself; other codes
        // throw.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new HomeEventRequest();
            case 4:
                return new GeneratedMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
