/*
 * Operand holding a reference string. resolveReferences acts only on references containing a dot:
 * it finds the converted node whose output equals the text before the first dot, then sets field
 * from that node's event or trait using the text after it. Without a Starter or StateReader match
 * nothing changes.
 */
package com.google.android.gms.internal.home

import com.google.home.FactoryRegistry
import com.google.home.automation.HasOutput
import com.google.home.automation.Node
import com.google.home.automation.Starter
import com.google.home.automation.StateReader

internal class ReferenceOperand(
  val reference: String,
) : TypedOperand(traitFactory = null, field = null) {

  override fun toString(): String {
    return "${super.toString()}:ReferenceWithType(reference=$reference)"
  }

  override fun resolveReferences(
    convertedNodesMap: Map<Any, Node>,
    referenceDeclarations: Map<String, Any>,
    registry: FactoryRegistry?,
  ) {
    // reference.contains(".") means that the ReferenceOperand is referring to output of a node
    if (reference.contains(".")) {
      // For "n1.1a", splitting at the first dot gives nodeId "n1" and attributeRef "1a".
      val nodeId = reference.substringBefore(".")
      val node =
        convertedNodesMap.values.find {
          it is HasOutput && it.output == nodeId
        }
      val attributeRef = reference.substringAfter(".")
      // Base-16 parse: "1a" gives 26u and an id lookup; text with any non-hex character gives null
      // and a name lookup.
      val attributeRefUInt = attributeRef.toUIntOrNull(16)
      when (node) {
        is Starter -> {
          val event = node.event
          // Event fields win over the trait; this path leaves traitFactory unchanged.
          if (event != null) {
            field =
              if (attributeRefUInt == null) event.getEventFieldByName(attributeRef)
              else event.getEventFieldById(attributeRefUInt)
          } else {
            val trait = node.trait
            if (trait != null) {
              traitFactory = trait
              field =
                if (attributeRefUInt == null) trait.getAttributeByName(attributeRef)
                else trait.getAttributeById(attributeRefUInt)
            }
          }
        }
        is StateReader -> {
          traitFactory = node.trait
          field =
            if (attributeRefUInt == null) {
              node.trait.getAttributeByName(attributeRef)
            } else {
              node.trait.getAttributeById(attributeRefUInt)
            }
        }
        else -> {}
      }
    }
  }
}
