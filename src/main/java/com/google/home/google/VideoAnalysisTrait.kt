/*
 * Defines the video analysis trait's data: an attribute set with no fields and one event,
 * QueryMatchedEvent, which carries an optional query string. Each companion object acts as a
 * Parser that converts between bytes and its interface type. The event parser goes through
 * QueryMatchedEventProto, while the attribute parser carries no data.
 */
package com.google.home.google

import com.google.android.gms.internal.home.QueryMatchedEventProto

/**
 * Implementation of the VideoAnalysisTrait custom trait.
 * Events:
 * - [QueryMatchedEvent]
 */
class VideoAnalysisTrait {
  /**
   * Immutable interface for [VideoAnalysisTrait] attributes.
   */
  interface Attributes {
    /**
     * Parser implement Adapter for the Attributes
     */
    companion object : Parser<Attributes> {
      /**
       * Attributes has no members to fill, so the bytes are ignored and a new AttributesImpl is
       * always returned. Because encode always yields zero bytes, a round trip carries nothing.
       */
      override fun parseFrom(byteArray: ByteArray): Attributes {
        return AttributesImpl()
      }

      override fun encode(payload: Attributes): ByteArray {
        return ByteArray(0)
      }
    }
  }

  class AttributesImpl : Attributes

  /**
   * Mutable implementation for VideoAnalysisTrait attributes.
   */
  class MutableAttributes : Attributes

  interface QueryMatchedEvent {
    val query: String?
  }

  class QueryMatchedEventImpl(
      override val query: String? = null,
  ) : QueryMatchedEvent {
    companion object : Parser<QueryMatchedEvent> {
      const val ID: String = "home.platform.traits.camera.VideoAnalysisTrait.QueryMatchedEvent"

      override fun parseFrom(byteArray: ByteArray): QueryMatchedEvent {
        val message = QueryMatchedEventProto.zzb(byteArray)

        return QueryMatchedEventImpl(message.zza())
      }

      override fun encode(payload: QueryMatchedEvent): ByteArray {
        val message = QueryMatchedEventProto.zzc()
        // Only a non-null query is written, so encode(QueryMatchedEventImpl()) produces a message
        // with the field left unset.
        payload.query?.let { message.zza(it) }
        return (message.zzJ() as QueryMatchedEventProto).zzac()
      }
    }
  }

  companion object {
    const val ID: String = "home.platform.traits.camera.VideoAnalysisTrait"
  }
}
