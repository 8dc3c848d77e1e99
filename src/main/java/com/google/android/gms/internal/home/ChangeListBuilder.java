/*
 * Builder for ChangeList that starts from the shared default instance and ignores its byte[]
 * argument.
 */
package com.google.android.gms.internal.home;

public final class ChangeListBuilder extends GeneratedBuilder implements MessageInterface { 
	ChangeListBuilder(byte[] bArr) {
		super(ChangeList.defaultInstance);
	}

	// Unused constructor that always fails.
	private ChangeListBuilder() {
		super(null);
		throw null;
	}
}
