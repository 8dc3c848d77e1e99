/*
 * Declares a message with no fields, registered at class load. It serves as the default instance,
 * the source of new instances and builders, and the owner of one lazily created parser.
 */
package com.google.android.gms.internal.home;

/** A message without fields; other messages extend it with theirs. */
public final class ExtensionHostMessage extends BuiltMessage implements MessageInterface {

    static final ExtensionHostMessage defaultInstance = new ExtensionHostMessage();
    /**
     * Volatile, so a thread that reads it as set sees a fully built ParserImpl.
     */
    private static volatile Parser PARSER;

    static {
        BuiltMessage.registerDefaultInstance(ExtensionHostMessage.class, defaultInstance);
    }

    private ExtensionHostMessage() {
    }

    public static ExtensionHostMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    protected final Object dynamicMethod(int method, Object first, Object second) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // Passes an empty object array, since this message declares no fields.
                return newMessageInfo(defaultInstance, "", new Object[0]);
            case 3:
                return new ExtensionHostMessage();
            case 4:
                return new ExtensionHostMessageBuilder();
            case 5:
                return defaultInstance;
            // The second null check inside the lock keeps racing threads from creating two
            // ParserImpl objects; after it is set, calls skip the lock.
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ExtensionHostMessage.class) {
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
