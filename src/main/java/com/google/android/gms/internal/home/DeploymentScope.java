/*
 * Two deployment scopes; the static block derives an entries list from values().
 */
package com.google.android.gms.internal.home;

import kotlin.enums.EnumEntriesKt;

public enum DeploymentScope {
    IN_SDK_FOR_1P_APPS,
    IN_CORE_FOR_BOTH_1P_AND_3P_APPS;

    static {
        EnumEntriesKt.enumEntries(values());
    }
}
