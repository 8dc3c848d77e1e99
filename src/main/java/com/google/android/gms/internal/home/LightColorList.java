/*
 * Defines a message with no members of its own. zze hands out new instances, a plain
 * GeneratedMessageBuilder or the shared default, which getDefaultInstance also returns.
 */
package com.google.android.gms.internal.home;

/** The distance of a home location. */
public final class LightColorList extends GeneratedMessage implements MessageOrBuilder {
    static final LightColorList defaultInstance;

    static {
        defaultInstance = new LightColorList();
        GeneratedMessage.zzap(LightColorList.class, defaultInstance);
    }

    private LightColorList() {
    }

    public static LightColorList getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        // Only indices 0, 3, 4 and 5 are handled, so every other index, 2 included, reaches throw
        // null.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new LightColorList();
            case 4:
                return new GeneratedMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
