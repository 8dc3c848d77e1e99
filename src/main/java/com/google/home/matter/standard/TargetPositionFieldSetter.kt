/*
 * Writes a TargetPositionEnum into a MoveTo request's field map under the key named position, not
 * targetPosition; a later call replaces it.
 */
package com.google.home.matter.standard

@Suppress("ClassName", "PublicApiImplicitType")
internal class TargetPositionFieldSetter(private val fields: MutableMap<in ClosureControlTrait.MoveToCommand.Request.CommandFields, Any?>) :
  (ClosureControlTrait.TargetPositionEnum) -> Unit {
  override operator fun invoke(value: ClosureControlTrait.TargetPositionEnum) {
    fields[ClosureControlTrait.MoveToCommand.Request.CommandFields.position] = value
  }
}
