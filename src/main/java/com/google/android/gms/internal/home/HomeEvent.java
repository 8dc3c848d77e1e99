/*
 * Holds an event with optional metadata, a resource and a one-of slot. oneofCase says which
 * message oneofValue carries. Each typed getter returns that value only when the case matches;
 * otherwise it returns that type's default instance. The case numbers used here are 3
 * SettingsGroup, 4 ResponseList, 6 AttributeList, 7 ChangeEvent, 8 DeviceEvent, 10 ChangeList and
 * 11 HomeEventResponse. parseFrom builds an instance from bytes through BuiltMessage.
 */
package com.google.android.gms.internal.home;

public final class HomeEvent extends BuiltMessage implements MessageInterface { 
	private HomeEventMetadata metadata;
	/**
	 * Starts at 0, which matches none of the getters' cases, so on a fresh event every getter
	 * returns a default instance.
	 */
	private int oneofCase = 0;
	private Object oneofValue;
	private Resource resource;
	static final HomeEvent defaultInstance = new HomeEvent();
    private byte memoizedIsInitialized = 2;
	/**
	 * Bit 1 records that metadata is present; hasMetadata reads this bit.
	 */
	private int flags;

	static {
		BuiltMessage.registerDefaultInstance(HomeEvent.class, defaultInstance);
	}
	
	private HomeEvent() {
    }
	
	public final HomeEventMetadata getMetadata() {
        HomeEventMetadata m = this.metadata;
        // A null metadata reads as HomeEventMetadata's default instance, so callers need
        // hasMetadata to tell a set value from an unset one.
        if (m == null) {
            m = HomeEventMetadata.getDefaultInstance();
        }
        return m;
    }
	
	public static HomeEvent parseFrom(byte[] data) throws ParseException {
        return (HomeEvent) BuiltMessage.parseFrom(defaultInstance, data);
    }
	
	@Override
	protected final Object dynamicMethod(int method, Object otherValue, Object defaultValue) {
        Object message;
    	switch (method - 1) {
            case 0:
            	return Byte.valueOf(memoizedIsInitialized);
            case 2:
            	Object[] objectFieldNames = new Object[] { "", "", "", "", HomeEventDetail.class, SettingsGroup.class, ResponseList.class, HomeEventRequest.class, AttributeList.class, ChangeEvent.class, DeviceEvent.class, "", ChangeList.class, HomeEventResponse.class };
                message = newMessageInfo(defaultInstance,
                        "", objectFieldNames);
                return message;
            case 3:
                return new HomeEvent();
            case 4:
            	return new HomeEventBuilder(null);
            case 5:
            	return defaultInstance;
            default:
                // Reached by method 2 and by any value without its own case, 7 included; it stores
                // 0 or 1 and returns null.
                memoizedIsInitialized = otherValue == null ? (byte) 0 : (byte) 1;
                return null;
        }
	}
	
    public final SettingsGroup getPayload() {
        // Example: when oneofCase is 6, this returns SettingsGroup's default instance, while
        // getAttributeList returns the stored value.
        if (this.oneofCase == 3) {
            return (SettingsGroup) this.oneofValue;
        }
        return SettingsGroup.getDefaultInstance();
    }

    public final ResponseList getCommand() {
        if (this.oneofCase == 4) {
            return (ResponseList) this.oneofValue;
        }
        return ResponseList.getDefaultInstance();
    }

    public final AttributeList getAttributeList() {
        if (this.oneofCase == 6) {
            return (AttributeList) this.oneofValue;
        }
        return AttributeList.getDefaultInstance();
    }

    @Deprecated
	public final ChangeEvent getChangeEvent() {
        if (this.oneofCase == 7) {
            return (ChangeEvent) this.oneofValue;
        }
        return ChangeEvent.getDefaultInstance();
    }

    @Deprecated
	public final DeviceEvent getRequest() {
        if (this.oneofCase == 8) {
            return (DeviceEvent) this.oneofValue;
        }
        return DeviceEvent.getDefaultInstance();
    }

    public final ChangeList getChangeList() {
        if (this.oneofCase == 10) {
            return (ChangeList) this.oneofValue;
        }
        return ChangeList.getDefaultInstance();
    }

    public final HomeEventResponse getResponse() {
        if (this.oneofCase == 11) {
            return (HomeEventResponse) this.oneofValue;
        }
        return HomeEventResponse.getDefaultInstance();
    }

    public final boolean hasMetadata() {
        return (this.flags & 1) != 0;
    }

    @Deprecated
	public final boolean hasChangeEvent() {
        // Tests only the case number, the same test getChangeEvent makes before casting.
        return this.oneofCase == 7;
    }

    
    @Deprecated
	public final boolean hasRequest() {
        return this.oneofCase == 8;
    }
}
