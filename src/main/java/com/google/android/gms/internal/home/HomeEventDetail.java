/*
 * Message type with no fields. The static block builds the default instance and registers it with
 * zzap, and zze answers operation codes.
 */
package com.google.android.gms.internal.home;

/** The detail of a home event. */
public final class HomeEventDetail extends GeneratedMessage implements MessageOrBuilder {
    static final HomeEventDetail defaultInstance;

    static {
        defaultInstance = new HomeEventDetail();
        GeneratedMessage.zzap(HomeEventDetail.class, defaultInstance);
    }

    private HomeEventDetail() {
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        // Only codes 1, 4, 5 and 6 are answered; code 3 finds no case and throws like any unknown
        // code.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new HomeEventDetail();
            case 4:
                return new GeneratedMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
