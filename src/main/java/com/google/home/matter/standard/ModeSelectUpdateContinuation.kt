/*
 * Keeps the resumption state for a suspending ModeSelectImpl.update call, and on resume re-enters
 * update with itself as the continuation.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.google.home.matter.standard

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ModeSelectUpdateContinuation(
  private val impl: ModeSelectImpl,
  continuation: Continuation<Any?>?,
): ContinuationImpl(continuation) {
  var result: Any? = null
  var label: Int = 0
  var currentImpl: ModeSelectImpl? = null
  override fun invokeSuspend(value: Result<Any?>): Any? {
    result = value
    // Setting the sign bit on label marks this call as a resumption, not a fresh start; result
    // must be stored first so update can read it.
    label = label or Integer.MIN_VALUE
    return impl.update(null, null, this)
  }
}
