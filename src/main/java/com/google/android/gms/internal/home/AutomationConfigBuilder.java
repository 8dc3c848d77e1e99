/*
 * Builds AutomationConfig messages, each starting from the shared default instance
 * AutomationConfig.zzg.
 */
package com.google.android.gms.internal.home;

public final class AutomationConfigBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    AutomationConfigBuilder(byte[] bytes) {
        super(AutomationConfig.zzg);
    }

    private AutomationConfigBuilder() {
        super(null);
        throw null;
    }
}
