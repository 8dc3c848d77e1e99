package com.google.home.matter.standard

/** The value CurrentState reads as when it is missing and parsing is lenient. */
internal object CurrentStateAdapter : () -> ClosureDimensionTrait.DimensionStateStruct {
  override fun invoke() = ClosureDimensionTrait.DimensionStateStruct()
}

/** The value LimitRange reads as when it is missing and parsing is lenient. */
internal object LimitRangeAdapter : () -> ClosureDimensionTrait.RangePercent100thsStruct {
  override fun invoke() = ClosureDimensionTrait.RangePercent100thsStruct()
}

/** The value TargetState reads as when it is missing and parsing is lenient. */
internal object TargetStateAdapter : () -> ClosureDimensionTrait.DimensionStateStruct {
  override fun invoke() = ClosureDimensionTrait.DimensionStateStruct()
}

/** The value UnitRange reads as when it is missing and parsing is lenient. */
internal object UnitRangeAdapter : () -> ClosureDimensionTrait.UnitRangeStruct {
  override fun invoke() = ClosureDimensionTrait.UnitRangeStruct()
}
