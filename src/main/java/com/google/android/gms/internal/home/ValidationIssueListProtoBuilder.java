/*
 * Builder with no setters of its own; it only ties the base class to the ValidationIssueListProto
 * default instance.
 */
package com.google.android.gms.internal.home;

public final class ValidationIssueListProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    ValidationIssueListProtoBuilder(byte[] marker) {
        super(ValidationIssueListProto.zze);
    }

    // Not meant to be called.
    private ValidationIssueListProtoBuilder() {
        super(null);
        throw null;
    }
}
