/*
 * A builder seeded with TextMessage4's default instance; its byte-array argument is ignored.
 */
package com.google.android.gms.internal.home;

public final class TextMessageBuilder4 extends GeneratedBuilder implements MessageInterface {
    TextMessageBuilder4(byte[] bArr) {
        super(TextMessage4.defaultInstance);
    }

    private TextMessageBuilder4() {
        super(null);
        throw null;
    }
}
