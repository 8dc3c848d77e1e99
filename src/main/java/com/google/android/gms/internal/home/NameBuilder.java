/*
 * Builder for Name, seeded with Name's shared default instance; the byte[] argument is unused.
 */
package com.google.android.gms.internal.home;

public final class NameBuilder extends GeneratedBuilder implements MessageInterface {

    // Unused constructor that always fails.
    private NameBuilder() {
        super(null);
        throw null;
    }
    

	NameBuilder(byte[] bArr) {
		super(Name.defaultInstance);
	}

}
