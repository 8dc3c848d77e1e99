@file:JvmName("CoroutineSequenceKt")

package com.google.android.gms.internal.home

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex

/**
 * Runs [block] in a new coroutine, started undispatched, while holding the mutex of
 * [coroutineSequence]. The mutex is released once the block completes or fails.
 */
public fun CoroutineScope.zza(coroutineSequence: CoroutineSequence, block: suspend
    CoroutineScope.() -> Unit): Deferred<Unit> = async(
    start = CoroutineStart.UNDISPATCHED) {
      // UNDISPATCHED runs this even in a cancelled scope, so check before taking the lock.
      ensureActive()
    val mutex = coroutineSequence.zza()
    // Locking before the try means a failed or cancelled lock never reaches the unlock below.
    zzc(mutex)
    try {
        return@async coroutineScope(block)
    } finally {
        mutex.unlock()
    }
  }

/** Locks [mutex] without an owner. */
public suspend fun zzb(mutex: Mutex) {
  mutex.lock(null)
}

/**
 * Locks [mutex]; when the lock is taken without suspending, the caller is still resumed
 * through its dispatcher.
 */
public suspend fun zzc(mutex: Mutex) {
  suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
    if ((::zzb).startCoroutineUninterceptedOrReturn(mutex, continuation) != COROUTINE_SUSPENDED) {
      // Resuming through intercepted() dispatches the caller instead of continuing on this stack.
      continuation.intercepted().resume(Unit)
    }
    COROUTINE_SUSPENDED
  }
}
