package com.google.android.gms.internal.home;

public final class TextMessage3 extends GeneratedMessage implements MessageOrBuilder {
    static final TextMessage3 defaultInstance;
    private String text;

    static {
        defaultInstance = new TextMessage3();
        GeneratedMessage.zzap(TextMessage3.class, defaultInstance);
    }

    private TextMessage3() {
        this.text = "";
    }

    public static TextMessage3 parseFrom(final byte[] array) throws InvalidMessageException {
        return (TextMessage3) GeneratedMessage.zzaz(TextMessage3.defaultInstance, array);
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] array = {""};
                return zzaq(TextMessage3.defaultInstance,
                        "", array);
            }
            case 3: {
                return new TextMessage3();
            }
            case 4: {
                return new TextMessageBuilder3(null);
            }
            case 5: {
                return TextMessage3.defaultInstance;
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
