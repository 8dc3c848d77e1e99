package com.google.home.matter.serialization

import com.google.android.gms.internal.home.zzauo

/**
 * Interface for serializing and deserializing values to and from the SDK's internal
 * [zzauo] format.
 *
 * Implementations of this interface act as a bridge between domain-specific types like [UShort]
 * and the Protobuf-based [zzauo] message.
 *
 * @param T The type of the value being serialized/deserialized.
 */
public interface ValueSerializer<T> {
  /**
   * Serializes a value of type [T] into a [zzauo] protobuf message.
   *
   * @param value The value to serialize.
   * @return A [zzauo] containing the serialized representation.
   */
  public fun serialize(value: T): zzauo

  /**
   * Deserializes a [zzauo] protobuf message into a value of type [T].
   *
   * @param value The protobuf [zzauo] to deserialize.
   * @return The deserialized value of type [T].
   */
  public fun deserialize(value: zzauo): T
}
