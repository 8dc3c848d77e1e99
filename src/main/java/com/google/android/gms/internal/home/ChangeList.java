/*
 * Wraps a single repeated changes field and answers BuiltMessage's numbered dynamicMethod requests
 * for the init byte, message info, new instances, a ChangeListBuilder and the default instance.
 * There is no PARSER field or parser case. Every method value other than 1, 3, 4, 5 and 6,
 * including 7, goes to the default branch, which stores 0 or 1 and returns null.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class ChangeList extends BuiltMessage implements MessageInterface { 
	static final ChangeList defaultInstance = new ChangeList();
    private ProtoList changes;
    private byte memoizedIsInitialized = 2;

	static {
		BuiltMessage.registerDefaultInstance(ChangeList.class, defaultInstance);
	}
	
	private ChangeList() {
		// changes begins as BuiltMessage.emptyProtobufList(), so getChangesList never returns
		// null.
		this.changes = BuiltMessage.emptyProtobufList();
	}


	@Override
	protected final Object dynamicMethod(int method, Object otherValue, Object defaultValue) {
        Object message;
    	switch (method - 1) {
            case 0:
            	return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
            	Object[] objectFieldNames = new Object[] { "", ChangeEvent.class };
                message = newMessageInfo(ChangeList.defaultInstance,
                        "", objectFieldNames);
                return message;
            case 3:
                return new ChangeList();
            case 4:
                return new ChangeListBuilder(null);
            case 5:
            	return defaultInstance;
            default:
            	memoizedIsInitialized = otherValue == null ? (byte) 0 : (byte) 1;
                return null;
        }
	}


	public static ChangeList getDefaultInstance() {
		return defaultInstance;
	}


	public final List getChangesList() {
        return this.changes;
    }
}
