package com.google.home.matter.serialization.codec.factory

import com.google.android.gms.internal.home.EncodedTraitPayload
import com.google.android.gms.internal.home.Base64Codec
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.SerializedPayload
import com.google.home.matter.serialization.codec.proto.ProtoClusterReader
import com.google.home.matter.serialization.codec.proto.ProtoClusterWriter
import com.google.home.matter.serialization.codec.proto.ProtoPayload

/**
 * Factory for creating cluster payload readers and writers.
 *
 * This factory provides a centralized way to instantiate reader and writer objects backed by the
 * Protocol Buffers codec.
 */
public object SerializationCodecFactory {

  /**
   * Creates a [ClusterPayloadReader] capable of reading from the given [EncodedTraitPayload].
   *
   * The returned reader is initialized with the [EncodedTraitPayload] and is ready for data lookups.
   *
   * @param payload The data to be read.
   * @param strictExplicitTagValidation Validation flag passed to the reader. Defaults to true.
   * @return A [ClusterPayloadReader] instance appropriate for the [EncodedTraitPayload].
   */
  public fun createReader(
    payload: EncodedTraitPayload,
    strictExplicitTagValidation: Boolean = true,
  ): ClusterPayloadReader =
    ProtoClusterReader(strictExplicitTagValidation).apply {
      // Initialization runs inside apply, before the reader is returned, so callers never receive
      // an uninitialized reader. Each call creates a new reader instance. The reader is not given
      // the payload itself: it gets a ProtoPayload built from Base64Codec.zza applied to payload.zzc(),
      // typed as SerializedPayload.
      init(
        ProtoPayload(bytes = Base64Codec.zza(payload.zzc()))
          as SerializedPayload
      )
    }

  /**
   * Creates a [ClusterPayloadWriter].
   *
   * @param strictOperationValidation Validation flag passed to the writer. Defaults to true.
   * @return A [ClusterPayloadWriter] instance.
   */
  public fun createWriter(strictOperationValidation: Boolean = true): ClusterPayloadWriter =
    ProtoClusterWriter(strictOperationValidation)
}
