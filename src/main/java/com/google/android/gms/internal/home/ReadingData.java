/*
 * A message with no fields, whose single shared instance is registered with the runtime and
 * returned by getDefaultInstance.
 */
package com.google.android.gms.internal.home;

/** The data of a reading. */
public final class ReadingData extends GeneratedMessage implements MessageOrBuilder {
    static final ReadingData defaultInstance;

    static {
        defaultInstance = new ReadingData();
        GeneratedMessage.zzap(ReadingData.class, defaultInstance);
    }

    private ReadingData() {
    }

    public static ReadingData getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        // Method minus one: 0 gives 1, 3 a new empty message, 4 a plain GeneratedMessageBuilder
        // over the default and 5 the default itself; any other index, 2 included, throws
        // NullPointerException through throw null.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new ReadingData();
            case 4:
                return new GeneratedMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
