/*
 * Builder with no setters, started from NodeCandidateProto.zzl by its package-private constructor,
 * which ignores its argument.
 */
package com.google.android.gms.internal.home;

public final class NodeCandidateProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    NodeCandidateProtoBuilder(byte[] unused) {
        super(NodeCandidateProto.zzl);
    }

    private NodeCandidateProtoBuilder() {
        super(null);
        throw null;
    }
}
