/*
 * Message holding two Atom fields, start and end, plus a bit field, with no accessors or setters.
 * It uses the common pattern: the static default is registered with GeneratedMessage.zzap, and zze
 * returns that default, new instances, a RangeMessageBuilder or the zzaq result by number.
 */
package com.google.android.gms.internal.home;

public final class RangeMessage extends GeneratedMessage implements MessageOrBuilder {
    static final RangeMessage defaultInstance;
    private Atom start;
    private Atom end;
    private int bitField;

    static {
        defaultInstance = new RangeMessage();
        GeneratedMessage.zzap(RangeMessage.class, defaultInstance);
    }

    private RangeMessage() {
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        // n of 3 reaches case 2, with three entries for zzaq. n of 2 has no case and throws from
        // the default branch.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] array = {"", "", ""};
                return zzaq(RangeMessage.defaultInstance,
                        "",
                        array);
            }
            case 3: {
                return new RangeMessage();
            }
            case 4: {
                return new RangeMessageBuilder(null);
            }
            case 5: {
                return RangeMessage.defaultInstance;
            }
            default: {
                throw null;
            }
        }
    }
}
