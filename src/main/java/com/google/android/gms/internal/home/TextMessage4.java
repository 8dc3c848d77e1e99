/*
 * A message type with no declared fields in its schema. It keeps one default instance, registered
 * with BuiltMessage when the class first loads, and answers the framework's dynamic-method calls.
 */
package com.google.android.gms.internal.home;

public final class TextMessage4 extends BuiltMessage implements MessageInterface {
    static final TextMessage4 defaultInstance;
    private int bitField0;
    private String text_ = "";

    static {
        // Registration runs during class initialization, before any getDefaultInstance call can
        // return.
        TextMessage4 TextMessage = new TextMessage4();
        defaultInstance = TextMessage;
        BuiltMessage.registerDefaultInstance(TextMessage4.class, TextMessage);
    }

    private TextMessage4() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Traced by argument: 1 gives byte 1, 3 gives schema info, 4 a new message, 5 a new
        // builder, 6 the shared default; 2 and other values throw NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return newMessageInfo(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new TextMessage4();
            case 4:
                return new TextMessageBuilder4(null);
            case 5:
                return defaultInstance;
        }
    }

    public static TextMessage4 getDefaultInstance() {
        return defaultInstance;
    }
}
