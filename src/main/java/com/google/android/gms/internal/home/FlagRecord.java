/*
 * Message with an enabled flag, a nested NestedStats record and a bit field, and no accessors of
 * its own. The static initialiser assigns the default instance before handing it to
 * GeneratedMessage.zzap. zze then serves the default, fresh instances, a builder and the zzaq
 * result to the base class by number.
 */
package com.google.android.gms.internal.home;

public final class FlagRecord extends GeneratedMessage implements MessageOrBuilder {
    static final FlagRecord defaultInstance;
    private int bitField;
    private boolean enabled;
    private NestedStats stats;

    static {
        defaultInstance = new FlagRecord();
        GeneratedMessage.zzap(FlagRecord.class, defaultInstance);
    }

    private FlagRecord() {
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] array = {"", "", ""};
                return zzaq(FlagRecord.defaultInstance,
                        "",
                        array);
            }
            case 3: {
                return new FlagRecord();
            }
            case 4: {
                return new PreferencesBuilder(null);
            }
            case 5: {
                return FlagRecord.defaultInstance;
            }
            default: {
                // Throwing null raises a NullPointerException, so an n of 2, or any n outside 1 to
                // 6, fails here.
                throw null;
            }
        }
    }
}
