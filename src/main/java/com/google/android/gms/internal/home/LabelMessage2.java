/*
 * A message type with no declared fields in its schema. It keeps one default instance, registered
 * with BuiltMessage when the class is first loaded, and answers the framework's dynamic-method
 * calls.
 */
package com.google.android.gms.internal.home;

public final class LabelMessage2 extends BuiltMessage implements MessageInterface {
    static final LabelMessage2 defaultInstance;
    private int bitField0;
    private String text_ = "";

    static {
        // The default is created and registered during class initialization, so getDefaultInstance
        // never sees null.
        LabelMessage2 LabelMessage = new LabelMessage2();
        defaultInstance = LabelMessage;
        BuiltMessage.registerDefaultInstance(LabelMessage2.class, LabelMessage);
    }

    private LabelMessage2() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Traced by argument: 1 gives byte 1, 3 gives schema info from the default, 4 a new
        // message, 5 a new builder, 6 the default; 2 and anything else throw NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return newMessageInfo(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new LabelMessage2();
            case 4:
                return new LabelMessageBuilder2(null);
            case 5:
                return defaultInstance;
        }
    }

    public static LabelMessage2 getDefaultInstance() {
        return defaultInstance;
    }
}
