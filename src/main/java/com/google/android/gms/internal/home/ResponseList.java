/*
 * Message with no fields of its own, keeping one default instance that is registered with
 * GeneratedMessage at class load.
 */
package com.google.android.gms.internal.home;

/** The command of a home event. */
public final class ResponseList extends GeneratedMessage implements MessageOrBuilder {
    static final ResponseList defaultInstance;

    static {
        defaultInstance = new ResponseList();
        GeneratedMessage.zzap(ResponseList.class, defaultInstance);
    }

    private ResponseList() {
    }

    public static ResponseList getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        // Only operation codes 1, 4, 5 and 6 are answered; any other code throws
        // NullPointerException through throw null. Code 5 returns a plain GeneratedMessageBuilder
        // over the default instance.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new ResponseList();
            case 4:
                return new GeneratedMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
