package com.google.home.matter.serialization.codec.proto

import com.google.home.matter.serialization.SerializedPayload

/**
 * A cluster payload in wire form. Field 1 holds the scope it is wrapped in; each field 2 holds one
 * field: its tag (1) and its value, one of unsigned (2), signed zigzag (3), boolean (4), float (5),
 * double (6), string (7), bytes (8), struct (9, a nested payload), null (10) or list (11, each
 * element a value in field 1).
 */
public class ProtoPayload(public val bytes: ByteArray) : SerializedPayload {
  override fun toString(): String = java.util.Base64.getEncoder().encodeToString(bytes)

  internal companion object {
    const val SCOPE = 1
    const val FIELD = 2
    const val TAG = 1
    const val UNSIGNED = 2
    const val SIGNED = 3
    const val BOOLEAN = 4
    const val FLOAT = 5
    const val DOUBLE = 6
    const val STRING = 7
    const val BYTES = 8
    const val STRUCT = 9
    const val NULL = 10
    const val LIST = 11
    const val ELEMENT = 1
  }
}
