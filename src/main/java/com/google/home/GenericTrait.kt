package com.google.home

/** A trait the client reads without a typed class: its attributes by field. */
interface GenericTrait : Trait {
  val attributes: Map<Field, Any>

  /** Sends command [c] with its request fields [value]; the response fields, when it has any. */
  suspend fun sendCommand(c: CommandDescriptor, value: Map<Field, Any>, reliable: Boolean): Map<Field, Any>?
}
