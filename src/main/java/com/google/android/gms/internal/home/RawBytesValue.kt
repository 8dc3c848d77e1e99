/*
 * Wraps raw bytes as a TypedOperand with both constructor arguments null.
 */
package com.google.android.gms.internal.home

internal class RawBytesValue(val rawBytes: ByteArray) : TypedOperand(null, null)
