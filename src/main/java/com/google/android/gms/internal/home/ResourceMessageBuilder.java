/*
 * Builder for Resource, started from Resource.defaultInstance; the byte array passed to the
 * constructor is never read.
 */
package com.google.android.gms.internal.home;

public final class ResourceMessageBuilder extends GeneratedBuilder implements MessageInterface { 

	ResourceMessageBuilder(byte[] bArr) {
		super(Resource.defaultInstance);
	}

	// Unused constructor that always fails.
	private ResourceMessageBuilder() {
        super(null);
        throw null;
	}
}
