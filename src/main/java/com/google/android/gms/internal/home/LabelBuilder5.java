/*
 * Builder for Label4 that starts from Label4's shared default instance and ignores its byte[]
 * argument.
 */
package com.google.android.gms.internal.home;

public final class LabelBuilder5 extends GeneratedBuilder implements MessageInterface {

    // Unused constructor that always fails.
    private LabelBuilder5() {
        super(null);
        throw null;
    }
    

	LabelBuilder5(byte[] bArr) {
		super(Label4.defaultInstance);
	}

}
