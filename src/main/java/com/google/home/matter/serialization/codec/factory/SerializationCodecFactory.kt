package com.google.home.matter.serialization.codec.factory

import com.google.android.gms.internal.home.zzbde
import com.google.android.gms.internal.home.zzbdf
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
   * Creates a [ClusterPayloadReader] capable of reading from the given [zzbde].
   *
   * The returned reader is initialized with the [zzbde] and is ready for data lookups.
   *
   * @param payload The data to be read.
   * @param strictExplicitTagValidation Validation flag passed to the reader. Defaults to true.
   * @return A [ClusterPayloadReader] instance appropriate for the [zzbde].
   */
  public fun createReader(
    payload: zzbde,
    strictExplicitTagValidation: Boolean = true,
  ): ClusterPayloadReader =
    ProtoClusterReader(strictExplicitTagValidation).apply {
      // Initialization runs inside apply, before the reader is returned, so callers never receive
      // an uninitialized reader. Each call creates a new reader instance. The reader is not given
      // the payload itself: it gets a ProtoPayload built from zzbdf.zza applied to payload.zzc(),
      // typed as SerializedPayload.
      init(
        ProtoPayload(bytes = zzbdf.zza(payload.zzc()))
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
