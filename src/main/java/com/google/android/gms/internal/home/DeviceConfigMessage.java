/*
 * A device configuration message built on BuiltMessage: newBuilder hands out a MetadataBuilder
 * from the default instance, package-private setters fill the fields, and flags records with bit 1
 * that the label was set and with bit 2 the owner.
 */
package com.google.android.gms.internal.home;

public final class DeviceConfigMessage extends BuiltMessage implements MessageInterface {
    private int flags;
    private boolean enabled;
    private String label;
    private DurationProto schedule;
    private Address address;
    private Header owner;
    private int modeNumber;
    private ReadingData detail;
 	/**
 	 * Created by its field initializer before the static block registers it, so
 	 * registerDefaultInstance never receives null.
 	 */
 	static final DeviceConfigMessage defaultInstance = new DeviceConfigMessage();
    private Object oneofValue;
    private int oneofCase = 0;

    static {
        BuiltMessage.registerDefaultInstance(DeviceConfigMessage.class, defaultInstance);
    }
 	
	private DeviceConfigMessage() {
        label = "";
    }

    public static MetadataBuilder newBuilder() {
        return (MetadataBuilder) defaultInstance.createBuilder();
    }

	@Override
	protected final Object dynamicMethod(int method, Object otherValue, Object defaultValue) {
        Object message;
    	// Switch on method minus one: 1 returns (byte) 1, 3 builds message info from a table
    	// ending in DeviceConfigTimedValue.class, 4 a new message, 5 a new builder, 6 the default;
    	// other values fall through to throw null.
    	switch (method - 1) {
            case 0:
            	return (byte) 1;
            case 2:
            	Object[] objectFieldNames = new Object[] { "", "", "", "", "", "", "", "", "", "", DeviceConfigTimedValue.class };
                message = newMessageInfo(DeviceConfigMessage.defaultInstance,
                        "", objectFieldNames);
                return message;
            case 3:
                return new DeviceConfigMessage();
            case 4:
            	return new MetadataBuilder(null);
            case 5:
            	return defaultInstance;
        }
        throw null;
    }
	
	final void setLabel(String value) {
        // getClass() throws NullPointerException for null before flags or label change.
        value.getClass();
        this.flags |= 1;
        this.label = value;
    }

	final void setOwner(Header value) {
        value.getClass();
        this.owner = value;
        this.flags |= 2;
    }

	final void setModeNumber(LocalityTypeProto value) {
        // Stores the LocalityTypeProto's number rather than the constant, and sets no flag bit.
        this.modeNumber = value.getNumber();
    }

	public final boolean isEnabled() {
        return this.enabled;
    }
	
	public final String getLabel() {
        return this.label;
    }
	
	final void setEnabled(boolean value) {
        this.enabled = value;
    }
}
