@file:Suppress("UNCHECKED_CAST")

package com.google.home.matter.standard

import com.google.home.Updatable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The form a saved update state machine (the *UpdateContinuation classes) resumes through:
 * `update(null, null, continuation)` is the trait's suspend update called with that continuation.
 */
@JvmName("resumeUpdate")
internal fun <T, M> Updatable<T, M>.update(
  optimisticReturn: ((T) -> Unit)?,
  init: (M.() -> Unit)?,
  continuation: Continuation<Any?>,
): Any? = (this::update as (((T) -> Unit)?, (M.() -> Unit)?, Continuation<Any?>) -> Any?)(optimisticReturn, init, continuation)

/** The same re-entry from a suspend function. */
internal suspend fun <T, M> Updatable<T, M>.update(optimisticReturn: ((T) -> Unit)?, init: (M.() -> Unit)?): Any? =
  suspendCoroutineUninterceptedOrReturn { update(optimisticReturn, init, it) }
