/*
 * Builder for OutputReinitializedProto with no setters, starting from the default instance zzf.
 */
package com.google.android.gms.internal.home;

public final class OutputReinitializedProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    OutputReinitializedProtoBuilder(byte[] bArr) {
        super(OutputReinitializedProto.zzf);
    }

    private OutputReinitializedProtoBuilder() {
        super(null);
        throw null;
    }
}
