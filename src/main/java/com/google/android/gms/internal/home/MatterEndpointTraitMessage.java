/*
 * A message whose count and title are read through getters only. parseFrom reads one from bytes,
 * and a new instance holds 0 and "".
 */
package com.google.android.gms.internal.home;

/** A numbered, titled entry: a Matter endpoint's number and its node's object id. */
public final class MatterEndpointTraitMessage extends GeneratedMessage implements MessageOrBuilder {
    static final MatterEndpointTraitMessage defaultInstance;
    private int count;
    private String title;

    static {
        defaultInstance = new MatterEndpointTraitMessage();
        GeneratedMessage.zzap(MatterEndpointTraitMessage.class, defaultInstance);
    }

    private MatterEndpointTraitMessage() {
        // title starts as "", so getTitle() on a new message returns "" rather than null; count
        // defaults to 0.
        this.title = "";
    }

    public static MatterEndpointTraitMessage parseFrom(final byte[] array) throws InvalidMessageException {
        // Delegates to zzaz with the default instance, and any InvalidMessageException it raises
        // passes on to the caller.
        return (MatterEndpointTraitMessage) GeneratedMessage.zzaz(MatterEndpointTraitMessage.defaultInstance, array);
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        // Only codes 1, 4, 5 and 6 are answered, giving the byte 1, a new message, a generic
        // builder and the default; code 3 and every other code throw a NullPointerException.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new MatterEndpointTraitMessage();
            case 4:
                return new GeneratedMessageBuilder(MatterEndpointTraitMessage.defaultInstance);
            case 5:
                return MatterEndpointTraitMessage.defaultInstance;
            default:
                throw null;
        }
    }

    public final int getCount() {
        return this.count;
    }

    public final String getTitle() {
        return this.title;
    }
}
