/*
 * Message holding a single deviceId string, obtained by parsing bytes with parseFrom or through
 * the StringValueMessageBuilder that newBuilder returns; setDeviceId is package-private, so other
 * callers change it only through that builder.
 */
package com.google.android.gms.internal.home;

public final class DecommissionDeviceInfo extends GeneratedMessage implements MessageOrBuilder {
    static {
        DecommissionDeviceInfo defaultInstance = new DecommissionDeviceInfo();
        // DEFAULT_INSTANCE is assigned and then handed to GeneratedMessage.zzap during class
        // initialization, so parseFrom and newBuilder find it in place on first use.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.zzap(DecommissionDeviceInfo.class, defaultInstance);
    }

    static final DecommissionDeviceInfo DEFAULT_INSTANCE;
    /**
     * Starts as an empty string, so a fresh instance returns non-null from getDeviceId.
     */
    private String deviceId = "";

    private DecommissionDeviceInfo() {
    }

    public static DecommissionDeviceInfo parseFrom(byte[] data) throws InvalidMessageException {
        return (DecommissionDeviceInfo) GeneratedMessage.zzaz(DEFAULT_INSTANCE, data);
    }

    public static StringValueMessageBuilder newBuilder() {
        return (StringValueMessageBuilder) DEFAULT_INSTANCE.zzak();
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
                return new DecommissionDeviceInfo();
            case 5:
                return new StringValueMessageBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                // Any unhandled operation number, such as 2 or 7, throws NullPointerException.
                throw null;
        }
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    final void setDeviceId(String value) {
        this.deviceId = value;
    }
}
