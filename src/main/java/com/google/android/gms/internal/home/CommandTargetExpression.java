/*
 * Message type without fields of its own, used as CommandMessage's target; its default instance is
 * created and passed to GeneratedMessage.zzap when the class loads.
 */
package com.google.android.gms.internal.home;

/** The target expression of a command. */
public final class CommandTargetExpression extends GeneratedMessage implements MessageOrBuilder {
    static final CommandTargetExpression defaultInstance;

    static {
        defaultInstance = new CommandTargetExpression();
        GeneratedMessage.zzap(CommandTargetExpression.class, defaultInstance);
    }

    private CommandTargetExpression() {
    }

    /**
     * Returns the shared instance; CommandMessage.getTarget falls back to it when no target is
     * set.
     */
    public static CommandTargetExpression getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        // Codes other than 1, 4, 5 and 6 throw.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new CommandTargetExpression();
            case 4:
                return new GeneratedMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
