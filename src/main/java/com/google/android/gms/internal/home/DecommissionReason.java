/*
 * Message carrying one reason string. Instances come from parseFrom or from the
 * DecommissionReasonBuilder that newBuilder returns, and that builder is the route to the
 * package-private setReason.
 */
package com.google.android.gms.internal.home;

public final class DecommissionReason extends GeneratedMessage implements MessageOrBuilder {
    static {
        DecommissionReason defaultInstance = new DecommissionReason();
        // The shared instance is stored before zzap receives it, and both steps run once, when the
        // class initializes.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.zzap(DecommissionReason.class, defaultInstance);
    }

    static final DecommissionReason DEFAULT_INSTANCE;
    /**
     * An empty string, not null, until setReason stores something else.
     */
    private String reason = "";

    private DecommissionReason() {
    }

    public static DecommissionReason parseFrom(byte[] data) throws InvalidMessageException {
        return (DecommissionReason) GeneratedMessage.zzaz(DEFAULT_INSTANCE, data);
    }

    public static DecommissionReasonBuilder newBuilder() {
        return (DecommissionReasonBuilder) DEFAULT_INSTANCE.zzak();
    }

    // Answers the message runtime's requests, selected by operation number.
    @Override
    protected final Object zze(int method, Object first, Object second) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objArr = {""};
                return zzaq(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return new DecommissionReason();
            case 5:
                return new DecommissionReasonBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                // Operation numbers other than 1, 3, 4, 5 and 6 end in a NullPointerException.
                throw null;
        }
    }

    public final String getReason() {
        return this.reason;
    }

    final void setReason(String value) {
        this.reason = value;
    }
}
