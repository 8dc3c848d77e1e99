/*
 * Base operand holding a nullable, mutable trait factory and field. Subclasses may override the
 * empty resolveReferences and prepare hooks.
 */
package com.google.android.gms.internal.home

import com.google.home.FactoryRegistry
import com.google.home.Field
import com.google.home.TraitFactory
import com.google.home.automation.Node

internal open class TypedOperand(
  var traitFactory: TraitFactory<*>?,
  var field: Field?,
) {
  open fun resolveReferences(
    convertedNodesMap: Map<Any, Node>,
    referenceDeclarations: Map<String, Any> = mutableMapOf<String, Any>(),
    registry: FactoryRegistry? = null,
  ) {}

  open fun prepare() {}

  /**
   * The text says OperandWithType, not the class name.
   */
  override fun toString(): String = "OperandWithType(traitFactory=$traitFactory, field=$field)"
}
