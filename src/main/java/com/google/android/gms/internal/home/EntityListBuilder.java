/*
 * Builder for EntityList: each add method calls copyOnWrite() and then the matching method on
 * this.instance, and returns this so calls can be chained.
 */
package com.google.android.gms.internal.home;

import java.util.Collections;
import java.util.List;

public final class EntityListBuilder extends GeneratedBuilder implements MessageInterface { 
	EntityListBuilder(byte[] bArr) {
		super(EntityList.defaultInstance);
	}

	public final List getEntitiesList() {
        // Returns an unmodifiable view, so callers can read the list but must use addEntity or
        // addAllEntities to change it.
        return Collections.unmodifiableList(((EntityList) this.instance).getEntitiesList());
    }
	
	public final EntityListBuilder addEntity(CommandArgument entity) {
		copyOnWrite();
		((EntityList) this.instance).addEntity(entity);
		return this;
	}

	public final EntityListBuilder addAllEntities(Iterable entities) {
		copyOnWrite();
		((EntityList) this.instance).addAllEntities(entities);
        return this;
	}

	// Unused constructor that always fails.
	private EntityListBuilder() {
        super(null);
        throw null;
	}
}
