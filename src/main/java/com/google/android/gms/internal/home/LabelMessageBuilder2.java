/*
 * A builder seeded with LabelMessage2's default instance; its byte-array argument is ignored.
 */
package com.google.android.gms.internal.home;

public final class LabelMessageBuilder2 extends GeneratedBuilder implements MessageInterface {
    LabelMessageBuilder2(byte[] bArr) {
        super(LabelMessage2.defaultInstance);
    }

    private LabelMessageBuilder2() {
        super(null);
        throw null;
    }
}
