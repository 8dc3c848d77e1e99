/*
 * Holds a reading with a key, a timestamp and a ReadingData payload, which are set through
 * ReadingBuilder's calls to the package-private setters here. flags tracks presence: setTimestamp
 * sets bit 2 and setData sets bit 4, so after both calls flags is 6 and hasTimestamp is true.
 * getData falls back to ReadingData's default instance when no data is set.
 */
package com.google.android.gms.internal.home;

public final class Reading extends BuiltMessage implements MessageInterface {
	private int flags;
	private long timestamp;
	private ReadingData data;
	private String key;
	private String value;
	private byte memoizedIsInitialized;
	private long createdAt;
	static final Reading defaultInstance = new Reading();

	static {
		BuiltMessage.registerDefaultInstance(Reading.class, defaultInstance);
	}
	
	private Reading() {
		// Set here to 2, a value that the default branch of dynamicMethod never stores.
		this.memoizedIsInitialized = 2;
		this.key = "";
		this.value = "";
	}
		
	public static ReadingBuilder newBuilder() {
		return (ReadingBuilder) defaultInstance.createBuilder();
    }
	
	@Override
	protected final Object dynamicMethod(int method, Object otherValue, Object defaultValue) {
        Object message;
    	switch (method - 1) {
            case 0:
            	return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
            	Object[] objectFieldNames = new Object[] { "", "", "", "", "", "" };
                message = newMessageInfo(defaultInstance,
                        "", objectFieldNames);
                return message;
            case 3:
                return new Reading();
            case 4:
                return new ReadingBuilder(null);
            case 5:
            	return defaultInstance;
            default:
            	memoizedIsInitialized = otherValue == null ? (byte) 0 : (byte) 1;
            	return null;
        }
	}

	public final ReadingData getData() {
        ReadingData v = this.data;
        if (v == null) {
            v = ReadingData.getDefaultInstance();
        }
        return v;
    }


	public static Reading getDefaultInstance() {
		return defaultInstance;
	}


	final void setKey(String value) {
        // getClass() rejects null with a NullPointerException; setKey leaves flags untouched, so
        // the key has no presence bit.
        value.getClass();
        this.key = value;
    }


	final void setData(ReadingData value) {
        value.getClass();
        this.data = value;
        this.flags |= 4;
    }


	public final String getKey() {
        return this.key;
    }


	public final boolean hasTimestamp() {
        return (this.flags & 2) != 0;
    }


	public final long getTimestamp() {
        return this.timestamp;
    }


	final void setTimestamp(long value) {
        // hasTimestamp tests only this bit, so a timestamp of 0 set here still reads as present.
        this.flags |= 2;
        this.timestamp = value;
    }
}
