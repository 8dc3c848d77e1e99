/*
 * Builder starting from AutomationSourceMetadata's shared default; the byte array is unused, and
 * the no-argument constructor throws.
 */
package com.google.android.gms.internal.home;

public final class AutomationSourceMetadataBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    AutomationSourceMetadataBuilder(byte[] unused) {
        super(AutomationSourceMetadata.zzg);
    }

    private AutomationSourceMetadataBuilder() {
        super(null);
        throw null;
    }
}
