package com.google.android.gms.internal.home;

public final class Record2 extends GeneratedMessage implements MessageOrBuilder {
    static final Record2 defaultInstance;
    private int kind;
    private Object value;
    private String text;
    private Atom attributes;
    private int bitField;

    static {
        defaultInstance = new Record2();
        GeneratedMessage.zzap(Record2.class, defaultInstance);
    }

    private Record2() {
        this.kind = 0;
        this.text = "";
    }

    public static RecordBuilder2 newBuilder() {
        return (RecordBuilder2) Record2.defaultInstance.zzak();
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] array = {"", "", "", "", OptionedMessage.class, RangeMessage.class, ""};
                return zzaq(Record2.defaultInstance,
                        "",
                        array);
            }
            case 3: {
                return new Record2();
            }
            case 4: {
                return new RecordBuilder2(null);
            }
            case 5: {
                return Record2.defaultInstance;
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
        s.getClass();
        this.text = s;
    }
}
