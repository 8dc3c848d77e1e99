/*
 * Describes the platform trait identified by ID, whose attributes hold only an optional agentId,
 * and converts them to and from bytes through SmartHomeDeviceAttributesProto in the Attributes
 * companion.
 */
package com.google.home.google

import com.google.android.gms.internal.home.SmartHomeDeviceAttributesProto
import com.google.android.gms.internal.home.InvalidMessageException

class SmartHomeDeviceTrait {
  companion object {
    const val ID = "home.platform.traits.shdt.SmartHomeDeviceTrait"
  }

  interface Attributes {
    companion object : Parser<Attributes> {
      /**
       * Passes agentId to the builder only when it is non-null, so a null agentId leaves that
       * field unset.
       */
      override fun encode(payload: Attributes): ByteArray {
        val builder = SmartHomeDeviceAttributesProto.zzc()
        payload.agentId?.let {
          builder.zza(it)
        }
        return builder.zzJ().zzac()
      }

      @Throws(InvalidMessageException::class)
      override fun parseFrom(byteArray: ByteArray): Attributes {
        // Parses the bytes and copies the message's agentId into a new AttributesImpl; failures
        // propagate as the declared InvalidMessageException.
        val message = SmartHomeDeviceAttributesProto.zzb(byteArray)
        return AttributesImpl(
          agentId = message.zza(),
        )
      }
    }

    val agentId: String?
  }

  open class AttributesImpl(
    override val agentId: String? = null
  ) : Attributes

  class MutableAttributes(attributes: Attributes) : AttributesImpl(
      agentId = attributes.agentId,
  )
}
