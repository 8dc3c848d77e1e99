/*
 * Message with no fields of its own: zze answers only codes 1, 4, 5 and 6, giving a plain
 * GeneratedMessageBuilder over the default instance instead of a dedicated builder, and throws for
 * any other code, metadata code 3 included.
 */
package com.google.android.gms.internal.home;

/** An option of a command. */
public final class Option extends GeneratedMessage implements MessageOrBuilder {
    static final Option defaultInstance;

    static {
        defaultInstance = new Option();
        GeneratedMessage.zzap(Option.class, defaultInstance);
    }

    private Option() {
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new Option();
            case 4:
                return new GeneratedMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
