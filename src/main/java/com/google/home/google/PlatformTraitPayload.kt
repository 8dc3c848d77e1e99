package com.google.home.google

/**
 * Represents a type that can be sent to a platform trait.
 *
 * This is used to send commands and write attributes to the trait.
 *
 * @property payload The payload of the trait.
 * @property payloadParser The parser for the payload.
 */
interface PlatformTraitPayload<T> {
  /**
   * Encoding always goes through payloadParser, so implementers only need to supply the parser and
   * the payload.
   */
  fun encode(): ByteArray = payloadParser.encode(payload)

  val payloadParser: Parser<T>
  val payload: T
}
