/*
 * Builder for CandidateConstraintProto; it ignores its byte array and starts from the shared
 * default instance zzi.
 */
package com.google.android.gms.internal.home;

public final class CandidateConstraintProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
  CandidateConstraintProtoBuilder(byte[] bs) {
    super(CandidateConstraintProto.zzi);
  }
}
