/*
 * Stores the resumed result and flags for LaundryWasherControlsImpl.update and calls update again
 * with itself. The suppression permits subclassing the library-internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.google.home.matter.standard

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class LaundryWasherControlsUpdateContinuation(
  val impl: LaundryWasherControlsImpl,
  continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
  var result: Result<Any?>? = null

  var stateFlags: Int = 0

  var lastImpl: LaundryWasherControlsImpl? = null

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Sets the sign bit and keeps the lower bits, so a value of 2 becomes Int.MIN_VALUE + 2.
    stateFlags = stateFlags or Int.MIN_VALUE
    return impl.update(null, null, this)
  }
}
