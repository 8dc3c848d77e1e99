package com.google.home.matter.serialization

import com.google.android.gms.internal.home.ValueProto

/**
 * Interface for serializing and deserializing values to and from the SDK's internal
 * [ValueProto] format.
 *
 * Implementations of this interface act as a bridge between domain-specific types like [UShort]
 * and the Protobuf-based [ValueProto] message.
 *
 * @param T The type of the value being serialized/deserialized.
 */
public interface ValueSerializer<T> {
  /**
   * Serializes a value of type [T] into a [ValueProto] protobuf message.
   *
   * @param value The value to serialize.
   * @return A [ValueProto] containing the serialized representation.
   */
  public fun serialize(value: T): ValueProto

  /**
   * Deserializes a [ValueProto] protobuf message into a value of type [T].
   *
   * @param value The protobuf [ValueProto] to deserialize.
   * @return The deserialized value of type [T].
   */
  public fun deserialize(value: ValueProto): T
}
