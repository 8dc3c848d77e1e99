/*
 * Message holding three int counters (hits, misses, evictions) and a bit field, with no accessors.
 * It follows the shared pattern: the static default is registered through GeneratedMessage.zzap,
 * and zze hands out that default, new instances, a builder and the zzaq result by number.
 */
package com.google.android.gms.internal.home;

public final class IntStats extends GeneratedMessage implements MessageOrBuilder {
    static final IntStats defaultInstance;
    private int bitField;
    private int hits;
    private int misses;
    private int evictions;

    static {
        defaultInstance = new IntStats();
        GeneratedMessage.zzap(IntStats.class, defaultInstance);
    }

    private IntStats() {
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        // The switch uses n minus one. For example, n of 3 reaches case 2, which passes four
        // entries and the default instance to zzaq.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] array = {"", "", "", ""};
                return zzaq(IntStats.defaultInstance,
                        "",
                        array);
            }
            case 3: {
                return new IntStats();
            }
            case 4: {
                return new DetailsBuilder(null);
            }
            case 5: {
                return IntStats.defaultInstance;
            }
            default: {
                // An n of 2, or any n outside 1 to 6, throws a NullPointerException from throw
                // null.
                throw null;
            }
        }
    }
}
