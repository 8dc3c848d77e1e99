/*
 * Builder with no setters of its own, started from NodeCandidateReportProto.zzi; its constructor
 * ignores the byte array.
 */
package com.google.android.gms.internal.home;

public final class NodeCandidateReportProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    NodeCandidateReportProtoBuilder(byte[] unused) {
        super(NodeCandidateReportProto.zzi);
    }

    private NodeCandidateReportProtoBuilder() {
        super(null);
        throw null;
    }
}
