package com.google.home.matter.standard

/** Puts the speed argument of [ClosureDimensionTrait.SetTargetCommand] into the request fields. */
internal class SetTargetSpeedConsumer(
    private val target: MutableMap<Any, Any>,
) : Function1<ClosureDimensionTrait.ThreeLevelAutoEnum, Unit> {

  /**
   * Writes into the map given at construction and replaces any earlier speed, so the last call
   * wins.
   */
  override fun invoke(tlae: ClosureDimensionTrait.ThreeLevelAutoEnum) {
    target[
        ClosureDimensionTrait.SetTargetCommand.Request.CommandFields.speed] =
        tlae
  }

}
