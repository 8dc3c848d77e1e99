/*
 * Builder for ChangeEvent, seeded with the shared default instance; its byte[] argument is not
 * used.
 */
package com.google.android.gms.internal.home;

public final class ChangeEventBuilder extends GeneratedBuilder implements MessageInterface {

    // Unused constructor that always fails.
    private ChangeEventBuilder() {
        super(null);
        throw null;
    }
    

	ChangeEventBuilder(byte[] bArr) {
		super(ChangeEvent.defaultInstance);
	}

}
