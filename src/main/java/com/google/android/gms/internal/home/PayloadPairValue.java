/*
 * Field-less message whose zze answers codes 1, 4, 5 and 6, handing out a generic
 * GeneratedMessageBuilder over the default instance that the static block creates and registers;
 * other codes throw.
 */
package com.google.android.gms.internal.home;

/** A pair value of a payload. */
public final class PayloadPairValue extends GeneratedMessage implements MessageOrBuilder {
    static final PayloadPairValue defaultInstance;

    static {
        defaultInstance = new PayloadPairValue();
        GeneratedMessage.zzap(PayloadPairValue.class, defaultInstance);
    }

    private PayloadPairValue() {
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new PayloadPairValue();
            case 4:
                return new GeneratedMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
