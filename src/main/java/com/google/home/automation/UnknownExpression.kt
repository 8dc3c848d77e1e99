/*
 * Keeps the raw bytes of an expression that has no typed form, alongside the id held by
 * ExpressionWithId. Equality and hashing compare the byte contents, not array identity, together
 * with the base class's state.
 */
package com.google.home.automation

import com.google.android.gms.internal.home.Base64Codec

/** Represents an unhandled expression type. */
public class UnknownExpression : ExpressionWithId {
  private val byteArray: ByteArray

  /**
   * With no arguments the bytes are an empty array, not null.
   */
  public constructor() : super() {
    this.byteArray = ByteArray(0)
  }

  public constructor(byteArray: ByteArray) : super() {
    this.byteArray = byteArray
  }

  @OptIn(StableNodeId::class)
  public constructor(byteArray: ByteArray, expressionId: String) : super(expressionId) {
    this.byteArray = byteArray
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is UnknownExpression) {
      return false
    }
    if (!super.equals(other)) {
      return false
    }

    // contentEquals is needed because == on arrays compares references, so two equal copies of the
    // same bytes would otherwise differ.
    return byteArray.contentEquals(other.byteArray)
  }

  override fun hashCode(): Int {
    var result = super.hashCode()
    result = 31 * result + byteArray.contentHashCode()
    return result
  }

  override fun toString(): String {
    val values = Base64Codec.zzb(byteArray)
    return "UnknownExpression(" + "expressionId=$expressionId, " + "byteArray=$values)"
  }
}
