/*
 * Message with a single text string, starting empty, obtained by parsing bytes with parseFrom,
 * which passes them and the default instance to GeneratedMessage.zzaz. Its builder adds no
 * setters, so text keeps its initial empty value unless set through the superclass.
 */
package com.google.android.gms.internal.home;

public final class ParentDeviceTraitMessage extends GeneratedMessage implements MessageOrBuilder {
    static final ParentDeviceTraitMessage defaultInstance;
    private String text;

    static {
        defaultInstance = new ParentDeviceTraitMessage();
        GeneratedMessage.zzap(ParentDeviceTraitMessage.class, defaultInstance);
    }

    private ParentDeviceTraitMessage() {
        this.text = "";
    }

    public static ParentDeviceTraitMessage parseFrom(final byte[] array) throws InvalidMessageException {
        return (ParentDeviceTraitMessage) GeneratedMessage.zzaz(ParentDeviceTraitMessage.defaultInstance, array);
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        // Codes 1, 3, 4, 5 and 6 are answered, code 3 with a one-entry metadata array; any other
        // code throws a NullPointerException.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] array = {""};
                return zzaq(ParentDeviceTraitMessage.defaultInstance,
                        "", array);
            }
            case 3: {
                return new ParentDeviceTraitMessage();
            }
            case 4: {
                return new ParentDeviceTraitMessageBuilder(null);
            }
            case 5: {
                return ParentDeviceTraitMessage.defaultInstance;
            }
            default: {
                throw null;
            }
        }
    }

    public final String getText() {
        return this.text;
    }
}
