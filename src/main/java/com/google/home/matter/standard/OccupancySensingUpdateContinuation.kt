@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.google.home.matter.standard

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class OccupancySensingUpdateContinuation(
  val impl: OccupancySensingImpl,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

  var result: Any? = null
  var state: Int = 0

  var cachedImpl: OccupancySensingImpl? = null

  /**
   * The implementation of `invokeSuspend` delegates the call to the corresponding [impl]'s
   * [OccupancySensingImpl.update] with `this` as the continuation to resume the execution from
   * where it left off.
   *
   * @param result the result of the previous suspension point.
   * @return the result of the call to [OccupancySensingImpl.update]
   */
  override fun invokeSuspend(result: Result<Any?>): Any? {
    // Stored before update runs again, so the resumed call can read this value from the
    // continuation it receives.
    this.result = result
    // Sets the sign bit and keeps the low bits: a state of 2 becomes -2147483646.
    this.state = this.state or Integer.MIN_VALUE
    return impl.update(null, null, this)
  }
}
