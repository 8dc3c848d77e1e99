package com.google.android.gms.internal.home;

/** A message without fields; other messages extend it with theirs. */
public final class EmptyMessage4 extends BuiltMessage implements MessageInterface {

    static final EmptyMessage4 defaultInstance = new EmptyMessage4();
    private static volatile Parser PARSER;

    static {
        BuiltMessage.registerDefaultInstance(EmptyMessage4.class, defaultInstance);
    }

    private EmptyMessage4() {
    }

    public static EmptyMessage4 getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    protected final Object dynamicMethod(int method, Object first, Object second) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return newMessageInfo(defaultInstance, "", new Object[0]);
            case 3:
                return new EmptyMessage4();
            case 4:
                return new EmptyMessage4Builder();
            case 5:
                return defaultInstance;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage4.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserImpl(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }
}
