/*
 * Holds a repeated attributes field and connects it to BuiltMessage through dynamicMethod.
 * dynamicMethod answers numbered requests for an init byte, message info, a new instance, a
 * builder, the shared default instance and a parser that is created on first use. parseFrom and
 * parser() both go through defaultInstance.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class AttributeList extends BuiltMessage implements MessageInterface {

	static final AttributeList defaultInstance = new AttributeList();
    /**
     * Starts at 2, a value that the default branch of dynamicMethod never stores, since that
     * branch writes only 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
	private ProtoList attributes;
    private static volatile Parser PARSER;

	static {
		// Static initializers run in text order, so defaultInstance is already built when it is
		// registered here.
		BuiltMessage.registerDefaultInstance(AttributeList.class, defaultInstance);
	}
	
	private AttributeList() {
		this.attributes = BuiltMessage.emptyProtobufList();
    }

    public static AttributeList parseFrom(byte[] data) throws ParseException {
        return (AttributeList) BuiltMessage.parseFrom(defaultInstance, data);
    }


	@Override
	protected final Object dynamicMethod(int method, Object otherValue, Object defaultValue) {
        Object message;
    	switch (method - 1) {
            case 0:
            	return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
            	Object[] objectFieldNames = new Object[] { "", HomeRequest.class };
                message = newMessageInfo(AttributeList.defaultInstance,
                        "", objectFieldNames);
                return message;
            case 3:
                return new AttributeList();
            case 4:
                return new AttributeListBuilder(null);
            case 5:
            	return defaultInstance;
            default:
            	// Method 2 and any value without its own case land here: otherValue null stores 0,
            	// anything else stores 1.
            	this.memoizedIsInitialized = otherValue == null ? (byte) 0 : (byte) 1;
                return null;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking on the volatile PARSER: the second read inside the
                    // lock keeps two racing first calls from each storing a ParserImpl.
                    synchronized (AttributeList.class) {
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


	public static AttributeList getDefaultInstance() {
		return defaultInstance;
	}


	public static Parser parser() {
		return (Parser) defaultInstance.dynamicMethod(7, null, null);
	}


	public final List getAttributesList() {
        return this.attributes;
    }
}
