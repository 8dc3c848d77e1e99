package com.google.android.gms.internal.home;

import kotlin.jvm.functions.Function0;

final class HomeSdkLoggerFactory implements Function0 {
    static final HomeSdkLoggerFactory zza = new HomeSdkLoggerFactory();

    private HomeSdkLoggerFactory() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Reads HomeSdkLog so that its static state is set up.
        int unused = HomeSdkLog.zza;
        return LeveledLoggerFactory.zza("HomeSdk");
    }
}
