/*
 * Message holding two repeated fields: a list of items and an int list of labels. The item type is
 * tied to IntStats through the class listed in zze's case 2. The static default is registered with
 * GeneratedMessage.zzap. zze supplies that default, fresh instances, a NestedStatsBuilder or the
 * zzaq result by number.
 */
package com.google.android.gms.internal.home;

public final class NestedStats extends GeneratedMessage implements MessageOrBuilder {
    static final NestedStats defaultInstance;
    private RepeatedFieldList items;
    private RepeatedIntList labels;

    static {
        defaultInstance = new NestedStats();
        GeneratedMessage.zzap(NestedStats.class, defaultInstance);
    }

    private NestedStats() {
        this.items = zzaw();
        // items comes from zzaw and labels from zzat, which gives labels a different list type
        // (RepeatedIntList).
        this.labels = zzat();
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // IntStats.class sits in the second slot of the array passed to zzaq, next to the
                // entry for the repeated items list.
                final Object[] array = {"", IntStats.class, ""};
                return zzaq(NestedStats.defaultInstance,
                        "",
                        array);
            }
            case 3: {
                return new NestedStats();
            }
            case 4: {
                return new NestedStatsBuilder(null);
            }
            case 5: {
                return NestedStats.defaultInstance;
            }
            default: {
                // n of 2, or any n outside 1 to 6, ends here with a NullPointerException.
                throw null;
            }
        }
    }
}
