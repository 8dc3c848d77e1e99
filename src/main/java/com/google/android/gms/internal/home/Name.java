/*
 * Message holding one string value, empty at start, plus a flags int. dynamicMethod returns a
 * fixed init byte of 1 for method 1 and builds message info, instances and a NameBuilder for
 * methods 3 to 5. It returns the default instance for method 6 and throws NullPointerException
 * through throw null for any other value.
 */
package com.google.android.gms.internal.home;

public final class Name extends BuiltMessage implements MessageInterface {
    private String value;
	static final Name defaultInstance = new Name();
	private int flags;

	static {
		BuiltMessage.registerDefaultInstance(Name.class, defaultInstance);
	}
    
    private Name() {
        this.value = "";
    }

	@Override
	protected final Object dynamicMethod(int method, Object otherValue, Object defaultValue) {
        Object message;
    	switch (method - 1) {
            case 0:
            	return (byte) 1;
            case 2:
                message = newMessageInfo(Name.defaultInstance, "", new Object[] { "", "" });
                return message;
            case 3:
                return new Name();
            case 4:
                return new NameBuilder(null);
            case 5:
            	return defaultInstance;
        }
        throw null;
	}

}
