package com.google.android.gms.internal.home;

public final class NameMessage3 extends GeneratedMessage implements MessageOrBuilder {
    static final NameMessage3 defaultInstance;
    private String name;
    private int bitField;

    static {
        defaultInstance = new NameMessage3();
        GeneratedMessage.zzap(NameMessage3.class, defaultInstance);
        GeneratedMessage.zzar(EmptyMessage4.getDefaultInstance(), NameMessage3.defaultInstance, NameMessage3.defaultInstance, null, 69, FieldType.MESSAGE, NameMessage3.class);
    }

    private NameMessage3() {
        this.name = "";
    }

    public static NameMessage3 parseFrom(final byte[] array) throws InvalidMessageException {
        return (NameMessage3) GeneratedMessage.zzaz(NameMessage3.defaultInstance, array);
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] array = {"", ""};
                return zzaq(NameMessage3.defaultInstance,
                        "", array);
            }
            case 3: {
                return new NameMessage3();
            }
            case 4: {
                return new NameMessageBuilder3(null);
            }
            case 5: {
                return NameMessage3.defaultInstance;
            }
            default: {
                throw null;
            }
        }
    }

    public final String getName() {
        return this.name;
    }
}
