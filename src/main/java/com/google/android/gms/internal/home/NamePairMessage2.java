package com.google.android.gms.internal.home;

public final class NamePairMessage2 extends GeneratedMessage implements MessageOrBuilder {
    static final NamePairMessage2 defaultInstance;
    private String first;
    private String second;
    private int bitField;

    static {
        defaultInstance = new NamePairMessage2();
        GeneratedMessage.zzap(NamePairMessage2.class, defaultInstance);
        GeneratedMessage.zzar(EmptyMessage4.getDefaultInstance(), NamePairMessage2.defaultInstance, NamePairMessage2.defaultInstance, null, 58, FieldType.MESSAGE, NamePairMessage2.class);
    }

    private NamePairMessage2() {
        this.first = "";
        this.second = "";
    }

    public static NamePairMessage2 parseFrom(final byte[] array) throws InvalidMessageException {
        return (NamePairMessage2) GeneratedMessage.zzaz(NamePairMessage2.defaultInstance, array);
    }

    public static NamePairMessageBuilder2 newBuilder() {
        return (NamePairMessageBuilder2) NamePairMessage2.defaultInstance.zzak();
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] array = {"", "", ""};
                return zzaq(NamePairMessage2.defaultInstance,
                        "",
                        array);
            }
            case 3: {
                return new NamePairMessage2();
            }
            case 4: {
                return new NamePairMessageBuilder2(null);
            }
            case 5: {
                return NamePairMessage2.defaultInstance;
            }
            default: {
                throw null;
            }
        }
    }

    public final String getFirst() {
        return this.first;
    }

    public final String getSecond() {
        return this.second;
    }

    final void setFirst(final String first) {
        this.bitField |= 0x1;
        this.first = first;
    }

    final void setSecond(final String second) {
        this.bitField |= 0x2;
        this.second = second;
    }
}
