/*
 * Models the voice starter trait, whose attributes hold a list of reserved query strings and whose
 * one event, OkGoogleEvent, carries an optional query. The Attributes companion and the
 * OkGoogleEventImpl companion each act as a Parser between bytes and the interface types, using
 * VoiceStarterAttributesProto and OkGoogleEventProto. AttributesImpl and MutableAttributes share
 * the single reservedQueriesList field, so any Attributes can be rebuilt as either.
 */
package com.google.home.google

import com.google.android.gms.internal.home.OkGoogleEventProto
import com.google.android.gms.internal.home.VoiceStarterAttributesProto

/**
 * Implementation of the VoiceStarterTrait custom trait.
 * Events:
 * - [OkGoogleEvent]
 */
class VoiceStarterTrait {
  interface Attributes {
    /**
     * Returns [List<String>] of the "reservedQueriesList" field.
     */
    val reservedQueriesList: List<String>

    /**
     * Parser implement Adapter for the Attributes
     */
    companion object : Parser<Attributes> {
      override fun parseFrom(byteArray: ByteArray): Attributes {
        val message = VoiceStarterAttributesProto.zzb(byteArray)
        return AttributesImpl(message.zza() as List<String>)
      }

      // The whole list is handed to the message in one call; an empty list is passed through as
      // is.
      override fun encode(payload: Attributes): ByteArray {
        val message = VoiceStarterAttributesProto.zzc()
        message.zza(payload.reservedQueriesList)
        return message.zzJ().zzac()
      }
    }
  }

  /**
   * Open so that MutableAttributes can extend it. When built with no argument, the list is empty.
   */
  open class AttributesImpl(
    override val reservedQueriesList: List<String> = emptyList(),
  ) : Attributes

  /**
   * Takes reservedQueriesList from any Attributes, such as one returned by parseFrom, and passes
   * that same list object to AttributesImpl. The class declares no setters of its own.
   */
  class MutableAttributes(attributes: Attributes) :
    AttributesImpl(attributes.reservedQueriesList)

  interface OkGoogleEvent {
    val query: String?
  }

  class OkGoogleEventImpl(
      override val query: String? = null,
  ) : OkGoogleEvent {
    companion object : Parser<OkGoogleEvent> {
      const val ID: String =
          "home.platform.traits.VoiceStarterTrait.OkGoogleEvent"

      override fun parseFrom(byteArray: ByteArray): OkGoogleEvent {
        val textValue = OkGoogleEventProto.zzb(byteArray)

        return OkGoogleEventImpl(textValue.zza())
      }

      override fun encode(payload: OkGoogleEvent): ByteArray {
        val message = OkGoogleEventProto.zzc()
        // As with the other event encoder, a null query leaves the field unset instead of writing
        // a value.
        payload.query?.let { message.zza(it) }
        return message.zzJ().zzac()
      }
    }
  }

  companion object {
    const val ID: String = "home.platform.traits.VoiceStarterTrait"
  }
}
