/*
 * Stores a ThreeLevelAutoEnum under the speed key of a MoveTo request's field map; the
 * in-projection also accepts maps keyed by a supertype.
 */
package com.google.home.matter.standard

@Suppress("ClassName", "PublicApiImplicitType")
internal class ClosureControlSpeedFieldSetter(private val fields: MutableMap<in ClosureControlTrait.MoveToCommand.Request.CommandFields, Any?>) :
  (ClosureControlTrait.ThreeLevelAutoEnum) -> Unit {
  override operator fun invoke(value: ClosureControlTrait.ThreeLevelAutoEnum) {
    fields[ClosureControlTrait.MoveToCommand.Request.CommandFields.speed] = value
  }
}
