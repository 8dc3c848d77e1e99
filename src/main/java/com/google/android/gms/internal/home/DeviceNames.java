/*
 * Message with two strings, name and displayName, built through DeviceNamesBuilder, which
 * newBuilder returns. It has no parseFrom. Both setters are package-private.
 */
package com.google.android.gms.internal.home;

public final class DeviceNames extends GeneratedMessage implements MessageOrBuilder {
    static {
        DeviceNames defaultInstance = new DeviceNames();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.zzap(DeviceNames.class, defaultInstance);
    }

    static final DeviceNames DEFAULT_INSTANCE;
    /**
     * Both strings start empty, so the getters return non-null on a fresh instance.
     */
    private String name = "";
    private String displayName = "";

    private DeviceNames() {
    }

    public static DeviceNamesBuilder newBuilder() {
        return (DeviceNamesBuilder) DEFAULT_INSTANCE.zzak();
    }

    // Answers the message runtime's requests, selected by operation number.
    @Override
    protected final Object zze(int method, Object first, Object second) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objArr = {"", ""};
                return zzaq(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return new DeviceNames();
            case 5:
                return new DeviceNamesBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                // Any other operation number throws NullPointerException.
                throw null;
        }
    }

    public final String getName() {
        return this.name;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    final void setName(String value) {
        this.name = value;
    }

    final void setDisplayName(String value) {
        this.displayName = value;
    }
}
