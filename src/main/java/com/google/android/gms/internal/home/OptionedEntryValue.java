/*
 * Field-less message sharing a default instance created and registered in the static block; its
 * zze handles codes 1, 4, 5 and 6, builds a generic GeneratedMessageBuilder over that default, and
 * throws a NullPointerException for every other code.
 */
package com.google.android.gms.internal.home;

/** The value of an optioned entry. */
public final class OptionedEntryValue extends GeneratedMessage implements MessageOrBuilder {
    static final OptionedEntryValue defaultInstance;

    static {
        defaultInstance = new OptionedEntryValue();
        GeneratedMessage.zzap(OptionedEntryValue.class, defaultInstance);
    }

    private OptionedEntryValue() {
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new OptionedEntryValue();
            case 4:
                return new GeneratedMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
