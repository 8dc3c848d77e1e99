/*
 * Fetches a fresh token string through a Kotlin suspend-style continuation.
 */
package com.google.android.gms.internal.home;

import kotlin.coroutines.Continuation;

public interface TokenRefresher {
    Object refreshToken(Continuation<? super String> continuation);
}
