package com.google.nest.platform.mesh.interaction

/** Lists objects deleted from the object store */
class ObjectsDeletedChange(/** IDs of the deleted objects */
  val deletedObjects: List<String>
) :
  InteractionState() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ObjectsDeletedChange) return false
    // List equality is order-sensitive, so the same ids in another order are not equal.
    if (deletedObjects != other.deletedObjects) return false
    return true
  }

  override fun hashCode(): Int {
    return deletedObjects.hashCode()
  }

  override fun toString(): String {
    return "ObjectDeleted(deletedObjects=$deletedObjects)"
  }
}
