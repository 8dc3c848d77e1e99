package com.google.home.matter.standard

/** Puts the speed argument of [ClosureDimensionTrait.StepCommand] into the request fields. */
internal class StepSpeedConsumer(
    private val target: MutableMap<Any, Any>,
) : Function1<ClosureDimensionTrait.ThreeLevelAutoEnum, Unit> {

  /**
   * Writes into the map given at construction; a later call replaces an earlier speed.
   */
  override fun invoke(tlae: ClosureDimensionTrait.ThreeLevelAutoEnum) {
    target[
        ClosureDimensionTrait.StepCommand.Request.CommandFields.speed] =
        tlae
  }

}
