package com.google.home.matter.standard

/**
 * Puts the NavigateTarget `data` argument into the request field map.
 */
private class NavigateTargetRequestDataSetter(
  private val requestFields: MutableMap<in TargetNavigatorTrait.NavigateTargetCommand.Request.CommandFields, Any>,
) : (@JvmSuppressWildcards String) -> Unit {

  override fun invoke(value: String) {
    // put replaces any earlier data value, so only the last string set is kept. Empty strings are
    // stored as well.
    requestFields.put(TargetNavigatorTrait.NavigateTargetCommand.Request.CommandFields.data, value)
  }
}
