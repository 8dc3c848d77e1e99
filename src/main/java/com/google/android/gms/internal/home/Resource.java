/*
 * Message with a name, a tags list, created and updated times, an owner Header and a flags int.
 * dynamicMethod reports a fixed init byte of 1 and serves message info, new instances, a
 * ResourceMessageBuilder and the default instance. Any other request hits throw null.
 */
package com.google.android.gms.internal.home;

public final class Resource extends BuiltMessage implements MessageInterface {
    private long createdTime;
    private ProtoList tags;
    private long updatedTime;
    private Header owner;

    private Resource() {
        this.tags = BuiltMessage.emptyProtobufList();
        this.owner = null;
        this.createdTime = 0L;
        this.updatedTime = 0L;
    }
    
    /**
     * Instance field initializers run before the constructor body wherever they sit in the text,
     * so name is already empty when Resource() runs.
     */
    private String name = "";
    private int flags;
    /**
     * Static initializers run in text order, so this instance exists before the static block below
     * registers it.
     */
    static final Resource defaultInstance = new Resource();

    static {
        BuiltMessage.registerDefaultInstance(Resource.class, defaultInstance);
    }
    
	@Override
	protected final Object dynamicMethod(int method, Object otherValue, Object defaultValue) {
        Object message;
    	switch (method - 1) {
            case 0:
            	return (byte) 1;
            case 2:
                message = newMessageInfo(Resource.defaultInstance, "", new Object[] { "", "", "", "", ReadingData.class, "", "" });
                return message;
            case 3:
                return new Resource();
            case 4:
                return new ResourceMessageBuilder(null);
            case 5:
            	return defaultInstance;
        }
        throw null;
	}
    
}
