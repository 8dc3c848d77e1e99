/*
 * Builder for AttributeList that starts from the shared default instance; the byte[] argument is
 * ignored, and dynamicMethod passes null.
 */
package com.google.android.gms.internal.home;

public final class AttributeListBuilder extends GeneratedBuilder implements MessageInterface {

    // Unused constructor that always fails.
    private AttributeListBuilder() {
        super(null);
        throw null;
    }
    

	AttributeListBuilder(byte[] bArr) {
		super(AttributeList.defaultInstance);
	}

}
