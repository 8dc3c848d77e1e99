/*
 * Builder for HomeEvent, seeded with the shared default instance; the byte[] argument goes unused.
 */
package com.google.android.gms.internal.home;

public final class HomeEventBuilder extends GeneratedBuilder implements MessageInterface {

    // Unused constructor that always fails.
    private HomeEventBuilder() {
        super(null);
        throw null;
    }
    

	HomeEventBuilder(byte[] bArr) {
		super(HomeEvent.defaultInstance);
	}

}
