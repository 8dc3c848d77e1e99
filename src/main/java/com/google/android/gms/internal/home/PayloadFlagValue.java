/*
 * Field-less message whose zze answers codes 1, 4, 5 and 6, handing out a generic
 * GeneratedMessageBuilder over the default instance that the static block creates and registers;
 * other codes throw.
 */
package com.google.android.gms.internal.home;

/** A flag value of a payload. */
public final class PayloadFlagValue extends GeneratedMessage implements MessageOrBuilder {
    static final PayloadFlagValue defaultInstance;

    static {
        defaultInstance = new PayloadFlagValue();
        GeneratedMessage.zzap(PayloadFlagValue.class, defaultInstance);
    }

    private PayloadFlagValue() {
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new PayloadFlagValue();
            case 4:
                return new GeneratedMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
