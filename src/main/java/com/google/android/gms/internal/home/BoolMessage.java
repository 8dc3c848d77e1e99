/*
 * Holds one boolean value and an int bit field, and exposes them through parseFrom, hasValue and
 * getValue. The static initialiser creates the shared default instance and registers it with
 * GeneratedMessage.zzap. parseFrom passes that default instance and the raw bytes to
 * GeneratedMessage.zzaz, then casts the result. zze returns the pieces the base class asks for by
 * number.
 */
package com.google.android.gms.internal.home;

public final class BoolMessage extends GeneratedMessage implements MessageOrBuilder {
    static final BoolMessage defaultInstance;
    private boolean value;
    private int bitField;

    static {
        defaultInstance = new BoolMessage();
        GeneratedMessage.zzap(BoolMessage.class, defaultInstance);
    }

    private BoolMessage() {
    }

    public static BoolMessage parseFrom(final byte[] array) throws InvalidMessageException {
        return (BoolMessage) GeneratedMessage.zzaz(BoolMessage.defaultInstance, array);
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        // The switch is offset by one. For example, n of 1 returns the byte 1, n of 4 returns a
        // new empty instance and n of 6 returns the shared default.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] array = {"", ""};
                return zzaq(BoolMessage.defaultInstance,
                        "",
                        array);
            }
            case 3: {
                return new BoolMessage();
            }
            case 4: {
                return new BoolMessageBuilder(null);
            }
            case 5: {
                return BoolMessage.defaultInstance;
            }
            default: {
                throw null;
            }
        }
    }

    public final boolean hasValue() {
        // True only when bit 0x1 of bitField is set; getValue returns value whether or not that
        // bit is set.
        return (this.bitField & 0x1) != 0x0;
    }

    public final boolean getValue() {
        return this.value;
    }
}
