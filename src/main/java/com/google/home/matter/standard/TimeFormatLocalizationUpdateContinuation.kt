/*
 * Saves the resumed result, ORs Int.MIN_VALUE into label to set its top bit, then calls
 * update(null, null) on the held TimeFormatLocalizationImpl.
 */
package com.google.home.matter.standard

private class TimeFormatLocalizationUpdateContinuation(
  private val impl: TimeFormatLocalizationImpl,
) {
  var result: Any? = null

  var label: Int = 0

  var savedImpl: TimeFormatLocalizationImpl? = null

  suspend fun invokeSuspend(result: Any?): Any? {
    this.result = result
    this.label = this.label or Int.MIN_VALUE
    return impl.update(null, null)
  }
}
