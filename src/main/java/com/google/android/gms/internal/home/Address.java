/*
 * A message with no fields; zze answers the message operations with the default instance
 * registered at class load, a new Address or a plain GeneratedMessageBuilder.
 */
package com.google.android.gms.internal.home;

/** The address of a device configuration. */
public final class Address extends GeneratedMessage implements MessageOrBuilder {
    static final Address defaultInstance;

    static {
        defaultInstance = new Address();
        GeneratedMessage.zzap(Address.class, defaultInstance);
    }

    private Address() {
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        // Only cases 0, 3, 4 and 5 are answered; any other code, including 2, throws.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new Address();
            case 4:
                return new GeneratedMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
