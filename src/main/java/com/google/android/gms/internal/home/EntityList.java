/*
 * Holds a repeated entities field of CommandArgument values. EntityListBuilder appends to it by
 * calling the package-private addEntity and addAllEntities defined here. Each append first runs
 * ensureEntitiesIsMutable, which swaps the list for a mutable copy when needed, and then adds.
 * dynamicMethod answers BuiltMessage's numbered requests, including a shared parser built on first
 * use.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class EntityList extends BuiltMessage implements MessageInterface {
	static final EntityList defaultInstance = new EntityList();
    private byte memoizedIsInitialized = 2;
	private ProtoList entities;
    private static volatile Parser PARSER;

	static {
		BuiltMessage.registerDefaultInstance(EntityList.class, defaultInstance);
	}
	
	private EntityList() {
		this.entities = BuiltMessage.emptyProtobufList();
	}


    public static EntityListBuilder newBuilder() {
 		// The cast matches dynamicMethod, which returns an EntityListBuilder for method 5.
 		return (EntityListBuilder) defaultInstance.createBuilder();
 	}


	@Override
	protected final Object dynamicMethod(int method, Object otherValue, Object defaultValue) {
        Object message;
    	switch (method - 1) {
            case 0:
            	return Byte.valueOf(memoizedIsInitialized);
            case 2:
            	Object[] objectFieldNames = new Object[] { "", CommandArgument.class };
                message = newMessageInfo(EntityList.defaultInstance,
                        "", objectFieldNames);
                return message;
            case 3:
                return new EntityList();
            case 4:
                return new EntityListBuilder(null);
            case 5:
            	return defaultInstance;
            default:
            	memoizedIsInitialized = otherValue == null ? (byte) 0 : (byte) 1;
                return null;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EntityList.class) {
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


	private final void ensureEntitiesIsMutable() {
        ProtoList list = this.entities;
        // When entities.zza() returns false, the list is replaced by BuiltMessage.mutableCopy of
        // itself; both add methods run this check before every add.
        if (!list.zza()) {
            this.entities = BuiltMessage.mutableCopy(list);
        }
    }


	final void addEntity(CommandArgument value) {
        // getClass() throws NullPointerException on null, so a null entity fails before the list
        // is copied or changed.
        value.getClass();
        ensureEntitiesIsMutable();
        this.entities.add(value);
    }


	final void addAllEntities(Iterable values) {
        ensureEntitiesIsMutable();
        // Hands values and the checked list to AbstractProtoMessage.zzae; ensureEntitiesIsMutable
        // must stay before this call.
        AbstractProtoMessage.zzae(values, this.entities);
    }


	public final List getEntitiesList() {
        return this.entities;
    }


	public static Parser parser() {
		 return  (Parser) defaultInstance.dynamicMethod(7, null, null);
	}
}
