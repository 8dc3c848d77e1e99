/*
 * Builder for CandidateScreenInfoProto; it ignores its byte array and starts from the default
 * instance zze.
 */
package com.google.android.gms.internal.home;

public final class CandidateScreenInfoProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    CandidateScreenInfoProtoBuilder(byte[] bytes) {
        super(CandidateScreenInfoProto.zze);
    }
}
