/*
 * Builder for OutputTypeMismatchProto with no setters, starting from the default instance zzf.
 */
package com.google.android.gms.internal.home;

public final class OutputTypeMismatchProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    OutputTypeMismatchProtoBuilder(byte[] bArr) {
        super(OutputTypeMismatchProto.zzf);
    }

    private OutputTypeMismatchProtoBuilder() {
        super(null);
        throw null;
    }
}
