package com.google.nest.platform.mesh.interaction

/**
 * A node of the object relationship graph: the object [name], its [parent], its [children] and
 * [count], the number of its parents not yet visited while sorting.
 */
internal class ObjectNode(
  val name: String,
  var parent: String? = null,
) {
  val children: MutableList<ObjectNode> = mutableListOf()
  var count: Int = 0

  override fun toString(): String = name
}

/** Orders nodes by object id, so children reach their parent in a stable order. */
internal class NodeComparator : Comparator<ObjectNode> {
  override fun compare(a: ObjectNode, b: ObjectNode): Int = a.name.compareTo(b.name)
}
