/*
 * Message type with no fields of its own; its default instance goes to GeneratedMessage.zzap when
 * the class loads.
 */
package com.google.android.gms.internal.home;

/** One entity of an entity list. */
public final class CommandArgument extends GeneratedMessage implements MessageOrBuilder {
    static final CommandArgument defaultInstance;

    static {
        defaultInstance = new CommandArgument();
        GeneratedMessage.zzap(CommandArgument.class, defaultInstance);
    }

    private CommandArgument() {
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        // Handles codes 1, 4, 5 and 6 only; code 3, which CommandMessage answers with a zzaq
        // table, throws like any other code.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new CommandArgument();
            case 4:
                return new GeneratedMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
