package com.google.home.automation

import com.google.android.gms.internal.home.Base64Codec

/**
 * Represents an unknown node.
 *
 * Contains the raw payload of a node that does not fall into one of the known Node types.
 */
public class UnknownNode : Node {
  /**
   * Compared by content in equals and hashCode, never by reference.
   */
  private val byteArray: ByteArray

  public constructor(byteArray: ByteArray) : super() {
    this.byteArray = byteArray
  }

  public constructor(byteArray: ByteArray, nodeId: String) : super(nodeId) {
    this.byteArray = byteArray
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is UnknownNode) {
      return false
    }

    if (!super.equals(other)) {
      return false
    }

    // Two nodes with different arrays but the same bytes are equal, provided super.equals also
    // holds.
    if (!byteArray.contentEquals(other.byteArray)) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    var hashCode = super.hashCode()
    // Uses the content hash, so nodes that compare equal also hash alike.
    hashCode = 31 * hashCode + byteArray.contentHashCode()
    return hashCode
  }

  override fun toString(): String {
    return "UnknownNode(nodeId=$nodeId, byteArray=${Base64Codec.zzb(byteArray)})"
  }
}
