/*
 * Holds a change event: an id, a reason, an urgent flag, a status message, lists of added and
 * removed items, and raw int codes for the change type and kind. Getters turn those codes into
 * enum or numeric results. Reading an unset status falls back to ObjectDataProto.zzg().
 * dynamicMethod serves BuiltMessage's numbered requests, and parser() uses method 7 to get a
 * shared parser that is created lazily.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class ChangeEvent extends BuiltMessage implements MessageInterface {
	static final ChangeEvent defaultInstance = new ChangeEvent();
	private int flags;
    private String id;
    private ProtoList addedItems;
	private ObjectDataProto status;
	
	// change type
	private int changeTypeValue;
    
    // kind
    private int kindCase;
    
	private String reason;
    private boolean urgent;
    private ProtoList removedItems;
	private byte memoizedIsInitialized = 2;
	private static volatile Parser PARSER;

	static {
		BuiltMessage.registerDefaultInstance(ChangeEvent.class, defaultInstance);
	}

	/**
	 * Strings start empty and both lists start as BuiltMessage.emptyProtobufList(), so their
	 * getters never return null; status stays null until it is set.
	 */
	private ChangeEvent() {
		this.id = "";
        this.addedItems = BuiltMessage.emptyProtobufList();
        this.removedItems = BuiltMessage.emptyProtobufList();
        this.reason = "";
    }
 	
	public static Parser parser() {
  		 return  (Parser) defaultInstance.dynamicMethod(7, null, null);
  	}
	
	public final ObjectDataProto getStatus() {
        ObjectDataProto v = this.status;
        // A null status yields ObjectDataProto.zzg() rather than null.
        if (v == null) {
            v = ObjectDataProto.zzg();
        }
        return v;
    }

	@Override
	protected final Object dynamicMethod(int method, Object otherValue, Object defaultValue) {
        Object message;
    	switch (method - 1) {
            case 0:
            	return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
            	Object[] objectFieldNames = new Object[] { "", "", "", "", "", "", "", "", "" };
                message = newMessageInfo(ChangeEvent.defaultInstance,
                        "", objectFieldNames);
                return message;
            case 3:
                return new ChangeEvent();
            case 4:
                return new ChangeEventBuilder(null);
            case 5:
            	return defaultInstance;
            default:
            	memoizedIsInitialized = otherValue == null ? (byte) 0 : (byte) 1;
                return null;
            case 6:
                Parser parser;
                parser = PARSER;
                if (parser == null) {
                    // The lock and the second read ensure that concurrent first calls store only
                    // one ParserImpl in the volatile PARSER.
                    synchronized (ChangeEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserImpl(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
	}
	

	public static ChangeEvent getDefaultInstance() {
		return defaultInstance;
	}


	public final List getAddedItemsList() {
        return this.addedItems;
    }


	public final List getRemovedItemsList() {
        return this.removedItems;
    }


	public final ChangeEventType getChangeType() {
        ChangeEventType type = null;
        switch (this.changeTypeValue) {
            case 0:
                type = ChangeEventType.CHANGE_TYPE_UNSPECIFIED;
                break;
            case 1:
                type = ChangeEventType.CHANGE_TYPE_TRANSPORT_DISCONNECTED;
                break;
            case 2:
                type = ChangeEventType.CHANGE_TYPE_PERMISSIONS_UPDATED;
                break;
            case 3:
                type = ChangeEventType.CHANGE_TYPE_DATA_RECOMPUTATION_REQUIRED;
                break;
            case 4:
                type = ChangeEventType.CHANGE_TYPE_CONNECTIVITY_UPDATED;
                break;
            case 5:
                type = ChangeEventType.CHANGE_TYPE_UNAUTHENTICATED;
                break;
        }
        // Codes outside 0 to 5, for example 9 or a negative value, leave type null and so return
        // UNRECOGNIZED.
        return type == null ? ChangeEventType.UNRECOGNIZED : type;
    }

	
	/**
	 * Maps kindCase to a code two higher, so kindCase 3 gives 5. A case outside 0 to 5, such as 8,
	 * skips every return; code is still 0, so the result is 1.
	 */
	public final int getKindCode() {
        int code = 0;
        switch (this.kindCase) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 4;
            case 3:
                return 5;
            case 4:
                return 6;
            case 5:
                return 7;
            default:
                break;
        }
        if (code == 0) {
            return 1;
        }
        return code;
    }
}
