package com.google.android.gms.internal.home;

public final class ResourceBuilder2 extends GeneratedBuilder implements MessageInterface { 

	ResourceBuilder2(byte[] bArr) {
		super(Resource.defaultInstance);
	}

	// Unused constructor that always fails.
	private ResourceBuilder2() {
        super(null);
        throw null;
	}
}
