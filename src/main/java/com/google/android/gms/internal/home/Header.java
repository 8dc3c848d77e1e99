/*
 * Message type with no fields of its own. It creates a default instance at class load, registers
 * it with zzap, and answers operation codes in zze.
 */
package com.google.android.gms.internal.home;

/** The owner of a resource or a device configuration. */
public final class Header extends GeneratedMessage implements MessageOrBuilder {
    static final Header defaultInstance;

    static {
        defaultInstance = new Header();
        GeneratedMessage.zzap(Header.class, defaultInstance);
    }

    private Header() {
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        // Only codes 1, 4, 5 and 6 are answered; code 3 finds no case and throws like any unknown
        // code.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new Header();
            case 4:
                return new GeneratedMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
