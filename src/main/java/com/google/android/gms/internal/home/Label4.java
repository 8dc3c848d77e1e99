/*
 * Message holding one text string, which starts empty. Its dynamicMethod reports a fixed init byte
 * of 1 and serves message info, new instances, a LabelBuilder5 and the default instance. Any other
 * request reaches throw null, which raises a NullPointerException.
 */
package com.google.android.gms.internal.home;

public final class Label4 extends BuiltMessage implements MessageInterface { 
    static final Label4 defaultInstance = new Label4();
	private String text;

    static {
        BuiltMessage.registerDefaultInstance(Label4.class, defaultInstance);
    }

    private Label4() {
        this.text = "";
    }

 	@Override
	protected final Object dynamicMethod(int method, Object otherValue, Object defaultValue) {
        Object message;
    	switch (method - 1) {
            case 0:
            	return (byte) 1;
            case 2:
            	Object[] objectFieldNames = new Object[] { "" };
                message = newMessageInfo(Label4.defaultInstance, "", objectFieldNames);
                return message;
            case 3:
                return new Label4();
            case 4:
                return new LabelBuilder5(null);
            case 5:
            	return Label4.defaultInstance;
        }
        throw null;
	}
}
