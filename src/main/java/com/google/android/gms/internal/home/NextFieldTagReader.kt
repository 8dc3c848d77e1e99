package com.google.android.gms.internal.home

import com.google.home.matter.serialization.codec.proto.CodedInputStream

/** Reads the next field tag of the stream; null at the end of the message (or of its limit). */
internal class NextFieldTagReader(private val stream: CodedInputStream) : () -> Int? {
  override fun invoke(): Int? = stream.readTag().takeIf { it != 0 }
}
