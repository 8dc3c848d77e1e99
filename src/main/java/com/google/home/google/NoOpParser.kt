package com.google.home.google

/** A parser for payloads that carry nothing: it reads no value and writes no bytes. */
class NoOpParser : Parser<Unit> {
  override fun parseFrom(byteArray: ByteArray) = Unit

  override fun encode(payload: Unit): ByteArray = ByteArray(0)
}

/** The payload of a command without arguments. */
class EmptyPlatformTraitPayload : PlatformTraitPayload<Unit> {
  override val payloadParser: Parser<Unit> = NoOpParser()
  override val payload: Unit = Unit
}
