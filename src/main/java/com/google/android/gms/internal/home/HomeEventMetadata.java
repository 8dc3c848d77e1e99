/*
 * Message type with no fields, whose default instance is made and registered with zzap at class
 * load. getDefaultInstance returns that same object, and zze answers operation codes.
 */
package com.google.android.gms.internal.home;

/** The metadata of a home event. */
public final class HomeEventMetadata extends GeneratedMessage implements MessageOrBuilder {
    static final HomeEventMetadata defaultInstance;

    static {
        defaultInstance = new HomeEventMetadata();
        GeneratedMessage.zzap(HomeEventMetadata.class, defaultInstance);
    }

    private HomeEventMetadata() {
    }

    public static HomeEventMetadata getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        // Code 5 returns a plain GeneratedMessageBuilder around the default instance, and code 3
        // throws like any unknown code.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new HomeEventMetadata();
            case 4:
                return new GeneratedMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
