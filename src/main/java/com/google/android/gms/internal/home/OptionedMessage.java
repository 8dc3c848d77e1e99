/*
 * Message with a repeated options list, an Atom key, an OptionedEntryValue value, a description
 * string and a bit field. There are no accessors. The static default is registered through
 * GeneratedMessage.zzap, and zze serves it, new instances, an OptionedMessageBuilder and the zzaq
 * result.
 */
package com.google.android.gms.internal.home;

public final class OptionedMessage extends GeneratedMessage implements MessageOrBuilder {
    static final OptionedMessage defaultInstance;
    private RepeatedFieldList options;
    private Atom key;
    private OptionedEntryValue value;
    private int bitField;
    private String description;

    static {
        defaultInstance = new OptionedMessage();
        GeneratedMessage.zzap(OptionedMessage.class, defaultInstance);
    }

    private OptionedMessage() {
        this.options = zzaw();
        // options and description start empty rather than null. key and value stay null until set.
        this.description = "";
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // Atom.class is the fifth of six entries handed to zzaq with the default instance.
                final Object[] array = {"", "", "", "", Atom.class, ""};
                return zzaq(OptionedMessage.defaultInstance,
                        "", array);
            }
            case 3: {
                return new OptionedMessage();
            }
            case 4: {
                return new OptionedMessageBuilder(null);
            }
            case 5: {
                return OptionedMessage.defaultInstance;
            }
            default: {
                throw null;
            }
        }
    }
}
