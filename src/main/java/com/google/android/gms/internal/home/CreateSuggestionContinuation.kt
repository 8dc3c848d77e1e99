/*
 * Holds the state of a suspended createAutomationSuggestion call between resumptions, and resuming
 * re-enters that function with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.android.gms.internal.home

import com.google.home.automation.SuggestionMetadata
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CreateSuggestionContinuation(private val owner: AutomationSuggestionFactory, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
  var key: String? = null
  var metadata: SuggestionMetadata? = null
  /**
   * Stores the whole Result passed on resumption, not its unwrapped value.
   */
  var result: Any? = null
  var label: Int = 0

  override fun invokeSuspend(`$result`: Result<Any?>): Any? {
    this.result = `$result`
    // Sets the sign bit and leaves the label's lower bits as they were.
    label = label or Int.MIN_VALUE
    @Suppress("UNCHECKED_CAST")
    return (owner::createAutomationSuggestion as (Any?, Any?, Continuation<Any?>) -> Any?)(null, null, this)
  }
}
