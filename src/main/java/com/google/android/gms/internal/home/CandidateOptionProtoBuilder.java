/*
 * Builder for CandidateOptionProto; its byte-array constructor ignores the argument and starts
 * from the default instance zzk.
 */
package com.google.android.gms.internal.home;

public final class CandidateOptionProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    CandidateOptionProtoBuilder(byte[] bArr) {
        super(CandidateOptionProto.zzk);
    }

    private CandidateOptionProtoBuilder() {
        super(null);
        throw null;
    }
}
