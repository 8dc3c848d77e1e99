package com.google.home

/** A trait the client reads without a typed class: its attributes by field. */
interface GenericTrait : Trait {
  val attributes: Map<Field, Any>
}
