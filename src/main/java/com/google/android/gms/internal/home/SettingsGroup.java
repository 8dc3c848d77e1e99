/*
 * Declares a message type with no fields, whose default instance is built in the static block and
 * registered with GeneratedMessage before getDefaultInstance can return it.
 */
package com.google.android.gms.internal.home;

/** The payload of a home event. */
public final class SettingsGroup extends GeneratedMessage implements MessageOrBuilder {
    static final SettingsGroup defaultInstance;

    static {
        defaultInstance = new SettingsGroup();
        GeneratedMessage.zzap(SettingsGroup.class, defaultInstance);
    }

    private SettingsGroup() {
    }

    public static SettingsGroup getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        // No message-info case exists here, so index 2, index 1 and any index above 5 all throw a
        // NullPointerException.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new SettingsGroup();
            case 4:
                return new GeneratedMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
