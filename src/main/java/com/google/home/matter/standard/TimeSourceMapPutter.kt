package com.google.home.matter.standard

// Stores the given time source under the SetUtcTime request's timeSource field.
private class TimeSourceMapPutter(
  private val fields: MutableMap<Any?, Any?>,
) : (TimeSynchronizationTrait.TimeSourceEnum) -> Unit {
  override fun invoke(timeSource: TimeSynchronizationTrait.TimeSourceEnum) {
    // put replaces any earlier value, so calling twice keeps only the last time source.
    fields.put(TimeSynchronizationTrait.SetUtcTimeCommand.Request.CommandFields.timeSource, timeSource)
  }
}
