/*
 * A message whose int kind tags what the Object field value holds, plus a string text, filled
 * through the builder from newBuilder(). setIntValue and setLongValue both box a long and differ
 * only in setting kind 1 or 2, so kind, not the boxed type, tells them apart.
 */
package com.google.android.gms.internal.home;

public final class RecordMessage extends GeneratedMessage implements MessageOrBuilder {
    static final RecordMessage defaultInstance;
    private int kind;
    private Object value;
    private String text;
    private Atom attributes;
    private int bitField;

    static {
        defaultInstance = new RecordMessage();
        GeneratedMessage.zzap(RecordMessage.class, defaultInstance);
    }

    private RecordMessage() {
        // kind stays 0 until a value setter runs; each later setter replaces both kind and value,
        // so only the last call survives.
        this.kind = 0;
        this.text = "";
    }

    public static RecordMessageBuilder newBuilder() {
        return (RecordMessageBuilder) RecordMessage.defaultInstance.zzak();
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] array = {"", "", "", "", OptionedMessage.class, RangeMessage.class, ""};
                return zzaq(RecordMessage.defaultInstance,
                        "",
                        array);
            }
            case 3: {
                return new RecordMessage();
            }
            case 4: {
                return new RecordMessageBuilder(null);
            }
            case 5: {
                return RecordMessage.defaultInstance;
            }
            default: {
                throw null;
            }
        }
    }

    final void setIntValue(final long n) {
        this.kind = 1;
        this.value = n;
    }

    final void setLongValue(final long n) {
        this.kind = 2;
        this.value = n;
    }

    final void setText(final String s) {
        // Null fails here with NullPointerException, leaving the previous text in place.
        s.getClass();
        this.text = s;
    }
}
