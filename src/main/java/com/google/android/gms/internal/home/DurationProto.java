/*
 * Declares a message with no fields of its own, kept as a registered default instance.
 */
package com.google.android.gms.internal.home;

/** The schedule of a device configuration. */
public final class DurationProto extends GeneratedMessage implements MessageOrBuilder {
    static final DurationProto defaultInstance;

    static {
        defaultInstance = new DurationProto();
        GeneratedMessage.zzap(DurationProto.class, defaultInstance);
    }

    private DurationProto() {
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        // Index 2 is not handled here, so it falls to default with the other unlisted indexes, and
        // throw null raises NullPointerException.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new DurationProto();
            case 4:
                return new GeneratedMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
